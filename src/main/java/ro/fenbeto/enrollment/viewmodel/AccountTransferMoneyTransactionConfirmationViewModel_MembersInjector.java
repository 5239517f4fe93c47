/*
 * Injects members into a confirmation view model that has already been built. On each call,
 * injectMembers takes a NetworkCheckUseCase from the provider and passes it to
 * ComposeViewModel_MembersInjector, which sets the no-internet check member.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.MembersInjector;
import shared.Provider;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountTransferMoneyTransactionConfirmationViewModel_MembersInjector implements MembersInjector<AccountTransferMoneyTransactionConfirmationViewModel> {
  private final Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountTransferMoneyTransactionConfirmationViewModel_MembersInjector(
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<AccountTransferMoneyTransactionConfirmationViewModel> create(
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountTransferMoneyTransactionConfirmationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountTransferMoneyTransactionConfirmationViewModel instance) {
    // get() is called once per injection, so the provider decides whether view models share one
    // instance or each get a new one.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
