/*
 * Sets the no-internet check on an already built DesignatedHolderCommercialViewModel, the same
 * step the factory performs after construction. create() wraps a provider, and injectMembers()
 * resolves it and delegates the write to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.feature_designated_owner.viewmodel;

import common.CheckForNetworkUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DesignatedHolderCommercialViewModel_MembersInjector implements ZoomImageViewZoomVariables<DesignatedHolderCommercialViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public DesignatedHolderCommercialViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<DesignatedHolderCommercialViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedHolderCommercialViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(DesignatedHolderCommercialViewModel instance) {
    // A fresh value is requested from the provider on every call. The instance must already exist,
    // because only its member is set here.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
