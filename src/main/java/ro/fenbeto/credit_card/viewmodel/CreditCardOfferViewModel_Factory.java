/*
 * Supplies CreditCardOfferViewModel instances wired with five offer use cases: the three Get use
 * cases for the current offer, the new offer and all offers, and the two Send use cases for an
 * offer and a selected offer. The constructor or create captures
 * CapturePresenterstartDocumentVideoRecordingTimer6 holders for them, and they are queried only
 * inside get. get passes the five results to newInstance, the one place where the view model
 * constructor is called.
 */
package ro.fenbeto.credit_card.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.GetCreditCardAllOffersUseCase;
import o.GetCreditCardNewOfferUseCase;
import o.GetCreditCardOfferUseCase;
import o.SendCreditCardOfferUseCase;
import o.SendCreditCardSelectedOfferUseCase;
import o.breakIfDocTypeMissing;

public final class CreditCardOfferViewModel_Factory
    implements breakIfDocTypeMissing<CreditCardOfferViewModel> {
  /**
   * The three Get holders come first and the two Send holders last, and that order is kept the
   * same in the constructor, create, get and newInstance.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardOfferUseCase> getCreditCardOfferUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardNewOfferUseCase> getCreditCardNewOfferUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardAllOffersUseCase> getCreditCardAllOffersUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditCardOfferUseCase> sendCreditCardOfferUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditCardSelectedOfferUseCase> sendCreditCardSelectedOfferUseCaseProvider;

  /**
   * Performs assignment only, so building the factory creates no use case; a null holder is only
   * noticed when get dereferences it.
   */
  public CreditCardOfferViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardOfferUseCase> getCreditCardOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardNewOfferUseCase> getCreditCardNewOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardAllOffersUseCase> getCreditCardAllOffersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditCardOfferUseCase> sendCreditCardOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditCardSelectedOfferUseCase> sendCreditCardSelectedOfferUseCaseProvider) {
    this.getCreditCardOfferUseCaseProvider = getCreditCardOfferUseCaseProvider;
    this.getCreditCardNewOfferUseCaseProvider = getCreditCardNewOfferUseCaseProvider;
    this.getCreditCardAllOffersUseCaseProvider = getCreditCardAllOffersUseCaseProvider;
    this.sendCreditCardOfferUseCaseProvider = sendCreditCardOfferUseCaseProvider;
    this.sendCreditCardSelectedOfferUseCaseProvider = sendCreditCardSelectedOfferUseCaseProvider;
  }

  @Override
  public CreditCardOfferViewModel get() {
    // Makes five holder lookups per call, left to right; if any holder throws, no view model is
    // built and the exception reaches the caller of get, otherwise a new view model is returned.
    return newInstance(getCreditCardOfferUseCaseProvider.get(), getCreditCardNewOfferUseCaseProvider.get(), getCreditCardAllOffersUseCaseProvider.get(), sendCreditCardOfferUseCaseProvider.get(), sendCreditCardSelectedOfferUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same five holders; it adds no caching, so two
   * create calls give two independent factories.
   */
  public static CreditCardOfferViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardOfferUseCase> getCreditCardOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardNewOfferUseCase> getCreditCardNewOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardAllOffersUseCase> getCreditCardAllOffersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditCardOfferUseCase> sendCreditCardOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditCardSelectedOfferUseCase> sendCreditCardSelectedOfferUseCaseProvider) {
    return new CreditCardOfferViewModel_Factory(getCreditCardOfferUseCaseProvider, getCreditCardNewOfferUseCaseProvider, getCreditCardAllOffersUseCaseProvider, sendCreditCardOfferUseCaseProvider, sendCreditCardSelectedOfferUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the use cases build the view model without holders; get also
   * depends on this method.
   */
  public static CreditCardOfferViewModel newInstance(
      GetCreditCardOfferUseCase getCreditCardOfferUseCase,
      GetCreditCardNewOfferUseCase getCreditCardNewOfferUseCase,
      GetCreditCardAllOffersUseCase getCreditCardAllOffersUseCase,
      SendCreditCardOfferUseCase sendCreditCardOfferUseCase,
      SendCreditCardSelectedOfferUseCase sendCreditCardSelectedOfferUseCase) {
    // Passes the five use cases on unchanged and in the order received.
    return new CreditCardOfferViewModel(getCreditCardOfferUseCase, getCreditCardNewOfferUseCase, getCreditCardAllOffersUseCase, sendCreditCardOfferUseCase, sendCreditCardSelectedOfferUseCase);
  }
}
