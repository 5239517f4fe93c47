/*
 * Builds CreditCardIncreaseLimitOfferViewModel instances from six use cases: network checking,
 * fetching the current offer, fetching a new offer, sending an offer, getting the contract URL and
 * GetMatrixHceCardUseCase. Each use case is held in its own
 * CapturePresenterstartDocumentVideoRecordingTimer6 wrapper, stored once by the constructor or
 * create(). Every get() reads the six wrappers in that fixed order and hands the results to
 * newInstance, where the view model constructor is called. A change to that constructor's
 * parameters therefore needs matching edits in newInstance, get(), create() and this factory's
 * constructor.
 */
package ro.fenbeto.credit_card.viewmodel;

import domain.CheckForNetworkUseCase;
import common.GetCreditCardIncreaseLimitContractUrlUseCase;
import domain.GetCreditCardIncreaseLimitNewOfferUseCase;
import domain.GetCreditCardIncreaseLimitOfferUseCase;
import common.GetMatrixHceCardUseCase;
import domain.SendCreditCardIncreaseLimitOfferUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

/**
 * Factory для создания ViewModel
 */
public final class CreditCardIncreaseLimitOfferViewModel_Factory implements breakIfDocTypeMissing<CreditCardIncreaseLimitOfferViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitOfferUseCase> getCreditCardIncreaseLimitOfferUseCaseProvider;

  /**
   * This wrapper is kept apart from the offer wrapper above. The view model receives
   * GetCreditCardIncreaseLimitOfferUseCase and GetCreditCardIncreaseLimitNewOfferUseCase as
   * separate arguments.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitNewOfferUseCase> getCreditCardIncreaseLimitNewOfferUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditCardIncreaseLimitOfferUseCase> sendCreditCardIncreaseLimitOfferUseCaseProvider;

  /**
   * Unlike the offer use cases, GetCreditCardIncreaseLimitContractUrlUseCase and
   * GetMatrixHceCardUseCase come from the common package rather than domain.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitContractUrlUseCase> getCreditCardIncreaseLimitContractUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

  /**
   * Stores the six wrappers without checks. A null one goes unnoticed until get() calls it and
   * throws a NullPointerException.
   */
  public CreditCardIncreaseLimitOfferViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitOfferUseCase> getCreditCardIncreaseLimitOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitNewOfferUseCase> getCreditCardIncreaseLimitNewOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditCardIncreaseLimitOfferUseCase> sendCreditCardIncreaseLimitOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitContractUrlUseCase> getCreditCardIncreaseLimitContractUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getCreditCardIncreaseLimitOfferUseCaseProvider = getCreditCardIncreaseLimitOfferUseCaseProvider;
    this.getCreditCardIncreaseLimitNewOfferUseCaseProvider = getCreditCardIncreaseLimitNewOfferUseCaseProvider;
    this.sendCreditCardIncreaseLimitOfferUseCaseProvider = sendCreditCardIncreaseLimitOfferUseCaseProvider;
    this.getCreditCardIncreaseLimitContractUrlUseCaseProvider = getCreditCardIncreaseLimitContractUrlUseCaseProvider;
    this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
  }

  @Override
  public CreditCardIncreaseLimitOfferViewModel get() {
    // Java evaluates the arguments left to right, so the network wrapper is read first and
    // GetMatrixHceCardUseCase last. Each call returns a new view model, while whether the use
    // cases are new depends on the wrappers.
    return newInstance(checkForNetworkUseCaseProvider.get(), getCreditCardIncreaseLimitOfferUseCaseProvider.get(), getCreditCardIncreaseLimitNewOfferUseCaseProvider.get(), sendCreditCardIncreaseLimitOfferUseCaseProvider.get(), getCreditCardIncreaseLimitContractUrlUseCaseProvider.get(), getMatrixHceCardUseCaseProvider.get());
  }

  public static CreditCardIncreaseLimitOfferViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitOfferUseCase> getCreditCardIncreaseLimitOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitNewOfferUseCase> getCreditCardIncreaseLimitNewOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditCardIncreaseLimitOfferUseCase> sendCreditCardIncreaseLimitOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitContractUrlUseCase> getCreditCardIncreaseLimitContractUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider) {
    // Returns a new factory per call, with the wrappers in the same order as the constructor
    // parameters.
    return new CreditCardIncreaseLimitOfferViewModel_Factory(checkForNetworkUseCaseProvider, getCreditCardIncreaseLimitOfferUseCaseProvider, getCreditCardIncreaseLimitNewOfferUseCaseProvider, sendCreditCardIncreaseLimitOfferUseCaseProvider, getCreditCardIncreaseLimitContractUrlUseCaseProvider, getMatrixHceCardUseCaseProvider);
  }

  public static CreditCardIncreaseLimitOfferViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase,
      GetCreditCardIncreaseLimitOfferUseCase getCreditCardIncreaseLimitOfferUseCase,
      GetCreditCardIncreaseLimitNewOfferUseCase getCreditCardIncreaseLimitNewOfferUseCase,
      SendCreditCardIncreaseLimitOfferUseCase sendCreditCardIncreaseLimitOfferUseCase,
      GetCreditCardIncreaseLimitContractUrlUseCase getCreditCardIncreaseLimitContractUrlUseCase,
      GetMatrixHceCardUseCase getMatrixHceCardUseCase) {
    // The six arguments keep the view model constructor's order. All six types differ, so a
    // misordering would not compile.
    return new CreditCardIncreaseLimitOfferViewModel(checkForNetworkUseCase, getCreditCardIncreaseLimitOfferUseCase, getCreditCardIncreaseLimitNewOfferUseCase, sendCreditCardIncreaseLimitOfferUseCase, getCreditCardIncreaseLimitContractUrlUseCase, getMatrixHceCardUseCase);
  }
}
