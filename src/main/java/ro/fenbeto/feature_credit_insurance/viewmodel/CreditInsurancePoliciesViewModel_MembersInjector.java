/*
 * Field injector for CreditInsurancePoliciesViewModel. It keeps one provider of
 * NoInternetCheckUseCase, and on injectMembers it passes the provided value to the shared
 * ComposeViewModel_MembersInjector helper.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsurancePoliciesViewModel_MembersInjector implements ZoomImageViewZoomVariables<CreditInsurancePoliciesViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsurancePoliciesViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<CreditInsurancePoliciesViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsurancePoliciesViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(CreditInsurancePoliciesViewModel instance) {
    // The provider is asked for a value on every injection, not once in the constructor.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
