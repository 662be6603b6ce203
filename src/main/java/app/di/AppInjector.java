/*
 * Contract for field-injecting the application object once it exists.
 */
package app.di;

import com.elrero.oneui.OneApp;

public interface AppInjector {
  void inject(OneApp oneApp);
}
