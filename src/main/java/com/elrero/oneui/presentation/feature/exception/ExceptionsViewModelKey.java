/*
 * Gives the fully qualified ExceptionsViewModel class name as a key.
 */
package com.elrero.oneui.presentation.feature.exception;

public final class ExceptionsViewModelKey {
  public static String getViewModelClassName() {
    return "com.elrero.oneui.presentation.feature.exception.ExceptionsViewModel";
  }
}
