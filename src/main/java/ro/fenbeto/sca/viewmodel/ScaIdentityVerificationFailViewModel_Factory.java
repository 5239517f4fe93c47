/*
 * Builds ScaIdentityVerificationFailViewModel instances for a Dagger dependency graph. The
 * constructor stores twelve javax.inject providers of the view model's dependencies. Each call to
 * get asks every provider for an instance and hands the results, in one fixed order, to
 * newInstance, which runs the view model constructor. The static create method wraps a set of
 * providers into a factory, while newInstance can be called directly when the dependencies are
 * already resolved. The only state is the final provider fields, which are set once and never
 * change.
 */
package ro.fenbeto.sca.viewmodel;

import o.BtPayKidsFlowSetter;
import core.CheckForPreviousPagoSetupUseCase;
import domain.CheckWalletRegisterUseCase;
import dagger.internal.Factory;
import domain.GetOnfidoStatusCheckUseCase;
import domain.GetScaProcessCompletedUseCase;
import domain.IsScaFlowStartedFromBtPayKidsUseCase;
import javax.inject.Provider;
import domain.ResetUserLanguageAfterReinstallUseCase;
import domain.SaveRegisteredClientNameUseCase;
import domain.SaveRegisteredCustomerNumberUseCase;
import domain.SetScaProcessCompletedUseCase;
import domain.SetScaStateUseCase;
import domain.SetScaWalletRegisterUseCase;

/**
 * Factory extends Provider, so the graph can use this class wherever a provider of the view model
 * is needed. Other factories can also take it as an input.
 */
public final class ScaIdentityVerificationFailViewModel_Factory implements Factory<ScaIdentityVerificationFailViewModel> {
  /**
   * Each provider field is final and set once in the constructor. Fields, constructor parameters,
   * create parameters and newInstance parameters all follow the same twelve-slot order. Adding or
   * removing a dependency means changing all four consistently, or arguments end up in the wrong
   * slot.
   */
  private final Provider<GetOnfidoStatusCheckUseCase> getOnfidoStatusCheckUseCaseProvider;

  private final Provider<SetScaStateUseCase> setScaStateUseCaseProvider;

  private final Provider<CheckWalletRegisterUseCase> checkWalletRegisterUseCaseProvider;

  private final Provider<SetScaWalletRegisterUseCase> setScaWalletRegisterUseCaseProvider;

  private final Provider<SaveRegisteredClientNameUseCase> saveRegisteredClientNameProvider;

  private final Provider<SaveRegisteredCustomerNumberUseCase> saveRegisteredCustomerNumberProvider;

  private final Provider<SetScaProcessCompletedUseCase> setScaProcessCompletedUseCaseProvider;

  private final Provider<CheckForPreviousPagoSetupUseCase> checkForPreviousPagoSetupProvider;

  private final Provider<GetScaProcessCompletedUseCase> getScaProcessCompletedUseCaseProvider;

  private final Provider<IsScaFlowStartedFromBtPayKidsUseCase> isScaFlowStartedFromBtPayKidsUseCaseProvider;

  /**
   * Unlike its neighbours, this field is typed as a provider of BtPayKidsFlowSetter rather than a
   * use case type. It fills the eleventh argument of newInstance, whose parameter is typed the
   * same way.
   */
  private final Provider<BtPayKidsFlowSetter> setIsScaFlowStartedFromBtPayKidsUseCaseProvider;

  private final Provider<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is resolved while the factory
   * is built. A provider's get runs only when this factory's get is called. Null arguments are not
   * checked here.
   */
  public ScaIdentityVerificationFailViewModel_Factory(
      Provider<GetOnfidoStatusCheckUseCase> getOnfidoStatusCheckUseCaseProvider,
      Provider<SetScaStateUseCase> setScaStateUseCaseProvider,
      Provider<CheckWalletRegisterUseCase> checkWalletRegisterUseCaseProvider,
      Provider<SetScaWalletRegisterUseCase> setScaWalletRegisterUseCaseProvider,
      Provider<SaveRegisteredClientNameUseCase> saveRegisteredClientNameProvider,
      Provider<SaveRegisteredCustomerNumberUseCase> saveRegisteredCustomerNumberProvider,
      Provider<SetScaProcessCompletedUseCase> setScaProcessCompletedUseCaseProvider,
      Provider<CheckForPreviousPagoSetupUseCase> checkForPreviousPagoSetupProvider,
      Provider<GetScaProcessCompletedUseCase> getScaProcessCompletedUseCaseProvider,
      Provider<IsScaFlowStartedFromBtPayKidsUseCase> isScaFlowStartedFromBtPayKidsUseCaseProvider,
      Provider<BtPayKidsFlowSetter> setIsScaFlowStartedFromBtPayKidsUseCaseProvider,
      Provider<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider) {
    this.getOnfidoStatusCheckUseCaseProvider = getOnfidoStatusCheckUseCaseProvider;
    this.setScaStateUseCaseProvider = setScaStateUseCaseProvider;
    this.checkWalletRegisterUseCaseProvider = checkWalletRegisterUseCaseProvider;
    this.setScaWalletRegisterUseCaseProvider = setScaWalletRegisterUseCaseProvider;
    this.saveRegisteredClientNameProvider = saveRegisteredClientNameProvider;
    this.saveRegisteredCustomerNumberProvider = saveRegisteredCustomerNumberProvider;
    this.setScaProcessCompletedUseCaseProvider = setScaProcessCompletedUseCaseProvider;
    this.checkForPreviousPagoSetupProvider = checkForPreviousPagoSetupProvider;
    this.getScaProcessCompletedUseCaseProvider = getScaProcessCompletedUseCaseProvider;
    this.isScaFlowStartedFromBtPayKidsUseCaseProvider = isScaFlowStartedFromBtPayKidsUseCaseProvider;
    this.setIsScaFlowStartedFromBtPayKidsUseCaseProvider = setIsScaFlowStartedFromBtPayKidsUseCaseProvider;
    this.resetUserLanguageAfterReinstallUseCaseProvider = resetUserLanguageAfterReinstallUseCaseProvider;
  }

  /**
   * Each call builds a new view model and calls every provider's get again. Whether dependencies
   * are shared with other objects therefore depends on how each provider is scoped.
   */
  @Override
  public ScaIdentityVerificationFailViewModel get() {
    // Arguments are evaluated left to right, so the first provider resolves first and the last one
    // resolves last. If any provider throws, the exception propagates, no view model is created,
    // and later providers are not called.
    return newInstance(getOnfidoStatusCheckUseCaseProvider.get(), setScaStateUseCaseProvider.get(), checkWalletRegisterUseCaseProvider.get(), setScaWalletRegisterUseCaseProvider.get(), saveRegisteredClientNameProvider.get(), saveRegisteredCustomerNumberProvider.get(), setScaProcessCompletedUseCaseProvider.get(), checkForPreviousPagoSetupProvider.get(), getScaProcessCompletedUseCaseProvider.get(), isScaFlowStartedFromBtPayKidsUseCaseProvider.get(), setIsScaFlowStartedFromBtPayKidsUseCaseProvider.get(), resetUserLanguageAfterReinstallUseCaseProvider.get());
  }

  /**
   * Does the same as calling the constructor with the same twelve providers in the same order. It
   * returns a new factory on every call and keeps no cache.
   */
  public static ScaIdentityVerificationFailViewModel_Factory create(
      Provider<GetOnfidoStatusCheckUseCase> getOnfidoStatusCheckUseCaseProvider,
      Provider<SetScaStateUseCase> setScaStateUseCaseProvider,
      Provider<CheckWalletRegisterUseCase> checkWalletRegisterUseCaseProvider,
      Provider<SetScaWalletRegisterUseCase> setScaWalletRegisterUseCaseProvider,
      Provider<SaveRegisteredClientNameUseCase> saveRegisteredClientNameProvider,
      Provider<SaveRegisteredCustomerNumberUseCase> saveRegisteredCustomerNumberProvider,
      Provider<SetScaProcessCompletedUseCase> setScaProcessCompletedUseCaseProvider,
      Provider<CheckForPreviousPagoSetupUseCase> checkForPreviousPagoSetupProvider,
      Provider<GetScaProcessCompletedUseCase> getScaProcessCompletedUseCaseProvider,
      Provider<IsScaFlowStartedFromBtPayKidsUseCase> isScaFlowStartedFromBtPayKidsUseCaseProvider,
      Provider<BtPayKidsFlowSetter> setIsScaFlowStartedFromBtPayKidsUseCaseProvider,
      Provider<ResetUserLanguageAfterReinstallUseCase> resetUserLanguageAfterReinstallUseCaseProvider) {
    // Passes the providers straight through without calling any of them, so building the factory
    // resolves nothing.
    return new ScaIdentityVerificationFailViewModel_Factory(getOnfidoStatusCheckUseCaseProvider, setScaStateUseCaseProvider, checkWalletRegisterUseCaseProvider, setScaWalletRegisterUseCaseProvider, saveRegisteredClientNameProvider, saveRegisteredCustomerNumberProvider, setScaProcessCompletedUseCaseProvider, checkForPreviousPagoSetupProvider, getScaProcessCompletedUseCaseProvider, isScaFlowStartedFromBtPayKidsUseCaseProvider, setIsScaFlowStartedFromBtPayKidsUseCaseProvider, resetUserLanguageAfterReinstallUseCaseProvider);
  }

  /**
   * Does the actual construction from already-resolved instances, and get delegates to it. Callers
   * that hold instances rather than providers can use it directly. Parameter order must match the
   * view model constructor's positional order.
   */
  public static ScaIdentityVerificationFailViewModel newInstance(
      GetOnfidoStatusCheckUseCase getOnfidoStatusCheckUseCase, SetScaStateUseCase setScaStateUseCase,
      CheckWalletRegisterUseCase checkWalletRegisterUseCase,
      SetScaWalletRegisterUseCase setScaWalletRegisterUseCase,
      SaveRegisteredClientNameUseCase saveRegisteredClientNameUseCase,
      SaveRegisteredCustomerNumberUseCase saveRegisteredCustomerNumberUseCase,
      SetScaProcessCompletedUseCase setScaProcessCompletedUseCase,
      CheckForPreviousPagoSetupUseCase checkForPreviousPagoSetupUseCase,
      GetScaProcessCompletedUseCase getScaProcessCompletedUseCase,
      IsScaFlowStartedFromBtPayKidsUseCase isScaFlowStartedFromBtPayKidsUseCase,
      BtPayKidsFlowSetter setIsScaFlowStartedFromBtPayKidsUseCase,
      ResetUserLanguageAfterReinstallUseCase resetUserLanguageAfterReinstallUseCase) {
    // Creates a new view model on every call and passes each argument unchanged in the order it
    // was received.
    return new ScaIdentityVerificationFailViewModel(getOnfidoStatusCheckUseCase, setScaStateUseCase, checkWalletRegisterUseCase, setScaWalletRegisterUseCase, saveRegisteredClientNameUseCase, saveRegisteredCustomerNumberUseCase, setScaProcessCompletedUseCase, checkForPreviousPagoSetupUseCase, getScaProcessCompletedUseCase, isScaFlowStartedFromBtPayKidsUseCase, setIsScaFlowStartedFromBtPayKidsUseCase, resetUserLanguageAfterReinstallUseCase);
  }
}
