/*
 * Builds ConfirmMultipleBillsPaymentViewModel objects from four providers: LoadCardsUseCase,
 * CheckCardFundsUseCase, InitiateBillPaymentUseCase and CheckForNetworkUseCase. create() or the
 * public constructor stores them. get() requests one value from each and passes the four to
 * newInstance, which forwards them to the constructor. The use case types come from three packages
 * (common, domain and shared), so the imports fix which classes the providers must supply.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.CheckCardFundsUseCase;
import domain.LoadCardsUseCase;
import common.InitiateBillPaymentUseCase;
import o.breakIfDocTypeMissing;
import shared.CheckForNetworkUseCase;

public final class ConfirmMultipleBillsPaymentViewModel_Factory implements breakIfDocTypeMissing<ConfirmMultipleBillsPaymentViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardFundsUseCase> checkCardFundsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<InitiateBillPaymentUseCase> initiateBillPaymentUseCaseProvider;

  /**
   * This provider must supply the CheckForNetworkUseCase from the shared package, not the domain
   * one used by the bill payment details factory.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public ConfirmMultipleBillsPaymentViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardFundsUseCase> checkCardFundsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InitiateBillPaymentUseCase> initiateBillPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.loadCardsUseCaseProvider = loadCardsUseCaseProvider;
    this.checkCardFundsUseCaseProvider = checkCardFundsUseCaseProvider;
    this.initiateBillPaymentUseCaseProvider = initiateBillPaymentUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public ConfirmMultipleBillsPaymentViewModel get() {
    // All four providers are read on each call, in the order cards, funds check, payment start,
    // then network check, and every call gives a new view model.
    return newInstance(loadCardsUseCaseProvider.get(), checkCardFundsUseCaseProvider.get(), initiateBillPaymentUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  public static ConfirmMultipleBillsPaymentViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardFundsUseCase> checkCardFundsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InitiateBillPaymentUseCase> initiateBillPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new ConfirmMultipleBillsPaymentViewModel_Factory(loadCardsUseCaseProvider, checkCardFundsUseCaseProvider, initiateBillPaymentUseCaseProvider, checkForNetworkUseCaseProvider);
  }

  /**
   * The parameter order here must mirror both get() and the view model constructor. Callers
   * holding the use cases can call this directly and bypass the providers.
   */
  public static ConfirmMultipleBillsPaymentViewModel newInstance(LoadCardsUseCase loadCardsUseCase,
      CheckCardFundsUseCase checkCardFundsUseCase,
      InitiateBillPaymentUseCase initiateBillPaymentUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new ConfirmMultipleBillsPaymentViewModel(loadCardsUseCase, checkCardFundsUseCase, initiateBillPaymentUseCase, checkForNetworkUseCase);
  }
}
