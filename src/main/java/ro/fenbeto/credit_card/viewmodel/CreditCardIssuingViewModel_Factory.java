/*
 * Supplies CreditCardIssuingViewModel instances that need only a CheckCreditCardStatusUseCase,
 * which get takes from a CapturePresenterstartDocumentVideoRecordingTimer6 holder on each call and
 * passes through newInstance.
 */
package ro.fenbeto.credit_card.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.CheckCreditCardStatusUseCase;
import o.breakIfDocTypeMissing;

public final class CreditCardIssuingViewModel_Factory implements breakIfDocTypeMissing<CreditCardIssuingViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardStatusUseCase> checkCreditCardStatusUseCaseProvider;

  public CreditCardIssuingViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardStatusUseCase> checkCreditCardStatusUseCaseProvider) {
    this.checkCreditCardStatusUseCaseProvider = checkCreditCardStatusUseCaseProvider;
  }

  @Override
  public CreditCardIssuingViewModel get() {
    // Makes one holder lookup per call and returns a new view model each time, because newInstance
    // always constructs one with new.
    return newInstance(checkCreditCardStatusUseCaseProvider.get());
  }

  public static CreditCardIssuingViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardStatusUseCase> checkCreditCardStatusUseCaseProvider) {
    return new CreditCardIssuingViewModel_Factory(checkCreditCardStatusUseCaseProvider);
  }

  public static CreditCardIssuingViewModel newInstance(
      CheckCreditCardStatusUseCase checkCreditCardStatusUseCase) {
    return new CreditCardIssuingViewModel(checkCreditCardStatusUseCase);
  }
}
