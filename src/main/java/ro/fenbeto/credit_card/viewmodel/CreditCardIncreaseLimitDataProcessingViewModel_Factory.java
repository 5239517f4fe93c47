/*
 * Builds CreditCardIncreaseLimitDataProcessingViewModel objects, each given a
 * CheckCreditCardIncreaseLimitOfferStatusUseCase. The factory stores one holder. get() draws the
 * use case from the holder and passes it to newInstance(). newInstance() can also be used on its
 * own with an existing use case object.
 */
package ro.fenbeto.credit_card.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.CheckCreditCardIncreaseLimitOfferStatusUseCase;
import o.breakIfDocTypeMissing;

public final class CreditCardIncreaseLimitDataProcessingViewModel_Factory implements breakIfDocTypeMissing<CreditCardIncreaseLimitDataProcessingViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardIncreaseLimitOfferStatusUseCase> checkCreditCardIncreaseLimitOfferStatusUseCaseProvider;

  public CreditCardIncreaseLimitDataProcessingViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardIncreaseLimitOfferStatusUseCase> checkCreditCardIncreaseLimitOfferStatusUseCaseProvider) {
    // Stored unchecked. A null holder only fails, with a NullPointerException, when get() runs.
    this.checkCreditCardIncreaseLimitOfferStatusUseCaseProvider = checkCreditCardIncreaseLimitOfferStatusUseCaseProvider;
  }

  @Override
  public CreditCardIncreaseLimitDataProcessingViewModel get() {
    // A new view model is built on every call. The use case it receives is whatever the holder
    // returns, which may be the same object each time.
    return newInstance(checkCreditCardIncreaseLimitOfferStatusUseCaseProvider.get());
  }

  public static CreditCardIncreaseLimitDataProcessingViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardIncreaseLimitOfferStatusUseCase> checkCreditCardIncreaseLimitOfferStatusUseCaseProvider) {
    return new CreditCardIncreaseLimitDataProcessingViewModel_Factory(checkCreditCardIncreaseLimitOfferStatusUseCaseProvider);
  }

  public static CreditCardIncreaseLimitDataProcessingViewModel newInstance(
      CheckCreditCardIncreaseLimitOfferStatusUseCase checkCreditCardIncreaseLimitOfferStatusUseCase) {
    return new CreditCardIncreaseLimitDataProcessingViewModel(checkCreditCardIncreaseLimitOfferStatusUseCase);
  }
}
