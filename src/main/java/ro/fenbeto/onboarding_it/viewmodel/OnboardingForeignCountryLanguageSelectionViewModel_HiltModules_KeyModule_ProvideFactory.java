/*
 * Supplies the KeyModule string through the ValueFactory interface. get and the static provide
 * both delegate to KeyModule.provide and pass its result through ProvisionChecks.checkProvided.
 * create returns one shared instance held in a nested holder class.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import common.ProvisionChecks;
import common.ValueFactory;

public final class OnboardingForeignCountryLanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingForeignCountryLanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call recomputes the string; nothing is cached in this factory.
   */
  public static String provide() {
    return ProvisionChecks.checkProvided(OnboardingForeignCountryLanguageSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on first access to INSTANCE, so class initialization creates a
   * single instance without explicit locking.
   */
  static final class InstanceHolder {
    private static final OnboardingForeignCountryLanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingForeignCountryLanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
