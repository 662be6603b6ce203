/*
 * Static helper that stores the given factory in the welcome fragment's listener field.
 */
package com.elrero.oneui.presentation.feature.welcome;

import ui.ViewModelFactory;

public final class WelcomeFragmentFieldInjector {
  public static void injectListener(WelcomeFragment fragment,
      ViewModelFactory listener) {
    fragment.listener = listener;
  }
}
