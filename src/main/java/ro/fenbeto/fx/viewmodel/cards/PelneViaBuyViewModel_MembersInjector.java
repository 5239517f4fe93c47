/*
 * Sets the no-internet check use case on a PelneViaBuyViewModel that already exists and never
 * constructs one itself. create() wraps the provider, and each injectMembers call asks that
 * provider for a value and hands it to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.fx.viewmodel.cards;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PelneViaBuyViewModel_MembersInjector implements ZoomImageViewZoomVariables<PelneViaBuyViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PelneViaBuyViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<PelneViaBuyViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PelneViaBuyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PelneViaBuyViewModel instance) {
    // The provider is queried on every call, so injecting the same instance twice may set a
    // different use case object.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
