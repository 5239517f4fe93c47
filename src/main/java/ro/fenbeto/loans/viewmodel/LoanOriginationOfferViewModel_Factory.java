/*
 * Creates LoanOriginationOfferViewModel instances from four providers. The first two providers
 * supply the constructor arguments through newInstance. The other two are then injected as
 * members, the same way the members injector does it, before the instance is returned. Each get
 * call builds a new view model and queries all four providers again.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import core.GetLoanOriginationOfferUseCase;
import shared.NoInternetCheckUseCase;
import domain.SaveStepUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Implements the same breakIfDocTypeMissing interface as the key factory, with get as its only
 * point of production.
 */
public final class LoanOriginationOfferViewModel_Factory implements breakIfDocTypeMissing<LoanOriginationOfferViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLoanOriginationOfferUseCase> getLoanOriginationOfferUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveStepUseCase> saveStepUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public LoanOriginationOfferViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLoanOriginationOfferUseCase> getLoanOriginationOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveStepUseCase> saveStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.getLoanOriginationOfferUseCaseProvider = getLoanOriginationOfferUseCaseProvider;
    this.saveStepUseCaseProvider = saveStepUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationOfferViewModel get() {
    // The constructor takes only the offer and save-step use cases; the other two dependencies are
    // set after construction.
    LoanOriginationOfferViewModel instance = newInstance(getLoanOriginationOfferUseCaseProvider.get(), saveStepUseCaseProvider.get());
    // The fields are injected before the instance is returned, so callers never see a view model
    // that is missing its no-internet check or last-step use case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  /**
   * A static factory with the same parameters as the constructor. It returns a new factory on each
   * call.
   */
  public static LoanOriginationOfferViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLoanOriginationOfferUseCase> getLoanOriginationOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveStepUseCase> saveStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationOfferViewModel_Factory(getLoanOriginationOfferUseCaseProvider, saveStepUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Builds the view model with only its constructor arguments. Callers that use this method
   * directly must inject the two member fields themselves.
   */
  public static LoanOriginationOfferViewModel newInstance(GetLoanOriginationOfferUseCase getLoanOriginationOfferUseCase,
      SaveStepUseCase saveStepUseCase) {
    return new LoanOriginationOfferViewModel(getLoanOriginationOfferUseCase, saveStepUseCase);
  }
}
