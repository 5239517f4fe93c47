package ro.fenbeto.enrollment.viewmodel;

import repackaged.MembersInjector;
import repackaged.NoInternetCheckUseCase;
import repackaged.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountsAllTransactionsViewModel_MembersInjector implements MembersInjector<AccountsAllTransactionsViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountsAllTransactionsViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<AccountsAllTransactionsViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountsAllTransactionsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountsAllTransactionsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
