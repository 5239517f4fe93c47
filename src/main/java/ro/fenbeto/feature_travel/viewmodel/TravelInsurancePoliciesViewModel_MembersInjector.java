/*
 * Members injector for TravelInsurancePoliciesViewModel: it keeps a provider of
 * NoInternetCheckUseCase and, on each injectMembers call, takes a value from it and hands it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, which sets it on the given
 * instance.
 */
package ro.fenbeto.feature_travel.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class TravelInsurancePoliciesViewModel_MembersInjector implements ZoomImageViewZoomVariables<TravelInsurancePoliciesViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsurancePoliciesViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Static entry point that wraps the provider in a new injector, so each call returns a distinct
   * injector.
   */
  public static ZoomImageViewZoomVariables<TravelInsurancePoliciesViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsurancePoliciesViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TravelInsurancePoliciesViewModel instance) {
    // get is called on every injection, so whether view models share one use case depends on the
    // provider supplied.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
