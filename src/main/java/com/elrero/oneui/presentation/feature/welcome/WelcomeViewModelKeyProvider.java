/*
 * Returns WelcomeViewModelKey's class name after a non-null check for provided values; get and the
 * static method give the same string.
 */
package com.elrero.oneui.presentation.feature.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(WelcomeViewModelKey.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
