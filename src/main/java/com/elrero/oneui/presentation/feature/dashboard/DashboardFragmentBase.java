/*
 * Base fragment that inflates its view binding through the superclass and gets its fields filled
 * by Hilt. On attach it wraps the host context once, reads the get-context flag and calls
 * inject(). inject() casts the component from a lazily built FragmentComponentManager to
 * DashboardFragmentInjector and passes in this fragment cast to DashboardFragment. getContext()
 * and the layout inflater both hand out wrapped contexts.
 */
package com.elrero.oneui.presentation.feature.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import presentation.fragment.BindingFragment;

public abstract class DashboardFragmentBase<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
  /**
   * Made once from the first attach context. It is kept after detach, and onAttach(Activity)
   * compares it with the new host.
   */
  private ContextWrapper hiltContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  DashboardFragmentBase(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Only the first call does any work. Later calls, such as the second onAttach overload, keep the
   * wrapper and the flag that are already set.
   */
  private void initializeContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's context anew, so that views inflated by this fragment resolve
    // against its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set before the call, so a repeated attach or a re-entrant call does nothing.
      injected = true;
      ((DashboardFragmentInjector) generatedComponent()).inject(UnsafeCasts.<DashboardFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a kept wrapper belongs to a different activity, for
    // example when the same fragment instance is attached to a recreated activity. On the first
    // attach hiltContext is null, so the check passes.
    Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads may run for one attach; the guards in initializeContext and inject turn the
    // repeat into a no-op.
    initializeContext();
    inject();
  }

  // Returns null while detached unless the context fix is disabled.
  @Override
  public Context getContext() {
    // For example, after a detach with the fix on, this returns null. With the fix disabled, it
    // goes on and returns the wrapper kept from the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return hiltContext;
  }
}
