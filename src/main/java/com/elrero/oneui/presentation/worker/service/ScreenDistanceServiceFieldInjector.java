/*
 * Writes the usage repository straight into the service's field, which stays unset until this is
 * called.
 */
package com.elrero.oneui.presentation.worker.service;

import repository.UsageRepository;

public final class ScreenDistanceServiceFieldInjector {
  public static void injectUsageRepository(ScreenDistanceService instance,
      UsageRepository usageRepository) {
    instance.usageRepository = usageRepository;
  }
}
