/*
 * Supplies the string key for OnboardingCmsDetailsViewModel by passing KeyModule's provided value
 * through KeyTransformer.transform. The create method always returns one shared factory.
 */
package ro.fenbeto.onboarding.viewmodel;

import o.KeyTransformer;
import shared.Supplier;

public final class OnboardingCmsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Supplier<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingCmsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return KeyTransformer.transform(OnboardingCmsDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the single factory until create first reads INSTANCE, relying
   * on JVM class initialization.
   */
  static final class InstanceHolder {
    private static final OnboardingCmsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingCmsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
