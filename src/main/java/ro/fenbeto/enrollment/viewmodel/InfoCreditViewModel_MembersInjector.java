/*
 * Supplies an InfoCreditViewModel with its no-internet check use case after the object has been
 * built. The constructor or create stores a provider, and each injectMembers call asks that
 * provider for a value and hands it to the shared ComposeViewModel injector, so the view model
 * must exist before injection runs.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class InfoCreditViewModel_MembersInjector implements ZoomImageViewZoomVariables<InfoCreditViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public InfoCreditViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Does the same as the constructor but returns the instance typed as the injector interface.
   */
  public static ZoomImageViewZoomVariables<InfoCreditViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new InfoCreditViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(InfoCreditViewModel instance) {
    // The base-class helper does the actual field write, so this injector adds no logic of its
    // own.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
