/*
 * Factory for CreditInsurancePolicyDetailsViewModel that keeps two providers. get() first builds
 * the view model with the details use case through newInstance, then injects
 * NoInternetCheckUseCase into the finished object, so constructor injection always comes before
 * field injection. create() makes a new factory on each call.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import domain.GetCreditInsurancePolicyDetailsUseCase;
import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsurancePolicyDetailsViewModel_Factory implements breakIfDocTypeMissing<CreditInsurancePolicyDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsurancePolicyDetailsUseCase> getCreditInsurancePolicyDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsurancePolicyDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsurancePolicyDetailsUseCase> getCreditInsurancePolicyDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getCreditInsurancePolicyDetailsUseCaseProvider = getCreditInsurancePolicyDetailsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public CreditInsurancePolicyDetailsViewModel get() {
    // The view model is fully constructed before the field is set, so its constructor cannot see
    // the NoInternetCheckUseCase value.
    CreditInsurancePolicyDetailsViewModel instance = newInstance(getCreditInsurancePolicyDetailsUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static CreditInsurancePolicyDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsurancePolicyDetailsUseCase> getCreditInsurancePolicyDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsurancePolicyDetailsViewModel_Factory(getCreditInsurancePolicyDetailsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Passes only the constructor argument; a caller using this directly must inject
   * NoInternetCheckUseCase itself, as get() does.
   */
  public static CreditInsurancePolicyDetailsViewModel newInstance(
      GetCreditInsurancePolicyDetailsUseCase getCreditInsurancePolicyDetailsUseCase) {
    return new CreditInsurancePolicyDetailsViewModel(getCreditInsurancePolicyDetailsUseCase);
  }
}
