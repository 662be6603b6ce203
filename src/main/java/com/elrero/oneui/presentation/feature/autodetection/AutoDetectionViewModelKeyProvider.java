/*
 * Dagger factory that returns the AutoDetectionViewModel class name. The not-null check always
 * passes because the value is a string literal.
 */
package com.elrero.oneui.presentation.feature.autodetection;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * ViewModel的key的提供者
 */
public final class AutoDetectionViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AutoDetectionViewModelKey.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
