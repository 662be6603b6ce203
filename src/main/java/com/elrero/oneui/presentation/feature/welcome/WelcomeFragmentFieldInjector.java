package com.elrero.oneui.presentation.feature.welcome;

import ui.ViewModelFactory;

public final class WelcomeFragmentFieldInjector {
  public static void injectViewModelFactory(WelcomeFragment fragment,
      ViewModelFactory viewModelFactory) {
    fragment.listener = viewModelFactory;
  }
}
