package ro.fenbeto.credit_card.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase;
import o.ProvideUserStepUseCaseCreditCard;
import o.breakIfDocTypeMissing;

/**
 * Builds CreditCardIncreaseLimitAgreementsViewModel from two providers and holds nothing else.
 */
public final class CreditCardIncreaseLimitAgreementsViewModel_Factory implements breakIfDocTypeMissing<CreditCardIncreaseLimitAgreementsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase> getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ProvideUserStepUseCaseCreditCard> provideUserStepUseCaseCreditCardProvider;

  public CreditCardIncreaseLimitAgreementsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase> getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ProvideUserStepUseCaseCreditCard> provideUserStepUseCaseCreditCardProvider) {
    // Not null-checked, so a null provider fails only when get() runs.
    this.getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider = getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider;
    this.provideUserStepUseCaseCreditCardProvider = provideUserStepUseCaseCreditCardProvider;
  }

  @Override
  public CreditCardIncreaseLimitAgreementsViewModel get() {
    // Both providers are queried on every call, left to right in argument order. Each call returns
    // a new view model.
    return newInstance(getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider.get(), provideUserStepUseCaseCreditCardProvider.get());
  }

  public static CreditCardIncreaseLimitAgreementsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase> getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ProvideUserStepUseCaseCreditCard> provideUserStepUseCaseCreditCardProvider) {
    return new CreditCardIncreaseLimitAgreementsViewModel_Factory(getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider, provideUserStepUseCaseCreditCardProvider);
  }

  /**
   * Builds directly from use cases the caller already has, bypassing the providers.
   */
  public static CreditCardIncreaseLimitAgreementsViewModel newInstance(
      GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase getCreditCardIncreaseLimitAnafDocumentsUrlUseCase,
      ProvideUserStepUseCaseCreditCard provideUserStepUseCaseCreditCard) {
    return new CreditCardIncreaseLimitAgreementsViewModel(getCreditCardIncreaseLimitAnafDocumentsUrlUseCase, provideUserStepUseCaseCreditCard);
  }
}
