package com.elrero.oneui.presentation.feature.dashboard;

import ua.ViewModelFactory;

/**
 * 业务Field注入@DashboardFragment
 */
public final class DashboardFragmentFieldInjector {
  public static void injectViewModelFactory(DashboardFragment fragment,
      ViewModelFactory viewModelFactory) {
    // Stores the factory in viewModelFactory. A null factory is stored as given.
    fragment.viewModelFactory = viewModelFactory;
  }
}
