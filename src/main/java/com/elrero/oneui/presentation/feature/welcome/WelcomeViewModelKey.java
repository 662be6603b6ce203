/*
 * Returns the welcome view model's fully qualified class name as plain text.
 */
package com.elrero.oneui.presentation.feature.welcome;

public final class WelcomeViewModelKey {
  public static String getViewModelClassName() {
    return "com.elrero.oneui.presentation.feature.welcome.WelcomeViewModel";
  }
}
