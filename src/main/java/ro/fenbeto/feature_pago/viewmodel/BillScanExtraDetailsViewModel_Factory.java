/*
 * Builds BillScanExtraDetailsViewModel objects from providers of SendBillScanResultUseCase and
 * UpdatePagoSetupStatusUseCase. create() wraps both providers in a new factory. get() obtains one
 * value from each and passes them to newInstance, which calls the two-argument constructor.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.SendBillScanResultUseCase;
import o.breakIfDocTypeMissing;
import domain.UpdatePagoSetupStatusUseCase;

public final class BillScanExtraDetailsViewModel_Factory implements breakIfDocTypeMissing<BillScanExtraDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendBillScanResultUseCase> sendBillScanResultUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UpdatePagoSetupStatusUseCase> updatePagoSetupStatusUseCaseProvider;

  public BillScanExtraDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendBillScanResultUseCase> sendBillScanResultUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdatePagoSetupStatusUseCase> updatePagoSetupStatusUseCaseProvider) {
    this.sendBillScanResultUseCaseProvider = sendBillScanResultUseCaseProvider;
    this.updatePagoSetupStatusUseCaseProvider = updatePagoSetupStatusUseCaseProvider;
  }

  @Override
  public BillScanExtraDetailsViewModel get() {
    // The send-result provider is read before the setup-status provider. Each get() builds a
    // separate view model from newly requested use cases.
    return newInstance(sendBillScanResultUseCaseProvider.get(), updatePagoSetupStatusUseCaseProvider.get());
  }

  public static BillScanExtraDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendBillScanResultUseCase> sendBillScanResultUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdatePagoSetupStatusUseCase> updatePagoSetupStatusUseCaseProvider) {
    return new BillScanExtraDetailsViewModel_Factory(sendBillScanResultUseCaseProvider, updatePagoSetupStatusUseCaseProvider);
  }

  /**
   * A static path for callers that already hold both use cases. It adds no checks beyond those of
   * the constructor.
   */
  public static BillScanExtraDetailsViewModel newInstance(
      SendBillScanResultUseCase sendBillScanResultUseCase,
      UpdatePagoSetupStatusUseCase updatePagoSetupStatusUseCase) {
    return new BillScanExtraDetailsViewModel(sendBillScanResultUseCase, updatePagoSetupStatusUseCase);
  }
}
