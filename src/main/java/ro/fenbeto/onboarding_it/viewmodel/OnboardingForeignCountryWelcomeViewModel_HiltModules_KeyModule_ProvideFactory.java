/*
 * Exposes KeyModule.provide as a single shared ValueFactory<String>: get and the static provide
 * both call the module and pass its result through ProvisionChecks.checkProvided before returning
 * it.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class OnboardingForeignCountryWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingForeignCountryWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(OnboardingForeignCountryWelcomeViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * Created by JVM class initialisation the first time create touches InstanceHolder, so every
     * caller shares this one instance.
     */
    private static final OnboardingForeignCountryWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingForeignCountryWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
