/*
 * Exposes the KeyModule key as a ValueFactory<String>. get() and the static provide() both pass
 * the key through NullChecks.requireProvided, and create() returns a single shared instance held
 * by a holder class.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import shared.NullChecks;
import domain.ValueFactory;

public final class OnboardingForeignCountryTaxResidencyViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingForeignCountryTaxResidencyViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return NullChecks.requireProvided(OnboardingForeignCountryTaxResidencyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first initialised, which happens on the first
   * create() call. Class initialisation runs only once, so every later call returns the same
   * object.
   */
  static final class InstanceHolder {
    private static final OnboardingForeignCountryTaxResidencyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingForeignCountryTaxResidencyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
