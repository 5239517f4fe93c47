/*
 * Injects into an existing PinSetupForgotPinInfoViewModel: it keeps a provider of
 * NoInternetCheckUseCase and, on each injectMembers call, takes a value from it and passes it to
 * the shared ComposeViewModel injector.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PinSetupForgotPinInfoViewModel_MembersInjector implements InstanceInjector<PinSetupForgotPinInfoViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PinSetupForgotPinInfoViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<PinSetupForgotPinInfoViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PinSetupForgotPinInfoViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PinSetupForgotPinInfoViewModel pinSetupForgotPinInfoViewModel) {
    // The provider is asked again on every injection, so whether view models share one use case
    // depends on that provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(pinSetupForgotPinInfoViewModel, noInternetCheckUseCaseProvider.get());
  }
}
