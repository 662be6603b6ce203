package com.elrero.oneui.presentation.feature.dashboard;

import kb.StringKeys;

import qb.ViewModelKeyProvider;

public final class DashboardViewModelKeyProvider implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // Built from a literal class name, so a class rename won't update it.
    return StringKeys.create(DashboardViewModelKey.getViewModelClassName());
  }
}
