/*
 * Builds SavingDashboardViewModel in two steps: first constructor injection of a network check use
 * case and a reporting metrics use case, then member injection of a second NetworkCheckUseCase
 * through the base class injector. The three providers are stored at construction, and each get()
 * queries every provider once and returns a newly constructed view model.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.NetworkCheckUseCase;
import shared.ReportingMetricsUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingDashboardViewModel_Factory implements ValueFactory<SavingDashboardViewModel> {
  private final ValueProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final ValueProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  /**
   * Same type as checkForNetworkUseCase1Provider but kept separate, so the constructor argument
   * and the injected member may come from different sources.
   */
  private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingDashboardViewModel_Factory(
      ValueProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      ValueProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SavingDashboardViewModel get() {
    SavingDashboardViewModel instance = newInstance(checkForNetworkUseCase1Provider.get(), reportingMetricsUseCaseProvider.get());
    // Must follow construction because it writes into the instance; a view model returned before
    // this step would lack the injected use case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SavingDashboardViewModel_Factory create(
      ValueProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      ValueProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingDashboardViewModel_Factory(checkForNetworkUseCase1Provider, reportingMetricsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only runs the constructor, so callers outside get() must inject noInternetCheckUseCase
   * themselves.
   */
  public static SavingDashboardViewModel newInstance(NetworkCheckUseCase checkForNetworkUseCase1, ReportingMetricsUseCase reportingMetricsUseCase) {
    return new SavingDashboardViewModel(checkForNetworkUseCase1, reportingMetricsUseCase);
  }
}
