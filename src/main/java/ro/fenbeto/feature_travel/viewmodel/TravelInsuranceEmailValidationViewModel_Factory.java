/*
 * Creates TravelInsuranceEmailValidationViewModel instances for the injection framework. The
 * constructor or create captures the three providers. On each call, get draws the email-lookup and
 * OTP-request use cases for the constructor. It then draws the no-internet check from the third
 * provider and injects it as a member, so callers get a fully set up instance. newInstance does
 * only the constructor step.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.Factory;
import shared.NoInternetCheckUseCase;
import shared.Provider;
import shared.TravelInsuranceGetEmailUseCase;
import shared.TravelRequestOTPEmailUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceEmailValidationViewModel_Factory implements Factory<TravelInsuranceEmailValidationViewModel> {
  private final Provider<TravelInsuranceGetEmailUseCase> travelInsuranceGetEmailUseCaseProvider;

  private final Provider<TravelRequestOTPEmailUseCase> travelRequestOTPEmailUseCaseProvider;

  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceEmailValidationViewModel_Factory(
      Provider<TravelInsuranceGetEmailUseCase> travelInsuranceGetEmailUseCaseProvider,
      Provider<TravelRequestOTPEmailUseCase> travelRequestOTPEmailUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.travelInsuranceGetEmailUseCaseProvider = travelInsuranceGetEmailUseCaseProvider;
    this.travelRequestOTPEmailUseCaseProvider = travelRequestOTPEmailUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TravelInsuranceEmailValidationViewModel get() {
    // The constructor arguments are resolved first, because the member injection below needs an
    // existing instance.
    TravelInsuranceEmailValidationViewModel instance = newInstance(travelInsuranceGetEmailUseCaseProvider.get(), travelRequestOTPEmailUseCaseProvider.get());
    // newInstance does not take this use case, so it is supplied here after construction from a
    // fresh provider call.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Each call builds a new factory; no instance is shared, unlike the key factory.
   */
  public static TravelInsuranceEmailValidationViewModel_Factory create(
      Provider<TravelInsuranceGetEmailUseCase> travelInsuranceGetEmailUseCaseProvider,
      Provider<TravelRequestOTPEmailUseCase> travelRequestOTPEmailUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceEmailValidationViewModel_Factory(travelInsuranceGetEmailUseCaseProvider, travelRequestOTPEmailUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Performs the constructor step only; anyone calling newInstance directly must inject
   * NoInternetCheckUseCase as get does.
   */
  public static TravelInsuranceEmailValidationViewModel newInstance(
      TravelInsuranceGetEmailUseCase travelInsuranceGetEmailUseCase,
      TravelRequestOTPEmailUseCase travelRequestOTPEmailUseCase) {
    return new TravelInsuranceEmailValidationViewModel(travelInsuranceGetEmailUseCase, travelRequestOTPEmailUseCase);
  }
}
