package com.elrero.oneui.presentation.feature.dashboard;

import ui.ViewModelFactory;

/**
 * 业务Field注入@DashboardFragment
 */
public final class DashboardFragmentFieldInjector {
  public static void injectViewModelFactory(DashboardFragment fragment,
      ViewModelFactory viewModelFactory) {
    // Stores the factory in the listener field. A null factory is stored as given.
    fragment.listener = viewModelFactory;
  }
}
