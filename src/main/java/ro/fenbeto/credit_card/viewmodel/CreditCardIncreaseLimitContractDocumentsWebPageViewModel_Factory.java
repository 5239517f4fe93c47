/*
 * Builds CreditCardIncreaseLimitContractDocumentsWebPageViewModel objects around one
 * SendCreditCardIncreaseLimitContractStatusUseCase. The only state is the holder for that use
 * case. get() pulls an object from the holder and hands it to newInstance(), which calls the view
 * model constructor. create() just wraps the public constructor.
 */
package ro.fenbeto.credit_card.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.SendCreditCardIncreaseLimitContractStatusUseCase;
import o.breakIfDocTypeMissing;

public final class CreditCardIncreaseLimitContractDocumentsWebPageViewModel_Factory implements breakIfDocTypeMissing<CreditCardIncreaseLimitContractDocumentsWebPageViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditCardIncreaseLimitContractStatusUseCase> sendCreditCardIncreaseLimitContractStatusUseCaseProvider;

  public CreditCardIncreaseLimitContractDocumentsWebPageViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditCardIncreaseLimitContractStatusUseCase> sendCreditCardIncreaseLimitContractStatusUseCaseProvider) {
    // There is no null check here. A null holder fails with a NullPointerException when get()
    // runs.
    this.sendCreditCardIncreaseLimitContractStatusUseCaseProvider = sendCreditCardIncreaseLimitContractStatusUseCaseProvider;
  }

  @Override
  public CreditCardIncreaseLimitContractDocumentsWebPageViewModel get() {
    // Every call builds a fresh view model. If the holder's get() throws, the exception passes out
    // of this method and no view model is made.
    return newInstance(sendCreditCardIncreaseLimitContractStatusUseCaseProvider.get());
  }

  public static CreditCardIncreaseLimitContractDocumentsWebPageViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditCardIncreaseLimitContractStatusUseCase> sendCreditCardIncreaseLimitContractStatusUseCaseProvider) {
    return new CreditCardIncreaseLimitContractDocumentsWebPageViewModel_Factory(sendCreditCardIncreaseLimitContractStatusUseCaseProvider);
  }

  public static CreditCardIncreaseLimitContractDocumentsWebPageViewModel newInstance(
      SendCreditCardIncreaseLimitContractStatusUseCase sendCreditCardIncreaseLimitContractStatusUseCase) {
    return new CreditCardIncreaseLimitContractDocumentsWebPageViewModel(sendCreditCardIncreaseLimitContractStatusUseCase);
  }
}
