/*
 * Builds RcaPaymentSummaryViewModel objects for injection. get asks the first provider for a
 * common.CheckForNetworkUseCase and passes it to the constructor. It then asks the second provider
 * for a shared.NoInternetCheckUseCase and injects it through ComposeViewModel_MembersInjector
 * before returning. The two providers yield different types from different packages, unlike the
 * confirmation factory, where both network checks are shared.CheckForNetworkUseCase.
 */
package ro.fenbeto.pago.rca.viewmodel;

import common.CheckForNetworkUseCase;
import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class RcaPaymentSummaryViewModel_Factory implements breakIfDocTypeMissing<RcaPaymentSummaryViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public RcaPaymentSummaryViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public RcaPaymentSummaryViewModel get() {
    // The constructor value is fetched before the injected one. If it fails, the second provider
    // is not asked.
    RcaPaymentSummaryViewModel instance = newInstance(checkForNetworkUseCaseProvider.get());
    // Runs after construction, so the instance is complete before it leaves get().
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static RcaPaymentSummaryViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new RcaPaymentSummaryViewModel_Factory(checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model without member injection; the caller must set the no-internet check
   * separately.
   */
  public static RcaPaymentSummaryViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new RcaPaymentSummaryViewModel(checkForNetworkUseCase);
  }
}
