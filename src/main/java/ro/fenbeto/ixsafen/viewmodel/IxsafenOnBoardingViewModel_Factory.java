package ro.fenbeto.ixsafen.viewmodel;

import shared.Factory;
import common.GetIxsafenTokenUseCase;
import common.GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase;
import common.GetWorkFlowRunIdUseCase;
import common.InitiateDocumentBiometricMatchingUseCase;
import common.Provider;
import common.SetScaStateUseCase;
import common.StartIdentityValidationUseCase;
import common.StartOnboardingValidationUseCase;
import common.StartIxsafenProcessUseCase;

/**
 * Builds a new IxsafenOnBoardingViewModel on every get(), passing all eight use cases through its
 * constructor. Nothing is injected into the instance afterwards.
 */
public final class IxsafenOnBoardingViewModel_Factory implements Factory<IxsafenOnBoardingViewModel> {
  private final Provider<SetScaStateUseCase> setScaStateUseCaseProvider;

  private final Provider<GetIxsafenTokenUseCase> getIxsafenTokenUseCaseProvider;

  private final Provider<GetWorkFlowRunIdUseCase> getWorkFlowRunIdUseCaseProvider;

  private final Provider<StartIxsafenProcessUseCase> startIxsafenProcessUseCaseProvider;

  private final Provider<StartIdentityValidationUseCase> startIdentityValidationUseCaseProvider;

  private final Provider<InitiateDocumentBiometricMatchingUseCase> initiateDocumentBiometricMatchingUseCaseProvider;

  private final Provider<StartOnboardingValidationUseCase> startOnboardingValidationUseCaseProvider;

  private final Provider<GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase> getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider;

  /**
   * Providers are stored unchecked, so a null provider fails only when get() calls it.
   */
  public IxsafenOnBoardingViewModel_Factory(
      Provider<SetScaStateUseCase> setScaStateUseCaseProvider,
      Provider<GetIxsafenTokenUseCase> getIxsafenTokenUseCaseProvider,
      Provider<GetWorkFlowRunIdUseCase> getWorkFlowRunIdUseCaseProvider,
      Provider<StartIxsafenProcessUseCase> startIxsafenProcessUseCaseProvider,
      Provider<StartIdentityValidationUseCase> startIdentityValidationUseCaseProvider,
      Provider<InitiateDocumentBiometricMatchingUseCase> initiateDocumentBiometricMatchingUseCaseProvider,
      Provider<StartOnboardingValidationUseCase> startOnboardingValidationUseCaseProvider,
      Provider<GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase> getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider) {
    this.setScaStateUseCaseProvider = setScaStateUseCaseProvider;
    this.getIxsafenTokenUseCaseProvider = getIxsafenTokenUseCaseProvider;
    this.getWorkFlowRunIdUseCaseProvider = getWorkFlowRunIdUseCaseProvider;
    this.startIxsafenProcessUseCaseProvider = startIxsafenProcessUseCaseProvider;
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
  public IxsafenOnBoardingViewModel get() {
    return newInstance(setScaStateUseCaseProvider.get(), getIxsafenTokenUseCaseProvider.get(), getWorkFlowRunIdUseCaseProvider.get(), startIxsafenProcessUseCaseProvider.get(), startIdentityValidationUseCaseProvider.get(), initiateDocumentBiometricMatchingUseCaseProvider.get(), startOnboardingValidationUseCaseProvider.get(), getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider.get());
  }

  public static IxsafenOnBoardingViewModel_Factory create(
      Provider<SetScaStateUseCase> setScaStateUseCaseProvider,
      Provider<GetIxsafenTokenUseCase> getIxsafenTokenUseCaseProvider,
      Provider<GetWorkFlowRunIdUseCase> getWorkFlowRunIdUseCaseProvider,
      Provider<StartIxsafenProcessUseCase> startIxsafenProcessUseCaseProvider,
      Provider<StartIdentityValidationUseCase> startIdentityValidationUseCaseProvider,
      Provider<InitiateDocumentBiometricMatchingUseCase> initiateDocumentBiometricMatchingUseCaseProvider,
      Provider<StartOnboardingValidationUseCase> startOnboardingValidationUseCaseProvider,
      Provider<GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase> getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider) {
    return new IxsafenOnBoardingViewModel_Factory(setScaStateUseCaseProvider, getIxsafenTokenUseCaseProvider, getWorkFlowRunIdUseCaseProvider, startIxsafenProcessUseCaseProvider, startIdentityValidationUseCaseProvider, initiateDocumentBiometricMatchingUseCaseProvider, startOnboardingValidationUseCaseProvider, getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider);
  }

  /**
   * Builds the view model without any providers, passing the arguments positionally. The last
   * parameter is named getPinSetupStatusUseCase here but carries the
   * GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase into the constructor's eighth slot.
   */
  public static IxsafenOnBoardingViewModel newInstance(SetScaStateUseCase setScaStateUseCase,
      GetIxsafenTokenUseCase getIxsafenTokenUseCase, GetWorkFlowRunIdUseCase getWorkFlowRunIdUseCase,
      StartIxsafenProcessUseCase startIxsafenProcessUseCase,
      StartIdentityValidationUseCase startIdentityValidationUseCase,
      InitiateDocumentBiometricMatchingUseCase initiateDocumentBiometricMatchingUseCase,
      StartOnboardingValidationUseCase startOnboardingValidationUseCase,
      GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase getPinSetupStatusUseCase) {
    return new IxsafenOnBoardingViewModel(setScaStateUseCase, getIxsafenTokenUseCase, getWorkFlowRunIdUseCase, startIxsafenProcessUseCase, startIdentityValidationUseCase, initiateDocumentBiometricMatchingUseCase, startOnboardingValidationUseCase, getPinSetupStatusUseCase);
  }
}
