/*
 * Shares one factory object that returns KeyModule.provide()'s string after passing it through
 * ProvisionChecks.checkProvided; get and the static provide do the same thing.
 */
package ro.fenbeto.onboarding.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class OnboardingAddressViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(OnboardingAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create first touches this holder class.
   */
  static final class InstanceHolder {
    private static final OnboardingAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
