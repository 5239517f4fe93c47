/*
 * Declares one method that receives a domain SettingsScreen for member injection.
 */
package app;

import domain.SettingsScreen;

public interface SettingsScreenInjector {
  void injectSettingsScreen(SettingsScreen screen);
}
