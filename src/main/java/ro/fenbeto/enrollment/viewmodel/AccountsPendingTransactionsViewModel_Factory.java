/*
 * Builds AccountsPendingTransactionsViewModel instances: get takes a SavedStateHandle and a
 * GetAccountPendingTransactionsUseCase from its providers, constructs the view model through
 * newInstance, then sets the NoInternetCheckUseCase through ComposeViewModel_MembersInjector. It
 * keeps the same construct-then-inject order as the all-transactions factory, with two constructor
 * arguments instead of four.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import repackaged.Provider;
import repackaged.GetAccountPendingTransactionsUseCase;
import repackaged.NoInternetCheckUseCase;
import repackaged.Factory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountsPendingTransactionsViewModel_Factory implements Factory<AccountsPendingTransactionsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetAccountPendingTransactionsUseCase> getAccountPendingTransactionsUseCaseProvider;

  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountsPendingTransactionsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAccountPendingTransactionsUseCase> getAccountPendingTransactionsUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAccountPendingTransactionsUseCaseProvider = getAccountPendingTransactionsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountsPendingTransactionsViewModel get() {
    // Providers are read once per get call, in constructor-argument order, so each view model gets
    // whatever each provider returns at that moment.
    AccountsPendingTransactionsViewModel instance = newInstance(savedStateHandleProvider.get(), getAccountPendingTransactionsUseCaseProvider.get());
    // Runs after construction because the use case is not a constructor argument; the view model
    // is returned only once both steps succeed.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AccountsPendingTransactionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAccountPendingTransactionsUseCase> getAccountPendingTransactionsUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountsPendingTransactionsViewModel_Factory(savedStateHandleProvider, getAccountPendingTransactionsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model without the no-internet use case; a direct caller must set it afterward,
   * as get does.
   */
  public static AccountsPendingTransactionsViewModel newInstance(
      SavedStateHandle savedStateHandle,
      GetAccountPendingTransactionsUseCase getAccountPendingTransactionsUseCase) {
    return new AccountsPendingTransactionsViewModel(savedStateHandle, getAccountPendingTransactionsUseCase);
  }
}
