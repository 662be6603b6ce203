/*
 * Provides a Fragment base that runs setup hooks in a fixed order once the view exists and wraps
 * Navigation component lookups. onViewCreated calls observeData, then bindListeners, then
 * initViews, and subclasses override those empty hooks. The repeat helpers launch in the
 * fragment's lifecycleScope but tie the repeating block to the view lifecycle.
 */
package presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import kotlinx.coroutines.launch

open class BaseFragment : Fragment() {

    fun findNavController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    fun navigate(destId: Int, args: Bundle? = null, navOptions: Int? = null) {
        if (navOptions != null) {
            // A non-null navOptions is treated as a destination id and made the graph's start
            // destination before navigating to destId.
            findNavController().graph.setStartDestination(navOptions)
        }
        findNavController().navigate(destId, args)
    }

    /** 初始化视图显示 */
    open fun initViews() {
        /** empty impl */
    }

    /** 绑定监听器 */
    open fun bindListeners() {
        /** empty impl */
    }

    /** 设置观察观察者 */
    open fun observeData() {
        /** empty impl */
    }

    fun runRepeatWhenResumed(action: suspend () -> Unit) {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels action when the view drops below RESUMED and restarts it
            // from the beginning on the next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                action()
            }
        }
    }

    fun runRepeatWhenStarted(action: suspend () -> Unit) {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                action()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        bindListeners()
        initViews()
    }

    fun Toolbar.setupToolbar(showNavigation: Boolean = false) {
        this.setupWithNavController(findNavController())
    }

}
