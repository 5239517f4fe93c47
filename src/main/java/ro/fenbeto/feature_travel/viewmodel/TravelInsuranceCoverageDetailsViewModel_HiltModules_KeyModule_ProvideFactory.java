/*
 * Exposes KeyModule.provide through the Factory interface. Both get and the static provide return
 * KeyModule's decoded string after a non-null check, and create returns one shared instance.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.Factory;
import shared.Preconditions;

public final class TravelInsuranceCoverageDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TravelInsuranceCoverageDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TravelInsuranceCoverageDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class creates INSTANCE once, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final TravelInsuranceCoverageDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelInsuranceCoverageDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
