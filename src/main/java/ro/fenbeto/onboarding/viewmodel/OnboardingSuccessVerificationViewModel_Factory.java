/*
 * Builds OnboardingSuccessVerificationViewModel instances from five providers held as final
 * fields. Each get() call pulls four use cases from their providers and hands them to the
 * constructor through newInstance. Only after that does it pass the new instance and the fifth
 * provider's NetworkCheckUseCase to ComposeViewModel_MembersInjector. The static create method
 * just wraps the constructor, and newInstance can be used alone when the four constructor
 * arguments are already at hand.
 */
package ro.fenbeto.onboarding.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import core.GetScaStatusUseCase;
import core.GetSettingsFeatureFlagsUseCase;
import o.NetworkCheckUseCase;
import o.OnboardingRegisterWalletUseCase;
import o.SendOnboardingPinToServerComposeUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class OnboardingSuccessVerificationViewModel_Factory implements breakIfDocTypeMissing<OnboardingSuccessVerificationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingRegisterWalletUseCase> onboardingRegisterWalletUseCaseProvider;

  /**
   * Holds a GetScaStatusUseCase provider despite its name; it supplies the second constructor
   * argument.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStatusUseCase> onboardingGetScaStatusProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetSettingsFeatureFlagsUseCase> getSettingsFeatureFlagsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendOnboardingPinToServerComposeUseCase> sendOnboardingPinToServerComposeUseCaseProvider;

  /**
   * Kept apart from the other four because its value is not a constructor argument; get() hands it
   * to the members injector after construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Stores the providers without calling them, so no use case is resolved until get() runs; a null
   * provider is accepted here and only fails with a NullPointerException when get() calls it.
   */
  public OnboardingSuccessVerificationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingRegisterWalletUseCase> onboardingRegisterWalletUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStatusUseCase> onboardingGetScaStatusProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSettingsFeatureFlagsUseCase> getSettingsFeatureFlagsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendOnboardingPinToServerComposeUseCase> sendOnboardingPinToServerComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.onboardingRegisterWalletUseCaseProvider = onboardingRegisterWalletUseCaseProvider;
    this.onboardingGetScaStatusProvider = onboardingGetScaStatusProvider;
    this.getSettingsFeatureFlagsUseCaseProvider = getSettingsFeatureFlagsUseCaseProvider;
    this.sendOnboardingPinToServerComposeUseCaseProvider = sendOnboardingPinToServerComposeUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public OnboardingSuccessVerificationViewModel get() {
    // Providers are called in constructor order on every get(), so each view model receives
    // whatever each provider returns at that moment.
    OnboardingSuccessVerificationViewModel instance = newInstance(onboardingRegisterWalletUseCaseProvider.get(), onboardingGetScaStatusProvider.get(), getSettingsFeatureFlagsUseCaseProvider.get(), sendOnboardingPinToServerComposeUseCaseProvider.get());
    // Runs after the constructor returns, so the constructor never receives the
    // NetworkCheckUseCase value and anything reading it must run later.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it keeps the providers as given and checks none of them.
   */
  public static OnboardingSuccessVerificationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<OnboardingRegisterWalletUseCase> onboardingRegisterWalletUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStatusUseCase> onboardingGetScaStatusProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSettingsFeatureFlagsUseCase> getSettingsFeatureFlagsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendOnboardingPinToServerComposeUseCase> sendOnboardingPinToServerComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new OnboardingSuccessVerificationViewModel_Factory(onboardingRegisterWalletUseCaseProvider, onboardingGetScaStatusProvider, getSettingsFeatureFlagsUseCaseProvider, sendOnboardingPinToServerComposeUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Calls the constructor only, without the members injector, so an instance made here lacks the
   * NetworkCheckUseCase value that get() adds.
   */
  public static OnboardingSuccessVerificationViewModel newInstance(
      OnboardingRegisterWalletUseCase onboardingRegisterWalletUseCase,
      GetScaStatusUseCase onboardingGetScaStatusUseCase,
      GetSettingsFeatureFlagsUseCase getSettingsFeatureFlagsUseCase,
      SendOnboardingPinToServerComposeUseCase sendOnboardingPinToServerComposeUseCase) {
    return new OnboardingSuccessVerificationViewModel(onboardingRegisterWalletUseCase, onboardingGetScaStatusUseCase, getSettingsFeatureFlagsUseCase, sendOnboardingPinToServerComposeUseCase);
  }
}
