/*
 * Hilt factory that returns KeyModule.provide's string after
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, through the instance get or the
 * static provide. create returns the single instance held in InstanceHolder.
 */
package ro.fenbeto.onboarding.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class OnboardingSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(OnboardingSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * The JVM creates INSTANCE once, when InstanceHolder is first initialized, and does so
     * thread-safely.
     */
    private static final OnboardingSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
