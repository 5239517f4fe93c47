/*
 * Serves the key module's string as a factory: create() returns one shared instance, and each
 * get() reruns KeyModule.provide() through ProvidesChecks.checkProvided instead of caching the
 * value.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import shared.ProvidesChecks;
import shared.ValueFactory;

public final class PinSetupForgotPinInfoViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinSetupForgotPinInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvidesChecks.checkProvided(PinSetupForgotPinInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first used, which happens on the first
   * create() call.
   */
  static final class InstanceHolder {
    private static final PinSetupForgotPinInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinSetupForgotPinInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
