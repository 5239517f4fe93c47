/*
 * Supplies the key string. get and the static provide both call KeyModule.provide and pass the
 * value through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class ChooseInsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseInsuranceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the JVM creates the first time InstanceHolder is
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(ChooseInsuranceViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final ChooseInsuranceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseInsuranceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
