/*
 * Builds TravelInsuranceTermsAndConditionsViewModel instances from three holders kept as fields.
 * get() pulls the terms-and-conditions and consent use cases, constructs the view model through
 * newInstance, and then sets its NoInternetCheckUseCase member through
 * ComposeViewModel_MembersInjector. Constructor arguments and member injection therefore always
 * happen in that order. create() only wraps the holders, and nothing is fetched until get().
 */
package ro.fenbeto.feature_travel.viewmodel;

import common.GetTermsAndConditionsUseCase;
import shared.NoInternetCheckUseCase;
import common.SendTravelInsuranceConsentUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceTermsAndConditionsViewModel_Factory implements breakIfDocTypeMissing<TravelInsuranceTermsAndConditionsViewModel> {
  /**
   * The holders are stored unresolved, and get() is called on each of them during every view model
   * creation rather than when this factory is built.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendTravelInsuranceConsentUseCase> sendTravelInsuranceConsentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceTermsAndConditionsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendTravelInsuranceConsentUseCase> sendTravelInsuranceConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getTermsAndConditionsUseCaseProvider = getTermsAndConditionsUseCaseProvider;
    this.sendTravelInsuranceConsentUseCaseProvider = sendTravelInsuranceConsentUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TravelInsuranceTermsAndConditionsViewModel get() {
    TravelInsuranceTermsAndConditionsViewModel instance = newInstance(getTermsAndConditionsUseCaseProvider.get(), sendTravelInsuranceConsentUseCaseProvider.get());
    // Member injection runs after the constructor returns, so the view model's constructor cannot
    // rely on noInternetCheckUseCase being set. The instance is returned only once this step is
    // done.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TravelInsuranceTermsAndConditionsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendTravelInsuranceConsentUseCase> sendTravelInsuranceConsentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceTermsAndConditionsViewModel_Factory(getTermsAndConditionsUseCaseProvider, sendTravelInsuranceConsentUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * This is a plain constructor call with no member injection. Callers using it directly must set
   * noInternetCheckUseCase themselves, for example through ComposeViewModel_MembersInjector as
   * get() does.
   */
  public static TravelInsuranceTermsAndConditionsViewModel newInstance(
      GetTermsAndConditionsUseCase getTermsAndConditionsUseCase, SendTravelInsuranceConsentUseCase sendTravelInsuranceConsentUseCase) {
    return new TravelInsuranceTermsAndConditionsViewModel(getTermsAndConditionsUseCase, sendTravelInsuranceConsentUseCase);
  }
}
