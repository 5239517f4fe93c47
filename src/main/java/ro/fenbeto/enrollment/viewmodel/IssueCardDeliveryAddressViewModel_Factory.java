/*
 * Builds IssueCardDeliveryAddressViewModel objects from four dependency holders. The constructor
 * or the static create stores one CapturePresenterstartDocumentVideoRecordingTimer6 per use case.
 * Each get() call pulls a value from all four holders and passes them to newInstance, which calls
 * the view model constructor. Callers that already have the use cases can call newInstance
 * directly and skip the holders.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import o.GetCardDeliveryTncLinkUseCase;
import domain.GetIssuedCardDeliveryDataUseCase;
import domain.SendIssuedCardConsentUseCase;
import domain.CheckForNetworkUseCase;

public final class IssueCardDeliveryAddressViewModel_Factory implements breakIfDocTypeMissing<IssueCardDeliveryAddressViewModel> {
  /**
   * The four holder fields are set once in the constructor and never reassigned. Their order
   * matches the parameter order of the view model constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDeliveryTncLinkUseCase> getCardDeliveryTncLinkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetIssuedCardDeliveryDataUseCase> getIssuedCardDeliveryDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendIssuedCardConsentUseCase> sendIssuedCardConsentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public IssueCardDeliveryAddressViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDeliveryTncLinkUseCase> getCardDeliveryTncLinkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetIssuedCardDeliveryDataUseCase> getIssuedCardDeliveryDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendIssuedCardConsentUseCase> sendIssuedCardConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.getCardDeliveryTncLinkUseCaseProvider = getCardDeliveryTncLinkUseCaseProvider;
    this.getIssuedCardDeliveryDataUseCaseProvider = getIssuedCardDeliveryDataUseCaseProvider;
    this.sendIssuedCardConsentUseCaseProvider = sendIssuedCardConsentUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public IssueCardDeliveryAddressViewModel get() {
    // The four get() calls run left to right in parameter order. Each call of this method builds a
    // new IssueCardDeliveryAddressViewModel, and nothing here caches it, so a caller that needs
    // one shared instance must keep it.
    return newInstance(getCardDeliveryTncLinkUseCaseProvider.get(), getIssuedCardDeliveryDataUseCaseProvider.get(), sendIssuedCardConsentUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a fresh factory each time, unlike the
   * factories here that hand out one shared InstanceHolder copy.
   */
  public static IssueCardDeliveryAddressViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDeliveryTncLinkUseCase> getCardDeliveryTncLinkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetIssuedCardDeliveryDataUseCase> getIssuedCardDeliveryDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendIssuedCardConsentUseCase> sendIssuedCardConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new IssueCardDeliveryAddressViewModel_Factory(getCardDeliveryTncLinkUseCaseProvider, getIssuedCardDeliveryDataUseCaseProvider, sendIssuedCardConsentUseCaseProvider, checkForNetworkUseCaseProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order. No null check happens here, so any
   * such check is left to IssueCardDeliveryAddressViewModel.
   */
  public static IssueCardDeliveryAddressViewModel newInstance(
      GetCardDeliveryTncLinkUseCase getCardDeliveryTncLinkUseCase,
      GetIssuedCardDeliveryDataUseCase getIssuedCardDeliveryDataUseCase,
      SendIssuedCardConsentUseCase sendIssuedCardConsentUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new IssueCardDeliveryAddressViewModel(getCardDeliveryTncLinkUseCase, getIssuedCardDeliveryDataUseCase, sendIssuedCardConsentUseCase, checkForNetworkUseCase);
  }
}
