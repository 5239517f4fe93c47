package ro.fenbeto.loans.viewmodel;

import core.BindingFactory;
import core.DependencyProvider;
import common.GetTransactionsUseCase;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansTransactionHistoryViewModel_Factory implements BindingFactory<LoansTransactionHistoryViewModel> {
  private final DependencyProvider<GetTransactionsUseCase> getTransactionsUseCaseProvider;

  private final DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public LoansTransactionHistoryViewModel_Factory(
      DependencyProvider<GetTransactionsUseCase> getTransactionsUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getTransactionsUseCaseProvider = getTransactionsUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public LoansTransactionHistoryViewModel get() {
    LoansTransactionHistoryViewModel instance = newInstance(getTransactionsUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static LoansTransactionHistoryViewModel_Factory create(
      DependencyProvider<GetTransactionsUseCase> getTransactionsUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new LoansTransactionHistoryViewModel_Factory(getTransactionsUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static LoansTransactionHistoryViewModel newInstance(GetTransactionsUseCase getTransactionsUseCase,
      NetworkCheckUseCase checkForNetworkUseCase) {
    return new LoansTransactionHistoryViewModel(getTransactionsUseCase, checkForNetworkUseCase);
  }
}
