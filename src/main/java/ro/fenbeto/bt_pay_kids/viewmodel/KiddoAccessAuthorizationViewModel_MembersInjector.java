/*
 * Injects members into a KiddoAccessAuthorizationViewModel that is already built. The provider
 * given to the constructor or to create is asked for a NoInternetCheckUseCase on each
 * injectMembers call, and the value is set through ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class KiddoAccessAuthorizationViewModel_MembersInjector implements ZoomImageViewZoomVariables<KiddoAccessAuthorizationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public KiddoAccessAuthorizationViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<KiddoAccessAuthorizationViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoAccessAuthorizationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(KiddoAccessAuthorizationViewModel instance) {
    // The provider is called on every injection and not cached here, so what each instance
    // receives depends on how the provider itself is scoped.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
