/*
 * Injects two dependencies into an already-built LoanOriginationAnafAlreadySignedViewModel. It
 * keeps one provider for each dependency. On each injection it fetches a value from each provider
 * and hands it to the matching static inject method, NoInternetCheckUseCase first and then
 * GetLastStepUseCase.
 */
package ro.fenbeto.loans.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;
import common.GetLastStepUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationAnafAlreadySignedViewModel_MembersInjector implements ZoomImageViewZoomVariables<LoanOriginationAnafAlreadySignedViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationAnafAlreadySignedViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  /**
   * Builds a new injector on each call; nothing is cached between calls.
   */
  public static ZoomImageViewZoomVariables<LoanOriginationAnafAlreadySignedViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationAnafAlreadySignedViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationAnafAlreadySignedViewModel instance) {
    // The injection reuses ComposeViewModel_MembersInjector and
    // LoanOriginationViewModel_MembersInjector rather than setting fields here, so a change to
    // those inject methods applies to this view model too.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
