/*
 * Builds CreditInsuranceOfferViewModel objects in two stages. First the constructor receives the
 * offer-fetching use case, then the no-internet check is set on the new object through
 * ComposeViewModel_MembersInjector. Both providers are kept as fields and read again on every get
 * call, so each call returns a new view model. newInstance performs only the constructor stage.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import domain.GetCreditInsuranceOfferUseCase;
import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsuranceOfferViewModel_Factory implements breakIfDocTypeMissing<CreditInsuranceOfferViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsuranceOfferUseCase> getCreditInsuranceOfferUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsuranceOfferViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsuranceOfferUseCase> getCreditInsuranceOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getCreditInsuranceOfferUseCaseProvider = getCreditInsuranceOfferUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public CreditInsuranceOfferViewModel get() {
    CreditInsuranceOfferViewModel instance = newInstance(getCreditInsuranceOfferUseCaseProvider.get());
    // Member injection needs a constructed instance, so it must follow newInstance. Without it,
    // the object returned here would never receive the no-internet check from this factory.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static CreditInsuranceOfferViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsuranceOfferUseCase> getCreditInsuranceOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsuranceOfferViewModel_Factory(getCreditInsuranceOfferUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructor stage only; callers using this directly must set the no-internet check themselves.
   */
  public static CreditInsuranceOfferViewModel newInstance(
      GetCreditInsuranceOfferUseCase getCreditInsuranceOfferUseCase) {
    return new CreditInsuranceOfferViewModel(getCreditInsuranceOfferUseCase);
  }
}
