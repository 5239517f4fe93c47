/*
 * Sets NoInternetCheckUseCase on an already constructed ConfirmationWithSuccessViewModel.
 * injectMembers reads the provider on every call and delegates to
 * ComposeViewModel_MembersInjector. This is the same step the factory's get() performs after
 * construction, so both paths set the member the same way.
 */
package ro.fenbeto.commons.service.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ConfirmationWithSuccessViewModel_MembersInjector implements ZoomImageViewZoomVariables<ConfirmationWithSuccessViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public ConfirmationWithSuccessViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Returns the interface type; callers see only injectMembers.
   */
  public static ZoomImageViewZoomVariables<ConfirmationWithSuccessViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new ConfirmationWithSuccessViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(ConfirmationWithSuccessViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
