/*
 * Exposes the KeyModule key as a ValueFactory<String>. Both get and the static provide pass
 * KeyModule.provide's decrypted string through KeyCodec.decode, and create hands out one shared
 * instance.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import common.KeyCodec;
import common.ValueFactory;

public final class OnboardingForeignCountryFeaturesInfoViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingForeignCountryFeaturesInfoViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return KeyCodec.decode(OnboardingForeignCountryFeaturesInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization creates INSTANCE only when create first touches this holder, and that
   * initialization happens exactly once.
   */
  static final class InstanceHolder {
    private static final OnboardingForeignCountryFeaturesInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingForeignCountryFeaturesInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
