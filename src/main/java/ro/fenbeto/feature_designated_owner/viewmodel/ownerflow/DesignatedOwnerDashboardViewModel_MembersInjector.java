/*
 * Fills a DesignatedOwnerDashboardViewModel's injected members after it is constructed. It keeps
 * the NoInternetCheckUseCase provider given to create or the constructor. On each injectMembers
 * call it takes a value from that provider and passes it, with the instance, to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.ownerflow;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class DesignatedOwnerDashboardViewModel_MembersInjector implements ZoomImageViewZoomVariables<DesignatedOwnerDashboardViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public DesignatedOwnerDashboardViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<DesignatedOwnerDashboardViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedOwnerDashboardViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(DesignatedOwnerDashboardViewModel instance) {
    // get() runs once per injection, so whether view models share a use case depends on the
    // provider passed in.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
