/*
 * Implements ZoomImageViewZoomVariables for FreezeViewModel. injectMembers asks its stored
 * CapturePresenterstartDocumentVideoRecordingTimer6 for a NoInternetCheckUseCase value and passes
 * that value, with the existing instance, to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create only wraps the
 * constructor.
 */
package ro.fenbeto.enrollment.viewmodel;

import common.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FreezeViewModel_MembersInjector implements ZoomImageViewZoomVariables<FreezeViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FreezeViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<FreezeViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FreezeViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(FreezeViewModel instance) {
    // The same call runs inside FreezeViewModel_Factory.get(), and a fresh get() happens on every
    // injection.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
