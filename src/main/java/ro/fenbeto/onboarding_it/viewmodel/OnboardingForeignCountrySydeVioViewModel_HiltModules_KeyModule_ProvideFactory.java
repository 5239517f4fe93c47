/*
 * Exposes KeyModule.provide as an injectable String factory, in which get and the static provide
 * both pass the module's result through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import domain.InstanceFactory;
import domain.ProvisionChecks;

public final class OnboardingForeignCountrySydeVioViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingForeignCountrySydeVioViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The instance lives in a nested holder class, so it is built on first use and the same object
    // is shared by every caller of create.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(OnboardingForeignCountrySydeVioViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final OnboardingForeignCountrySydeVioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingForeignCountrySydeVioViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
