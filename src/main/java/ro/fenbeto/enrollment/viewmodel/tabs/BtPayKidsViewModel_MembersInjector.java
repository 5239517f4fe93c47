/*
 * Sets the NoInternetCheckUseCase on an existing BtPayKidsViewModel, reading it from the stored
 * handle on each injectMembers call. The assignment itself is left to
 * ComposeViewModel_MembersInjector. create is a plain wrapper around the constructor.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsViewModel_MembersInjector implements ZoomImageViewZoomVariables<BtPayKidsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtPayKidsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<BtPayKidsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(BtPayKidsViewModel instance) {
    // This is the same step the view model factory runs after construction, so both paths set the
    // value the same way.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
