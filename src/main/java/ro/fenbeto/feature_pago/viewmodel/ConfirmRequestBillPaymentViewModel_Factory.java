/*
 * Builds ConfirmRequestBillPaymentViewModel objects from seven wrapped use cases covering cards,
 * P2P settings, total amount, request initiation, fee, PDF download and network checks. The
 * factory keeps the wrappers from construction onward. Each get() unwraps every one of them and
 * forwards the results, in a fixed order, through newInstance to the view model constructor. The
 * same parameter order is repeated in the constructor, get, create and newInstance, and all four
 * must stay aligned.
 */
package ro.fenbeto.feature_pago.viewmodel;

import domain.CalculateTotalAmountUseCase;
import domain.CheckForNetworkUseCase;
import shared.DownloadPdfUseCase;
import domain.GetFeeUseCase;
import domain.InitiateRequestBillPaymentUseCase;
import domain.LoadCardsUseCase;
import domain.LoadP2PSettingsUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

/**
 * Each get() call produces a new view model. No instance is cached in this factory.
 */
public final class ConfirmRequestBillPaymentViewModel_Factory implements breakIfDocTypeMissing<ConfirmRequestBillPaymentViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoadP2PSettingsUseCase> loadP2PSettingsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CalculateTotalAmountUseCase> calculateTotalAmountUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<InitiateRequestBillPaymentUseCase> initiateRequestBillPaymentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetFeeUseCase> getFeeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DownloadPdfUseCase> downloadPdfUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public ConfirmRequestBillPaymentViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadP2PSettingsUseCase> loadP2PSettingsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CalculateTotalAmountUseCase> calculateTotalAmountUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InitiateRequestBillPaymentUseCase> initiateRequestBillPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFeeUseCase> getFeeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DownloadPdfUseCase> downloadPdfUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    // The references are kept exactly as passed and are never reassigned, since the fields are
    // final. A null wrapper is accepted here and only surfaces as a NullPointerException inside
    // get().
    this.loadCardsUseCaseProvider = loadCardsUseCaseProvider;
    this.loadP2PSettingsUseCaseProvider = loadP2PSettingsUseCaseProvider;
    this.calculateTotalAmountUseCaseProvider = calculateTotalAmountUseCaseProvider;
    this.initiateRequestBillPaymentUseCaseProvider = initiateRequestBillPaymentUseCaseProvider;
    this.getFeeUseCaseProvider = getFeeUseCaseProvider;
    this.downloadPdfUseCaseProvider = downloadPdfUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public ConfirmRequestBillPaymentViewModel get() {
    // Unwraps the seven wrappers left to right, from cards through network check, exactly once per
    // call. For example, three get() calls read the fee wrapper three times and build three
    // separate view models. Any exception thrown by a wrapper's get() stops construction, and the
    // wrappers after it are not read.
    return newInstance(loadCardsUseCaseProvider.get(), loadP2PSettingsUseCaseProvider.get(), calculateTotalAmountUseCaseProvider.get(), initiateRequestBillPaymentUseCaseProvider.get(), getFeeUseCaseProvider.get(), downloadPdfUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  public static ConfirmRequestBillPaymentViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadP2PSettingsUseCase> loadP2PSettingsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CalculateTotalAmountUseCase> calculateTotalAmountUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InitiateRequestBillPaymentUseCase> initiateRequestBillPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFeeUseCase> getFeeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DownloadPdfUseCase> downloadPdfUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    // Static equivalent of the constructor. Its seven parameters come in the same order as the
    // constructor's.
    return new ConfirmRequestBillPaymentViewModel_Factory(loadCardsUseCaseProvider, loadP2PSettingsUseCaseProvider, calculateTotalAmountUseCaseProvider, initiateRequestBillPaymentUseCaseProvider, getFeeUseCaseProvider, downloadPdfUseCaseProvider, checkForNetworkUseCaseProvider);
  }

  public static ConfirmRequestBillPaymentViewModel newInstance(LoadCardsUseCase loadCardsUseCase,
      LoadP2PSettingsUseCase loadP2PSettingsUseCase,
      CalculateTotalAmountUseCase calculateTotalAmountUseCase,
      InitiateRequestBillPaymentUseCase initiateRequestBillPaymentUseCase,
      GetFeeUseCase getFeeUseCase, DownloadPdfUseCase downloadPdfUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    // Builds the view model directly from ready use cases, skipping the wrappers.
    // DownloadPdfUseCase comes from the shared package and the other six from domain. Because the
    // seven types all differ, a reordered argument fails to compile instead of silently mixing up
    // use cases.
    return new ConfirmRequestBillPaymentViewModel(loadCardsUseCase, loadP2PSettingsUseCase, calculateTotalAmountUseCase, initiateRequestBillPaymentUseCase, getFeeUseCase, downloadPdfUseCase, checkForNetworkUseCase);
  }
}
