/*
 * Builds OverdraftIncreaseLimitGoodToKnowViewModel objects from three stored holders: consent
 * sending, the information-note URL lookup and the network check from the common package. The
 * constructor and create() only store the holders, get() draws one value from each and forwards
 * them to newInstance(), and newInstance() is the single place that calls the view model
 * constructor. A change to that constructor's parameters must therefore be mirrored in
 * newInstance(), get(), create() and the constructor here.
 */
package ro.fenbeto.overdraft.viewmodel;

import common.CheckForNetworkUseCase;
import common.GetOverdraftIncreaseLimitInformationNoteUrlUseCase;
import common.SendConsentUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class OverdraftIncreaseLimitGoodToKnowViewModel_Factory implements breakIfDocTypeMissing<OverdraftIncreaseLimitGoodToKnowViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendConsentUseCase> sendConsentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitInformationNoteUrlUseCase> getOverdraftIncreaseLimitInformationNoteUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  /**
   * Holders are stored as given, without null checks, and nothing is asked of them until get()
   * runs.
   */
  public OverdraftIncreaseLimitGoodToKnowViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendConsentUseCase> sendConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitInformationNoteUrlUseCase> getOverdraftIncreaseLimitInformationNoteUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.sendConsentUseCaseProvider = sendConsentUseCaseProvider;
    this.getOverdraftIncreaseLimitInformationNoteUrlUseCaseProvider = getOverdraftIncreaseLimitInformationNoteUrlUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public OverdraftIncreaseLimitGoodToKnowViewModel get() {
    // The three holders are asked in left-to-right order, consent first and network check last,
    // and every call produces a fresh view model.
    return newInstance(sendConsentUseCaseProvider.get(), getOverdraftIncreaseLimitInformationNoteUrlUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  public static OverdraftIncreaseLimitGoodToKnowViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendConsentUseCase> sendConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitInformationNoteUrlUseCase> getOverdraftIncreaseLimitInformationNoteUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new OverdraftIncreaseLimitGoodToKnowViewModel_Factory(sendConsentUseCaseProvider, getOverdraftIncreaseLimitInformationNoteUrlUseCaseProvider, checkForNetworkUseCaseProvider);
  }

  /**
   * This method is usable without a factory instance, for callers that already hold the three use
   * cases.
   */
  public static OverdraftIncreaseLimitGoodToKnowViewModel newInstance(
      SendConsentUseCase sendConsentUseCase,
      GetOverdraftIncreaseLimitInformationNoteUrlUseCase getOverdraftIncreaseLimitInformationNoteUrlUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new OverdraftIncreaseLimitGoodToKnowViewModel(sendConsentUseCase, getOverdraftIncreaseLimitInformationNoteUrlUseCase, checkForNetworkUseCase);
  }
}
