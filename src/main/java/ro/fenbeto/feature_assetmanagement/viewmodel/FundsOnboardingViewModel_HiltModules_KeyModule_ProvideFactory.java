/*
 * Supplies the onboarding key string through one shared factory. Both get and provide call
 * KeyModule.provide and pass its result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer before returning it.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class FundsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // INSTANCE is created when create first touches the holder class, and class initialization
    // runs once, so every call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(FundsOnboardingViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final FundsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
