/*
 * Exposes KeyModule.provide as one shared ValueFactory: get and the static provide both rerun the
 * key decryption and pass its result through ProvisionChecks.checkNotNullFromProvides, while
 * create returns the instance built in InstanceHolder.
 */
package ro.fenbeto.onboarding.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class OnboardingConsentViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkNotNullFromProvides(OnboardingConsentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first create call, so every call returns the same
   * object.
   */
  static final class InstanceHolder {
    private static final OnboardingConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingConsentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
