/*
 * Performs the post-construction injection step for a DesignatedHolderInfoTourViewModel. It holds
 * one NetworkCheckUseCase provider, and each injectMembers call resolves it and passes the value,
 * with the already-built instance, to the shared ComposeViewModel_MembersInjector helper.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.NetworkCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedHolderInfoTourViewModel_MembersInjector implements ZoomImageViewZoomVariables<DesignatedHolderInfoTourViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public DesignatedHolderInfoTourViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Only wraps the provider in a new injector and adds nothing beyond the constructor.
   */
  public static ZoomImageViewZoomVariables<DesignatedHolderInfoTourViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedHolderInfoTourViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(DesignatedHolderInfoTourViewModel instance) {
    // The provider is asked again on each call, so repeated injections can hand out different use
    // case objects if the provider does.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
