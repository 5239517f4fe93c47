/*
 * Builds LoansTransactionHistoryViewModel instances from three providers. get() resolves the
 * transaction and network-check use cases, constructs the view model through newInstance, then
 * injects the NetworkCheckUseCase member, so each returned instance has all three dependencies.
 * create() only wraps the providers; nothing is resolved until get() runs.
 */
package ro.fenbeto.loans.viewmodel;

import core.BindingFactory;
import core.DependencyProvider;
import domain.GetLoanTransactionsUseCase;
import domain.CheckForNetworkUseCase;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansTransactionHistoryViewModel_Factory implements BindingFactory<LoansTransactionHistoryViewModel> {
  private final DependencyProvider<GetLoanTransactionsUseCase> getTransactionsUseCaseProvider;

  private final DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public LoansTransactionHistoryViewModel_Factory(
      DependencyProvider<GetLoanTransactionsUseCase> getTransactionsUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getTransactionsUseCaseProvider = getTransactionsUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public LoansTransactionHistoryViewModel get() {
    // Construction comes first because member injection needs the finished instance; each get()
    // resolves fresh values from the providers.
    LoansTransactionHistoryViewModel instance = newInstance(getTransactionsUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static LoansTransactionHistoryViewModel_Factory create(
      DependencyProvider<GetLoanTransactionsUseCase> getTransactionsUseCaseProvider,
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new LoansTransactionHistoryViewModel_Factory(getTransactionsUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Passes only the two constructor dependencies and does no member injection. A caller that uses
   * it directly must inject NetworkCheckUseCase itself, for example through
   * LoansTransactionHistoryViewModel_MembersInjector.
   */
  public static LoansTransactionHistoryViewModel newInstance(GetLoanTransactionsUseCase getTransactionsUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new LoansTransactionHistoryViewModel(getTransactionsUseCase, checkForNetworkUseCase);
  }
}
