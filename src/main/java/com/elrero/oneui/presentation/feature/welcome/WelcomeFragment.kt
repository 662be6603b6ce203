/*
 * Welcome screen that underlines and opens the privacy policy link and leads to the dashboard,
 * either when OK is pressed or when the shared activity view model emits an ad count. While the
 * fragment is started, each emission passes its first value to listener as progress. listener is
 * lateinit, so it must be assigned before the first emission arrives.
 */
package com.elrero.oneui.presentation.feature.welcome

import android.graphics.Paint
import android.view.View
import androidx.fragment.app.activityViewModels
import com.elrero.oneui.presentation.base.OneUIViewModel
import com.northriver.screen.distance.R
import app.distance.binding.WelcomeFragmentBinding
import ui.ViewModelFactory
import kotlinx.coroutines.flow.collectLatest
import app.android.util.openPrivacyPolicy

class WelcomeFragment :
    BaseFragment<WelcomeFragmentBinding>(WelcomeFragmentBinding::inflate) {
    
    lateinit var listener: ViewModelFactory
    
    private val viewModel: OneUIViewModel by activityViewModels()
    
    override fun observeData() {
        super.observeData()
        runRepeatWhenStarted {
            // Every emission navigates to the dashboard, unless the OK button has already left.
            viewModel.adCountFlow.collectLatest { pair ->
                listener.setProgress(pair.first)
                // The destination check stops a second navigation when the flow emits after OK or
                // an earlier emission has already left this screen.
                if (findNavController().currentDestination?.id == R.id.welcomeFragment) navigate(R.id.action_to_app, null, R.id.dashboardFragment)
            }
        }
    }
    
    override fun initViews() {
        super.initViews()
        binding.run {
            // OR adds underlining while keeping the paint flags the text view already had.
            privacyPolicy.setPaintFlags(privacyPolicy.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            
            privacyPolicy.setOnClickListener { openPrivacyPolicy(it) }
            
            actionOK.setOnClickListener { onStartClick(it) }
        }
    }
    
    private fun openPrivacyPolicy(view: View) {
        requireContext().openPrivacyPolicy()
    }
    
    private fun onStartClick(view: View) {
        // Marked read before navigating away.
        viewModel.markRead()
        navigate(R.id.action_to_app, null, R.id.dashboardFragment)
    }

    companion object
}
