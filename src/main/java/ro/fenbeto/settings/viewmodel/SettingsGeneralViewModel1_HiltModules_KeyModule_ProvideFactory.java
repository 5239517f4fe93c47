/*
 * Supplies the KeyModule string to the injector. create always returns the one instance held by
 * InstanceHolder, and both get and the static provide call KeyModule.provide through
 * Checks.checkNotNull.
 */
package ro.fenbeto.settings.viewmodel;

import shared.Checks;
import shared.InstanceFactory;

public final class SettingsGeneralViewModel1_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    // No caching happens here: every get runs the full decode again.
    return provide();
  }

  public static SettingsGeneralViewModel1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Checks.checkNotNull(SettingsGeneralViewModel1_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialised by the JVM on its first use, so INSTANCE is created lazily
   * and only once.
   */
  static final class InstanceHolder {
    private static final SettingsGeneralViewModel1_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsGeneralViewModel1_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
