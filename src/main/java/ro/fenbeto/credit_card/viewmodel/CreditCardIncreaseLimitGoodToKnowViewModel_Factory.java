/*
 * Builds CreditCardIncreaseLimitGoodToKnowViewModel instances from three use cases: consent
 * sending, information-note URL lookup and network checking. Each use case is read from its own
 * CapturePresenterstartDocumentVideoRecordingTimer6 wrapper. The constructor or create() stores
 * the wrappers, and get() reads all three in that order. It forwards them to newInstance, which
 * constructs the view model.
 */
package ro.fenbeto.credit_card.viewmodel;

import domain.CheckForNetworkUseCase;
import domain.CreditCardIncreaseLimitGetInformationNoteUrlUseCase;
import domain.SendConsentUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

/**
 * Factory для создания ViewModel
 */
public final class CreditCardIncreaseLimitGoodToKnowViewModel_Factory implements breakIfDocTypeMissing<CreditCardIncreaseLimitGoodToKnowViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendConsentUseCase> sendConsentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CreditCardIncreaseLimitGetInformationNoteUrlUseCase> getCreditCardIncreaseLimitInformationNoteUrlUseCaseProvider;

  /**
   * Holds the domain.CheckForNetworkUseCase type. The MoreInformation factory injects a different
   * class with the same simple name from the common package.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public CreditCardIncreaseLimitGoodToKnowViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendConsentUseCase> sendConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CreditCardIncreaseLimitGetInformationNoteUrlUseCase> getCreditCardIncreaseLimitInformationNoteUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.sendConsentUseCaseProvider = sendConsentUseCaseProvider;
    this.getCreditCardIncreaseLimitInformationNoteUrlUseCaseProvider = getCreditCardIncreaseLimitInformationNoteUrlUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public CreditCardIncreaseLimitGoodToKnowViewModel get() {
    // Reads the wrappers in argument order: consent, then note URL, then network. Every call
    // returns a new view model. A null wrapper surfaces here as a NullPointerException, not at
    // construction.
    return newInstance(sendConsentUseCaseProvider.get(), getCreditCardIncreaseLimitInformationNoteUrlUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  public static CreditCardIncreaseLimitGoodToKnowViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendConsentUseCase> sendConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CreditCardIncreaseLimitGetInformationNoteUrlUseCase> getCreditCardIncreaseLimitInformationNoteUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new CreditCardIncreaseLimitGoodToKnowViewModel_Factory(sendConsentUseCaseProvider, getCreditCardIncreaseLimitInformationNoteUrlUseCaseProvider, checkForNetworkUseCaseProvider);
  }

  public static CreditCardIncreaseLimitGoodToKnowViewModel newInstance(
      SendConsentUseCase sendConsentUseCase,
      CreditCardIncreaseLimitGetInformationNoteUrlUseCase getCreditCardIncreaseLimitInformationNoteUrlUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    // Can be used without a factory when the three use cases are already at hand. Its argument
    // order matches the view model constructor.
    return new CreditCardIncreaseLimitGoodToKnowViewModel(sendConsentUseCase, getCreditCardIncreaseLimitInformationNoteUrlUseCase, checkForNetworkUseCase);
  }
}
