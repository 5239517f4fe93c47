/*
 * Exposes KeyModule.provide as a ValueFactory: get and the static provide both rebuild the key and
 * pass it through ProvisionChecks.checkProvided, and create returns one shared instance.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class TravelInsuranceValidateAccessViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TravelInsuranceValidateAccessViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(TravelInsuranceValidateAccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on first use of this holder class, under the JVM's class-initialization
   * lock.
   */
  static final class InstanceHolder {
    private static final TravelInsuranceValidateAccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelInsuranceValidateAccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
