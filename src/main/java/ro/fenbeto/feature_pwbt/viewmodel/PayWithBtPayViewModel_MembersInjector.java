/*
 * Injects dependencies into a PayWithBtPayViewModel. It keeps the provider given at construction,
 * and injectMembers fetches a NoInternetCheckUseCase from it and hands it on through
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.feature_pwbt.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PayWithBtPayViewModel_MembersInjector implements ZoomImageViewZoomVariables<PayWithBtPayViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PayWithBtPayViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<PayWithBtPayViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PayWithBtPayViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PayWithBtPayViewModel instance) {
    // The provider is queried on each injectMembers call, so each instance gets whatever get
    // returns at that moment rather than a value captured in the constructor.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
