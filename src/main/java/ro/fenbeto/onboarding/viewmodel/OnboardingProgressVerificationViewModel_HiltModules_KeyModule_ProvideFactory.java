/*
 * Supplies the string from KeyModule.provide through a stateless factory, first passing the value
 * through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.onboarding.viewmodel;

import common.BindingFactory;
import common.ProvisionChecks;

public final class OnboardingProgressVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingProgressVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on its first use, so every call returns the same factory
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(OnboardingProgressVerificationViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final OnboardingProgressVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingProgressVerificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
