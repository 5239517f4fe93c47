/*
 * Fills the injected members of an InfoOverdraftViewModel after it has been built. Each
 * injectMembers call asks the stored CapturePresenterstartDocumentVideoRecordingTimer6 for a
 * NoInternetCheckUseCase and hands it to ComposeViewModel_MembersInjector, which sets it on the
 * instance.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class InfoOverdraftViewModel_MembersInjector implements ZoomImageViewZoomVariables<InfoOverdraftViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public InfoOverdraftViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<InfoOverdraftViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new InfoOverdraftViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(InfoOverdraftViewModel instance) {
    // get() is called on each injection rather than in the constructor, so every instance receives
    // whatever the holder supplies at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
