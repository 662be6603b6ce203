/*
 * Provides the base Application, which owns an ApplicationComponentManager whose supplier builds
 * the root component from this application's context. onCreate injects the application exactly
 * once before the framework's own setup, through the AppInjector contract.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Application;

import com.elrero.oneui.OneApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class GeneratedOneApp extends Application
    implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // Each supplier call builds a new root component; the manager decides when and how often
          // the supplier is called.
          return DaggerAppComponent.builder().appModule(new ApplicationContextModule(GeneratedOneApp.this)).build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * Guards against a second injection if a subclass calls inject() again.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).inject(UnsafeCasts.<OneApp>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the manager, which supplies the component that the inject step casts to
    // AppInjector.
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so OneApp code after its own super.onCreate() call
    // already sees appWorkerFactory set.
    inject();
    super.onCreate();
  }
}
