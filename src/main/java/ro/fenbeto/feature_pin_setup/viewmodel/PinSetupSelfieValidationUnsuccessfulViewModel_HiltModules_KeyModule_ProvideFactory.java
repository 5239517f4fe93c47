/*
 * Exposes KeyModule's decrypted key as a ValueFactory, passing it through
 * ProvisionChecks.checkProvided on each get, and create returns one shared instance.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class PinSetupSelfieValidationUnsuccessfulViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinSetupSelfieValidationUnsuccessfulViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(PinSetupSelfieValidationUnsuccessfulViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is only loaded on the first create, and class initialization then builds INSTANCE
   * once.
   */
  static final class InstanceHolder {
    private static final PinSetupSelfieValidationUnsuccessfulViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinSetupSelfieValidationUnsuccessfulViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
