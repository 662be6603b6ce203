/*
 * BaseFragment.onAttach calls inject on this once to fill a WelcomeFragment's fields.
 */
package com.elrero.oneui.presentation.feature.welcome;

public interface WelcomeFragmentInjector {
  void inject(WelcomeFragment fragment);
}
