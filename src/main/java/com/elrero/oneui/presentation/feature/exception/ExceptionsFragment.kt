/*
 * Shows a list of apps broken up by header rows, and lets the user flip whether each app is
 * selected. The adapter picks one of three row layouts from the item type's ordinal, and it fills
 * in data only for app rows. observeData sends each list from viewModel.exceptions to the adapter
 * and swaps the loading view for the list. A tap flips the item's selected field and passes the
 * item to selectModel. The fragment also calls fetchIns on the activity-scoped view model and
 * passes the data from a Success state to showIns.
 */
package com.elrero.oneui.presentation.feature.exception

import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import adapter.BindingAdapter
import com.elrero.core.databinding.RowExceptionBinding
import app.distance.binding.FragmentExceptionsBinding
import app.distance.binding.RowExceptionMiddleHeaderBinding
import app.distance.binding.RowExceptionTopHeaderBinding
import com.elrero.oneui.presentation.base.OneUIViewModel
import com.northriver.screen.distance.R
import ui.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import model.ExceptionItem
import state.LoadState
import state.isLoading
import app.android.util.getAppIcon
import app.android.util.getAppLabel

class ExceptionsFragment :
    ExceptionsFragmentBase<FragmentExceptionsBinding>(FragmentExceptionsBinding::inflate) {
    @Inject
    lateinit var listener: ViewModelFactory
    private val viewModel: ExceptionsViewModel by viewModels()
    private val sharedViewModel: OneUIViewModel by activityViewModels()

    private val adapter: BindingAdapter<ExceptionItem> by lazy {
        // Items match by package name alone, but their contents also compare selected and type, so
        // a toggled app keeps its row and is only rebound.
        BindingAdapter<ExceptionItem>(
            listOf(
                RowExceptionTopHeaderBinding::inflate,
                RowExceptionMiddleHeaderBinding::inflate,
                RowExceptionBinding::inflate
            ),
            areItemsTheSame = { oi: ExceptionItem, ni: ExceptionItem -> oi.packageName == ni.packageName },
            bindHandler = { vb: ViewBinding, item: ExceptionItem, _ ->
                if (vb is RowExceptionBinding) {
                    // Only the icon lookup goes through runAndPostUI; the result is applied to
                    // this row's view in the ui callback, unless the row now shows another app.
                    vb.icon.tag = item.packageName
                    viewModel.runAndPostUI({
                        requireContext().getAppIcon(
                            item.packageName
                        )
                    }) { drawable: Drawable? ->
                        if (vb.icon.tag == item.packageName) vb.icon.setImageDrawable(drawable)
                    }

                    // The label and the action icon are set at once, while the icon image may
                    // arrive later.
                    vb.title.text = requireContext().getAppLabel(item.packageName)
                    // Only selected == 1 shows the remove icon; 0 or any other value shows the add
                    // icon.
                    vb.actionIcon.setImageResource(if (item.selected == 1) R.drawable.ic_remove_item else R.drawable.ic_add_item)
                    vb.actionView.setOnClickListener { toggleItem(item, it) }
                }
            },
            areContentsTheSame = { oi: ExceptionItem, ni: ExceptionItem ->
                oi.packageName == ni.packageName && oi.selected == ni.selected && oi.type == ni.type
            },
            viewType = { item: ExceptionItem -> item.type.ordinal }
        )

    }

    override fun initViews() {
        val toolbar = binding.appBarLayout.toolbar
        toolbar.setupToolbar()
        // With no item animator, a rebound row updates in place without a change animation.
        binding.rvChooseApps.itemAnimator = null
        binding.rvChooseApps.adapter = adapter
    }

    override fun bindListeners() {

    }

    override fun observeData() {
        runRepeatWhenStarted {
            viewModel.exceptions.collectLatest { list ->
                adapter.submitList(list)
                // This runs on every emitted list, including an empty one, so the list view is
                // shown even when it has no rows.
                binding.loadingView.visibility = View.GONE
                binding.rvChooseApps.visibility = View.VISIBLE

            }
        }

        sharedViewModel.insResult.observe(viewLifecycleOwner) { ad ->
            listener.setLoading(ad.isLoading())
            ad?.let {
                if (it is LoadState.Success) {
                    sharedViewModel.showIns(
                        requireActivity(),
                        it.data
                    )
                }
            }
        }
        // The request is made after the observer above is attached, on each call to observeData.
        sharedViewModel.fetchIns(requireActivity())
    }

    private fun toggleItem(item: ExceptionItem, v: View) {
        // The value 1 becomes 0, and any other value becomes 1.
        item.selected = if (item.selected == 1) 0 else 1
        viewModel.selectModel(item)
    }

    companion object {
    }
}
