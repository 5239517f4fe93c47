/*
 * Adapts KeyModule.provide to ProvisionFactory: get and the static provide both pass the module's
 * String through ProvisionChecks.checkProvided, and create returns one shared instance.
 */
package ro.fenbeto.onboarding.viewmodel;

import shared.ProvisionChecks;
import shared.ProvisionFactory;

public final class OnboardingResidencyViewModel_HiltModules_KeyModule_ProvideFactory implements ProvisionFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingResidencyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(OnboardingResidencyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create first reads INSTANCE, so the instance is built once, under
   * class-initialization rules.
   */
  static final class InstanceHolder {
    private static final OnboardingResidencyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingResidencyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
