/*
 * Builds TravelInsuranceValidateAccessViewModel instances from four holders kept as fields. get()
 * pulls three use cases, of types SydeVioFlow, TravelRequestOtpEmailUseCase and
 * ResendTravelInsurancePolicyDocumentByEmailUseCase, and passes them in that order to the
 * constructor via newInstance. It then sets the NoInternetCheckUseCase member through
 * ComposeViewModel_MembersInjector before returning. create() and the constructor only store the
 * holders; each get() call asks them again and returns a new view model.
 */
package ro.fenbeto.feature_travel.viewmodel;

import o.SydeVioFlow;
import shared.NoInternetCheckUseCase;
import domain.ResendTravelInsurancePolicyDocumentByEmailUseCase;
import domain.TravelRequestOtpEmailUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceValidateAccessViewModel_Factory implements breakIfDocTypeMissing<TravelInsuranceValidateAccessViewModel> {
  /**
   * Its value becomes the first constructor argument, matching the
   * travelInsuranceValidateOtpUseCase parameter of newInstance.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SydeVioFlow> travelInsuranceValidateOtpUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<TravelRequestOtpEmailUseCase> travelRequestOTPEmailUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResendTravelInsurancePolicyDocumentByEmailUseCase> resendTravelInsurancePolicyDocumentByEmailUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceValidateAccessViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SydeVioFlow> travelInsuranceValidateOtpUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<TravelRequestOtpEmailUseCase> travelRequestOTPEmailUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResendTravelInsurancePolicyDocumentByEmailUseCase> resendTravelInsurancePolicyDocumentByEmailUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.travelInsuranceValidateOtpUseCaseProvider = travelInsuranceValidateOtpUseCaseProvider;
    this.travelRequestOTPEmailUseCaseProvider = travelRequestOTPEmailUseCaseProvider;
    this.resendTravelInsurancePolicyDocumentByEmailUseCaseProvider = resendTravelInsurancePolicyDocumentByEmailUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TravelInsuranceValidateAccessViewModel get() {
    // Arguments are evaluated left to right, so the three holders are asked in this order before
    // the constructor runs. If any of them throws, no view model is created.
    TravelInsuranceValidateAccessViewModel instance = newInstance(travelInsuranceValidateOtpUseCaseProvider.get(), travelRequestOTPEmailUseCaseProvider.get(), resendTravelInsurancePolicyDocumentByEmailUseCaseProvider.get());
    // Injection follows construction, so the no-internet use case is not available inside the
    // constructor, but it is set before the instance reaches the caller.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TravelInsuranceValidateAccessViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SydeVioFlow> travelInsuranceValidateOtpUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<TravelRequestOtpEmailUseCase> travelRequestOTPEmailUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResendTravelInsurancePolicyDocumentByEmailUseCase> resendTravelInsurancePolicyDocumentByEmailUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceValidateAccessViewModel_Factory(travelInsuranceValidateOtpUseCaseProvider, travelRequestOTPEmailUseCaseProvider, resendTravelInsurancePolicyDocumentByEmailUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * This path does not call injectNoInternetCheckUseCase, so callers using it directly must do
   * that themselves, as get() does.
   */
  public static TravelInsuranceValidateAccessViewModel newInstance(
      SydeVioFlow travelInsuranceValidateOtpUseCase,
      TravelRequestOtpEmailUseCase travelRequestOTPEmailUseCase,
      ResendTravelInsurancePolicyDocumentByEmailUseCase resendTravelInsurancePolicyDocumentByEmailUseCase) {
    return new TravelInsuranceValidateAccessViewModel(travelInsuranceValidateOtpUseCase, travelRequestOTPEmailUseCase, resendTravelInsurancePolicyDocumentByEmailUseCase);
  }
}
