package com.elrero.oneui.presentation.feature.autodetection;

import ui.ViewModelFactory;

/**
 * Field注入AutoDetectionFragment
 */
public final class AutoDetectionFragmentFieldInjector {
  public static void injectListener(AutoDetectionFragment fragment,
      ViewModelFactory listener) {
    // A null listener is stored as given.
    fragment.listener = listener;
  }
}
