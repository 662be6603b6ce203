/*
 * Gives the fully qualified DashboardViewModel class name as a key.
 */
package com.elrero.oneui.presentation.feature.dashboard;

public final class DashboardViewModelKey {
  public static String getViewModelClassName() {
    return "com.elrero.oneui.presentation.feature.dashboard.DashboardViewModel";
  }
}
