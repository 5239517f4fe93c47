/*
 * Exposes KeyModule.provide through ValueFactory as one shared instance. get and the static
 * provide both return the KeyModule string after passing it through
 * ProvisionChecks.requireNonNull.
 */
package ro.fenbeto.feature_travel.viewmodel;

import common.ProvisionChecks;
import common.ValueFactory;

public final class TravelInsuranceEmailValidationViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TravelInsuranceEmailValidationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireNonNull(TravelInsuranceEmailValidationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first create call.
   */
  static final class InstanceHolder {
    private static final TravelInsuranceEmailValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelInsuranceEmailValidationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
