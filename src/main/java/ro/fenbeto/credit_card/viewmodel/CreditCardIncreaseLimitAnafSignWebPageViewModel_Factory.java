/*
 * Builds CreditCardIncreaseLimitAnafSignWebPageViewModel objects that need a single
 * SendCreditCardIncreaseLimitAnafDocumentsStatusUseCase. The factory keeps one holder for that use
 * case. get() takes an object from the holder and passes it to newInstance(), which calls the view
 * model constructor. create() is a static shortcut to the public constructor.
 */
package ro.fenbeto.credit_card.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.SendCreditCardIncreaseLimitAnafDocumentsStatusUseCase;
import o.breakIfDocTypeMissing;

public final class CreditCardIncreaseLimitAnafSignWebPageViewModel_Factory implements breakIfDocTypeMissing<CreditCardIncreaseLimitAnafSignWebPageViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditCardIncreaseLimitAnafDocumentsStatusUseCase> sendCreditCardIncreaseLimitAnafDocumentsStatusUseCaseProvider;

  public CreditCardIncreaseLimitAnafSignWebPageViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditCardIncreaseLimitAnafDocumentsStatusUseCase> sendCreditCardIncreaseLimitAnafDocumentsStatusUseCaseProvider) {
    // Stored as given. A null holder fails with a NullPointerException at get(), not here.
    this.sendCreditCardIncreaseLimitAnafDocumentsStatusUseCaseProvider = sendCreditCardIncreaseLimitAnafDocumentsStatusUseCaseProvider;
  }

  @Override
  public CreditCardIncreaseLimitAnafSignWebPageViewModel get() {
    // Each call constructs a new view model. Whether the use case object is shared between calls
    // depends only on what the holder's get() returns.
    return newInstance(sendCreditCardIncreaseLimitAnafDocumentsStatusUseCaseProvider.get());
  }

  public static CreditCardIncreaseLimitAnafSignWebPageViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditCardIncreaseLimitAnafDocumentsStatusUseCase> sendCreditCardIncreaseLimitAnafDocumentsStatusUseCaseProvider) {
    return new CreditCardIncreaseLimitAnafSignWebPageViewModel_Factory(sendCreditCardIncreaseLimitAnafDocumentsStatusUseCaseProvider);
  }

  public static CreditCardIncreaseLimitAnafSignWebPageViewModel newInstance(
      SendCreditCardIncreaseLimitAnafDocumentsStatusUseCase sendCreditCardIncreaseLimitAnafDocumentsStatusUseCase) {
    return new CreditCardIncreaseLimitAnafSignWebPageViewModel(sendCreditCardIncreaseLimitAnafDocumentsStatusUseCase);
  }
}
