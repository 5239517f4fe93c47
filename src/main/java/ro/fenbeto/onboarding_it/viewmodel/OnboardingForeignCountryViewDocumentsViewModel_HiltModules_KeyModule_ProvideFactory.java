/*
 * Exposes KeyModule.provide through the ValueFactory interface: get and the static provide both
 * call it and pass its String through ProvisionChecks.requireProvided, while create hands out one
 * shared factory instance.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class OnboardingForeignCountryViewDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingForeignCountryViewDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same instance on every call; the JVM initialises InstanceHolder lazily, once, on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(OnboardingForeignCountryViewDocumentsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final OnboardingForeignCountryViewDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingForeignCountryViewDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
