/*
 * Builds OnfidoOnBoardingViewModel instances from eight use-case providers, acting as a
 * Factory<OnfidoOnBoardingViewModel>. The constructor and create() only store the providers. get()
 * takes one value from each provider and hands them to newInstance, which calls the view model
 * constructor positionally. newInstance can also be called directly with ready use cases, skipping
 * the providers. The factory keeps no view model, so every get() yields a separate object.
 */
package ro.fenbeto.onfido.viewmodel;

import shared.Factory;
import common.GetOnfidoTokenUseCase;
import common.GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase;
import common.GetWorkFlowRunIdUseCase;
import common.InitiateDocumentBiometricMatchingUseCase;
import common.Provider;
import common.SetScaStateUseCase;
import common.StartIdentityValidationUseCase;
import common.StartOnboardingValidationUseCase;
import common.StartOnfidoProcessUseCase;

/**
 * Builds a new OnfidoOnBoardingViewModel on every get(), passing all eight use cases through its
 * constructor. Nothing is injected into the instance afterwards.
 */
public final class OnfidoOnBoardingViewModel_Factory implements Factory<OnfidoOnBoardingViewModel> {
  /**
   * The eight fields are final, so a factory keeps the same providers for its whole life. Their
   * declaration order matches the argument order used in get() and newInstance.
   */
  private final Provider<SetScaStateUseCase> setScaStateUseCaseProvider;

  private final Provider<GetOnfidoTokenUseCase> getOnfidoTokenUseCaseProvider;

  private final Provider<GetWorkFlowRunIdUseCase> getWorkFlowRunIdUseCaseProvider;

  private final Provider<StartOnfidoProcessUseCase> startOnfidoProcessUseCaseProvider;

  private final Provider<StartIdentityValidationUseCase> startIdentityValidationUseCaseProvider;

  /**
   * Its value goes to the sixth constructor slot, between identity validation and onboarding
   * validation.
   */
  private final Provider<InitiateDocumentBiometricMatchingUseCase> initiateDocumentBiometricMatchingUseCaseProvider;

  private final Provider<StartOnboardingValidationUseCase> startOnboardingValidationUseCaseProvider;

  private final Provider<GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase> getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider;

  /**
   * Providers are stored unchecked, so a null provider fails only when get() calls it.
   */
  public OnfidoOnBoardingViewModel_Factory(
      Provider<SetScaStateUseCase> setScaStateUseCaseProvider,
      Provider<GetOnfidoTokenUseCase> getOnfidoTokenUseCaseProvider,
      Provider<GetWorkFlowRunIdUseCase> getWorkFlowRunIdUseCaseProvider,
      Provider<StartOnfidoProcessUseCase> startOnfidoProcessUseCaseProvider,
      Provider<StartIdentityValidationUseCase> startIdentityValidationUseCaseProvider,
      Provider<InitiateDocumentBiometricMatchingUseCase> initiateDocumentBiometricMatchingUseCaseProvider,
      Provider<StartOnboardingValidationUseCase> startOnboardingValidationUseCaseProvider,
      Provider<GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase> getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider) {
    // Each parameter has its own Provider type argument, so passing providers in the wrong order
    // fails to compile rather than wiring the wrong use case.
    this.setScaStateUseCaseProvider = setScaStateUseCaseProvider;
    this.getOnfidoTokenUseCaseProvider = getOnfidoTokenUseCaseProvider;
    this.getWorkFlowRunIdUseCaseProvider = getWorkFlowRunIdUseCaseProvider;
    this.startOnfidoProcessUseCaseProvider = startOnfidoProcessUseCaseProvider;
    this.startIdentityValidationUseCaseProvider = startIdentityValidationUseCaseProvider;
    this.initiateDocumentBiometricMatchingUseCaseProvider = initiateDocumentBiometricMatchingUseCaseProvider;
    this.startOnboardingValidationUseCaseProvider = startOnboardingValidationUseCaseProvider;
    this.getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider = getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the eight providers are asked for values in
   * parameter order, once per view model created. A provider with side effects runs again for
   * every get().
   */
  @Override
  public OnfidoOnBoardingViewModel get() {
    // Going through newInstance means the provider path and the direct path share one constructor
    // call. If any provider's get() throws, no view model is built and the exception propagates to
    // the caller.
    return newInstance(setScaStateUseCaseProvider.get(), getOnfidoTokenUseCaseProvider.get(), getWorkFlowRunIdUseCaseProvider.get(), startOnfidoProcessUseCaseProvider.get(), startIdentityValidationUseCaseProvider.get(), initiateDocumentBiometricMatchingUseCaseProvider.get(), startOnboardingValidationUseCaseProvider.get(), getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call and builds it exactly as the constructor would. No factory
   * instance is shared or cached.
   */
  public static OnfidoOnBoardingViewModel_Factory create(
      Provider<SetScaStateUseCase> setScaStateUseCaseProvider,
      Provider<GetOnfidoTokenUseCase> getOnfidoTokenUseCaseProvider,
      Provider<GetWorkFlowRunIdUseCase> getWorkFlowRunIdUseCaseProvider,
      Provider<StartOnfidoProcessUseCase> startOnfidoProcessUseCaseProvider,
      Provider<StartIdentityValidationUseCase> startIdentityValidationUseCaseProvider,
      Provider<InitiateDocumentBiometricMatchingUseCase> initiateDocumentBiometricMatchingUseCaseProvider,
      Provider<StartOnboardingValidationUseCase> startOnboardingValidationUseCaseProvider,
      Provider<GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase> getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider) {
    return new OnfidoOnBoardingViewModel_Factory(setScaStateUseCaseProvider, getOnfidoTokenUseCaseProvider, getWorkFlowRunIdUseCaseProvider, startOnfidoProcessUseCaseProvider, startIdentityValidationUseCaseProvider, initiateDocumentBiometricMatchingUseCaseProvider, startOnboardingValidationUseCaseProvider, getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider);
  }

  /**
   * Builds the view model without any providers, passing the arguments positionally. The last
   * parameter is named getPinSetupStatusUseCase here but carries the
   * GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase into the constructor's eighth slot.
   */
  public static OnfidoOnBoardingViewModel newInstance(SetScaStateUseCase setScaStateUseCase,
      GetOnfidoTokenUseCase getOnfidoTokenUseCase, GetWorkFlowRunIdUseCase getWorkFlowRunIdUseCase,
      StartOnfidoProcessUseCase startOnfidoProcessUseCase,
      StartIdentityValidationUseCase startIdentityValidationUseCase,
      InitiateDocumentBiometricMatchingUseCase initiateDocumentBiometricMatchingUseCase,
      StartOnboardingValidationUseCase startOnboardingValidationUseCase,
      GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase getPinSetupStatusUseCase) {
    // Arguments are passed on unchanged and in parameter order. A null use case is not checked
    // here and reaches the view model constructor as is.
    return new OnfidoOnBoardingViewModel(setScaStateUseCase, getOnfidoTokenUseCase, getWorkFlowRunIdUseCase, startOnfidoProcessUseCase, startIdentityValidationUseCase, initiateDocumentBiometricMatchingUseCase, startOnboardingValidationUseCase, getPinSetupStatusUseCase);
  }
}
