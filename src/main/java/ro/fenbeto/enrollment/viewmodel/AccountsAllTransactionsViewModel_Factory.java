package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import repackaged.Provider;
import repackaged.GetAccountPendingTransactionsUseCase;
import repackaged.GetAccountTransactionsUseCase;
import repackaged.NoInternetCheckUseCase;
import repackaged.Factory;
import repackaged.ReportingMetricsUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountsAllTransactionsViewModel_Factory implements Factory<AccountsAllTransactionsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetAccountPendingTransactionsUseCase> getAccountPendingTransactionsUseCaseProvider;

  private final Provider<GetAccountTransactionsUseCase> getAccountTransactionsUseCaseProvider;

  private final Provider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountsAllTransactionsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAccountPendingTransactionsUseCase> getAccountPendingTransactionsUseCaseProvider,
      Provider<GetAccountTransactionsUseCase> getAccountTransactionsUseCaseProvider,
      Provider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAccountPendingTransactionsUseCaseProvider = getAccountPendingTransactionsUseCaseProvider;
    this.getAccountTransactionsUseCaseProvider = getAccountTransactionsUseCaseProvider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountsAllTransactionsViewModel get() {
    AccountsAllTransactionsViewModel instance = newInstance(savedStateHandleProvider.get(), getAccountPendingTransactionsUseCaseProvider.get(), getAccountTransactionsUseCaseProvider.get(), reportingMetricsUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AccountsAllTransactionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAccountPendingTransactionsUseCase> getAccountPendingTransactionsUseCaseProvider,
      Provider<GetAccountTransactionsUseCase> getAccountTransactionsUseCaseProvider,
      Provider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountsAllTransactionsViewModel_Factory(savedStateHandleProvider, getAccountPendingTransactionsUseCaseProvider, getAccountTransactionsUseCaseProvider, reportingMetricsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static AccountsAllTransactionsViewModel newInstance(
      SavedStateHandle savedStateHandle,
      GetAccountPendingTransactionsUseCase getAccountPendingTransactionsUseCase,
      GetAccountTransactionsUseCase getAccountTransactionsUseCase,
      ReportingMetricsUseCase reportingMetricsUseCase) {
    return new AccountsAllTransactionsViewModel(savedStateHandle, getAccountPendingTransactionsUseCase, getAccountTransactionsUseCase, reportingMetricsUseCase);
  }
}
