/*
 * Writes the config helper straight into the activity's configHelper field when called.
 */
package ui;

import com.elrero.oneui.presentation.OneUIActivity;

import config.ConfigHelper;

public final class OneUIActivityFieldInjector {
  public static void injectConfigHelper(OneUIActivity instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }
}
