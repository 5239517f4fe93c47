/*
 * Injects the NoInternetCheckUseCase member into an FxAddCardViewModel that already exists, by
 * delegating to ComposeViewModel_MembersInjector. This is the same member step that
 * FxAddCardViewModel_Factory.get runs after construction, and create returns the injector typed as
 * the ZoomImageViewZoomVariables interface.
 */
package ro.fenbeto.fx.viewmodel.cards;

import shared.NoInternetCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxAddCardViewModel_MembersInjector implements ZoomImageViewZoomVariables<FxAddCardViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FxAddCardViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<FxAddCardViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxAddCardViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(FxAddCardViewModel instance) {
    // The provider is asked at injection time, not at construction, so each injected instance gets
    // whatever the provider hands out at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
