package com.elrero.oneui.presentation.feature.exception;

import ui.ViewModelFactory;

/**
 * 异常信息类FieldInjector，注入 ViewModelFactory
 */
public final class ExceptionsFragmentFieldInjector {
  public static void injectViewModelFactory(ExceptionsFragment fragment,
      ViewModelFactory viewModelFactory) {
    // Stores the factory in the listener field. A null factory is stored as given.
    fragment.listener = viewModelFactory;
  }
}
