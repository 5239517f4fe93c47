/*
 * Exposes KeyModule.provide as a ValueFactory<String>: get and the static provide both decode the
 * key anew and pass it through ProvidesChecks.checkProvided, while create returns one shared
 * instance.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import shared.ProvidesChecks;
import shared.ValueFactory;

public final class PinSetupInfoViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinSetupInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvidesChecks.checkProvided(PinSetupInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, on the first create call.
   */
  static final class InstanceHolder {
    private static final PinSetupInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinSetupInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
