/*
 * Injects members into an onboarding view model that is already built. The injector keeps the
 * use-case provider given at creation, and injectMembers asks it for a NoInternetCheckUseCase and
 * hands that to the shared ComposeViewModel injector.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class FundsOnboardingViewModel_MembersInjector implements ZoomImageViewZoomVariables<FundsOnboardingViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FundsOnboardingViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<FundsOnboardingViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FundsOnboardingViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(FundsOnboardingViewModel instance) {
    // A fresh get is made on every injection, so whether instances are shared depends on the
    // provider passed in.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
