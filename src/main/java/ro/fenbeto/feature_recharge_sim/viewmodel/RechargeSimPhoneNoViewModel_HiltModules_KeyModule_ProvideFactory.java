/*
 * Serves the KeyModule string as a Hilt binding: both get and the static provide call
 * KeyModule.provide and pass the result through ProvisionChecks.checkProvided, and create always
 * returns one shared factory.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class RechargeSimPhoneNoViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RechargeSimPhoneNoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(RechargeSimPhoneNoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE when create first touches this holder, and class initialization makes
   * that creation thread-safe.
   */
  static final class InstanceHolder {
    private static final RechargeSimPhoneNoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeSimPhoneNoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
