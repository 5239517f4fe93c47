/*
 * Supplies a String through a single shared factory: get() delegates to the static provide(),
 * which passes KeyModule.provide()'s result through StringDecoder.decode.
 */
package ro.fenbeto.onboarding.viewmodel;

import o.StringDecoder;
import shared.Supplier;

public final class OnboardingIssueCardViewModel_HiltModules_KeyModule_ProvideFactory implements Supplier<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingIssueCardViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialised on first access, so the one shared factory is created lazily
    // when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringDecoder.decode(OnboardingIssueCardViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final OnboardingIssueCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingIssueCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
