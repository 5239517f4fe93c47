/*
 * Exposes KeyModule's String through a factory: get and the static provide both call
 * KeyModule.provide and pass its value through ProvisionChecks.requireNonNullResult. create
 * returns one shared instance that a nested holder class creates the first time it is used.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class PinSetupCreatePinViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinSetupCreatePinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireNonNullResult(PinSetupCreatePinViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final PinSetupCreatePinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinSetupCreatePinViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
