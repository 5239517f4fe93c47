/*
 * Fills the two use-case fields of a LoanOriginationExtraInformationViewModel after it has been
 * constructed. The injector keeps one provider per dependency. On every injectMembers call it asks
 * each provider for a value and passes it to a static inject method on another injector. The
 * no-internet check goes through the shared Compose view model injector and the last-step use case
 * through the loan origination injector.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import common.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationExtraInformationViewModel_MembersInjector implements ZoomImageViewZoomVariables<LoanOriginationExtraInformationViewModel> {
  /**
   * The provider is asked once per injectMembers call, and nothing it returns is cached here, so
   * each injected instance gets whatever the provider hands out at that moment.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationExtraInformationViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  /**
   * Static factory that returns the injector as the interface type, so callers only depend on
   * ZoomImageViewZoomVariables and the two providers.
   */
  public static ZoomImageViewZoomVariables<LoanOriginationExtraInformationViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationExtraInformationViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationExtraInformationViewModel instance) {
    // The base-class field (the no-internet check) is set before the loan origination field, and
    // each provider's get is called exactly once per injection.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
