/*
 * Sets dependencies on a CallCenterIdentificationViewModel that has already been constructed. The
 * constructor or create() keeps the provider it is given. Each injectMembers call asks that
 * provider for a NoInternetCheckUseCase and hands it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, which does the actual assignment.
 */
package ro.fenbeto.sca.viewmodel;

import shared.NoInternetCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CallCenterIdentificationViewModel_MembersInjector implements ZoomImageViewZoomVariables<CallCenterIdentificationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CallCenterIdentificationViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<CallCenterIdentificationViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CallCenterIdentificationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(CallCenterIdentificationViewModel instance) {
    // The provider is queried on every injection, so whether two ViewModels share one use case
    // depends on that provider, not on this class.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
