/*
 * Builds ScaLoadingViewModel objects from nineteen holders: use cases, a preferences source and an
 * auth manager typed only as Object. The constructor and create() only keep the holders. Each
 * get() call pulls one value from every holder in a fixed order and hands them to newInstance(),
 * which passes them by position to the view model constructor. Because every step is positional,
 * the parameter order in the constructor, create(), get() and newInstance() must stay the same. A
 * dependency that is added or removed has to change in all four places at once.
 */
package ro.fenbeto.sca.viewmodel;

import o.BtPayKidsFlowSetter;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import core.CheckForPreviousPagoSetupUseCase;
import domain.GetPinSetupSaltUseCase;
import shared.GetPinSetupStatusUseCase;
import domain.GetPinUseCase;
import core.GetScaStatusUseCase;
import core.GetSettingsFeatureFlagsUseCase;
import domain.IsScaFlowStartedFromBtPayKidsUseCase;
import domain.IsScaFlowStartedFromForceScaUseCase;
import o.PrefsDataSource;
import common.ResetUserLanguageAfterReinstallUseCase;
import domain.SaveRegisteredClientNameUseCase;
import domain.SaveRegisteredCustomerNumberUseCase;
import domain.SetIsImportCardsRequiredUseCase;
import domain.SetIsScaFlowStartedFromForceScaUseCase;
import domain.SetScaProcessCompletedUseCase;
import common.SetScaStateUseCase;
import domain.SetScaWalletRegisterUseCase;
import o.breakIfDocTypeMissing;

/**
 * Factory for {@link ScaLoadingViewModel}.
 */
public final class ScaLoadingViewModel_Factory implements breakIfDocTypeMissing<ScaLoadingViewModel> {
  /**
   * Every field keeps a holder rather than a value, so each get() of the factory asks the holders
   * again. Whether view models share one use case object is decided by each holder, not here.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider;

  /**
   * This is the second slot. The same GetScaStatusUseCase type also goes into ScaInfoViewModel
   * through that factory's own holder.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStatusUseCase> getScaStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaWalletRegisterUseCase> setScaWalletRegisterUseCaseProvider;

  /**
   * This is the fourth slot. Its name lacks the UseCase suffix of the fields around it, but its
   * type and position pair it with saveRegisteredClientNameUseCase in newInstance().
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredClientNameUseCase> saveRegisteredClientNameProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredCustomerNumberUseCase> saveRegisteredCustomerNumberProvider;

  /**
   * This is the sixth slot, between the customer number saver and the previous Pago setup check in
   * every parameter list.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaProcessCompletedUseCase> setScaProcessCompletedUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForPreviousPagoSetupUseCase> checkForPreviousPagoSetupProvider;

  /**
   * This is the eighth slot. Its matching setter holder below is tenth, with the Force SCA reader
   * between them, so the view model receives both halves of each pair.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsScaFlowStartedFromBtPayKidsUseCase> isScaFlowStartedFromBtPayKidsUseCaseProvider;

  /**
   * This is the ninth slot. Its setter holder follows as the eleventh, right after the BtPayKids
   * setter.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsScaFlowStartedFromForceScaUseCase> isScaFlowStartedFromForceScaUseCaseProvider;

  /**
   * It is typed BtPayKidsFlowSetter instead of a use case class like the fields around it. It is
   * still passed where newInstance() names the parameter setIsScaFlowStartedFromBtPayKidsUseCase.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<BtPayKidsFlowSetter> setIsScaFlowStartedFromBtPayKidsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetIsScaFlowStartedFromForceScaUseCase> setIsScaFlowStartedFromForceScaUseCaseProvider;

  /**
   * The twelfth and thirteenth slots hold the PIN holder and the PIN setup salt holder. The PIN
   * setup status holder is fifteenth, after the import cards setter in fourteenth.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPinUseCase> getPinUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupSaltUseCase> getPinSetupSaltUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetIsImportCardsRequiredUseCase> setIsImportCardsRequiredUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupStatusUseCase> getPinSetupStatusUseCaseProvider;

  /**
   * This is the sixteenth slot, between the PIN setup status holder and the auth manager holder;
   * that order must match newInstance().
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<PrefsDataSource> prefsDataSourceProvider;

  /**
   * The element type is Object, so the compiler checks nothing about what this holder returns.
   * Whatever it gives is handed unchanged to the view model as the seventeenth argument.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<Object> authManagerProvider;

  /**
   * The eighteenth and nineteenth slots are the settings feature flags holder and the language
   * reset holder, and they are the last two arguments everywhere.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetSettingsFeatureFlagsUseCase> getSettingsFeatureFlagsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider;

  /**
   * The constructor only stores the nineteen holders and calls none of them, so building the
   * factory resolves no dependency. A null holder is accepted here and throws a
   * NullPointerException only when get() reaches it.
   */
  public ScaLoadingViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStatusUseCase> getScaStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaWalletRegisterUseCase> setScaWalletRegisterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredClientNameUseCase> saveRegisteredClientNameProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredCustomerNumberUseCase> saveRegisteredCustomerNumberProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaProcessCompletedUseCase> setScaProcessCompletedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForPreviousPagoSetupUseCase> checkForPreviousPagoSetupProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsScaFlowStartedFromBtPayKidsUseCase> isScaFlowStartedFromBtPayKidsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsScaFlowStartedFromForceScaUseCase> isScaFlowStartedFromForceScaUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BtPayKidsFlowSetter> setIsScaFlowStartedFromBtPayKidsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetIsScaFlowStartedFromForceScaUseCase> setIsScaFlowStartedFromForceScaUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinUseCase> getPinUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupSaltUseCase> getPinSetupSaltUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetIsImportCardsRequiredUseCase> setIsImportCardsRequiredUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupStatusUseCase> getPinSetupStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PrefsDataSource> prefsDataSourceProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<Object> authManagerProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSettingsFeatureFlagsUseCase> getSettingsFeatureFlagsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider) {
    // The assignments mirror the parameter list one to one. Because all fields are final, leaving
    // any of them unassigned would not compile.
    this.setScaStateUseCaseProvider = setScaStateUseCaseProvider;
    this.getScaStatusUseCaseProvider = getScaStatusUseCaseProvider;
    this.setScaWalletRegisterUseCaseProvider = setScaWalletRegisterUseCaseProvider;
    this.saveRegisteredClientNameProvider = saveRegisteredClientNameProvider;
    this.saveRegisteredCustomerNumberProvider = saveRegisteredCustomerNumberProvider;
    this.setScaProcessCompletedUseCaseProvider = setScaProcessCompletedUseCaseProvider;
    this.checkForPreviousPagoSetupProvider = checkForPreviousPagoSetupProvider;
    this.isScaFlowStartedFromBtPayKidsUseCaseProvider = isScaFlowStartedFromBtPayKidsUseCaseProvider;
    this.isScaFlowStartedFromForceScaUseCaseProvider = isScaFlowStartedFromForceScaUseCaseProvider;
    this.setIsScaFlowStartedFromBtPayKidsUseCaseProvider = setIsScaFlowStartedFromBtPayKidsUseCaseProvider;
    this.setIsScaFlowStartedFromForceScaUseCaseProvider = setIsScaFlowStartedFromForceScaUseCaseProvider;
    this.getPinUseCaseProvider = getPinUseCaseProvider;
    this.getPinSetupSaltUseCaseProvider = getPinSetupSaltUseCaseProvider;
    this.setIsImportCardsRequiredUseCaseProvider = setIsImportCardsRequiredUseCaseProvider;
    this.getPinSetupStatusUseCaseProvider = getPinSetupStatusUseCaseProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.authManagerProvider = authManagerProvider;
    this.getSettingsFeatureFlagsUseCaseProvider = getSettingsFeatureFlagsUseCaseProvider;
    this.resetUserLanguageAfterReinstallUseCaseProvider = resetUserLanguageAfterReinstallUseCaseProvider;
  }

  @Override
  public ScaLoadingViewModel get() {
    // Each call builds a new ScaLoadingViewModel. Java evaluates the nineteen get() calls left to
    // right before newInstance() runs. If one holder throws, the holders before it have already
    // been asked, and no view model is created.
    return newInstance(setScaStateUseCaseProvider.get(), getScaStatusUseCaseProvider.get(),
        setScaWalletRegisterUseCaseProvider.get(), saveRegisteredClientNameProvider.get(),
        saveRegisteredCustomerNumberProvider.get(), setScaProcessCompletedUseCaseProvider.get(),
        checkForPreviousPagoSetupProvider.get(), isScaFlowStartedFromBtPayKidsUseCaseProvider.get(),
        isScaFlowStartedFromForceScaUseCaseProvider.get(), setIsScaFlowStartedFromBtPayKidsUseCaseProvider.get(),
        setIsScaFlowStartedFromForceScaUseCaseProvider.get(), getPinUseCaseProvider.get(),
        getPinSetupSaltUseCaseProvider.get(), setIsImportCardsRequiredUseCaseProvider.get(),
        getPinSetupStatusUseCaseProvider.get(), prefsDataSourceProvider.get(),
        authManagerProvider.get(), getSettingsFeatureFlagsUseCaseProvider.get(),
        resetUserLanguageAfterReinstallUseCaseProvider.get());
  }

  /**
   * This static counterpart of the constructor returns a new factory on every call.
   * ScaReinstallAppViewModel_Factory.create() differs: it returns one shared instance.
   */
  public static ScaLoadingViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStatusUseCase> getScaStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaWalletRegisterUseCase> setScaWalletRegisterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredClientNameUseCase> saveRegisteredClientNameProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveRegisteredCustomerNumberUseCase> saveRegisteredCustomerNumberProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaProcessCompletedUseCase> setScaProcessCompletedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForPreviousPagoSetupUseCase> checkForPreviousPagoSetupProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsScaFlowStartedFromBtPayKidsUseCase> isScaFlowStartedFromBtPayKidsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsScaFlowStartedFromForceScaUseCase> isScaFlowStartedFromForceScaUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BtPayKidsFlowSetter> setIsScaFlowStartedFromBtPayKidsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetIsScaFlowStartedFromForceScaUseCase> setIsScaFlowStartedFromForceScaUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinUseCase> getPinUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupSaltUseCase> getPinSetupSaltUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetIsImportCardsRequiredUseCase> setIsImportCardsRequiredUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupStatusUseCase> getPinSetupStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PrefsDataSource> prefsDataSourceProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<Object> authManagerProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSettingsFeatureFlagsUseCase> getSettingsFeatureFlagsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider) {
    // The holders go in exactly the constructor's parameter order. Every parameter has a different
    // element type and generic types must match exactly, so swapping two holders fails to compile
    // instead of sending a dependency to the wrong slot.
    return new ScaLoadingViewModel_Factory(setScaStateUseCaseProvider,
        getScaStatusUseCaseProvider, setScaWalletRegisterUseCaseProvider,
        saveRegisteredClientNameProvider, saveRegisteredCustomerNumberProvider,
        setScaProcessCompletedUseCaseProvider, checkForPreviousPagoSetupProvider,
        isScaFlowStartedFromBtPayKidsUseCaseProvider, isScaFlowStartedFromForceScaUseCaseProvider,
        setIsScaFlowStartedFromBtPayKidsUseCaseProvider,
        setIsScaFlowStartedFromForceScaUseCaseProvider, getPinUseCaseProvider,
        getPinSetupSaltUseCaseProvider, setIsImportCardsRequiredUseCaseProvider,
        getPinSetupStatusUseCaseProvider, prefsDataSourceProvider, authManagerProvider,
        getSettingsFeatureFlagsUseCaseProvider, resetUserLanguageAfterReinstallUseCaseProvider);
  }

  /**
   * This method takes ready values instead of holders. It is the only code here that calls the
   * ScaLoadingViewModel constructor, so get() and any direct caller build the view model the same
   * way.
   */
  public static ScaLoadingViewModel newInstance(SetScaStateUseCase setScaStateUseCase,
      GetScaStatusUseCase getScaStatusUseCase,
      SetScaWalletRegisterUseCase setScaWalletRegisterUseCase,
      SaveRegisteredClientNameUseCase saveRegisteredClientNameUseCase,
      SaveRegisteredCustomerNumberUseCase saveRegisteredCustomerNumberUseCase,
      SetScaProcessCompletedUseCase setScaProcessCompletedUseCase,
      CheckForPreviousPagoSetupUseCase checkForPreviousPagoSetupUseCase,
      IsScaFlowStartedFromBtPayKidsUseCase isScaFlowStartedFromBtPayKidsUseCase,
      IsScaFlowStartedFromForceScaUseCase isScaFlowStartedFromForceScaUseCase,
      BtPayKidsFlowSetter setIsScaFlowStartedFromBtPayKidsUseCase,
      SetIsScaFlowStartedFromForceScaUseCase setIsScaFlowStartedFromForceScaUseCase,
      GetPinUseCase getPinUseCase, GetPinSetupSaltUseCase getPinSetupSaltUseCase,
      SetIsImportCardsRequiredUseCase setIsImportCardsRequiredUseCase,
      GetPinSetupStatusUseCase getPinSetupStatusUseCase, PrefsDataSource prefsDataSource,
      Object authManager, GetSettingsFeatureFlagsUseCase getSettingsFeatureFlagsUseCase,
      ResetUserLanguageAfterReinstallUseCase resetUserLanguageAfterReinstallUseCase) {
    // All nineteen values are passed by position. The authManager slot is Object and accepts any
    // value at this level, so only the other eighteen parameter types guard the order.
    return new ScaLoadingViewModel(setScaStateUseCase, getScaStatusUseCase,
        setScaWalletRegisterUseCase, saveRegisteredClientNameUseCase,
        saveRegisteredCustomerNumberUseCase, setScaProcessCompletedUseCase,
        checkForPreviousPagoSetupUseCase, isScaFlowStartedFromBtPayKidsUseCase,
        isScaFlowStartedFromForceScaUseCase, setIsScaFlowStartedFromBtPayKidsUseCase,
        setIsScaFlowStartedFromForceScaUseCase, getPinUseCase, getPinSetupSaltUseCase,
        setIsImportCardsRequiredUseCase, getPinSetupStatusUseCase, prefsDataSource, authManager,
        getSettingsFeatureFlagsUseCase, resetUserLanguageAfterReinstallUseCase);
  }
}
