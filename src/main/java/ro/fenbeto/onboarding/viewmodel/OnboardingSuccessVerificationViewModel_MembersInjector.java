/*
 * Injects the one field dependency of an already-constructed
 * OnboardingSuccessVerificationViewModel. create wraps a NoInternetCheckUseCase provider, and
 * injectMembers takes one instance from it and hands it to the ComposeViewModel_MembersInjector
 * setter.
 */
package ro.fenbeto.onboarding.viewmodel;

import shared.DependencyProvider;
import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class OnboardingSuccessVerificationViewModel_MembersInjector implements InstanceInjector<OnboardingSuccessVerificationViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public OnboardingSuccessVerificationViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<OnboardingSuccessVerificationViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new OnboardingSuccessVerificationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(OnboardingSuccessVerificationViewModel instance) {
    // get() is called again on every injection, so whether two view models share a
    // NoInternetCheckUseCase depends on the provider's scope, not on this injector.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
