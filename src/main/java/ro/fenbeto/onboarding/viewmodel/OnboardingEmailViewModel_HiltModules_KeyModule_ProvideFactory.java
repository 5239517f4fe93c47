/*
 * Supplies the key string as a Dagger-style factory: get() and the static provide() both pass
 * KeyModule.provide()'s result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. create() returns a single shared
 * instance.
 */
package ro.fenbeto.onboarding.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class OnboardingEmailViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(OnboardingEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initializes this holder class only once, on first use, so every create() call returns the
   * same factory object.
   */
  static final class InstanceHolder {
    private static final OnboardingEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingEmailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
