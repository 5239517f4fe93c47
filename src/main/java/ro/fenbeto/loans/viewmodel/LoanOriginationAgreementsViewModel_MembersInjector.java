/*
 * Injects two members into a LoanOriginationAgreementsViewModel that already exists. It sets the
 * no-internet check use case through ComposeViewModel_MembersInjector and the last-step use case
 * through LoanOriginationViewModel_MembersInjector. These are the same two steps the agreements
 * factory's get() runs after construction, for instances whose constructor was called elsewhere.
 */
package ro.fenbeto.loans.viewmodel;

import shared.CheckForNetworkUseCase;
import common.GetLastStepUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationAgreementsViewModel_MembersInjector implements ZoomImageViewZoomVariables<LoanOriginationAgreementsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationAgreementsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  /**
   * Returns the interface type rather than the concrete class, so callers only see injectMembers.
   */
  public static ZoomImageViewZoomVariables<LoanOriginationAgreementsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationAgreementsViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationAgreementsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // Ordering matches the factory, with the no-internet check set before the last-step use case.
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
