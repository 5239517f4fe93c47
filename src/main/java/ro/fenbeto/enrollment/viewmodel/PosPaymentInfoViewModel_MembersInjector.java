/*
 * Injects a NoInternetCheckUseCase into a PosPaymentInfoViewModel after it is created, through the
 * shared ComposeViewModel_MembersInjector helper.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Keeps the provider instead of the use case itself, so each injection asks the provider for a
 * value at that time.
 */
public final class PosPaymentInfoViewModel_MembersInjector implements ZoomImageViewZoomVariables<PosPaymentInfoViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PosPaymentInfoViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<PosPaymentInfoViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PosPaymentInfoViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PosPaymentInfoViewModel instance) {
    // The view model must already be constructed; only this member is set here.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
