/*
 * Sets the NoInternetCheckUseCase member on an already constructed
 * TravelInsuranceOfferDocsViewModel. Each injectMembers call fetches a value from the provider and
 * hands it to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceOfferDocsViewModel_MembersInjector implements ZoomImageViewZoomVariables<TravelInsuranceOfferDocsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * An argument that is not a TravelInsuranceOfferDocsViewModel fails with ClassCastException
   * before any injection.
   */
  public void injectMembers(Object arg0) {
    injectMembers((TravelInsuranceOfferDocsViewModel) arg0);
  }

  public TravelInsuranceOfferDocsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Builds a new injector on every call, wrapping the given provider.
   */
  public static ZoomImageViewZoomVariables<TravelInsuranceOfferDocsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceOfferDocsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  public void injectMembers(TravelInsuranceOfferDocsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
