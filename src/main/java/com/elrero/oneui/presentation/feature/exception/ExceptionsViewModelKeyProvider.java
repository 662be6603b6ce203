/*
 * Dagger factory for the ExceptionsViewModel class name. The not-null check always passes because
 * the value is a literal.
 */
package com.elrero.oneui.presentation.feature.exception;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExceptionsViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ExceptionsViewModelKey.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
