/*
 * Builds CreditInsuranceOfferDocsViewModel objects in two stages. First the constructor receives
 * the offer-confirmation use case, then the no-internet check is set on the new object through
 * ComposeViewModel_MembersInjector. The factory keeps one provider per dependency and reads both
 * again on every get call, so each call yields a separate view model. newInstance covers only the
 * constructor stage.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import shared.NoInternetCheckUseCase;
import domain.SendOfferConfirmationUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsuranceOfferDocsViewModel_Factory implements breakIfDocTypeMissing<CreditInsuranceOfferDocsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendOfferConfirmationUseCase> sendOfferConfirmationUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsuranceOfferDocsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendOfferConfirmationUseCase> sendOfferConfirmationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.sendOfferConfirmationUseCaseProvider = sendOfferConfirmationUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public CreditInsuranceOfferDocsViewModel get() {
    CreditInsuranceOfferDocsViewModel instance = newInstance(sendOfferConfirmationUseCaseProvider.get());
    // This runs after construction because the member setter needs an existing instance. Without
    // it, the object returned here would never receive the no-internet check from this factory.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static CreditInsuranceOfferDocsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendOfferConfirmationUseCase> sendOfferConfirmationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsuranceOfferDocsViewModel_Factory(sendOfferConfirmationUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructor stage only; no member is injected, so callers using this directly must set the
   * no-internet check themselves.
   */
  public static CreditInsuranceOfferDocsViewModel newInstance(
      SendOfferConfirmationUseCase sendOfferConfirmationUseCase) {
    return new CreditInsuranceOfferDocsViewModel(sendOfferConfirmationUseCase);
  }
}
