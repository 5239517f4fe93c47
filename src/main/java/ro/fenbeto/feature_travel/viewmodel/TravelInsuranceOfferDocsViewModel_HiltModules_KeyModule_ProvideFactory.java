/*
 * Provides the docs view model's String: get() and the static provide() both take
 * KeyModule.provide() and pass it through StringDecoder.decodeText, recomputing the value on every
 * call.
 */
package ro.fenbeto.feature_travel.viewmodel;

import domain.StringDecoder;
import o.breakIfDocTypeMissing;

public final class TravelInsuranceOfferDocsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one shared instance, created when InstanceHolder is first initialised.
   */
  public static TravelInsuranceOfferDocsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringDecoder.decodeText(TravelInsuranceOfferDocsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final TravelInsuranceOfferDocsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelInsuranceOfferDocsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
