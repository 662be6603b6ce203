package app.di;

import android.app.Application;

import com.elrero.oneui.OneApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class GeneratedOneApp extends Application
    implements jb.b_2 {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // The component is built with a module wrapping this application, so every app-level
          // binding derived from that module sees this instance.
          return DaggerAppComponent.builder().appModule(new hb.c_2(GeneratedOneApp.this)).build();
        }
      });

  public final ApplicationComponentManager b() {
    return componentManager;
  }

  /**
   * Guards against a second injection if inject() is reached again, for example from a subclass.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppInjector) e()).inject((OneApp) jb.d_2.a(this));
    }
  }

  @Override
  public final Object e() {
    return b().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so OneApp code after its own super.onCreate() call
    // already sees workerFactory set.
    inject();
    super.onCreate();
  }
}
