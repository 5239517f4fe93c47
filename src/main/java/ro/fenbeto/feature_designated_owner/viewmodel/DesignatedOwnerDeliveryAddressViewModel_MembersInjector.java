/*
 * Injects a NoInternetCheckUseCase into a DesignatedOwnerDeliveryAddressViewModel. The field
 * setting is delegated to ComposeViewModel_MembersInjector, which owns that member. The held
 * object supplies the use case, and injectMembers calls its get each time, so each injection
 * receives whatever get returns at that moment.
 */
package ro.fenbeto.feature_designated_owner.viewmodel;

import common.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedOwnerDeliveryAddressViewModel_MembersInjector implements ZoomImageViewZoomVariables<DesignatedOwnerDeliveryAddressViewModel> {
  /**
   * Kept instead of a resolved use case, so the value is fetched only when injection happens.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public DesignatedOwnerDeliveryAddressViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Returns a new injector on each call. Only the object passed in is shared between injectors.
   */
  public static ZoomImageViewZoomVariables<DesignatedOwnerDeliveryAddressViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedOwnerDeliveryAddressViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(DesignatedOwnerDeliveryAddressViewModel instance) {
    // The instance must already be constructed, since this only sets a member on it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
