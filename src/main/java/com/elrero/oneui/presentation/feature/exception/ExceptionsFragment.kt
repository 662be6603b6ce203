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
import common.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import model.ExceptionItem
import resource.Resource
import resource.isLoading
import util.getAppIcon
import util.getAppLabel
import util.orFalse

class ExceptionsFragment :
    ExceptionsFragmentBase<FragmentExceptionsBinding>(FragmentExceptionsBinding::inflate) {
    @Inject
    lateinit var listener: ViewModelFactory
    private val viewModel: ExceptionsViewModel by viewModels()
    private val sharedViewModel: OneUIViewModel by activityViewModels()

    private val adapter: BindingAdapter<ExceptionItem> by lazy {
        // viewType returns item.type.ordinal, so the order of these layouts must stay aligned with
        // the order of that enum's values.
        BindingAdapter<ExceptionItem>(
            listOf(
                RowExceptionTopHeaderBinding::inflate,
                RowExceptionMiddleHeaderBinding::inflate,
                RowExceptionBinding::inflate
            ),
            areItemsTheSame = { oi: ExceptionItem, ni: ExceptionItem -> oi.packageName == ni.packageName },
            bindHandler = { vb: ViewBinding, item: ExceptionItem, _ ->
                if (vb is RowExceptionBinding) {
                    // Only the icon lookup goes through runAndPostUi; the result is applied to
                    // this row's view in the ui callback.
                    viewModel.runAndPostUi(block = {
                        getAppIcon(
                            requireContext(),
                            item.packageName
                        )
                    }, ui = { drawable: Drawable? ->
                        vb.icon.setImageDrawable(drawable)
                    })

                    vb.title.text = getAppLabel(requireContext(), item.packageName)
                    // State 1 shows the remove action; any other state shows the add action.
                    vb.actionIcon.setImageResource(if (item.state == 1) R.drawable.ic_remove_item else R.drawable.ic_add_item)
                    vb.actionView.setOnClickListener { toggleItem(item, it) }
                }
            },
            areContentsTheSame = { oi: ExceptionItem, ni: ExceptionItem ->
                oi.packageName == ni.packageName && oi.state == ni.state && oi.type == ni.type
            },
            viewType = { item: ExceptionItem -> item.type.ordinal }
        )

    }

    override fun setupViews() {
        val toolbar = binding.appBarLayout.toolbar
        setupToolbarWithDefaults(toolbar)
        // With no item animator, rows rebind after a toggle without the default change animation.
        binding.rvChooseApps.itemAnimator = null
        binding.rvChooseApps.adapter = adapter
    }

    override fun bindListeners() {

    }

    override fun onDataReady() {
        runRepeatWhenStarted {
            // collectLatest drops unfinished handling of an older list when a newer one arrives.
            viewModel.exceptions.collectLatest { list ->
                adapter.submitList(list)
                adapter.notifyItemRangeInserted(0, list.size)
                binding.loadingView.visibility = View.GONE
                binding.rvChooseApps.visibility = View.VISIBLE

            }
        }

        sharedViewModel.insResult.observe(viewLifecycleOwner) { ad ->
            listener.setLoading(ad?.let { isLoading(it) }.orFalse())
            ad?.let {
                if (it is Resource.Success) {
                    sharedViewModel.showIns(
                        requireActivity(),
                        it.data
                    )
                }
            }
        }
        // Requested after the observer is registered, so its result reaches the observer above.
        sharedViewModel.fetchIns(requireActivity())
    }

    private fun toggleItem(item: ExceptionItem, v: View) {
        viewModel.selectModel(item)
    }

    companion object {
    }
}
