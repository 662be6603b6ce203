package com.elrero.oneui.presentation.feature.autodetection;

import kb.StringKeys;

import qb.ViewModelKeyProvider;

/**
 * ViewModel的key的提供者
 */
public final class AutoDetectionViewModelKeyProvider implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // Built from a literal class name, so a class rename won't update it.
    return StringKeys.create(AutoDetectionViewModelKey.getViewModelClassName());
  }
}
