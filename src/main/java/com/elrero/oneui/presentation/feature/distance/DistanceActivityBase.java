/*
 * Base activity that inflates its view binding through the superclass and gets its fields filled
 * by Hilt. The constructor registers a listener that calls inject(). inject() takes the component
 * from a lazily built ActivityComponentManager, casts it to DistanceActivityComponent and passes
 * in this activity cast to DistanceActivity. The view model factory is wrapped so that Hilt can
 * supply view models.
 */
package com.elrero.oneui.presentation.feature.distance;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import distance.DistanceActivityComponent;

import aa.BaseViewBindingActivity;

public abstract class DistanceActivityBase<VB extends ViewBinding> extends BaseViewBindingActivity<VB> implements GeneratedComponentManager<Object> {
  /**
   * Built on first use by getActivityComponentManager. It is volatile so that a thread that sees
   * it non-null also sees the finished object.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The constructor is package-private, so only subclasses in this package can extend this class.
   * The listener is registered here, before any context exists, so that it cannot miss the event.
   */
  DistanceActivityBase(Function1<? super LayoutInflater, ? extends ViewBinding> bindingInflater) {
    super(bindingInflater);

    registerInjectCallback();
  }

  // Injection runs once the activity's context becomes available.
  private void registerInjectCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getActivityComponentManager() {
    // The check outside the lock skips locking once the manager exists. The second check inside
    // the lock stops two threads from each creating a manager.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected ActivityComponentManager createActivityComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeated or re-entrant call does nothing. If
      // injection throws, the flag stays set and injection is not retried.
      injected = true;
      ((DistanceActivityComponent) generatedComponent()).inject(UnsafeCasts.<DistanceActivity>unsafeCast(this));
    }
  }
}
