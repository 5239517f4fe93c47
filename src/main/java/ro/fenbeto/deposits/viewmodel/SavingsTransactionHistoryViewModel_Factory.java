/*
 * Builds SavingsTransactionHistoryViewModel instances: get pulls both use cases from their
 * providers, constructs through newInstance, then injects the NoInternetCheckUseCase the way the
 * members injector does. create is the static entry point that wraps the three providers.
 */
package ro.fenbeto.deposits.viewmodel;

import common.BindingFactory;
import common.DependencyProvider;
import common.GetTransactionsUseCase;
import common.NoInternetCheckUseCase;
import shared.ReportingMetricsUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingsTransactionHistoryViewModel_Factory implements BindingFactory<SavingsTransactionHistoryViewModel> {
  /**
   * Providers are stored rather than values, so each get call fetches fresh dependencies and
   * returns a new view model.
   */
  private final DependencyProvider<GetTransactionsUseCase> getTransactionsUseCaseProvider;

  private final DependencyProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingsTransactionHistoryViewModel_Factory(
      DependencyProvider<GetTransactionsUseCase> getTransactionsUseCaseProvider,
      DependencyProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getTransactionsUseCaseProvider = getTransactionsUseCaseProvider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SavingsTransactionHistoryViewModel get() {
    // Construction comes first because member injection needs an existing instance; the
    // no-internet use case is not a constructor argument.
    SavingsTransactionHistoryViewModel instance = newInstance(getTransactionsUseCaseProvider.get(), reportingMetricsUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SavingsTransactionHistoryViewModel_Factory create(
      DependencyProvider<GetTransactionsUseCase> getTransactionsUseCaseProvider,
      DependencyProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingsTransactionHistoryViewModel_Factory(getTransactionsUseCaseProvider, reportingMetricsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model from ready values alone, with no providers and no member injection, so
   * the no-internet field stays unset here.
   */
  public static SavingsTransactionHistoryViewModel newInstance(GetTransactionsUseCase getTransactionsUseCase,
      ReportingMetricsUseCase reportingMetricsUseCase) {
    return new SavingsTransactionHistoryViewModel(getTransactionsUseCase, reportingMetricsUseCase);
  }
}
