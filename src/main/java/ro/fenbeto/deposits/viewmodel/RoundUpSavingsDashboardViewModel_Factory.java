/*
 * Builds RoundUpSavingsDashboardViewModel instances from four providers. get first constructs the
 * view model through newInstance with three dependencies, then sets a second NetworkCheckUseCase
 * on the finished object. The constructor and create only store the providers, so nothing is
 * resolved until get runs.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.BindingProvider;
import shared.NetworkCheckUseCase;
import shared.BindingFactory;
import shared.UpdateSavingAliasUseCase;
import shared.ReportingMetricsUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class RoundUpSavingsDashboardViewModel_Factory implements BindingFactory<RoundUpSavingsDashboardViewModel> {
  /**
   * This provider and noInternetCheckUseCaseProvider have the same type. This one feeds the
   * constructor and the other feeds member injection. Swapping them would still compile.
   */
  private final BindingProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final BindingProvider<UpdateSavingAliasUseCase> updateSavingAliasUseCaseProvider;

  private final BindingProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  private final BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public RoundUpSavingsDashboardViewModel_Factory(
      BindingProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      BindingProvider<UpdateSavingAliasUseCase> updateSavingAliasUseCaseProvider,
      BindingProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.updateSavingAliasUseCaseProvider = updateSavingAliasUseCaseProvider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public RoundUpSavingsDashboardViewModel get() {
    // Every get reads each provider again, in constructor-parameter order, and returns a new view
    // model. If any provider throws, no instance is built.
    RoundUpSavingsDashboardViewModel instance = newInstance(checkForNetworkUseCase1Provider.get(), updateSavingAliasUseCaseProvider.get(), reportingMetricsUseCaseProvider.get());
    // This step runs after construction because it needs the finished instance. If it is left out,
    // the view model lacks its no-internet check.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static RoundUpSavingsDashboardViewModel_Factory create(
      BindingProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      BindingProvider<UpdateSavingAliasUseCase> updateSavingAliasUseCaseProvider,
      BindingProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new RoundUpSavingsDashboardViewModel_Factory(checkForNetworkUseCase1Provider, updateSavingAliasUseCaseProvider, reportingMetricsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Static, so code that holds concrete use cases can build the view model directly, without
   * providers. That path also skips the member injection done in get.
   */
  public static RoundUpSavingsDashboardViewModel newInstance(
      NetworkCheckUseCase checkForNetworkUseCase1,
      UpdateSavingAliasUseCase updateSavingAliasUseCase, ReportingMetricsUseCase reportingMetricsUseCase) {
    return new RoundUpSavingsDashboardViewModel(checkForNetworkUseCase1, updateSavingAliasUseCase, reportingMetricsUseCase);
  }
}
