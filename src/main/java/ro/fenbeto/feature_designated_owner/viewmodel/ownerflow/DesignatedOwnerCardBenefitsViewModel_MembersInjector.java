/*
 * Fills the fields of a DesignatedOwnerCardBenefitsViewModel after it is constructed. create wraps
 * the given provider in a new injector. Each injectMembers call asks that provider for a
 * NoInternetCheckUseCase and hands it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase together with the instance.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.ownerflow;

import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedOwnerCardBenefitsViewModel_MembersInjector implements ZoomImageViewZoomVariables<DesignatedOwnerCardBenefitsViewModel> {
  /**
   * Set once in the constructor and kept for the injector's lifetime.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public DesignatedOwnerCardBenefitsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<DesignatedOwnerCardBenefitsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedOwnerCardBenefitsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(DesignatedOwnerCardBenefitsViewModel instance) {
    // The provider is queried at injection time rather than in the constructor, so each instance
    // receives whatever the provider returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
