/*
 * Injects members into an already constructed DesignatedHolderCNPOwnerDetailsViewModel. It stores
 * one provider of NetworkCheckUseCase, and each injectMembers call asks that provider for a value
 * again. It then hands the value to ComposeViewModel_MembersInjector, which sets it on the
 * instance.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import common.NetworkCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedHolderCNPOwnerDetailsViewModel_MembersInjector implements ZoomImageViewZoomVariables<DesignatedHolderCNPOwnerDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public DesignatedHolderCNPOwnerDetailsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Builds a new injector on every call, unlike a cached singleton factory.
   */
  public static ZoomImageViewZoomVariables<DesignatedHolderCNPOwnerDetailsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedHolderCNPOwnerDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(DesignatedHolderCNPOwnerDetailsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
