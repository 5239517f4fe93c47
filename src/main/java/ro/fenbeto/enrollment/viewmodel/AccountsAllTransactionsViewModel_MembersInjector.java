/*
 * Sets the NoInternetCheckUseCase on an AccountsAllTransactionsViewModel that is already built:
 * the constructor or create stores a ValueProvider, and injectMembers reads a value from it and
 * passes the instance and value to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountsAllTransactionsViewModel_MembersInjector implements InstanceInjector<AccountsAllTransactionsViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountsAllTransactionsViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<AccountsAllTransactionsViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountsAllTransactionsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountsAllTransactionsViewModel instance) {
    // The provider is queried on every call, so injecting two view models asks it twice.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
