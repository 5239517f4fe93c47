/*
 * Injects NoInternetCheckUseCase into an already built PensionClaimViewModel. The provider is
 * stored when the injector is created and queried on every injectMembers call, so each injection
 * gets whatever the provider returns at that moment.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionClaimViewModel_MembersInjector implements ZoomImageViewZoomVariables<PensionClaimViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionClaimViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<PensionClaimViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionClaimViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PensionClaimViewModel instance) {
    // Delegates to the shared ComposeViewModel_MembersInjector helper, the same one
    // PensionDashboardViewModel_Factory uses.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
