/*
 * Exposes KeyModule.provide as a ValueFactory<String>: get and the static provide both decode the
 * key again and pass it through NullChecks.requireProvided. create always hands back the one
 * instance held in InstanceHolder, which is built when that nested class is first initialised.
 */
package ro.fenbeto.onboarding.viewmodel;

import shared.NullChecks;
import shared.ValueFactory;

public final class OnboardingInfoNoteViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingInfoNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return NullChecks.requireProvided(OnboardingInfoNoteViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final OnboardingInfoNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingInfoNoteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
