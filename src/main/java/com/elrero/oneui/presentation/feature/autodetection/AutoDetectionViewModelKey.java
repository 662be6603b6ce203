/*
 * Gives the fully qualified AutoDetectionViewModel class name as a fixed string key.
 */
package com.elrero.oneui.presentation.feature.autodetection;

/**
 * ViewModel的key
 */
public final class AutoDetectionViewModelKey {
  public static String getViewModelClassName() {
    return "com.elrero.oneui.presentation.feature.autodetection.AutoDetectionViewModel";
  }
}
