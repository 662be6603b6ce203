/*
 * HiltService casts its service component to this type to inject ScreenDistanceService.
 */
package com.elrero.oneui.presentation.worker.service;

public interface ScreenDistanceServiceInjector {
  void inject(ScreenDistanceService service);
}
