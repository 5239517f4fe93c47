/*
 * Builds ScaIdentityVerificationInProgressViewModel objects from seventeen dependency holders,
 * each of type CapturePresenterstartDocumentVideoRecordingTimer6, whose get method yields one use
 * case. The constructor, or the static create method that wraps it, stores the holders. Each call
 * to get then asks every holder for its current value and passes the seventeen results, in a fixed
 * order, to the static newInstance method, which calls the view model constructor. newInstance can
 * also be called directly with ready-made use cases, which skips the holders entirely. Apart from
 * the final holder references, nothing is kept between calls.
 */
package ro.fenbeto.sca.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckForNetworkUseCase;
import core.GetAndIncrementScaFailureCounterUseCase;
import core.GetContactSettingsUseCase;
import core.GetDocumentBiometricDataUseCase;
import core.GetMaxNumberOfSelfieRetriesUseCase;
import shared.GetOnboardingStatusCheckUseCase;
import core.GetOnfidoStatusCheckUseCase;
import shared.GetScaStateUseCase;
import core.ResetScaFailureCounterUseCase;
import core.ResetUserLanguageAfterReinstallUseCase;
import domain.SaveAuthenticationSetupFlowUseCase;
import common.SetClientNameUseCase;
import domain.SetIsPinValidationAfterResurrectWalletUseCase;
import core.SetScaStateUseCase;
import core.SetScaWalletRegisterUseCase;
import core.SetUserMessageErrorOnboardingUseCase;
import common.StartOnfidoProcessUseCase;
import o.breakIfDocTypeMissing;

/**
 * Implements breakIfDocTypeMissing with the view model as its type argument, so this factory can
 * be passed wherever that type is expected and hands out a view model from get.
 */
public final class ScaIdentityVerificationInProgressViewModel_Factory implements breakIfDocTypeMissing<ScaIdentityVerificationInProgressViewModel> {
  /**
   * Each field holds a dependency holder, not the use case itself. The use case is fetched in get,
   * so each holder's value is read when a view model is created, not when the factory is built.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnfidoStatusCheckUseCase> getOnfidoStatusCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetClientNameUseCase> setClientNameUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetDocumentBiometricDataUseCase> getDocumentBiometricDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStateUseCase> getScaStateUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetContactSettingsUseCase> getContactSettingsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingStatusCheckUseCase> getOnboardingStatusCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetIsPinValidationAfterResurrectWalletUseCase> setIsPinValidationAfterResurrectWalletUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaWalletRegisterUseCase> setScaWalletRegisterUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<StartOnfidoProcessUseCase> startOnfidoProcessUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveAuthenticationSetupFlowUseCase> saveAuthenticationSetupFlowUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAndIncrementScaFailureCounterUseCase> getAndIncrementScaFailureCounterUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetScaFailureCounterUseCase> resetScaFailureCounterUseCaseProvider;

  /**
   * Unlike its neighbours, this field and its matching parameters drop the UseCase suffix. It
   * still carries a SetUserMessageErrorOnboardingUseCase and sits fifteenth in every argument
   * list, so keep that position when editing.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetUserMessageErrorOnboardingUseCase> setUserMessageErrorOnboardingProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMaxNumberOfSelfieRetriesUseCase> getMaxNumberOfSelfieRetriesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider;

  /**
   * Stores the seventeen holders exactly as passed and calls nothing on them. A null holder is
   * therefore not detected here; get throws NullPointerException when it dereferences it.
   */
  public ScaIdentityVerificationInProgressViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnfidoStatusCheckUseCase> getOnfidoStatusCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetClientNameUseCase> setClientNameUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDocumentBiometricDataUseCase> getDocumentBiometricDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStateUseCase> getScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetContactSettingsUseCase> getContactSettingsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingStatusCheckUseCase> getOnboardingStatusCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetIsPinValidationAfterResurrectWalletUseCase> setIsPinValidationAfterResurrectWalletUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaWalletRegisterUseCase> setScaWalletRegisterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<StartOnfidoProcessUseCase> startOnfidoProcessUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveAuthenticationSetupFlowUseCase> saveAuthenticationSetupFlowUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAndIncrementScaFailureCounterUseCase> getAndIncrementScaFailureCounterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetScaFailureCounterUseCase> resetScaFailureCounterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetUserMessageErrorOnboardingUseCase> setUserMessageErrorOnboardingProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMaxNumberOfSelfieRetriesUseCase> getMaxNumberOfSelfieRetriesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider) {
    // Assignments follow the parameter order. Every field is final and set only here, so one
    // factory can serve any number of get calls without its holders changing underneath them.
    this.getOnfidoStatusCheckUseCaseProvider = getOnfidoStatusCheckUseCaseProvider;
    this.setClientNameUseCaseProvider = setClientNameUseCaseProvider;
    this.getDocumentBiometricDataUseCaseProvider = getDocumentBiometricDataUseCaseProvider;
    this.setScaStateUseCaseProvider = setScaStateUseCaseProvider;
    this.getScaStateUseCaseProvider = getScaStateUseCaseProvider;
    this.getContactSettingsUseCaseProvider = getContactSettingsUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getOnboardingStatusCheckUseCaseProvider = getOnboardingStatusCheckUseCaseProvider;
    this.setIsPinValidationAfterResurrectWalletUseCaseProvider = setIsPinValidationAfterResurrectWalletUseCaseProvider;
    this.setScaWalletRegisterUseCaseProvider = setScaWalletRegisterUseCaseProvider;
    this.startOnfidoProcessUseCaseProvider = startOnfidoProcessUseCaseProvider;
    this.saveAuthenticationSetupFlowUseCaseProvider = saveAuthenticationSetupFlowUseCaseProvider;
    this.getAndIncrementScaFailureCounterUseCaseProvider = getAndIncrementScaFailureCounterUseCaseProvider;
    this.resetScaFailureCounterUseCaseProvider = resetScaFailureCounterUseCaseProvider;
    this.setUserMessageErrorOnboardingProvider = setUserMessageErrorOnboardingProvider;
    this.getMaxNumberOfSelfieRetriesUseCaseProvider = getMaxNumberOfSelfieRetriesUseCaseProvider;
    this.resetUserLanguageAfterReinstallUseCaseProvider = resetUserLanguageAfterReinstallUseCaseProvider;
  }

  /**
   * Returns a new view model on every call, because newInstance always runs a constructor. Whether
   * the use cases inside are fresh or shared is decided by each holder's own get, not by this
   * method.
   */
  @Override
  public ScaIdentityVerificationInProgressViewModel get() {
    // Java evaluates the arguments left to right, so the holders are queried in declaration order.
    // For example, the thirteenth value, from getAndIncrementScaFailureCounterUseCaseProvider,
    // goes to newInstance's thirteenth parameter. If any holder's get throws, the later holders
    // are not queried and no view model is built.
    return newInstance(getOnfidoStatusCheckUseCaseProvider.get(), setClientNameUseCaseProvider.get(), getDocumentBiometricDataUseCaseProvider.get(), setScaStateUseCaseProvider.get(), getScaStateUseCaseProvider.get(), getContactSettingsUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getOnboardingStatusCheckUseCaseProvider.get(), setIsPinValidationAfterResurrectWalletUseCaseProvider.get(), setScaWalletRegisterUseCaseProvider.get(), startOnfidoProcessUseCaseProvider.get(), saveAuthenticationSetupFlowUseCaseProvider.get(), getAndIncrementScaFailureCounterUseCaseProvider.get(), resetScaFailureCounterUseCaseProvider.get(), setUserMessageErrorOnboardingProvider.get(), getMaxNumberOfSelfieRetriesUseCaseProvider.get(), resetUserLanguageAfterReinstallUseCaseProvider.get());
  }

  /**
   * Static entry point with the same seventeen parameters, in the same order, as the constructor.
   * It adds no checks or caching and only forwards to the constructor, so each call yields a
   * distinct factory object.
   */
  public static ScaIdentityVerificationInProgressViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnfidoStatusCheckUseCase> getOnfidoStatusCheckUseCase,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetClientNameUseCase> setClientNameUseCase,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDocumentBiometricDataUseCase> getDocumentBiometricDataUseCase,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCase,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStateUseCase> getScaStateUseCase,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetContactSettingsUseCase> getContactSettingsUseCase,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingStatusCheckUseCase> getOnboardingStatusCheckUseCase,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetIsPinValidationAfterResurrectWalletUseCase> setIsPinValidationAfterResurrectWalletUseCase,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaWalletRegisterUseCase> setScaWalletRegisterUseCase,
      CapturePresenterstartDocumentVideoRecordingTimer6<StartOnfidoProcessUseCase> startOnfidoProcessUseCase,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveAuthenticationSetupFlowUseCase> saveAuthenticationSetupFlowUseCase,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAndIncrementScaFailureCounterUseCase> getAndIncrementScaFailureCounterUseCase,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetScaFailureCounterUseCase> resetScaFailureCounterUseCase,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetUserMessageErrorOnboardingUseCase> setUserMessageErrorOnboarding,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMaxNumberOfSelfieRetriesUseCase> getMaxNumberOfSelfieRetriesUseCase,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCase) {
    // Forwarding is by position. Adding or removing a dependency means updating this call, the
    // constructor, the fields, get and newInstance together, with one order kept across all of
    // them.
    return new ScaIdentityVerificationInProgressViewModel_Factory(getOnfidoStatusCheckUseCase, setClientNameUseCase, getDocumentBiometricDataUseCase, setScaStateUseCase, getScaStateUseCase, getContactSettingsUseCase, checkForNetworkUseCase, getOnboardingStatusCheckUseCase, setIsPinValidationAfterResurrectWalletUseCase, setScaWalletRegisterUseCase, startOnfidoProcessUseCase, saveAuthenticationSetupFlowUseCase, getAndIncrementScaFailureCounterUseCase, resetScaFailureCounterUseCase, setUserMessageErrorOnboarding, getMaxNumberOfSelfieRetriesUseCase, resetUserLanguageAfterReinstallUseCase);
  }

  /**
   * Builds the view model from already-resolved use cases. get goes through this method too, so
   * any logic added here applies to both holder-based and direct creation.
   */
  public static ScaIdentityVerificationInProgressViewModel newInstance(
      GetOnfidoStatusCheckUseCase getOnfidoStatusCheckUseCase, SetClientNameUseCase setClientNameUseCase,
      GetDocumentBiometricDataUseCase getDocumentBiometricDataUseCase,
      SetScaStateUseCase setScaStateUseCase, GetScaStateUseCase getScaStateUseCase,
      GetContactSettingsUseCase getContactSettingsUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      GetOnboardingStatusCheckUseCase getOnboardingStatusCheckUseCase,
      SetIsPinValidationAfterResurrectWalletUseCase setIsPinValidationAfterResurrectWalletUseCase,
      SetScaWalletRegisterUseCase setScaWalletRegisterUseCase,
      StartOnfidoProcessUseCase startOnfidoProcessUseCase,
      SaveAuthenticationSetupFlowUseCase saveAuthenticationSetupFlowUseCase,
      GetAndIncrementScaFailureCounterUseCase getAndIncrementScaFailureCounterUseCase,
      ResetScaFailureCounterUseCase resetScaFailureCounterUseCase,
      SetUserMessageErrorOnboardingUseCase setUserMessageErrorOnboarding,
      GetMaxNumberOfSelfieRetriesUseCase getMaxNumberOfSelfieRetriesUseCase,
      ResetUserLanguageAfterReinstallUseCase resetUserLanguageAfterReinstallUseCase) {
    // Passes the seventeen use cases on in the order they arrive. This list must match the view
    // model constructor's parameter order, so reordering either side requires the same change on
    // the other.
    return new ScaIdentityVerificationInProgressViewModel(getOnfidoStatusCheckUseCase, setClientNameUseCase, getDocumentBiometricDataUseCase, setScaStateUseCase, getScaStateUseCase, getContactSettingsUseCase, checkForNetworkUseCase, getOnboardingStatusCheckUseCase, setIsPinValidationAfterResurrectWalletUseCase, setScaWalletRegisterUseCase, startOnfidoProcessUseCase, saveAuthenticationSetupFlowUseCase, getAndIncrementScaFailureCounterUseCase, resetScaFailureCounterUseCase, setUserMessageErrorOnboarding, getMaxNumberOfSelfieRetriesUseCase, resetUserLanguageAfterReinstallUseCase);
  }
}
