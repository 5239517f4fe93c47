/*
 * Builds ScaIdentityVerificationSuccessViewModel objects from nineteen dependencies, each held in
 * a CapturePresenterstartDocumentVideoRecordingTimer6 wrapper. The constructor and the static
 * create method only store those wrappers, so nothing is resolved until get() is called. Each
 * get() asks every wrapper for its value once and hands the nineteen results to the static
 * newInstance, which is the only place that calls the view model constructor. The factory keeps no
 * state beyond its final wrapper fields. The field order, the get() argument order and the
 * newInstance parameter order must all line up with the view model constructor.
 */
package ro.fenbeto.sca.viewmodel;

import o.BtPayKidsFlowSetter;
import domain.CheckByPayKidsEligibilityUseCase;
import core.CheckForPreviousPagoSetupUseCase;
import domain.CheckWalletRegisterUseCase;
import common.GetLastAuthenticationSetupFlowUseCase;
import domain.GetOnfidoStatusCheckUseCase;
import domain.IsScaFlowStartedFromBtPayKidsUseCase;
import domain.IsScaFlowStartedFromForceScaUseCase;
import o.LivenessStatusMapper;
import domain.ResetUserLanguageAfterReinstallUseCase;
import domain.SaveAuthenticationSetupFlowUseCase;
import domain.SaveRegisteredClientNameUseCase;
import domain.SaveRegisteredCustomerNumberUseCase;
import domain.SendPinToServerUseCase;
import domain.SetIsPinValidationAfterResurrectWalletUseCase;
import domain.SetIsScaFlowStartedFromForceScaUseCase;
import domain.SetScaProcessCompletedUseCase;
import domain.SetScaStateUseCase;
import domain.SetScaWalletRegisterUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

/**
 * Implements breakIfDocTypeMissing for ScaIdentityVerificationSuccessViewModel, so code that holds
 * this factory through that interface gets view models by calling get(). Nothing is cached between
 * calls: two get() calls yield two distinct view model objects, whatever the wrappers hand back
 * for the dependencies themselves.
 */
public final class ScaIdentityVerificationSuccessViewModel_Factory implements breakIfDocTypeMissing<ScaIdentityVerificationSuccessViewModel> {
  /**
   * Each of the nineteen fields holds a wrapper rather than the dependency itself. Each is final
   * and set once by the constructor, so no wrapper can be replaced after the factory exists. The
   * wrapper's own get() is called again on every call to this factory's get().
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnfidoStatusCheckUseCase> getOnfidoStatusCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckWalletRegisterUseCase> checkWalletRegisterUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaWalletRegisterUseCase> setScaWalletRegisterUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredCustomerNumberUseCase> saveRegisteredCustomerNumberProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredClientNameUseCase> saveRegisteredClientNameProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaProcessCompletedUseCase> setScaProcessCompletedUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForPreviousPagoSetupUseCase> checkForPreviousPagoSetupProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsScaFlowStartedFromBtPayKidsUseCase> isScaFlowStartedFromBtPayKidsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsScaFlowStartedFromForceScaUseCase> isScaFlowStartedFromForceScaUseCaseProvider;

  /**
   * The name speaks of a setter use case, but the type is BtPayKidsFlowSetter. Its value feeds the
   * eleventh view model argument, which newInstance calls setIsScaFlowStartedFromBtPayKidsUseCase.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<BtPayKidsFlowSetter> setIsScaFlowStartedFromBtPayKidsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetIsScaFlowStartedFromForceScaUseCase> setIsScaFlowStartedFromForceScaUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckByPayKidsEligibilityUseCase> checkByPayKidsEligibilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendPinToServerUseCase> sendPinToServerUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastAuthenticationSetupFlowUseCase> getLastAuthenticationSetupFlowUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveAuthenticationSetupFlowUseCase> saveAuthenticationSetupFlowUseCaseProvider;

  /**
   * Typed LivenessStatusMapper despite its name. Its value goes into the seventeenth view model
   * argument, which newInstance names retrievePinHashUseCase. A change to this field's type must
   * be mirrored in the constructor, create, get() and newInstance.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<LivenessStatusMapper> retrievePinHashUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetIsPinValidationAfterResurrectWalletUseCase> setIsPinValidationAfterResurrectWalletUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider;

  /**
   * Stores the nineteen wrappers without calling any of them and without null checks. Building the
   * factory therefore has no side effects, and a null wrapper only shows up as a
   * NullPointerException on the first get().
   */
  public ScaIdentityVerificationSuccessViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnfidoStatusCheckUseCase> getOnfidoStatusCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckWalletRegisterUseCase> checkWalletRegisterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaWalletRegisterUseCase> setScaWalletRegisterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredCustomerNumberUseCase> saveRegisteredCustomerNumberProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredClientNameUseCase> saveRegisteredClientNameProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaProcessCompletedUseCase> setScaProcessCompletedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForPreviousPagoSetupUseCase> checkForPreviousPagoSetupProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsScaFlowStartedFromBtPayKidsUseCase> isScaFlowStartedFromBtPayKidsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsScaFlowStartedFromForceScaUseCase> isScaFlowStartedFromForceScaUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BtPayKidsFlowSetter> setIsScaFlowStartedFromBtPayKidsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetIsScaFlowStartedFromForceScaUseCase> setIsScaFlowStartedFromForceScaUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckByPayKidsEligibilityUseCase> checkByPayKidsEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendPinToServerUseCase> sendPinToServerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastAuthenticationSetupFlowUseCase> getLastAuthenticationSetupFlowUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveAuthenticationSetupFlowUseCase> saveAuthenticationSetupFlowUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LivenessStatusMapper> retrievePinHashUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetIsPinValidationAfterResurrectWalletUseCase> setIsPinValidationAfterResurrectWalletUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider) {
    // Each assignment pairs a field with the parameter of the same name. Because every field is
    // final, leaving any one out would stop the class from compiling.
    this.getOnfidoStatusCheckUseCaseProvider = getOnfidoStatusCheckUseCaseProvider;
    this.setScaStateUseCaseProvider = setScaStateUseCaseProvider;
    this.checkWalletRegisterUseCaseProvider = checkWalletRegisterUseCaseProvider;
    this.setScaWalletRegisterUseCaseProvider = setScaWalletRegisterUseCaseProvider;
    this.saveRegisteredCustomerNumberProvider = saveRegisteredCustomerNumberProvider;
    this.saveRegisteredClientNameProvider = saveRegisteredClientNameProvider;
    this.setScaProcessCompletedUseCaseProvider = setScaProcessCompletedUseCaseProvider;
    this.checkForPreviousPagoSetupProvider = checkForPreviousPagoSetupProvider;
    this.isScaFlowStartedFromBtPayKidsUseCaseProvider = isScaFlowStartedFromBtPayKidsUseCaseProvider;
    this.isScaFlowStartedFromForceScaUseCaseProvider = isScaFlowStartedFromForceScaUseCaseProvider;
    this.setIsScaFlowStartedFromBtPayKidsUseCaseProvider = setIsScaFlowStartedFromBtPayKidsUseCaseProvider;
    this.setIsScaFlowStartedFromForceScaUseCaseProvider = setIsScaFlowStartedFromForceScaUseCaseProvider;
    this.checkByPayKidsEligibilityUseCaseProvider = checkByPayKidsEligibilityUseCaseProvider;
    this.sendPinToServerUseCaseProvider = sendPinToServerUseCaseProvider;
    this.getLastAuthenticationSetupFlowUseCaseProvider = getLastAuthenticationSetupFlowUseCaseProvider;
    this.saveAuthenticationSetupFlowUseCaseProvider = saveAuthenticationSetupFlowUseCaseProvider;
    this.retrievePinHashUseCaseProvider = retrievePinHashUseCaseProvider;
    this.setIsPinValidationAfterResurrectWalletUseCaseProvider = setIsPinValidationAfterResurrectWalletUseCaseProvider;
    // After this last assignment the factory's own fields never change again, since all are final
    // and no method writes to them; only the wrappers they point to can carry changing state.
    this.resetUserLanguageAfterReinstallUseCaseProvider = resetUserLanguageAfterReinstallUseCaseProvider;
  }

  /**
   * Resolves all dependencies and builds one view model per call. Java evaluates the arguments
   * left to right, so the wrappers are asked in field order, from
   * getOnfidoStatusCheckUseCaseProvider to resetUserLanguageAfterReinstallUseCaseProvider. If one
   * of them throws, the wrappers after it are not called and no view model is created.
   */
  @Override
  public ScaIdentityVerificationSuccessViewModel get() {
    // The argument order here must match the parameter order of newInstance. The nineteen declared
    // types differ from one another, so putting two values in each other's slot is rejected at
    // compile time unless one type is assignable to the other.
    return newInstance(getOnfidoStatusCheckUseCaseProvider.get(), setScaStateUseCaseProvider.get(), checkWalletRegisterUseCaseProvider.get(), setScaWalletRegisterUseCaseProvider.get(), saveRegisteredCustomerNumberProvider.get(), saveRegisteredClientNameProvider.get(), setScaProcessCompletedUseCaseProvider.get(), checkForPreviousPagoSetupProvider.get(), isScaFlowStartedFromBtPayKidsUseCaseProvider.get(), isScaFlowStartedFromForceScaUseCaseProvider.get(), setIsScaFlowStartedFromBtPayKidsUseCaseProvider.get(), setIsScaFlowStartedFromForceScaUseCaseProvider.get(), checkByPayKidsEligibilityUseCaseProvider.get(), sendPinToServerUseCaseProvider.get(), getLastAuthenticationSetupFlowUseCaseProvider.get(), saveAuthenticationSetupFlowUseCaseProvider.get(), retrievePinHashUseCaseProvider.get(), setIsPinValidationAfterResurrectWalletUseCaseProvider.get(), resetUserLanguageAfterReinstallUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor that takes the same nineteen wrappers in the same order and
   * returns a new factory on each call. It adds no checks and no caching, so either entry point
   * yields an equivalent factory.
   */
  public static ScaIdentityVerificationSuccessViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnfidoStatusCheckUseCase> getOnfidoStatusCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckWalletRegisterUseCase> checkWalletRegisterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaWalletRegisterUseCase> setScaWalletRegisterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredCustomerNumberUseCase> saveRegisteredCustomerNumberProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredClientNameUseCase> saveRegisteredClientNameProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaProcessCompletedUseCase> setScaProcessCompletedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForPreviousPagoSetupUseCase> checkForPreviousPagoSetupProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsScaFlowStartedFromBtPayKidsUseCase> isScaFlowStartedFromBtPayKidsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsScaFlowStartedFromForceScaUseCase> isScaFlowStartedFromForceScaUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BtPayKidsFlowSetter> setIsScaFlowStartedFromBtPayKidsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetIsScaFlowStartedFromForceScaUseCase> setIsScaFlowStartedFromForceScaUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckByPayKidsEligibilityUseCase> checkByPayKidsEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendPinToServerUseCase> sendPinToServerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastAuthenticationSetupFlowUseCase> getLastAuthenticationSetupFlowUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveAuthenticationSetupFlowUseCase> saveAuthenticationSetupFlowUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LivenessStatusMapper> retrievePinHashUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetIsPinValidationAfterResurrectWalletUseCase> setIsPinValidationAfterResurrectWalletUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider) {
    // Forwards the parameters by position, so this order is what ties each wrapper to its field.
    return new ScaIdentityVerificationSuccessViewModel_Factory(getOnfidoStatusCheckUseCaseProvider, setScaStateUseCaseProvider, checkWalletRegisterUseCaseProvider, setScaWalletRegisterUseCaseProvider, saveRegisteredCustomerNumberProvider, saveRegisteredClientNameProvider, setScaProcessCompletedUseCaseProvider, checkForPreviousPagoSetupProvider, isScaFlowStartedFromBtPayKidsUseCaseProvider, isScaFlowStartedFromForceScaUseCaseProvider, setIsScaFlowStartedFromBtPayKidsUseCaseProvider, setIsScaFlowStartedFromForceScaUseCaseProvider, checkByPayKidsEligibilityUseCaseProvider, sendPinToServerUseCaseProvider, getLastAuthenticationSetupFlowUseCaseProvider, saveAuthenticationSetupFlowUseCaseProvider, retrievePinHashUseCaseProvider, setIsPinValidationAfterResurrectWalletUseCaseProvider, resetUserLanguageAfterReinstallUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no wrappers involved,
   * so a caller holding the nineteen objects can skip a factory instance entirely. get() routes
   * through here, which keeps the view model constructor call in a single place. A change to that
   * constructor's signature needs edits here, in get(), in the fields, in the constructor and in
   * create.
   */
  public static ScaIdentityVerificationSuccessViewModel newInstance(
      GetOnfidoStatusCheckUseCase getOnfidoStatusCheckUseCase, SetScaStateUseCase setScaStateUseCase,
      CheckWalletRegisterUseCase checkWalletRegisterUseCase,
      SetScaWalletRegisterUseCase setScaWalletRegisterUseCase,
      SaveRegisteredCustomerNumberUseCase saveRegisteredCustomerNumberUseCase,
      SaveRegisteredClientNameUseCase saveRegisteredClientNameUseCase,
      SetScaProcessCompletedUseCase setScaProcessCompletedUseCase,
      CheckForPreviousPagoSetupUseCase checkForPreviousPagoSetupUseCase,
      IsScaFlowStartedFromBtPayKidsUseCase isScaFlowStartedFromBtPayKidsUseCase,
      IsScaFlowStartedFromForceScaUseCase isScaFlowStartedFromForceScaUseCase,
      BtPayKidsFlowSetter setIsScaFlowStartedFromBtPayKidsUseCase,
      SetIsScaFlowStartedFromForceScaUseCase setIsScaFlowStartedFromForceScaUseCase,
      CheckByPayKidsEligibilityUseCase checkByPayKidsEligibilityUseCase,
      SendPinToServerUseCase sendPinToServerUseCase,
      GetLastAuthenticationSetupFlowUseCase getLastAuthenticationSetupFlowUseCase,
      SaveAuthenticationSetupFlowUseCase saveAuthenticationSetupFlowUseCase,
      LivenessStatusMapper retrievePinHashUseCase,
      SetIsPinValidationAfterResurrectWalletUseCase setIsPinValidationAfterResurrectWalletUseCase,
      ResetUserLanguageAfterReinstallUseCase resetUserLanguageAfterReinstallUseCase) {
    // Passes every argument straight through, one for one, and constructs a new view model on each
    // call. Null arguments are not checked here and reach the view model constructor as they are.
    return new ScaIdentityVerificationSuccessViewModel(getOnfidoStatusCheckUseCase, setScaStateUseCase, checkWalletRegisterUseCase, setScaWalletRegisterUseCase, saveRegisteredCustomerNumberUseCase, saveRegisteredClientNameUseCase, setScaProcessCompletedUseCase, checkForPreviousPagoSetupUseCase, isScaFlowStartedFromBtPayKidsUseCase, isScaFlowStartedFromForceScaUseCase, setIsScaFlowStartedFromBtPayKidsUseCase, setIsScaFlowStartedFromForceScaUseCase, checkByPayKidsEligibilityUseCase, sendPinToServerUseCase, getLastAuthenticationSetupFlowUseCase, saveAuthenticationSetupFlowUseCase, retrievePinHashUseCase, setIsPinValidationAfterResurrectWalletUseCase, resetUserLanguageAfterReinstallUseCase);
  }
}
