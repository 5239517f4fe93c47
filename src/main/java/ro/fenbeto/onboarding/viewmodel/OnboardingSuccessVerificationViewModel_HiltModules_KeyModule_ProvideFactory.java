/*
 * Supplies KeyModule's string as a provider, passing it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer on each call.
 */
package ro.fenbeto.onboarding.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class OnboardingSuccessVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    // Delegates without caching, so each get() recomputes the value.
    return provide();
  }

  public static OnboardingSuccessVerificationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Always returns the one instance in InstanceHolder, which the JVM creates when that holder
    // class is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(OnboardingSuccessVerificationViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final OnboardingSuccessVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingSuccessVerificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
