/*
 * Supplies a String key from
 * OnboardingForeignCountryCardDeliveryViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory: get() delegates to the static provide(), which returns that key after
 * Preconditions.checkNotNullFromProvides, and create() returns one shared factory.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import dagger.internal.Factory;
import shared.Preconditions;

public final class OnboardingForeignCountryCardDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingForeignCountryCardDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingForeignCountryCardDeliveryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the single factory is built lazily and
   * once.
   */
  static final class InstanceHolder {
    private static final OnboardingForeignCountryCardDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingForeignCountryCardDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
