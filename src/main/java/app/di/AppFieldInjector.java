package app.di;

import com.elrero.oneui.OneApp;

import worker.AppWorkerFactory;

public final class AppFieldInjector {
  /**
   * Writes the field directly from another package, so OneApp.appWorkerFactory has to stay public.
   */
  public static void injectAppWorkerFactory(OneApp instance, AppWorkerFactory appWorkerFactory) {
    instance.appWorkerFactory = appWorkerFactory;
  }
}
