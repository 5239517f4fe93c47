/*
 * Factory for the savings transaction-history search view model. get builds the view model with a
 * GetTransactionsUseCase from its provider, then injects a NoInternetCheckUseCase into the new
 * instance before returning it. Every get call creates a new view model and queries both providers
 * again. newInstance only runs the constructor, so callers that use it directly must do the member
 * injection themselves.
 */
package ro.fenbeto.deposits.viewmodel;

import common.DependencyProvider;
import common.GetTransactionsUseCase;
import common.NoInternetCheckUseCase;
import common.ValueFactory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingsSearchTransactionHistoryViewModel_Factory implements ValueFactory<SavingsSearchTransactionHistoryViewModel> {
  private final DependencyProvider<GetTransactionsUseCase> getTransactionsUseCaseProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  @Override
  public SavingsSearchTransactionHistoryViewModel get() {
    SavingsSearchTransactionHistoryViewModel instance = newInstance(getTransactionsUseCaseProvider.get());
    // The use case is set on the existing instance rather than passed to the constructor, so this
    // step must follow construction; returning earlier would leave the instance without it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SavingsSearchTransactionHistoryViewModel_Factory create(
      DependencyProvider<GetTransactionsUseCase> getTransactionsUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingsSearchTransactionHistoryViewModel_Factory(getTransactionsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static SavingsSearchTransactionHistoryViewModel newInstance(
      GetTransactionsUseCase getTransactionsUseCase) {
    return new SavingsSearchTransactionHistoryViewModel(getTransactionsUseCase);
  }

  public SavingsSearchTransactionHistoryViewModel_Factory(
      DependencyProvider<GetTransactionsUseCase> getTransactionsUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getTransactionsUseCaseProvider = getTransactionsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }
}
