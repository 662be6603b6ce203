/*
 * Declares the single call through which a component injects the fragment.
 */
package com.elrero.oneui.presentation.feature.exception;

/**
 * FragmentInject注入ExceptionsFragment
 */
public interface ExceptionsFragmentInjector {
  void inject(ExceptionsFragment fragment);
}
