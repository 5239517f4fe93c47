/*
 * Creates CreditInsuranceTermsAndConditionsViewModel objects from three providers. get takes the
 * terms-and-conditions and consent-sending use cases to build the view model through newInstance.
 * It then takes the no-internet-check use case and sets it through
 * ComposeViewModel_MembersInjector. create only stores the providers, and each get call asks all
 * three again.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.NoInternetCheckUseCase;
import o.breakIfDocTypeMissing;
import app.SendCreditInsuranceConsentUseCase;
import common.GetTermsAndConditionsUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsuranceTermsAndConditionsViewModel_Factory implements breakIfDocTypeMissing<CreditInsuranceTermsAndConditionsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditInsuranceConsentUseCase> sendCreditInsuranceConsentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsuranceTermsAndConditionsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditInsuranceConsentUseCase> sendCreditInsuranceConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getTermsAndConditionsUseCaseProvider = getTermsAndConditionsUseCaseProvider;
    this.sendCreditInsuranceConsentUseCaseProvider = sendCreditInsuranceConsentUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public CreditInsuranceTermsAndConditionsViewModel get() {
    // Java evaluates the arguments left to right, so the terms provider is asked before the
    // consent provider. If either one throws, construction stops before any member injection.
    CreditInsuranceTermsAndConditionsViewModel instance = newInstance(getTermsAndConditionsUseCaseProvider.get(), sendCreditInsuranceConsentUseCaseProvider.get());
    // The docs view model factory uses this same helper, so the field is set the same way on both
    // view models.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static CreditInsuranceTermsAndConditionsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendCreditInsuranceConsentUseCase> sendCreditInsuranceConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsuranceTermsAndConditionsViewModel_Factory(getTermsAndConditionsUseCaseProvider, sendCreditInsuranceConsentUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * The two arguments go to the constructor by position, so their order must match the
   * constructor's. This method does not set the no-internet-check use case.
   */
  public static CreditInsuranceTermsAndConditionsViewModel newInstance(
      GetTermsAndConditionsUseCase getTermsAndConditionsUseCase,
      SendCreditInsuranceConsentUseCase sendCreditInsuranceConsentUseCase) {
    return new CreditInsuranceTermsAndConditionsViewModel(getTermsAndConditionsUseCase, sendCreditInsuranceConsentUseCase);
  }
}
