/*
 * Builds OverdraftOfferViewModel from five use-case sources: getting the current offer, getting a
 * new offer, sending an offer, getting the documents URL and saving the offer IBAN. The
 * constructor and create only store the sources. Each get() asks all five, in field order, and
 * passes the results to newInstance. newInstance takes its arguments by position, so their order
 * must match the view model constructor's order.
 */
package ro.fenbeto.overdraft.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.GetOverdraftOfferUseCase;
import domain.GetOverdraftNewOfferUseCase;
import domain.SendOverdraftOfferUseCase;
import common.GetOverdraftDocumentsUrlUseCase;
import o.breakIfDocTypeMissing;
import domain.SaveOverdraftOfferIbanUseCase;

public final class OverdraftOfferViewModel_Factory implements breakIfDocTypeMissing<OverdraftOfferViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftOfferUseCase> getOverdraftOfferUseCaseProvider;

  /**
   * The field, the constructor parameter and the create parameter all use the name
   * getOverdraftdNewOfferUseCaseProvider, so a rename must touch all three places for the
   * constructor assignment to keep compiling.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftNewOfferUseCase> getOverdraftdNewOfferUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendOverdraftOfferUseCase> sendOverdraftOfferUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftDocumentsUrlUseCase> getOverdraftDocumentsUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveOverdraftOfferIbanUseCase> saveOverdraftOfferIbanUseCaseProvider;

  public OverdraftOfferViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftOfferUseCase> getOverdraftOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftNewOfferUseCase> getOverdraftdNewOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendOverdraftOfferUseCase> sendOverdraftOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftDocumentsUrlUseCase> getOverdraftDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveOverdraftOfferIbanUseCase> saveOverdraftOfferIbanUseCaseProvider) {
    this.getOverdraftOfferUseCaseProvider = getOverdraftOfferUseCaseProvider;
    this.getOverdraftdNewOfferUseCaseProvider = getOverdraftdNewOfferUseCaseProvider;
    this.sendOverdraftOfferUseCaseProvider = sendOverdraftOfferUseCaseProvider;
    this.getOverdraftDocumentsUrlUseCaseProvider = getOverdraftDocumentsUrlUseCaseProvider;
    this.saveOverdraftOfferIbanUseCaseProvider = saveOverdraftOfferIbanUseCaseProvider;
  }

  @Override
  public OverdraftOfferViewModel get() {
    // Every call asks each source again and returns a new view model, so two view models from one
    // factory share use case objects only if a source returns the same object twice.
    return newInstance(getOverdraftOfferUseCaseProvider.get(), getOverdraftdNewOfferUseCaseProvider.get(), sendOverdraftOfferUseCaseProvider.get(), getOverdraftDocumentsUrlUseCaseProvider.get(), saveOverdraftOfferIbanUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call and adds nothing beyond the public constructor.
   */
  public static OverdraftOfferViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftOfferUseCase> getOverdraftOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftNewOfferUseCase> getOverdraftdNewOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendOverdraftOfferUseCase> sendOverdraftOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftDocumentsUrlUseCase> getOverdraftDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveOverdraftOfferIbanUseCase> saveOverdraftOfferIbanUseCaseProvider) {
    return new OverdraftOfferViewModel_Factory(getOverdraftOfferUseCaseProvider, getOverdraftdNewOfferUseCaseProvider, sendOverdraftOfferUseCaseProvider, getOverdraftDocumentsUrlUseCaseProvider, saveOverdraftOfferIbanUseCaseProvider);
  }

  /**
   * The parameters follow the same order as the fields and get(): current offer, new offer, send,
   * documents URL, IBAN. Any change to the view model constructor's order needs the same change
   * here.
   */
  public static OverdraftOfferViewModel newInstance(
      GetOverdraftOfferUseCase getOverdraftOfferUseCase,
      GetOverdraftNewOfferUseCase getOverdraftdNewOfferUseCase,
      SendOverdraftOfferUseCase sendOverdraftOfferUseCase,
      GetOverdraftDocumentsUrlUseCase getOverdraftDocumentsUrlUseCase,
      SaveOverdraftOfferIbanUseCase saveOverdraftOfferIbanUseCase) {
    return new OverdraftOfferViewModel(getOverdraftOfferUseCase, getOverdraftdNewOfferUseCase, sendOverdraftOfferUseCase, getOverdraftDocumentsUrlUseCase, saveOverdraftOfferIbanUseCase);
  }
}
