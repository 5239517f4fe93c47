/*
 * Injects a member into a TravelInsurancePolicyDetailsViewModel that has already been constructed.
 * The class keeps a provider for NoInternetCheckUseCase, and injectMembers takes a value from it
 * and passes it, with the instance, to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create does the same job as the
 * constructor but returns the interface type.
 */
package ro.fenbeto.feature_travel.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class TravelInsurancePolicyDetailsViewModel_MembersInjector implements ZoomImageViewZoomVariables<TravelInsurancePolicyDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsurancePolicyDetailsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<TravelInsurancePolicyDetailsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsurancePolicyDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TravelInsurancePolicyDetailsViewModel instance) {
    // get is called on every injection, so the provider alone decides whether view models share
    // one use case instance.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
