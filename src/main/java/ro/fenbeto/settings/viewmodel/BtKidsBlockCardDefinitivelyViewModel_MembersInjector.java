/*
 * Hands a no-internet-check use case, taken from the stored provider, to an already built
 * BtKidsBlockCardDefinitivelyViewModel through ComposeViewModel_MembersInjector. It performs the
 * same step that the factory's get performs after construction.
 */
package ro.fenbeto.settings.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtKidsBlockCardDefinitivelyViewModel_MembersInjector implements ZoomImageViewZoomVariables<BtKidsBlockCardDefinitivelyViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtKidsBlockCardDefinitivelyViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<BtKidsBlockCardDefinitivelyViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtKidsBlockCardDefinitivelyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(BtKidsBlockCardDefinitivelyViewModel instance) {
    // The provider is queried on every call, so injecting twice may hand over two different
    // values, depending on the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
