/*
 * Exposes KeyModule.provide as a ValueFactory of String. Both get and the static provide compute
 * the value again on each call and pass it through requireProvided. create returns one shared
 * instance, held in a nested holder class that the JVM initializes on its first use.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.ProvidesChecks;
import shared.ValueFactory;
public final class TravelInsuranceOfferViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TravelInsuranceOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvidesChecks.requireProvided(TravelInsuranceOfferViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final TravelInsuranceOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelInsuranceOfferViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
