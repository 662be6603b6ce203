/*
 * Declares the single call through which a component injects the fragment.
 */
package com.elrero.oneui.presentation.feature.autodetection;

/**
 * 注入AutoDetectionFragment
 */
public interface AutoDetectionFragmentInjector {
  void inject(AutoDetectionFragment fragment);
}
