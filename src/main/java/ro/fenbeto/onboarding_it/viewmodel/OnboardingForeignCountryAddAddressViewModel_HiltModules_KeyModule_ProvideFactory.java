/*
 * Exposes KeyModule.provide as a String InstanceFactory. create always returns the single instance
 * held in InstanceHolder, which the JVM initializes on first access, and get delegates to the
 * static provide.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class OnboardingForeignCountryAddAddressViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingForeignCountryAddAddressViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Each call reruns KeyModule.provide, and nothing is cached at this level.
    return ProvisionChecks.checkProvided(OnboardingForeignCountryAddAddressViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final OnboardingForeignCountryAddAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingForeignCountryAddAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
