/*
 * Supplies a fixed view model class name as a string key; get and the static method return the
 * same value.
 */
package base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneUIViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides("com.elrero.oneui.presentation.base.OneUIViewModel");
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
