/*
 * Sets the NoInternetCheckUseCase on an AccountsAllTransactionsSearchViewModel that already
 * exists: the injector keeps a Provider, and each injectMembers call takes a value from it and
 * hands the instance and value to the shared ComposeViewModel_MembersInjector helper.
 */
package ro.fenbeto.enrollment.viewmodel;

import repackaged.MembersInjector;
import repackaged.NoInternetCheckUseCase;
import repackaged.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountsAllTransactionsSearchViewModel_MembersInjector implements MembersInjector<AccountsAllTransactionsSearchViewModel> {
  /**
   * Queried once per injectMembers call, so whether view models share one use case or get fresh
   * ones depends on the Provider passed in.
   */
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountsAllTransactionsSearchViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<AccountsAllTransactionsSearchViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountsAllTransactionsSearchViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountsAllTransactionsSearchViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
