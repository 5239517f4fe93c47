/*
 * Performs the post-construction injection step for a DesignatedHolderCostAndBenefitsViewModel. It
 * keeps one NetworkCheckUseCase provider, and each injectMembers call takes a value from that
 * provider and passes it, with the instance, to the shared ComposeViewModel_MembersInjector
 * helper. The instance must already exist when injectMembers runs.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.NetworkCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedHolderCostAndBenefitsViewModel_MembersInjector implements ZoomImageViewZoomVariables<DesignatedHolderCostAndBenefitsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public DesignatedHolderCostAndBenefitsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Wraps the provider in a new injector and adds nothing beyond the constructor.
   */
  public static ZoomImageViewZoomVariables<DesignatedHolderCostAndBenefitsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedHolderCostAndBenefitsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(DesignatedHolderCostAndBenefitsViewModel instance) {
    // The provider is asked on every call and only the provider is stored, so each instance gets
    // whatever the provider returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
