/*
 * Implements ZoomImageViewZoomVariables for CloseAccountViewModel by holding one
 * CapturePresenterstartDocumentVideoRecordingTimer6 of NoInternetCheckUseCase. On each
 * injectMembers call it asks that holder for a value and passes the value, with the instance, to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. The static create method only
 * wraps the constructor. The view model must already exist before injectMembers is called, because
 * this class never builds one.
 */
package ro.fenbeto.enrollment.viewmodel;

import common.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CloseAccountViewModel_MembersInjector implements ZoomImageViewZoomVariables<CloseAccountViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CloseAccountViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<CloseAccountViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CloseAccountViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(CloseAccountViewModel instance) {
    // get() is called again on every injectMembers call, because this class keeps no value of its
    // own between calls.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
