package com.elrero.oneui.presentation.feature.exception;

import ui.ViewModelFactory;

/**
 * 异常信息类FieldInjector，注入 ViewModelFactory
 */
public final class ExceptionsFragmentFieldInjector {
  public static void injectListener(ExceptionsFragment fragment,
      ViewModelFactory listener) {
    // A null listener is stored as given.
    fragment.listener = listener;
  }
}
