/*
 * Sets the no-internet check on a CreditInsuranceInfoTourViewModel that already exists. create
 * wraps a provider. Each injectMembers call then asks that provider for a value and passes it,
 * with the instance, to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsuranceInfoTourViewModel_MembersInjector implements ZoomImageViewZoomVariables<CreditInsuranceInfoTourViewModel> {
  /**
   * The provider is read on every injectMembers call, not once when this injector is built.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsuranceInfoTourViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<CreditInsuranceInfoTourViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsuranceInfoTourViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(CreditInsuranceInfoTourViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
