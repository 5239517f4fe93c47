/*
 * Exposes the KeyModule key as a ValueProvider: get and the static provide both pass
 * KeyModule.provide() through StringDecoder.decode, and create always returns one shared instance.
 */
package ro.fenbeto.feature_travel.viewmodel;

import o.StringDecoder;
import o.ValueProvider;

public final class TravelInsuranceAnalysisNeedsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueProvider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TravelInsuranceAnalysisNeedsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringDecoder.decode(TravelInsuranceAnalysisNeedsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when the holder class is first initialized, which happens on the first
   * create call.
   */
  static final class InstanceHolder {
    private static final TravelInsuranceAnalysisNeedsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelInsuranceAnalysisNeedsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
