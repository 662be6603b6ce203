/*
 * Declares the single call through which a component injects the fragment.
 */
package com.elrero.oneui.presentation.feature.dashboard;

/**
 * 业务注入DashboardFragment
 */
public interface DashboardFragmentInjector {
  void inject(DashboardFragment fragment);
}
