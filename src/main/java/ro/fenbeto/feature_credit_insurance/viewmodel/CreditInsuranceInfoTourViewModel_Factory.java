/*
 * Builds a CreditInsuranceInfoTourViewModel: get pulls both use cases from their providers,
 * constructs the view model through newInstance, then sets the NoInternetCheckUseCase member
 * through ComposeViewModel_MembersInjector before returning it. The three providers are fixed at
 * construction and are asked for values only when get runs, so each call builds a new view model
 * from whatever the providers return then.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import common.GetCreditCardsLineUseCase;
import common.GetCreditInsuranceInfoTourDetailsUseCase;
import shared.NoInternetCheckUseCase;

public final class CreditInsuranceInfoTourViewModel_Factory implements breakIfDocTypeMissing<CreditInsuranceInfoTourViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsuranceInfoTourDetailsUseCase> getCreditInsuranceInfoTourDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardsLineUseCase> getCreditCardsLineUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsuranceInfoTourViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsuranceInfoTourDetailsUseCase> getCreditInsuranceInfoTourDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardsLineUseCase> getCreditCardsLineUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getCreditInsuranceInfoTourDetailsUseCaseProvider = getCreditInsuranceInfoTourDetailsUseCaseProvider;
    this.getCreditCardsLineUseCaseProvider = getCreditCardsLineUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public CreditInsuranceInfoTourViewModel get() {
    // Construction comes first and member injection second, so the no-internet use case is not yet
    // set while the view model constructor runs.
    CreditInsuranceInfoTourViewModel instance = newInstance(getCreditInsuranceInfoTourDetailsUseCaseProvider.get(), getCreditCardsLineUseCaseProvider.get());
    // Without this step the returned instance would lack this member, because newInstance passes
    // only the two constructor arguments.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static CreditInsuranceInfoTourViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsuranceInfoTourDetailsUseCase> getCreditInsuranceInfoTourDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardsLineUseCase> getCreditCardsLineUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsuranceInfoTourViewModel_Factory(getCreditInsuranceInfoTourDetailsUseCaseProvider, getCreditCardsLineUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * This needs no providers, so callers that already hold both use cases can build the view model
   * directly. It does not inject the no-internet use case.
   */
  public static CreditInsuranceInfoTourViewModel newInstance(GetCreditInsuranceInfoTourDetailsUseCase getCreditInsuranceInfoTourDetailsUseCase,
      GetCreditCardsLineUseCase getCreditCardsLineUseCase) {
    return new CreditInsuranceInfoTourViewModel(getCreditInsuranceInfoTourDetailsUseCase, getCreditCardsLineUseCase);
  }
}
