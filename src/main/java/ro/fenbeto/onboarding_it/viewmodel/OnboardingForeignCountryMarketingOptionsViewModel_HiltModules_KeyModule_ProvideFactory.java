/*
 * Factory for the key string: get and the static provide both take the value from
 * KeyModule.provide and pass it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. create returns one shared
 * instance.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class OnboardingForeignCountryMarketingOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingForeignCountryMarketingOptionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(OnboardingForeignCountryMarketingOptionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create first touches it, and JVM class
   * initialisation makes that creation happen once.
   */
  static final class InstanceHolder {
    private static final OnboardingForeignCountryMarketingOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingForeignCountryMarketingOptionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
