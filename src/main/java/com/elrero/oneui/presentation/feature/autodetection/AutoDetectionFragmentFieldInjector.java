package com.elrero.oneui.presentation.feature.autodetection;

import ui.ViewModelFactory;

/**
 * Field注入AutoDetectionFragment
 */
public final class AutoDetectionFragmentFieldInjector {
  public static void injectViewModelFactory(AutoDetectionFragment fragment,
      ViewModelFactory viewModelFactory) {
    // Stores the factory in the listener field. A null factory is stored as given.
    fragment.listener = viewModelFactory;
  }
}
