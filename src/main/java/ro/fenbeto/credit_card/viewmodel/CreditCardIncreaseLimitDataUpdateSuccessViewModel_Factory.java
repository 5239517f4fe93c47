/*
 * Builds CreditCardIncreaseLimitDataUpdateSuccessViewModel instances from two use cases, each kept
 * behind a CapturePresenterstartDocumentVideoRecordingTimer6 wrapper. The constructor or create()
 * stores the wrappers. Each get() reads one use case from each wrapper and passes both to
 * newInstance, which calls the view model constructor.
 */
package ro.fenbeto.credit_card.viewmodel;

import domain.CreditCardIncreaseLimitCompareIdDataUseCase;
import domain.CreditCardIncreaseLimitGetCurrentStepUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

/**
 * Factory для создания ViewModel
 */
public final class CreditCardIncreaseLimitDataUpdateSuccessViewModel_Factory implements breakIfDocTypeMissing<CreditCardIncreaseLimitDataUpdateSuccessViewModel> {
  /**
   * Holds the wrapper for the current-step use case. Nothing checks it for null, so a null wrapper
   * fails with a NullPointerException only when get() runs.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CreditCardIncreaseLimitGetCurrentStepUseCase> creditCardIncreaseLimitGetCurrentStepUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CreditCardIncreaseLimitCompareIdDataUseCase> creditCardIncreaseLimitCompareIdDataUseCaseProvider;

  public CreditCardIncreaseLimitDataUpdateSuccessViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CreditCardIncreaseLimitGetCurrentStepUseCase> creditCardIncreaseLimitGetCurrentStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CreditCardIncreaseLimitCompareIdDataUseCase> creditCardIncreaseLimitCompareIdDataUseCaseProvider) {
    this.creditCardIncreaseLimitGetCurrentStepUseCaseProvider = creditCardIncreaseLimitGetCurrentStepUseCaseProvider;
    this.creditCardIncreaseLimitCompareIdDataUseCaseProvider = creditCardIncreaseLimitCompareIdDataUseCaseProvider;
  }

  @Override
  public CreditCardIncreaseLimitDataUpdateSuccessViewModel get() {
    // Java evaluates the arguments left to right, so the current-step wrapper is read before the
    // compare-id one. Each call returns a new view model.
    return newInstance(creditCardIncreaseLimitGetCurrentStepUseCaseProvider.get(), creditCardIncreaseLimitCompareIdDataUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same two wrappers. Each call returns a
   * new factory.
   */
  public static CreditCardIncreaseLimitDataUpdateSuccessViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CreditCardIncreaseLimitGetCurrentStepUseCase> creditCardIncreaseLimitGetCurrentStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CreditCardIncreaseLimitCompareIdDataUseCase> creditCardIncreaseLimitCompareIdDataUseCaseProvider) {
    return new CreditCardIncreaseLimitDataUpdateSuccessViewModel_Factory(creditCardIncreaseLimitGetCurrentStepUseCaseProvider, creditCardIncreaseLimitCompareIdDataUseCaseProvider);
  }

  public static CreditCardIncreaseLimitDataUpdateSuccessViewModel newInstance(
      CreditCardIncreaseLimitGetCurrentStepUseCase creditCardIncreaseLimitGetCurrentStepUseCase,
      CreditCardIncreaseLimitCompareIdDataUseCase creditCardIncreaseLimitCompareIdDataUseCase) {
    return new CreditCardIncreaseLimitDataUpdateSuccessViewModel(creditCardIncreaseLimitGetCurrentStepUseCase, creditCardIncreaseLimitCompareIdDataUseCase);
  }
}
