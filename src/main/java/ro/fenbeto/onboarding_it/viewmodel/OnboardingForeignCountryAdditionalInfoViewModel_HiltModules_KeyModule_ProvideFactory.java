/*
 * Factory for the key string. get and the static provide both call KeyModule.provide and return
 * the result only after passing it through ProvidesChecks.requireProvided. create hands out a
 * single shared instance held in InstanceHolder.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import shared.BindingFactory;
import shared.ProvidesChecks;
public final class OnboardingForeignCountryAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    // Each call runs the full decode again, because nothing here keeps the result.
    return provide();
  }

  public static OnboardingForeignCountryAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory create(
  ) {
    // INSTANCE is created when InstanceHolder is first initialized, and class initialization runs
    // once, so every call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvidesChecks.requireProvided(OnboardingForeignCountryAdditionalInfoViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final OnboardingForeignCountryAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingForeignCountryAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
