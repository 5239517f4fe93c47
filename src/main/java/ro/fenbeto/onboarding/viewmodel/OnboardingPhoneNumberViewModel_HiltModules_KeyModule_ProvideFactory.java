/*
 * Exposes KeyModule.provide as a ValueProvider<String>: get and the static provide both return its
 * result after ProvisionChecks.checkProvided, and create hands out one shared instance.
 */
package ro.fenbeto.onboarding.viewmodel;

import shared.ProvisionChecks;
import shared.ValueProvider;
public final class OnboardingPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements ValueProvider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OnboardingPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(OnboardingPhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM creates INSTANCE once, when create first touches this class.
   */
  static final class InstanceHolder {
    private static final OnboardingPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
