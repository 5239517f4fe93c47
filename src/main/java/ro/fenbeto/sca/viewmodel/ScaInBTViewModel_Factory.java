/*
 * Builds ScaInBTViewModel objects from nine dependencies held in
 * CapturePresenterstartDocumentVideoRecordingTimer6 wrappers. The constructor and create only
 * store the wrappers. get() asks each wrapper for its value once and passes the results to the
 * static newInstance, which calls the view model constructor. The fields, the constructor
 * parameters, the get() arguments and the newInstance parameters must all stay in the same order
 * as the view model constructor.
 */
package ro.fenbeto.sca.viewmodel;

import core.CheckForPreviousPagoSetupUseCase;
import core.GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase;
import core.GetPinSetupStatusUseCase;
import core.ResetUserLanguageAfterReinstallUseCase;
import core.SaveRegisteredClientNameUseCase;
import core.SaveRegisteredCustomerNumberUseCase;
import core.ScaVerifyOtpUseCase;
import core.SetScaStateUseCase;
import core.SetScaWalletRegisterUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

/**
 * Implements breakIfDocTypeMissing for ScaInBTViewModel and caches nothing, so every get() call
 * produces a separate view model instance.
 */
public final class ScaInBTViewModel_Factory implements breakIfDocTypeMissing<ScaInBTViewModel> {
  /**
   * These nine final wrapper fields hold one view model dependency each. Only the constructor
   * writes them, and the wrapped values are requested only inside get().
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<ScaVerifyOtpUseCase> scaVerifyOtpUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredCustomerNumberUseCase> saveRegisteredCustomerNumberProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredClientNameUseCase> saveRegisteredClientNameProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaWalletRegisterUseCase> setScaWalletRegisterUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForPreviousPagoSetupUseCase> checkForPreviousPagoSetupProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupStatusUseCase> getPinSetupStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase> getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider;

  /**
   * Stores the wrappers without calling or null-checking them, so a null wrapper surfaces only
   * when get() first dereferences it.
   */
  public ScaInBTViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<ScaVerifyOtpUseCase> scaVerifyOtpUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredCustomerNumberUseCase> saveRegisteredCustomerNumberProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredClientNameUseCase> saveRegisteredClientNameProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaWalletRegisterUseCase> setScaWalletRegisterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForPreviousPagoSetupUseCase> checkForPreviousPagoSetupProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupStatusUseCase> getPinSetupStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase> getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider) {
    this.scaVerifyOtpUseCaseProvider = scaVerifyOtpUseCaseProvider;
    this.setScaStateUseCaseProvider = setScaStateUseCaseProvider;
    this.saveRegisteredCustomerNumberProvider = saveRegisteredCustomerNumberProvider;
    this.saveRegisteredClientNameProvider = saveRegisteredClientNameProvider;
    this.setScaWalletRegisterUseCaseProvider = setScaWalletRegisterUseCaseProvider;
    this.checkForPreviousPagoSetupProvider = checkForPreviousPagoSetupProvider;
    this.getPinSetupStatusUseCaseProvider = getPinSetupStatusUseCaseProvider;
    this.getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider = getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider;
    // As with every final field here, this one must be assigned in the constructor, so adding a
    // dependency means adding a field, a parameter and an assignment together.
    this.resetUserLanguageAfterReinstallUseCaseProvider = resetUserLanguageAfterReinstallUseCaseProvider;
  }

  /**
   * Fetches the nine dependencies in argument order, scaVerifyOtpUseCaseProvider first and
   * resetUserLanguageAfterReinstallUseCaseProvider last. An exception from any wrapper stops the
   * remaining fetches, and no view model is built.
   */
  @Override
  public ScaInBTViewModel get() {
    // The nine declared types are all different, so two arguments in swapped positions fail to
    // compile unless one type is assignable to the other.
    return newInstance(scaVerifyOtpUseCaseProvider.get(), setScaStateUseCaseProvider.get(), saveRegisteredCustomerNumberProvider.get(), saveRegisteredClientNameProvider.get(), setScaWalletRegisterUseCaseProvider.get(), checkForPreviousPagoSetupProvider.get(), getPinSetupStatusUseCaseProvider.get(), getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider.get(), resetUserLanguageAfterReinstallUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order. It returns a fresh factory
   * on each call and adds no checks of its own.
   */
  public static ScaInBTViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<ScaVerifyOtpUseCase> scaVerifyOtpUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredCustomerNumberUseCase> saveRegisteredCustomerNumberProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredClientNameUseCase> saveRegisteredClientNameProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaWalletRegisterUseCase> setScaWalletRegisterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForPreviousPagoSetupUseCase> checkForPreviousPagoSetupProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupStatusUseCase> getPinSetupStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase> getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider) {
    return new ScaInBTViewModel_Factory(scaVerifyOtpUseCaseProvider, setScaStateUseCaseProvider, saveRegisteredCustomerNumberProvider, saveRegisteredClientNameProvider, setScaWalletRegisterUseCaseProvider, checkForPreviousPagoSetupProvider, getPinSetupStatusUseCaseProvider, getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCaseProvider, resetUserLanguageAfterReinstallUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies. get() delegates here, so the
   * view model constructor is called from one place only. A signature change there means updating
   * this method, get(), the fields, the constructor and create.
   */
  public static ScaInBTViewModel newInstance(ScaVerifyOtpUseCase scaVerifyOtpUseCase,
      SetScaStateUseCase setScaStateUseCase,
      SaveRegisteredCustomerNumberUseCase saveRegisteredCustomerNumberUseCase,
      SaveRegisteredClientNameUseCase saveRegisteredClientNameUseCase,
      SetScaWalletRegisterUseCase setScaWalletRegisterUseCase,
      CheckForPreviousPagoSetupUseCase checkForPreviousPagoSetupUseCase,
      GetPinSetupStatusUseCase getPinSetupStatusUseCase,
      GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase,
      ResetUserLanguageAfterReinstallUseCase resetUserLanguageAfterReinstallUseCase) {
    // Arguments pass through unchanged and unchecked, and each call creates one new view model.
    return new ScaInBTViewModel(scaVerifyOtpUseCase, setScaStateUseCase, saveRegisteredCustomerNumberUseCase, saveRegisteredClientNameUseCase, setScaWalletRegisterUseCase, checkForPreviousPagoSetupUseCase, getPinSetupStatusUseCase, getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase, resetUserLanguageAfterReinstallUseCase);
  }
}
