/*
 * Fills the inherited no-internet check field on an already built FxExchangeConfirmationViewModel,
 * fetching a NetworkCheckUseCase from the stored provider on each injectMembers call.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import javax.inject.Provider;
import o.NetworkCheckUseCase;
import o.MembersInjector;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxExchangeConfirmationViewModel_MembersInjector implements MembersInjector<FxExchangeConfirmationViewModel> {
  private final Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public FxExchangeConfirmationViewModel_MembersInjector(
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<FxExchangeConfirmationViewModel> create(
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxExchangeConfirmationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  /**
   * Calling this again replaces the field with whatever the provider returns at that moment. The
   * factory's get() performs the same step itself, so an instance from get() needs no further
   * call.
   */
  @Override
  public void injectMembers(FxExchangeConfirmationViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
