/*
 * Exposes KeyModule.provide() as a Factory<String>. get() and the static provide() both call it on
 * every use and pass the result through Preconditions.checkNotNullFromProvides. create() returns
 * one shared factory held in InstanceHolder.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.Factory;
import shared.Preconditions;

public final class TravelInsurancePaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TravelInsurancePaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TravelInsurancePaymentConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating INSTANCE until create() first touches it, and class
   * initialization makes that creation happen once.
   */
  static final class InstanceHolder {
    private static final TravelInsurancePaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelInsurancePaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
