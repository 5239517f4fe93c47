/*
 * Injects members into the terms-and-conditions view model: it stores one provider and, on each
 * injectMembers call, takes a value from it and passes that value with the instance to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import o.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsuranceTermsAndConditionsViewModel_MembersInjector implements ZoomImageViewZoomVariables<CreditInsuranceTermsAndConditionsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsuranceTermsAndConditionsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * This static entry point only wraps the constructor, so each call creates a new injector around
   * the given provider.
   */
  public static ZoomImageViewZoomVariables<CreditInsuranceTermsAndConditionsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsuranceTermsAndConditionsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(CreditInsuranceTermsAndConditionsViewModel instance) {
    // The provider is queried on every injection rather than once at construction, so the use case
    // is obtained only when an instance is actually injected.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
