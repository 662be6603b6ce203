package com.elrero.oneui.presentation.feature.exception;

import kb.StringKeys;

import qb.ViewModelKeyProvider;

public final class ExceptionsViewModelKeyProvider implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // Built from a literal class name, so a class rename won't update it.
    return StringKeys.create(ExceptionsViewModelKey.getViewModelClassName());
  }
}
