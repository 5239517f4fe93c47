/*
 * Injects the NoInternetCheckUseCase field dependency of PinSetupChangeLoginViewModel after the
 * view model is constructed. It keeps the provider, and on each injectMembers call it fetches a
 * value from it and passes that value with the instance to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PinSetupChangeLoginViewModel_MembersInjector implements ZoomImageViewZoomVariables<PinSetupChangeLoginViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PinSetupChangeLoginViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<PinSetupChangeLoginViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PinSetupChangeLoginViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PinSetupChangeLoginViewModel instance) {
    // The provider is read on each call rather than at construction, so every injected instance
    // gets whatever the provider returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
