/*
 * Supplies the string from KeyModule.provide() as a ValueFactory after passing it through
 * NullChecks.checkProvided. One shared factory instance sits in a holder class, so it is created
 * lazily when create() is first called.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.NullChecks;
import shared.ValueFactory;

public final class TravelInsuranceInfoTourViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TravelInsuranceInfoTourViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return NullChecks.checkProvided(TravelInsuranceInfoTourViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * JVM class initialisation creates this once, even when several threads call create() at the
     * same time.
     */
    private static final TravelInsuranceInfoTourViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelInsuranceInfoTourViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
