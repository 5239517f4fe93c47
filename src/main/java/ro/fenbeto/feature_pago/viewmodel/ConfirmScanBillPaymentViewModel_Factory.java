/*
 * Builds ConfirmScanBillPaymentViewModel objects from six wrapped use cases: cards, fund checks,
 * frequent-scan storage, bill payment initiation, network checks and partial payments. The
 * wrappers are stored once. Each get() unwraps all six and passes them to newInstance, which calls
 * the view model constructor. The parameter order is the same across the constructor, get, create
 * and newInstance.
 */
package ro.fenbeto.feature_pago.viewmodel;

import common.CheckCardFundsUseCase;
import domain.CheckForNetworkUseCase;
import common.GetPagoPartialPaymentsUseCase;
import domain.InitiateBillPaymentUseCase;
import domain.LoadCardsUseCase;
import domain.StoreFrequentScanUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

/**
 * Every get() call returns a distinct view model built with new. Nothing is cached here.
 */
public final class ConfirmScanBillPaymentViewModel_Factory implements breakIfDocTypeMissing<ConfirmScanBillPaymentViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardFundsUseCase> checkCardFundsUseCaseProvider;

  /**
   * Holds the wrapper for StoreFrequentScanUseCase. Its result is the third argument handed to
   * newInstance.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<StoreFrequentScanUseCase> storeFrequentScanProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<InitiateBillPaymentUseCase> initiateBillPaymentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPagoPartialPaymentsUseCase> getPagoPartialPaymentsUseCaseProvider;

  public ConfirmScanBillPaymentViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardFundsUseCase> checkCardFundsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<StoreFrequentScanUseCase> storeFrequentScanProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InitiateBillPaymentUseCase> initiateBillPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPagoPartialPaymentsUseCase> getPagoPartialPaymentsUseCaseProvider) {
    // The fields are final and assigned once, with no null checks. A missing wrapper shows up only
    // when get() dereferences it.
    this.loadCardsUseCaseProvider = loadCardsUseCaseProvider;
    this.checkCardFundsUseCaseProvider = checkCardFundsUseCaseProvider;
    this.storeFrequentScanProvider = storeFrequentScanProvider;
    this.initiateBillPaymentUseCaseProvider = initiateBillPaymentUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getPagoPartialPaymentsUseCaseProvider = getPagoPartialPaymentsUseCaseProvider;
  }

  @Override
  public ConfirmScanBillPaymentViewModel get() {
    // Reads the six wrappers left to right, once each per call. If one wrapper's get() throws, the
    // wrappers after it are not read and no view model is built.
    return newInstance(loadCardsUseCaseProvider.get(), checkCardFundsUseCaseProvider.get(), storeFrequentScanProvider.get(), initiateBillPaymentUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getPagoPartialPaymentsUseCaseProvider.get());
  }

  public static ConfirmScanBillPaymentViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardFundsUseCase> checkCardFundsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<StoreFrequentScanUseCase> storeFrequentScanProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InitiateBillPaymentUseCase> initiateBillPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPagoPartialPaymentsUseCase> getPagoPartialPaymentsUseCaseProvider) {
    // Static alternative to the constructor, with identical parameter order.
    return new ConfirmScanBillPaymentViewModel_Factory(loadCardsUseCaseProvider, checkCardFundsUseCaseProvider, storeFrequentScanProvider, initiateBillPaymentUseCaseProvider, checkForNetworkUseCaseProvider, getPagoPartialPaymentsUseCaseProvider);
  }

  public static ConfirmScanBillPaymentViewModel newInstance(LoadCardsUseCase loadCardsUseCase,
      CheckCardFundsUseCase checkCardFundsUseCase,
      StoreFrequentScanUseCase storeFrequentScanUseCase,
      InitiateBillPaymentUseCase initiateBillPaymentUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      GetPagoPartialPaymentsUseCase getPagoPartialPaymentsUseCase) {
    // Accepts already-obtained use cases, mixing types from the common and domain packages. The
    // six types are all different, so the compiler catches any misordered argument.
    return new ConfirmScanBillPaymentViewModel(loadCardsUseCase, checkCardFundsUseCase, storeFrequentScanUseCase, initiateBillPaymentUseCase, checkForNetworkUseCase, getPagoPartialPaymentsUseCase);
  }
}
