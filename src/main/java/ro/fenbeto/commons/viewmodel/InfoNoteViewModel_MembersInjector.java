/*
 * Injects members into an InfoNoteViewModel that has already been built: the stored provider
 * yields a NoInternetCheckUseCase, and
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase places it on the instance.
 */
package ro.fenbeto.commons.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class InfoNoteViewModel_MembersInjector implements ZoomImageViewZoomVariables<InfoNoteViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public InfoNoteViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Static entry point that does the same as the constructor, so callers can build an injector
   * from just the provider.
   */
  public static ZoomImageViewZoomVariables<InfoNoteViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new InfoNoteViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(InfoNoteViewModel instance) {
    // The provider is asked again on every injection, so whether instances share one use case
    // depends on that provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
