/*
 * Exposes KeyModule.provide as an InstanceFactory<String>. Both get and the static provide pass
 * the result through ProvisionChecks.checkNotNullFromProvides, and create returns one shared
 * factory instance.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import common.InstanceFactory;
import common.ProvisionChecks;

public final class PinSetupChooseBiometricsViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinSetupChooseBiometricsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkNotNullFromProvides(PinSetupChooseBiometricsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialised, which happens on the first call to
   * create.
   */
  static final class InstanceHolder {
    private static final PinSetupChooseBiometricsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinSetupChooseBiometricsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
