/*
 * Builds CreditInsuranceTermsAndConditionsDocsViewModel instances in two stages. First, get
 * constructs one through newInstance with a documents use case taken from its provider. Then it
 * sets the no-internet-check use case on that instance through the shared
 * ComposeViewModel_MembersInjector helper. The static create only stores the two providers, and
 * nothing is fetched until get runs.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.NoInternetCheckUseCase;
import o.breakIfDocTypeMissing;
import shared.GetCreditInsuranceDocumentsUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsuranceTermsAndConditionsDocsViewModel_Factory implements breakIfDocTypeMissing<CreditInsuranceTermsAndConditionsDocsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsuranceDocumentsUseCase> getCreditInsuranceDocumentsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsuranceTermsAndConditionsDocsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsuranceDocumentsUseCase> getCreditInsuranceDocumentsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getCreditInsuranceDocumentsUseCaseProvider = getCreditInsuranceDocumentsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public CreditInsuranceTermsAndConditionsDocsViewModel get() {
    // Constructor injection has to come first, because the member-injection step below works on an
    // object that already exists.
    CreditInsuranceTermsAndConditionsDocsViewModel instance = newInstance(getCreditInsuranceDocumentsUseCaseProvider.get());
    // newInstance passes only the documents use case, so this is the step that fills the
    // no-internet-check use case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static CreditInsuranceTermsAndConditionsDocsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsuranceDocumentsUseCase> getCreditInsuranceDocumentsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsuranceTermsAndConditionsDocsViewModel_Factory(getCreditInsuranceDocumentsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * An instance from this method has had no member injection, so a caller using it directly must
   * set the no-internet-check use case itself.
   */
  public static CreditInsuranceTermsAndConditionsDocsViewModel newInstance(
      GetCreditInsuranceDocumentsUseCase getCreditInsuranceDocumentsUseCase) {
    return new CreditInsuranceTermsAndConditionsDocsViewModel(getCreditInsuranceDocumentsUseCase);
  }
}
