/*
 * Completes an FxCardConfirmationViewModel after construction by setting its
 * NoInternetCheckUseCase through ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.fx.viewmodel.cards;

import shared.MembersInjector;
import shared.NoInternetCheckUseCase;
import shared.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxCardConfirmationViewModel_MembersInjector implements MembersInjector<FxCardConfirmationViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FxCardConfirmationViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<FxCardConfirmationViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxCardConfirmationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(FxCardConfirmationViewModel instance) {
    // The provider is asked again on each call, so whether instances are shared depends on how
    // that provider scopes them.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
