/*
 * Injects members into a view model that is already built. injectMembers takes a
 * CheckForNetworkUseCase from the stored provider and passes it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.CheckForNetworkUseCase;
import shared.MembersInjector;
import shared.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountTransferMoneyShaViewModel_MembersInjector implements MembersInjector<AccountTransferMoneyShaViewModel> {
  private final Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public AccountTransferMoneyShaViewModel_MembersInjector(
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<AccountTransferMoneyShaViewModel> create(
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new AccountTransferMoneyShaViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountTransferMoneyShaViewModel instance) {
    // The provider is asked on every injection, so whether instances are fresh or shared depends
    // on how that provider behaves.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
