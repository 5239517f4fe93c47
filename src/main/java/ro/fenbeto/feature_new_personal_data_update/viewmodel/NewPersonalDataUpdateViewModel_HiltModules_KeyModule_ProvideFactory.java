/*
 * Exposes KeyModule.provide() as a factory. get() and the static provide() both call it and pass
 * the result through ProvisionChecks.checkProvided, and create() always returns one shared
 * instance.
 */
package ro.fenbeto.feature_new_personal_data_update.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class NewPersonalDataUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewPersonalDataUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(NewPersonalDataUpdateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access, so INSTANCE is created once and only when
   * create() is first called.
   */
  static final class InstanceHolder {
    private static final NewPersonalDataUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPersonalDataUpdateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
