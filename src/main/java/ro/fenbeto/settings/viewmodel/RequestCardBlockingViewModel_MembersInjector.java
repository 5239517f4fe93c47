/*
 * Injects members into a RequestCardBlockingViewModel that has already been built. It holds one
 * provider for NoInternetCheckUseCase, and each injectMembers call fetches a value from that
 * provider and passes it to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create
 * is a static shortcut for the constructor.
 */
package ro.fenbeto.settings.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class RequestCardBlockingViewModel_MembersInjector implements ZoomImageViewZoomVariables<RequestCardBlockingViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public RequestCardBlockingViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<RequestCardBlockingViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new RequestCardBlockingViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(RequestCardBlockingViewModel instance) {
    // The provider is queried on every injection, so whether view models share one use case
    // depends on that provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
