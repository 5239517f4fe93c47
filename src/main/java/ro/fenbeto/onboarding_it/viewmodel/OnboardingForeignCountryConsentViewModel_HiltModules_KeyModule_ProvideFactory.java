/*
 * Supplies the KeyModule String through a ValueFactory whose single instance the holder class
 * creates lazily on the first call to create.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import shared.ProvidesChecks;
import shared.ValueFactory;
public final class OnboardingForeignCountryConsentViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingForeignCountryConsentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Each call decodes the key again and passes it through ProvidesChecks.checkNotNull before
    // returning it.
    return ProvidesChecks.checkNotNull(OnboardingForeignCountryConsentViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final OnboardingForeignCountryConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingForeignCountryConsentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
