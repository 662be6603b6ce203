package com.elrero.oneui.presentation.feature.dashboard;

import ui.ViewModelFactory;

/**
 * 业务Field注入@DashboardFragment
 */
public final class DashboardFragmentFieldInjector {
  public static void injectListener(DashboardFragment fragment,
      ViewModelFactory listener) {
    // A null listener is stored as given.
    fragment.listener = listener;
  }
}
