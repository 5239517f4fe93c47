/*
 * Sets the no-internet-check use case on an existing
 * CreditInsuranceTermsAndConditionsDocsViewModel. It uses the same helper call that the docs view
 * model factory makes right after construction, but applies it to whatever instance is passed to
 * injectMembers.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsuranceTermsAndConditionsDocsViewModel_MembersInjector implements ZoomImageViewZoomVariables<CreditInsuranceTermsAndConditionsDocsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsuranceTermsAndConditionsDocsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * create only wraps the provider; no use case is fetched until injectMembers runs.
   */
  public static ZoomImageViewZoomVariables<CreditInsuranceTermsAndConditionsDocsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsuranceTermsAndConditionsDocsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(CreditInsuranceTermsAndConditionsDocsViewModel instance) {
    // The provider is called once per injectMembers call, and its result goes straight to the
    // shared helper.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
