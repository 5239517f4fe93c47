/*
 * Builds PinSetupValidationViewModel instances for Dagger by pulling one dependency from each of
 * twenty-four stored providers. The factory is built once through create or the constructor and
 * then keeps every provider in a final field. Each get call reads twenty-three providers in a
 * fixed order and passes their values to newInstance, which calls the view model constructor. The
 * view model is constructed first, and then the value from the twenty-fourth provider is set on it
 * through ComposeViewModel_MembersInjector. newInstance is the only place that calls the
 * constructor, so the argument order there must match PinSetupValidationViewModel.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import core.BlockPinUseCase;
import core.CheckBiometricsStatusUseCase;
import core.CheckForInternetConnectionUseCase;
import core.CheckIsPinValidationAfterResurrectWalletUseCase;
import core.CheckShowErrorDialogUseCase;
import core.GetBiometricsInvalidatedStatusUseCase;
import core.GetLastAuthenticationSetupFlowUseCase;
import core.GetOnboardingInProgressUseCase;
import core.GetPaymentExperienceUseCase;
import shared.GetScaStateUseCase;
import core.GetTimeOfWrongAttemptUseCase;
import common.NoInternetCheckUseCase;
import core.OnboardingCheckImportCardsUseCase;
import core.OnboardingPostStatusUseCase;
import common.Provider;
import domain.ReportingMetricsComposeUseCase;
import core.ResetSecurityLevelUseCase;
import domain.SaveAuthenticationSetupFlowUseCase;
import domain.SaveBiometricStateUseCase;
import core.SaveShowErrorDialogUseCase;
import core.SetBiometricsDataWereChangedFlagUseCase;
import common.SetIsImportCardsRequiredComposeUseCase;
import core.SetTimeOfWrongAttemptUseCase;
import core.ShouldDisplayChooseBiometricsUseCase;
import core.VerifyPinUseCase;
import dagger.internal.Factory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Implementing Dagger's Factory lets the graph ask for a fresh view model through get, without
 * knowing the view model's constructor. The class is final and holds no state other than the
 * providers.
 */
public final class PinSetupValidationViewModel_Factory implements Factory<PinSetupValidationViewModel> {
  /**
   * Every provider field is final and is assigned exactly once in the constructor, so a factory's
   * set of dependencies cannot change after it is built. Nothing in this class resolves a provider
   * before get is called.
   */
  private final Provider<VerifyPinUseCase> verifyPinUseCaseProvider;

  private final Provider<CheckShowErrorDialogUseCase> checkShowErrorDialogUseCaseProvider;

  private final Provider<SaveShowErrorDialogUseCase> saveShowErrorDialogUseCaseProvider;

  private final Provider<SetTimeOfWrongAttemptUseCase> setTimeOfWrongAttemptUseCaseProvider;

  private final Provider<GetTimeOfWrongAttemptUseCase> getTimeOfWrongAttemptUseCaseProvider;

  private final Provider<BlockPinUseCase> blockPinUseCaseProvider;

  private final Provider<CheckBiometricsStatusUseCase> checkBiometricsStatusUseCaseProvider;

  private final Provider<SaveBiometricStateUseCase> saveBiometricStateUseCaseProvider;

  /**
   * The field and parameter names drop the UseCase part that the other names carry. They are kept
   * as they stand so that create, the constructor and the assignments below line up by name.
   */
  private final Provider<CheckIsPinValidationAfterResurrectWalletUseCase> checkIsPinValidationAfterResurrectWalletProvider;

  private final Provider<CheckForInternetConnectionUseCase> checkForInternetConnectionUseCaseProvider;

  private final Provider<GetPaymentExperienceUseCase> getPaymentExperienceUseCaseProvider;

  private final Provider<ShouldDisplayChooseBiometricsUseCase> shouldDisplayChooseBiometricsUseCaseProvider;

  private final Provider<SaveAuthenticationSetupFlowUseCase> saveAuthenticationSetupFlowUseCaseProvider;

  private final Provider<GetBiometricsInvalidatedStatusUseCase> getBiometricsInvalidatedStatusUseCaseProvider;

  private final Provider<GetOnboardingInProgressUseCase> getOnboardingInProgressUseCaseProvider;

  private final Provider<OnboardingPostStatusUseCase> onboardingPostStatusUseCaseProvider;

  private final Provider<SetBiometricsDataWereChangedFlagUseCase> setBiometricsDataWereChangedFlagUseCaseProvider;

  private final Provider<ResetSecurityLevelUseCase> resetSecurityLevelUseCaseProvider;

  private final Provider<OnboardingCheckImportCardsUseCase> onboardingCheckImportCardsUseCaseProvider;

  private final Provider<SetIsImportCardsRequiredComposeUseCase> setIsImportCardsRequiredComposeUseCaseProvider;

  /**
   * Its type comes from the shared package rather than core, and the name keeps the 1 suffix. The
   * same spelling is used in create, the constructor, get and the newInstance parameter.
   */
  private final Provider<GetScaStateUseCase> getScaStateUseCase1Provider;

  private final Provider<GetLastAuthenticationSetupFlowUseCase> getLastAuthenticationSetupFlowUseCaseProvider;

  private final Provider<ReportingMetricsComposeUseCase> reportingMetricsComposeUseCaseProvider;

  /**
   * This is the only provider that does not reach the view model constructor. get uses it after
   * construction to set a member through ComposeViewModel_MembersInjector, so dropping it would
   * leave that member unset on instances built here.
   */
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Takes the twenty-four providers in the same order as the fields and create, and stores each
   * one without checking it. A null provider is therefore only noticed later, when get calls it.
   */
  public PinSetupValidationViewModel_Factory(
      Provider<VerifyPinUseCase> verifyPinUseCaseProvider,
      Provider<CheckShowErrorDialogUseCase> checkShowErrorDialogUseCaseProvider,
      Provider<SaveShowErrorDialogUseCase> saveShowErrorDialogUseCaseProvider,
      Provider<SetTimeOfWrongAttemptUseCase> setTimeOfWrongAttemptUseCaseProvider,
      Provider<GetTimeOfWrongAttemptUseCase> getTimeOfWrongAttemptUseCaseProvider,
      Provider<BlockPinUseCase> blockPinUseCaseProvider,
      Provider<CheckBiometricsStatusUseCase> checkBiometricsStatusUseCaseProvider,
      Provider<SaveBiometricStateUseCase> saveBiometricStateUseCaseProvider,
      Provider<CheckIsPinValidationAfterResurrectWalletUseCase> checkIsPinValidationAfterResurrectWalletProvider,
      Provider<CheckForInternetConnectionUseCase> checkForInternetConnectionUseCaseProvider,
      Provider<GetPaymentExperienceUseCase> getPaymentExperienceUseCaseProvider,
      Provider<ShouldDisplayChooseBiometricsUseCase> shouldDisplayChooseBiometricsUseCaseProvider,
      Provider<SaveAuthenticationSetupFlowUseCase> saveAuthenticationSetupFlowUseCaseProvider,
      Provider<GetBiometricsInvalidatedStatusUseCase> getBiometricsInvalidatedStatusUseCaseProvider,
      Provider<GetOnboardingInProgressUseCase> getOnboardingInProgressUseCaseProvider,
      Provider<OnboardingPostStatusUseCase> onboardingPostStatusUseCaseProvider,
      Provider<SetBiometricsDataWereChangedFlagUseCase> setBiometricsDataWereChangedFlagUseCaseProvider,
      Provider<ResetSecurityLevelUseCase> resetSecurityLevelUseCaseProvider,
      Provider<OnboardingCheckImportCardsUseCase> onboardingCheckImportCardsUseCaseProvider,
      Provider<SetIsImportCardsRequiredComposeUseCase> setIsImportCardsRequiredComposeUseCaseProvider,
      Provider<GetScaStateUseCase> getScaStateUseCase1Provider,
      Provider<GetLastAuthenticationSetupFlowUseCase> getLastAuthenticationSetupFlowUseCaseProvider,
      Provider<ReportingMetricsComposeUseCase> reportingMetricsComposeUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Each assignment copies one parameter into the field of the same name. When a dependency is
    // added, the new field, the new parameter, this assignment, create, get and newInstance all
    // have to be changed together.
    this.verifyPinUseCaseProvider = verifyPinUseCaseProvider;
    this.checkShowErrorDialogUseCaseProvider = checkShowErrorDialogUseCaseProvider;
    this.saveShowErrorDialogUseCaseProvider = saveShowErrorDialogUseCaseProvider;
    this.setTimeOfWrongAttemptUseCaseProvider = setTimeOfWrongAttemptUseCaseProvider;
    this.getTimeOfWrongAttemptUseCaseProvider = getTimeOfWrongAttemptUseCaseProvider;
    this.blockPinUseCaseProvider = blockPinUseCaseProvider;
    this.checkBiometricsStatusUseCaseProvider = checkBiometricsStatusUseCaseProvider;
    this.saveBiometricStateUseCaseProvider = saveBiometricStateUseCaseProvider;
    this.checkIsPinValidationAfterResurrectWalletProvider = checkIsPinValidationAfterResurrectWalletProvider;
    this.checkForInternetConnectionUseCaseProvider = checkForInternetConnectionUseCaseProvider;
    this.getPaymentExperienceUseCaseProvider = getPaymentExperienceUseCaseProvider;
    this.shouldDisplayChooseBiometricsUseCaseProvider = shouldDisplayChooseBiometricsUseCaseProvider;
    this.saveAuthenticationSetupFlowUseCaseProvider = saveAuthenticationSetupFlowUseCaseProvider;
    this.getBiometricsInvalidatedStatusUseCaseProvider = getBiometricsInvalidatedStatusUseCaseProvider;
    this.getOnboardingInProgressUseCaseProvider = getOnboardingInProgressUseCaseProvider;
    this.onboardingPostStatusUseCaseProvider = onboardingPostStatusUseCaseProvider;
    this.setBiometricsDataWereChangedFlagUseCaseProvider = setBiometricsDataWereChangedFlagUseCaseProvider;
    this.resetSecurityLevelUseCaseProvider = resetSecurityLevelUseCaseProvider;
    this.onboardingCheckImportCardsUseCaseProvider = onboardingCheckImportCardsUseCaseProvider;
    this.setIsImportCardsRequiredComposeUseCaseProvider = setIsImportCardsRequiredComposeUseCaseProvider;
    this.getScaStateUseCase1Provider = getScaStateUseCase1Provider;
    this.getLastAuthenticationSetupFlowUseCaseProvider = getLastAuthenticationSetupFlowUseCaseProvider;
    this.reportingMetricsComposeUseCaseProvider = reportingMetricsComposeUseCaseProvider;
    // The last assignment stores the provider that get consumes after construction. Up to this
    // point the constructor has done nothing except store providers.
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Each call produces a new view model, calling get on all twenty-four providers. Whether those
   * providers hand back shared or new dependency objects is decided by the providers themselves,
   * not by this method.
   */
  @Override
  public PinSetupValidationViewModel get() {
    // Java evaluates the arguments from left to right, so the twenty-three providers are read in
    // field order, with verifyPinUseCaseProvider first and reportingMetricsComposeUseCaseProvider
    // last. If any of them throws, the view model is never constructed. The values are passed by
    // position into newInstance, so the order must match its parameter list.
    PinSetupValidationViewModel instance = newInstance(verifyPinUseCaseProvider.get(), checkShowErrorDialogUseCaseProvider.get(), saveShowErrorDialogUseCaseProvider.get(), setTimeOfWrongAttemptUseCaseProvider.get(), getTimeOfWrongAttemptUseCaseProvider.get(), blockPinUseCaseProvider.get(), checkBiometricsStatusUseCaseProvider.get(), saveBiometricStateUseCaseProvider.get(), checkIsPinValidationAfterResurrectWalletProvider.get(), checkForInternetConnectionUseCaseProvider.get(), getPaymentExperienceUseCaseProvider.get(), shouldDisplayChooseBiometricsUseCaseProvider.get(), saveAuthenticationSetupFlowUseCaseProvider.get(), getBiometricsInvalidatedStatusUseCaseProvider.get(), getOnboardingInProgressUseCaseProvider.get(), onboardingPostStatusUseCaseProvider.get(), setBiometricsDataWereChangedFlagUseCaseProvider.get(), resetSecurityLevelUseCaseProvider.get(), onboardingCheckImportCardsUseCaseProvider.get(), setIsImportCardsRequiredComposeUseCaseProvider.get(), getScaStateUseCase1Provider.get(), getLastAuthenticationSetupFlowUseCaseProvider.get(), reportingMetricsComposeUseCaseProvider.get());
    // Member injection runs only after the constructor has returned, so the view model's
    // constructor cannot rely on this member being set. If noInternetCheckUseCaseProvider throws
    // here, the instance that was just built is discarded and never returned.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The returned instance has had all twenty-four dependencies applied: twenty-three through the
    // constructor and one through member injection.
    return instance;
  }

  /**
   * A static entry point with the same parameters and order as the constructor, which it forwards
   * to unchanged. It lets the dependency graph build the factory without calling the constructor
   * directly.
   */
  public static PinSetupValidationViewModel_Factory create(
      Provider<VerifyPinUseCase> verifyPinUseCaseProvider,
      Provider<CheckShowErrorDialogUseCase> checkShowErrorDialogUseCaseProvider,
      Provider<SaveShowErrorDialogUseCase> saveShowErrorDialogUseCaseProvider,
      Provider<SetTimeOfWrongAttemptUseCase> setTimeOfWrongAttemptUseCaseProvider,
      Provider<GetTimeOfWrongAttemptUseCase> getTimeOfWrongAttemptUseCaseProvider,
      Provider<BlockPinUseCase> blockPinUseCaseProvider,
      Provider<CheckBiometricsStatusUseCase> checkBiometricsStatusUseCaseProvider,
      Provider<SaveBiometricStateUseCase> saveBiometricStateUseCaseProvider,
      Provider<CheckIsPinValidationAfterResurrectWalletUseCase> checkIsPinValidationAfterResurrectWalletProvider,
      Provider<CheckForInternetConnectionUseCase> checkForInternetConnectionUseCaseProvider,
      Provider<GetPaymentExperienceUseCase> getPaymentExperienceUseCaseProvider,
      Provider<ShouldDisplayChooseBiometricsUseCase> shouldDisplayChooseBiometricsUseCaseProvider,
      Provider<SaveAuthenticationSetupFlowUseCase> saveAuthenticationSetupFlowUseCaseProvider,
      Provider<GetBiometricsInvalidatedStatusUseCase> getBiometricsInvalidatedStatusUseCaseProvider,
      Provider<GetOnboardingInProgressUseCase> getOnboardingInProgressUseCaseProvider,
      Provider<OnboardingPostStatusUseCase> onboardingPostStatusUseCaseProvider,
      Provider<SetBiometricsDataWereChangedFlagUseCase> setBiometricsDataWereChangedFlagUseCaseProvider,
      Provider<ResetSecurityLevelUseCase> resetSecurityLevelUseCaseProvider,
      Provider<OnboardingCheckImportCardsUseCase> onboardingCheckImportCardsUseCaseProvider,
      Provider<SetIsImportCardsRequiredComposeUseCase> setIsImportCardsRequiredComposeUseCaseProvider,
      Provider<GetScaStateUseCase> getScaStateUseCase1Provider,
      Provider<GetLastAuthenticationSetupFlowUseCase> getLastAuthenticationSetupFlowUseCaseProvider,
      Provider<ReportingMetricsComposeUseCase> reportingMetricsComposeUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Passes the providers straight through in the same order. A swapped argument would be caught
    // at compile time because every provider has a different type parameter.
    return new PinSetupValidationViewModel_Factory(verifyPinUseCaseProvider, checkShowErrorDialogUseCaseProvider, saveShowErrorDialogUseCaseProvider, setTimeOfWrongAttemptUseCaseProvider, getTimeOfWrongAttemptUseCaseProvider, blockPinUseCaseProvider, checkBiometricsStatusUseCaseProvider, saveBiometricStateUseCaseProvider, checkIsPinValidationAfterResurrectWalletProvider, checkForInternetConnectionUseCaseProvider, getPaymentExperienceUseCaseProvider, shouldDisplayChooseBiometricsUseCaseProvider, saveAuthenticationSetupFlowUseCaseProvider, getBiometricsInvalidatedStatusUseCaseProvider, getOnboardingInProgressUseCaseProvider, onboardingPostStatusUseCaseProvider, setBiometricsDataWereChangedFlagUseCaseProvider, resetSecurityLevelUseCaseProvider, onboardingCheckImportCardsUseCaseProvider, setIsImportCardsRequiredComposeUseCaseProvider, getScaStateUseCase1Provider, getLastAuthenticationSetupFlowUseCaseProvider, reportingMetricsComposeUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes dependency values rather than providers and builds the view model through its
   * constructor alone. Unlike get, it does not call injectNoInternetCheckUseCase, so a caller who
   * uses this method directly must set that member to end up with what get returns.
   */
  public static PinSetupValidationViewModel newInstance(VerifyPinUseCase verifyPinUseCase,
      CheckShowErrorDialogUseCase checkShowErrorDialogUseCase,
      SaveShowErrorDialogUseCase saveShowErrorDialogUseCase,
      SetTimeOfWrongAttemptUseCase setTimeOfWrongAttemptUseCase,
      GetTimeOfWrongAttemptUseCase getTimeOfWrongAttemptUseCase, BlockPinUseCase blockPinUseCase,
      CheckBiometricsStatusUseCase checkBiometricsStatusUseCase,
      SaveBiometricStateUseCase saveBiometricStateUseCase,
      CheckIsPinValidationAfterResurrectWalletUseCase checkIsPinValidationAfterResurrectWalletUseCase,
      CheckForInternetConnectionUseCase checkForInternetConnectionUseCase,
      GetPaymentExperienceUseCase getPaymentExperienceUseCase,
      ShouldDisplayChooseBiometricsUseCase shouldDisplayChooseBiometricsUseCase,
      SaveAuthenticationSetupFlowUseCase saveAuthenticationSetupFlowUseCase,
      GetBiometricsInvalidatedStatusUseCase getBiometricsInvalidatedStatusUseCase,
      GetOnboardingInProgressUseCase getOnboardingInProgressUseCase,
      OnboardingPostStatusUseCase onboardingPostStatusUseCase,
      SetBiometricsDataWereChangedFlagUseCase setBiometricsDataWereChangedFlagUseCase,
      ResetSecurityLevelUseCase resetSecurityLevelUseCase,
      OnboardingCheckImportCardsUseCase onboardingCheckImportCardsUseCase,
      SetIsImportCardsRequiredComposeUseCase setIsImportCardsRequiredComposeUseCase,
      GetScaStateUseCase getScaStateUseCase1,
      GetLastAuthenticationSetupFlowUseCase getLastAuthenticationSetupFlowUseCase,
      ReportingMetricsComposeUseCase reportingMetricsComposeUseCase) {
    // The twenty-three arguments are forwarded in the order of the view model constructor, with
    // getScaStateUseCase1 twenty-first. Reordering the constructor's parameters means this call
    // must be reordered to match.
    return new PinSetupValidationViewModel(verifyPinUseCase, checkShowErrorDialogUseCase, saveShowErrorDialogUseCase, setTimeOfWrongAttemptUseCase, getTimeOfWrongAttemptUseCase, blockPinUseCase, checkBiometricsStatusUseCase, saveBiometricStateUseCase, checkIsPinValidationAfterResurrectWalletUseCase, checkForInternetConnectionUseCase, getPaymentExperienceUseCase, shouldDisplayChooseBiometricsUseCase, saveAuthenticationSetupFlowUseCase, getBiometricsInvalidatedStatusUseCase, getOnboardingInProgressUseCase, onboardingPostStatusUseCase, setBiometricsDataWereChangedFlagUseCase, resetSecurityLevelUseCase, onboardingCheckImportCardsUseCase, setIsImportCardsRequiredComposeUseCase, getScaStateUseCase1, getLastAuthenticationSetupFlowUseCase, reportingMetricsComposeUseCase);
  }
}
