/*
 * Injects a NoInternetCheckUseCase into an InterCardsTransferDetailsViewModel1 that has already
 * been constructed. The provider is stored at construction. Each injectMembers call takes a fresh
 * value from it and passes it to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase,
 * the same step the view model's factory runs after newInstance.
 */
package ro.fenbeto.p2p.viewmodel;

import common.NoInternetCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class InterCardsTransferDetailsViewModel1_MembersInjector implements ZoomImageViewZoomVariables<InterCardsTransferDetailsViewModel1> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public InterCardsTransferDetailsViewModel1_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<InterCardsTransferDetailsViewModel1> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new InterCardsTransferDetailsViewModel1_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(InterCardsTransferDetailsViewModel1 instance) {
    // The provider is queried on every call, so injecting the same instance twice can replace its
    // use case with a different one.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
