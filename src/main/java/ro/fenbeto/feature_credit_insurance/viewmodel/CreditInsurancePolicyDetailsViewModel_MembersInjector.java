/*
 * Sets the no-internet-check dependency on a CreditInsurancePolicyDetailsViewModel that already
 * exists. A NoInternetCheckUseCase provider is kept from construction, and each injectMembers call
 * takes a value from it and passes that value to the shared ComposeViewModel_MembersInjector
 * helper.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsurancePolicyDetailsViewModel_MembersInjector implements ZoomImageViewZoomVariables<CreditInsurancePolicyDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsurancePolicyDetailsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<CreditInsurancePolicyDetailsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsurancePolicyDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(CreditInsurancePolicyDetailsViewModel instance) {
    // The provider is asked again on every call, so whether instances share one use case depends
    // on how the provider is scoped, not on this class.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
