/*
 * Builds ConfirmOneBillPaymentViewModel objects from four wrapped use cases. The constructor or
 * create stores the wrappers. Each get() call unwraps all four through their own get() and passes
 * the results to newInstance, which runs the view model constructor. No wrapper is read until a
 * view model is asked for.
 */
package ro.fenbeto.feature_pago.viewmodel;

import common.CheckCardFundsUseCase;
import domain.CheckForNetworkUseCase;
import domain.InitiateBillPaymentUseCase;
import domain.LoadCardsUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

/**
 * Provides the get() declared by breakIfDocTypeMissing. Each call returns a separate view model,
 * because newInstance always uses new.
 */
public final class ConfirmOneBillPaymentViewModel_Factory implements breakIfDocTypeMissing<ConfirmOneBillPaymentViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardFundsUseCase> checkCardFundsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<InitiateBillPaymentUseCase> initiateBillPaymentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public ConfirmOneBillPaymentViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardFundsUseCase> checkCardFundsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InitiateBillPaymentUseCase> initiateBillPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    // The wrappers are stored as given, with no null check, so a null one fails with a
    // NullPointerException only when get() reads it.
    this.loadCardsUseCaseProvider = loadCardsUseCaseProvider;
    this.checkCardFundsUseCaseProvider = checkCardFundsUseCaseProvider;
    this.initiateBillPaymentUseCaseProvider = initiateBillPaymentUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public ConfirmOneBillPaymentViewModel get() {
    // Java evaluates arguments left to right, so the wrappers are read in this order: cards,
    // funds, payment, network. Calling get() twice reads each of the four twice and gives two
    // distinct view models.
    return newInstance(loadCardsUseCaseProvider.get(), checkCardFundsUseCaseProvider.get(), initiateBillPaymentUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  public static ConfirmOneBillPaymentViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadCardsUseCase> loadCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardFundsUseCase> checkCardFundsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InitiateBillPaymentUseCase> initiateBillPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    // Static form of the constructor, with the same parameter order.
    return new ConfirmOneBillPaymentViewModel_Factory(loadCardsUseCaseProvider, checkCardFundsUseCaseProvider, initiateBillPaymentUseCaseProvider, checkForNetworkUseCaseProvider);
  }

  public static ConfirmOneBillPaymentViewModel newInstance(LoadCardsUseCase loadCardsUseCase,
      CheckCardFundsUseCase checkCardFundsUseCase,
      InitiateBillPaymentUseCase initiateBillPaymentUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    // Takes ready use cases instead of wrappers, so a caller that already holds them can build the
    // view model without any factory state. All four parameter types differ, so the compiler
    // rejects a swapped argument.
    return new ConfirmOneBillPaymentViewModel(loadCardsUseCase, checkCardFundsUseCase, initiateBillPaymentUseCase, checkForNetworkUseCase);
  }
}
