/*
 * Builds CreditCardIncreaseLimitAgreementsViewModel objects from two stored holders, one yielding
 * an AnafDocumentsUrlUseCase and one a ProvideUserStepUseCase. The constructor and create() only
 * keep the holders. get() pulls one object from each and hands both to newInstance(), which calls
 * the view model constructor with them in the same order.
 */
package ro.fenbeto.credit_card.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.AnafDocumentsUrlUseCase;
import shared.ProvideUserStepUseCase;
import o.breakIfDocTypeMissing;

public final class CreditCardIncreaseLimitAgreementsViewModel_Factory implements breakIfDocTypeMissing<CreditCardIncreaseLimitAgreementsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<AnafDocumentsUrlUseCase> getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ProvideUserStepUseCase> provideUserStepUseCaseCreditCardProvider;

  public CreditCardIncreaseLimitAgreementsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<AnafDocumentsUrlUseCase> getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ProvideUserStepUseCase> provideUserStepUseCaseCreditCardProvider) {
    // Holders are kept as given, with no null check. A null holder shows up as a
    // NullPointerException only when get() calls it.
    this.getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider = getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider;
    this.provideUserStepUseCaseCreditCardProvider = provideUserStepUseCaseCreditCardProvider;
  }

  @Override
  public CreditCardIncreaseLimitAgreementsViewModel get() {
    // Arguments are evaluated left to right, so the AnafDocumentsUrlUseCase holder is queried
    // before the ProvideUserStepUseCase holder. If the first one throws, the second is never
    // asked. Each successful call yields a new view model.
    return newInstance(getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider.get(), provideUserStepUseCaseCreditCardProvider.get());
  }

  public static CreditCardIncreaseLimitAgreementsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<AnafDocumentsUrlUseCase> getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ProvideUserStepUseCase> provideUserStepUseCaseCreditCardProvider) {
    return new CreditCardIncreaseLimitAgreementsViewModel_Factory(getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider, provideUserStepUseCaseCreditCardProvider);
  }

  public static CreditCardIncreaseLimitAgreementsViewModel newInstance(
      AnafDocumentsUrlUseCase getCreditCardIncreaseLimitAnafDocumentsUrlUseCase,
      ProvideUserStepUseCase provideUserStepUseCaseCreditCard) {
    return new CreditCardIncreaseLimitAgreementsViewModel(getCreditCardIncreaseLimitAnafDocumentsUrlUseCase, provideUserStepUseCaseCreditCard);
  }
}
