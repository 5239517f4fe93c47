/*
 * Builds DepositDashboardViewModel objects. get() reads three providers and passes their values to
 * the constructor through newInstance. It then applies the NoInternetCheckUseCase value from a
 * fourth provider to the finished object via ComposeViewModel_MembersInjector. create wraps the
 * constructor, and newInstance constructs without providers or that injection.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.CheckForNetworkUseCase;
import shared.DependencyFactory;
import shared.DependencyProvider;
import shared.NoInternetCheckUseCase;
import shared.ReportingMetricsUseCase;
import shared.UpdateSavingAliasUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DepositDashboardViewModel_Factory implements DependencyFactory<DepositDashboardViewModel> {
  private final DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final DependencyProvider<UpdateSavingAliasUseCase> updateSavingAliasUseCaseProvider;

  private final DependencyProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  /**
   * Not passed to the view model's constructor; it is read only after construction, inside get().
   */
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public DepositDashboardViewModel_Factory(
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<UpdateSavingAliasUseCase> updateSavingAliasUseCaseProvider,
      DependencyProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.updateSavingAliasUseCaseProvider = updateSavingAliasUseCaseProvider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Returns a fresh object per call. Construction must come first because the injector needs the
   * instance to exist.
   */
  @Override
  public DepositDashboardViewModel get() {
    // Providers are read in the constructor's parameter order, each once per call.
    DepositDashboardViewModel instance = newInstance(checkForNetworkUseCase1Provider.get(), updateSavingAliasUseCaseProvider.get(), reportingMetricsUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static DepositDashboardViewModel_Factory create(
      DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<UpdateSavingAliasUseCase> updateSavingAliasUseCaseProvider,
      DependencyProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DepositDashboardViewModel_Factory(checkForNetworkUseCase1Provider, updateSavingAliasUseCaseProvider, reportingMetricsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes three ready use cases in constructor order. Objects built only through this method skip
   * the NoInternetCheckUseCase injection that get() performs.
   */
  public static DepositDashboardViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase1,
      UpdateSavingAliasUseCase updateSavingAliasUseCase,
      ReportingMetricsUseCase reportingMetricsUseCase) {
    return new DepositDashboardViewModel(checkForNetworkUseCase1, updateSavingAliasUseCase, reportingMetricsUseCase);
  }
}
