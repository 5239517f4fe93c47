/*
 * Supplies KeyModule's String through a single shared factory instance; get and the static provide
 * both pass the module's result through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.settings.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class SettingsUserProfileViewModel1_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsUserProfileViewModel1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(SettingsUserProfileViewModel1_HiltModules.KeyModule.provide());
  }

  /**
   * Java initializes this holder class on first access, so INSTANCE is created on the first create
   * call and shared afterwards.
   */
  static final class InstanceHolder {
    private static final SettingsUserProfileViewModel1_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsUserProfileViewModel1_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
