/*
 * Builds AccountsAllTransactionsViewModel instances for the dependency graph. It holds one
 * DependencySource per dependency. get pulls the four constructor arguments, builds the view model
 * through newInstance, then sets the NoInternetCheckUseCase through
 * ComposeViewModel_MembersInjector, so construction always comes before that injection. The static
 * create and newInstance let callers build the factory or the view model directly without going
 * through get.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import core.PendingTransactionsUseCase;
import shared.BindingFactory;
import shared.DependencySource;
import shared.GetAccountTransactionsUseCase;
import shared.NoInternetCheckUseCase;
import shared.ReportingMetricsUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountsAllTransactionsViewModel_Factory implements BindingFactory<AccountsAllTransactionsViewModel> {
  private final DependencySource<SavedStateHandle> savedStateHandleProvider;

  /**
   * The declared type is PendingTransactionsUseCase; this source fills the second constructor
   * argument.
   */
  private final DependencySource<PendingTransactionsUseCase> getAccountPendingTransactionsUseCaseProvider;

  private final DependencySource<GetAccountTransactionsUseCase> getAccountTransactionsUseCaseProvider;

  private final DependencySource<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  private final DependencySource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountsAllTransactionsViewModel_Factory(
      DependencySource<SavedStateHandle> savedStateHandleProvider,
      DependencySource<PendingTransactionsUseCase> getAccountPendingTransactionsUseCaseProvider,
      DependencySource<GetAccountTransactionsUseCase> getAccountTransactionsUseCaseProvider,
      DependencySource<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      DependencySource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAccountPendingTransactionsUseCaseProvider = getAccountPendingTransactionsUseCaseProvider;
    this.getAccountTransactionsUseCaseProvider = getAccountTransactionsUseCaseProvider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountsAllTransactionsViewModel get() {
    // Each source is asked once per get call, in constructor-argument order; if one throws, no
    // view model is built.
    AccountsAllTransactionsViewModel instance = newInstance(savedStateHandleProvider.get(), getAccountPendingTransactionsUseCaseProvider.get(), getAccountTransactionsUseCaseProvider.get(), reportingMetricsUseCaseProvider.get());
    // The no-internet check is not a constructor argument, so it is set after construction;
    // returning before this step would hand out a view model without it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AccountsAllTransactionsViewModel_Factory create(
      DependencySource<SavedStateHandle> savedStateHandleProvider,
      DependencySource<PendingTransactionsUseCase> getAccountPendingTransactionsUseCaseProvider,
      DependencySource<GetAccountTransactionsUseCase> getAccountTransactionsUseCaseProvider,
      DependencySource<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      DependencySource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountsAllTransactionsViewModel_Factory(savedStateHandleProvider, getAccountPendingTransactionsUseCaseProvider, getAccountTransactionsUseCaseProvider, reportingMetricsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the four constructor arguments; a direct caller must set the NoInternetCheckUseCase
   * afterward, as get does.
   */
  public static AccountsAllTransactionsViewModel newInstance(
      SavedStateHandle savedStateHandle,
      PendingTransactionsUseCase getAccountPendingTransactionsUseCase,
      GetAccountTransactionsUseCase getAccountTransactionsUseCase,
      ReportingMetricsUseCase reportingMetricsUseCase) {
    return new AccountsAllTransactionsViewModel(savedStateHandle, getAccountPendingTransactionsUseCase, getAccountTransactionsUseCase, reportingMetricsUseCase);
  }
}
