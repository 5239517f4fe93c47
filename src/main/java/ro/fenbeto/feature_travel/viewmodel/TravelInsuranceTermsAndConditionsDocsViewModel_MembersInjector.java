/*
 * Fills the noInternetCheckUseCase member of an already constructed
 * TravelInsuranceTermsAndConditionsDocsViewModel. create() wraps the given holder, and each
 * injectMembers call fetches a value from it and hands it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceTermsAndConditionsDocsViewModel_MembersInjector implements ZoomImageViewZoomVariables<TravelInsuranceTermsAndConditionsDocsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceTermsAndConditionsDocsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<TravelInsuranceTermsAndConditionsDocsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceTermsAndConditionsDocsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TravelInsuranceTermsAndConditionsDocsViewModel instance) {
    // get() runs on every injection rather than once in the constructor, so each instance receives
    // whatever the holder supplies at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
