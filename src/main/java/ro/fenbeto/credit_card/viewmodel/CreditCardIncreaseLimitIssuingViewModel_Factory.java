/*
 * Builds CreditCardIncreaseLimitIssuingViewModel instances from a single status-check use case.
 * The wrapper passed to the constructor or create() is read on each get(). Its result goes to
 * newInstance, which calls the view model constructor.
 */
package ro.fenbeto.credit_card.viewmodel;

import domain.CheckCreditCardIncreaseLimitStatusUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

/**
 * Factory для создания ViewModel
 */
public final class CreditCardIncreaseLimitIssuingViewModel_Factory implements breakIfDocTypeMissing<CreditCardIncreaseLimitIssuingViewModel> {
  /**
   * This field is not null-checked. A null wrapper only fails, with a NullPointerException, once
   * get() is called.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardIncreaseLimitStatusUseCase> checkCreditCardIncreaseLimitStatusUseCaseProvider;

  public CreditCardIncreaseLimitIssuingViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardIncreaseLimitStatusUseCase> checkCreditCardIncreaseLimitStatusUseCaseProvider) {
    this.checkCreditCardIncreaseLimitStatusUseCaseProvider = checkCreditCardIncreaseLimitStatusUseCaseProvider;
  }

  @Override
  public CreditCardIncreaseLimitIssuingViewModel get() {
    // Returns a new view model per call. Whether the status-check use case is shared between view
    // models is up to the wrapper.
    return newInstance(checkCreditCardIncreaseLimitStatusUseCaseProvider.get());
  }

  public static CreditCardIncreaseLimitIssuingViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardIncreaseLimitStatusUseCase> checkCreditCardIncreaseLimitStatusUseCaseProvider) {
    return new CreditCardIncreaseLimitIssuingViewModel_Factory(checkCreditCardIncreaseLimitStatusUseCaseProvider);
  }

  public static CreditCardIncreaseLimitIssuingViewModel newInstance(
      CheckCreditCardIncreaseLimitStatusUseCase checkCreditCardIncreaseLimitStatusUseCase) {
    return new CreditCardIncreaseLimitIssuingViewModel(checkCreditCardIncreaseLimitStatusUseCase);
  }
}
