/*
 * Injects the NoInternetCheckUseCase member into an already built
 * CreditInsuranceEmailValidationViewModel. It takes the value from the provider handed to the
 * constructor or to create and passes it to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class CreditInsuranceEmailValidationViewModel_MembersInjector implements ZoomImageViewZoomVariables<CreditInsuranceEmailValidationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsuranceEmailValidationViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<CreditInsuranceEmailValidationViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsuranceEmailValidationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(CreditInsuranceEmailValidationViewModel instance) {
    // The provider is asked on every injectMembers call, not at construction, so each injection
    // takes whatever get returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
