/*
 * Fills in the field dependencies of a LoanOriginationNeoSignContractualDocsViewModel that has
 * already been constructed. The two providers passed at creation are stored. On each injectMembers
 * call, each provider is asked for a value, and that value is handed to the static inject method
 * of the class that declares the field.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import shared.NoInternetCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationNeoSignContractualDocsViewModel_MembersInjector implements ZoomImageViewZoomVariables<LoanOriginationNeoSignContractualDocsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationNeoSignContractualDocsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  /**
   * Returns a new injector on every call, so callers that want one shared injector must keep the
   * instance themselves.
   */
  public static ZoomImageViewZoomVariables<LoanOriginationNeoSignContractualDocsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationNeoSignContractualDocsViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Both providers are queried on every injection. Whether the values are fresh or shared depends
   * on the providers.
   */
  @Override
  public void injectMembers(LoanOriginationNeoSignContractualDocsViewModel instance) {
    // The ComposeViewModel-level member is injected first, then the LoanOriginationViewModel-level
    // one, which is the same order LoanOriginationOfferViewModel_Factory uses.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
