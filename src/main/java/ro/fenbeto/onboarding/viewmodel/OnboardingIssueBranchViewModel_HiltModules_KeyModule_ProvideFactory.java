/*
 * Exposes KeyModule.provide() as a singleton InstanceFactory<String>; both get() and the static
 * provide() pass the key through ProvisionChecks.requireNonNull.
 */
package ro.fenbeto.onboarding.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class OnboardingIssueBranchViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingIssueBranchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireNonNull(OnboardingIssueBranchViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, and the JVM's class initialization guarantees it
     * is built once.
     */
    private static final OnboardingIssueBranchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingIssueBranchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
