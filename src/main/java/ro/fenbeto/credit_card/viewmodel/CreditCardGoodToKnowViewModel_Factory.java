/*
 * Builds CreditCardGoodToKnowViewModel objects from three stored holders, one each for
 * SendConsentUseCase, GetCreditCardInformationNoteUrlUseCase and CheckForNetworkUseCase. The
 * constructor and create() only keep the holders. get() asks each holder for its object and passes
 * the three results to newInstance(), which calls the view model constructor. newInstance() can
 * also be called directly with ready use case objects, which skips the holders.
 */
package ro.fenbeto.credit_card.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.CheckForNetworkUseCase;
import o.GetCreditCardInformationNoteUrlUseCase;
import domain.SendConsentUseCase;
import o.breakIfDocTypeMissing;

public final class CreditCardGoodToKnowViewModel_Factory implements breakIfDocTypeMissing<CreditCardGoodToKnowViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendConsentUseCase> sendConsentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardInformationNoteUrlUseCase> getCreditCardInformationNoteUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public CreditCardGoodToKnowViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendConsentUseCase> sendConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardInformationNoteUrlUseCase> getCreditCardInformationNoteUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    // Holders are stored with no null check, so a null one fails with a NullPointerException only
    // when get() calls it, not at construction.
    this.sendConsentUseCaseProvider = sendConsentUseCaseProvider;
    this.getCreditCardInformationNoteUrlUseCaseProvider = getCreditCardInformationNoteUrlUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public CreditCardGoodToKnowViewModel get() {
    // Java evaluates these arguments left to right, so the holders are queried in constructor
    // order and a throwing holder stops the later ones. Every call builds a new view model.
    // Whether the use cases are shared between calls depends only on what each holder returns.
    return newInstance(sendConsentUseCaseProvider.get(), getCreditCardInformationNoteUrlUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  public static CreditCardGoodToKnowViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendConsentUseCase> sendConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardInformationNoteUrlUseCase> getCreditCardInformationNoteUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new CreditCardGoodToKnowViewModel_Factory(sendConsentUseCaseProvider, getCreditCardInformationNoteUrlUseCaseProvider, checkForNetworkUseCaseProvider);
  }

  public static CreditCardGoodToKnowViewModel newInstance(
      SendConsentUseCase sendConsentUseCase,
      GetCreditCardInformationNoteUrlUseCase getCreditCardInformationNoteUrlUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    // The argument order here must match the view model constructor, which takes the same three
    // types in the same order.
    return new CreditCardGoodToKnowViewModel(sendConsentUseCase, getCreditCardInformationNoteUrlUseCase, checkForNetworkUseCase);
  }
}
