/*
 * Creates OtherDepositDashboardViewModel instances from three providers. get() first builds the
 * view model with two use cases passed to its constructor. It then sets a third use case through
 * ComposeViewModel_MembersInjector on the finished object. Each get() queries the providers again
 * and returns a new instance, with nothing cached.
 */
package ro.fenbeto.deposits.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NetworkCheckUseCase;
import shared.ReportingMetricsUseCase;

public final class OtherDepositDashboardViewModel_Factory implements breakIfDocTypeMissing<OtherDepositDashboardViewModel> {
  /**
   * This provider and noInternetCheckUseCaseProvider share the NetworkCheckUseCase type but are
   * held separately: one feeds the constructor, the other the member injection.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public OtherDepositDashboardViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public OtherDepositDashboardViewModel get() {
    // Each constructor provider is queried exactly once per get().
    OtherDepositDashboardViewModel instance = newInstance(checkForNetworkUseCase1Provider.get(), reportingMetricsUseCaseProvider.get());
    // Member injection must follow construction because it needs the finished instance.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static OtherDepositDashboardViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new OtherDepositDashboardViewModel_Factory(checkForNetworkUseCase1Provider, reportingMetricsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model from ready values and does no member injection; callers who use it
   * directly must call injectNoInternetCheckUseCase themselves.
   */
  public static OtherDepositDashboardViewModel newInstance(
      NetworkCheckUseCase checkForNetworkUseCase1,
      ReportingMetricsUseCase reportingMetricsUseCase) {
    return new OtherDepositDashboardViewModel(checkForNetworkUseCase1, reportingMetricsUseCase);
  }
}
