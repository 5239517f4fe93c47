/*
 * Supplies one String, made by passing
 * OnboardingDeliveryAddressViewModel_HiltModules.KeyModule.provide() through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, both from the static provide()
 * and from get() on one shared factory, which rebuilds the value on every call.
 */
package ro.fenbeto.onboarding.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class OnboardingDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(OnboardingDeliveryAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeping INSTANCE in this holder delays building it until create() first runs, and class
   * initialization builds it at most once.
   */
  static final class InstanceHolder {
    private static final OnboardingDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
