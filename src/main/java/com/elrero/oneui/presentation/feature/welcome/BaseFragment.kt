package com.elrero.oneui.presentation.feature.welcome

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import presentation.fragment.BindingFragment

/**
 * Binding fragment base for the welcome screen: injects it from its activity's component on first
 * attach, as the Hilt bases of the other screens do.
 */
abstract class BaseFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : BindingFragment<VB>(inflate) {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (FragmentComponentManager(this).generatedComponent() as WelcomeFragmentInjector)
                .inject(this as WelcomeFragment)
        }
    }
}
