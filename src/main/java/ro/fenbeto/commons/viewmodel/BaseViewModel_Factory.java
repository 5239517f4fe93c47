/*
 * Builds BaseViewModel objects from nineteen providers, one for each BaseViewModel constructor
 * argument. The constructor or the static create method stores each provider in a final field.
 * get() asks every provider for its current value and passes the nineteen results, in a fixed
 * order, to newInstance, which calls the BaseViewModel constructor. newInstance can also be called
 * directly with dependencies that are already resolved, skipping the providers. Calls share
 * nothing except the stored providers, and each get() returns a new BaseViewModel.
 */
package ro.fenbeto.commons.viewmodel;

import domain.AcceptTncUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.CheckForPendingActionsUseCase;
import domain.CheckForThreeDsPendingTransactionUseCase;
import domain.CheckIsScaActiveUseCase;
import domain.CheckTncStatusUseCase;
import domain.CheckUpdateNotesUseCase;
import domain.CheckWalletHealthUseCase;
import o.IsAppVersionCompromisedUseCase;
import o.IsKeyguardEnabledUseCase;
import o.MarkNonBtAndAtmUpdateShownUseCase;
import o.NotifyThreeDSecureValidationUseCase;
import o.PermissionGateFlow;
import o.PostponeTncUseCase;
import o.RegisterNetworkConnectionUseCase;
import o.ReplenishCommunicationKeysUseCase;
import o.ReplenishMastercardKeysUseCase;
import o.SetAppVersionCompromisedUseCase;
import o.SetP2PPendingActionsUseCase;
import o.SetWalletAsInactiveUseCase;
import o.breakIfDocTypeMissing;

/**
 * Implements breakIfDocTypeMissing for BaseViewModel, overriding only get(). The class is final
 * and holds nothing but the nineteen final provider fields, so its state cannot change after
 * construction.
 */
public final class BaseViewModel_Factory implements breakIfDocTypeMissing<BaseViewModel> {
  /**
   * Supplies argument 1 of the BaseViewModel constructor. Like every provider field below, it is
   * set once by the constructor and read again on each get() call.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckWalletHealthUseCase> mCheckWalletHealthUseCaseProvider;

  /**
   * Supplies argument 2 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetWalletAsInactiveUseCase> mSetWalletAsInactiveUseCaseProvider;

  /**
   * Supplies argument 3 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<ReplenishCommunicationKeysUseCase> mReplenishCommunicationKeysUseCaseProvider;

  /**
   * Supplies argument 4 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsAppVersionCompromisedUseCase> mIsAppVersionCompromisedUseCaseProvider;

  /**
   * Supplies argument 5 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetAppVersionCompromisedUseCase> mSetAppVersionCompromisedUseCaseProvider;

  /**
   * Supplies argument 6 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckTncStatusUseCase> mCheckTncStatusUseCaseProvider;

  /**
   * Supplies argument 7 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<AcceptTncUseCase> mAcceptTncUseCaseProvider;

  /**
   * Supplies argument 8 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<PostponeTncUseCase> mPostponeTncUseCaseProvider;

  /**
   * Supplies argument 9 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckUpdateNotesUseCase> mCheckUpdateNotesUseCaseProvider;

  /**
   * Supplies argument 10 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsKeyguardEnabledUseCase> mIsKeyguardEnabledUseCaseProvider;

  /**
   * Supplies argument 11 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<ReplenishMastercardKeysUseCase> mReplenishMastercardKeysUseCaseProvider;

  /**
   * Supplies argument 12 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForThreeDsPendingTransactionUseCase> checkForThreeDsPendingTransactionUseCaseUseCaseProvider;

  /**
   * Supplies argument 13 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RegisterNetworkConnectionUseCase> registerNetworkConnectionUseCaseProvider;

  /**
   * Supplies argument 14 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NotifyThreeDSecureValidationUseCase> notifyThreeDSecureValidationUseCaseProvider;

  /**
   * Supplies argument 15 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<MarkNonBtAndAtmUpdateShownUseCase> markNonBtAndAtmUpdateShownUseCaseProvider;

  /**
   * Holds the PermissionGateFlow provider for argument 16. create() calls this slot
   * permissionGateFlowProvider and newInstance calls it checkSecureLockScreenUseCase, so match it
   * by type and position, not by name.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<PermissionGateFlow> checkSecureLockScreenUseCaseProvider;

  /**
   * Supplies argument 17 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsScaActiveUseCase> checkIsScaActiveUseCaseProvider;

  /**
   * Supplies argument 18 of the BaseViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForPendingActionsUseCase> checkForPendingActionsUseCaseProvider;

  /**
   * Supplies argument 19, the last slot in every parameter list of this class.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetP2PPendingActionsUseCase> setP2PPendingActionsUseCaseProvider;

  /**
   * Stores each provider exactly as given, with no null checks and no call to get(), so building
   * the factory creates no use cases. A null provider only shows up later, as a
   * NullPointerException when get() reads it. The parameter position decides which slot each
   * provider fills.
   */
  public BaseViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<CheckWalletHealthUseCase> mCheckWalletHealthUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetWalletAsInactiveUseCase> mSetWalletAsInactiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReplenishCommunicationKeysUseCase> mReplenishCommunicationKeysUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsAppVersionCompromisedUseCase> mIsAppVersionCompromisedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetAppVersionCompromisedUseCase> mSetAppVersionCompromisedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckTncStatusUseCase> mCheckTncStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<AcceptTncUseCase> mAcceptTncUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PostponeTncUseCase> mPostponeTncUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckUpdateNotesUseCase> mCheckUpdateNotesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsKeyguardEnabledUseCase> mIsKeyguardEnabledUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReplenishMastercardKeysUseCase> mReplenishMastercardKeysUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForThreeDsPendingTransactionUseCase> checkForThreeDsPendingTransactionUseCaseUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RegisterNetworkConnectionUseCase> registerNetworkConnectionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NotifyThreeDSecureValidationUseCase> notifyThreeDSecureValidationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkNonBtAndAtmUpdateShownUseCase> markNonBtAndAtmUpdateShownUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PermissionGateFlow> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsScaActiveUseCase> checkIsScaActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForPendingActionsUseCase> checkForPendingActionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetP2PPendingActionsUseCase> setP2PPendingActionsUseCaseProvider) {
    this.mCheckWalletHealthUseCaseProvider = mCheckWalletHealthUseCaseProvider;
    this.mSetWalletAsInactiveUseCaseProvider = mSetWalletAsInactiveUseCaseProvider;
    this.mReplenishCommunicationKeysUseCaseProvider = mReplenishCommunicationKeysUseCaseProvider;
    this.mIsAppVersionCompromisedUseCaseProvider = mIsAppVersionCompromisedUseCaseProvider;
    this.mSetAppVersionCompromisedUseCaseProvider = mSetAppVersionCompromisedUseCaseProvider;
    this.mCheckTncStatusUseCaseProvider = mCheckTncStatusUseCaseProvider;
    this.mAcceptTncUseCaseProvider = mAcceptTncUseCaseProvider;
    this.mPostponeTncUseCaseProvider = mPostponeTncUseCaseProvider;
    this.mCheckUpdateNotesUseCaseProvider = mCheckUpdateNotesUseCaseProvider;
    this.mIsKeyguardEnabledUseCaseProvider = mIsKeyguardEnabledUseCaseProvider;
    this.mReplenishMastercardKeysUseCaseProvider = mReplenishMastercardKeysUseCaseProvider;
    this.checkForThreeDsPendingTransactionUseCaseUseCaseProvider = checkForThreeDsPendingTransactionUseCaseUseCaseProvider;
    this.registerNetworkConnectionUseCaseProvider = registerNetworkConnectionUseCaseProvider;
    this.notifyThreeDSecureValidationUseCaseProvider = notifyThreeDSecureValidationUseCaseProvider;
    this.markNonBtAndAtmUpdateShownUseCaseProvider = markNonBtAndAtmUpdateShownUseCaseProvider;
    this.checkSecureLockScreenUseCaseProvider = checkSecureLockScreenUseCaseProvider;
    this.checkIsScaActiveUseCaseProvider = checkIsScaActiveUseCaseProvider;
    this.checkForPendingActionsUseCaseProvider = checkForPendingActionsUseCaseProvider;
    this.setP2PPendingActionsUseCaseProvider = setP2PPendingActionsUseCaseProvider;
  }

  /**
   * Fulfils breakIfDocTypeMissing.get(). Every call asks all nineteen providers again and builds a
   * new BaseViewModel, so two calls never return the same view model. Whether they share
   * dependencies depends on what each provider returns.
   */
  @Override
  public BaseViewModel get() {
    // Java evaluates arguments left to right, so the providers are read in argument order from 1
    // to 19. If one of them throws, the later providers are not called and no view model is built.
    return newInstance(mCheckWalletHealthUseCaseProvider.get(), mSetWalletAsInactiveUseCaseProvider.get(), mReplenishCommunicationKeysUseCaseProvider.get(), mIsAppVersionCompromisedUseCaseProvider.get(), mSetAppVersionCompromisedUseCaseProvider.get(), mCheckTncStatusUseCaseProvider.get(), mAcceptTncUseCaseProvider.get(), mPostponeTncUseCaseProvider.get(), mCheckUpdateNotesUseCaseProvider.get(), mIsKeyguardEnabledUseCaseProvider.get(), mReplenishMastercardKeysUseCaseProvider.get(), checkForThreeDsPendingTransactionUseCaseUseCaseProvider.get(), registerNetworkConnectionUseCaseProvider.get(), notifyThreeDSecureValidationUseCaseProvider.get(), markNonBtAndAtmUpdateShownUseCaseProvider.get(), checkSecureLockScreenUseCaseProvider.get(), checkIsScaActiveUseCaseProvider.get(), checkForPendingActionsUseCaseProvider.get(), setP2PPendingActionsUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It caches nothing and returns a new factory
   * on every call, unlike the holder-based create() of the dependency-free factory below.
   */
  public static BaseViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckWalletHealthUseCase> checkWalletHealthUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetWalletAsInactiveUseCase> setWalletAsInactiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReplenishCommunicationKeysUseCase> replenishCommunicationKeysUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsAppVersionCompromisedUseCase> isAppVersionCompromisedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetAppVersionCompromisedUseCase> setAppVersionCompromisedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckTncStatusUseCase> checkTncStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<AcceptTncUseCase> acceptTncUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PostponeTncUseCase> postponeTncUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckUpdateNotesUseCase> checkUpdateNotesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsKeyguardEnabledUseCase> isKeyguardEnabledUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReplenishMastercardKeysUseCase> replenishMastercardKeysUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForThreeDsPendingTransactionUseCase> checkForThreeDsPendingTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RegisterNetworkConnectionUseCase> registerNetworkConnectionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NotifyThreeDSecureValidationUseCase> notifyThreeDSecureValidationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkNonBtAndAtmUpdateShownUseCase> markNonBtAndAtmUpdateShownUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PermissionGateFlow> permissionGateFlowProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsScaActiveUseCase> checkIsScaActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForPendingActionsUseCase> checkForPendingActionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetP2PPendingActionsUseCase> setP2PPendingActionsUseCaseProvider) {
    // Passes the parameters through in the same order. The sixteenth, permissionGateFlowProvider,
    // ends up in the field named checkSecureLockScreenUseCaseProvider.
    return new BaseViewModel_Factory(checkWalletHealthUseCaseProvider, setWalletAsInactiveUseCaseProvider, replenishCommunicationKeysUseCaseProvider, isAppVersionCompromisedUseCaseProvider, setAppVersionCompromisedUseCaseProvider, checkTncStatusUseCaseProvider, acceptTncUseCaseProvider, postponeTncUseCaseProvider, checkUpdateNotesUseCaseProvider, isKeyguardEnabledUseCaseProvider, replenishMastercardKeysUseCaseProvider, checkForThreeDsPendingTransactionUseCaseProvider, registerNetworkConnectionUseCaseProvider, notifyThreeDSecureValidationUseCaseProvider, markNonBtAndAtmUpdateShownUseCaseProvider, permissionGateFlowProvider, checkIsScaActiveUseCaseProvider, checkForPendingActionsUseCaseProvider, setP2PPendingActionsUseCaseProvider);
  }

  /**
   * Builds a BaseViewModel from dependencies that are already resolved, bypassing the providers.
   * get() delegates here, and callers that already hold the use cases can call it directly.
   */
  public static BaseViewModel newInstance(CheckWalletHealthUseCase mCheckWalletHealthUseCase,
      SetWalletAsInactiveUseCase mSetWalletAsInactiveUseCase,
      ReplenishCommunicationKeysUseCase mReplenishCommunicationKeysUseCase,
      IsAppVersionCompromisedUseCase mIsAppVersionCompromisedUseCase,
      SetAppVersionCompromisedUseCase mSetAppVersionCompromisedUseCase,
      CheckTncStatusUseCase mCheckTncStatusUseCase, AcceptTncUseCase mAcceptTncUseCase,
      PostponeTncUseCase mPostponeTncUseCase, CheckUpdateNotesUseCase mCheckUpdateNotesUseCase,
      IsKeyguardEnabledUseCase mIsKeyguardEnabledUseCase,
      ReplenishMastercardKeysUseCase mReplenishMastercardKeysUseCase,
      CheckForThreeDsPendingTransactionUseCase checkForThreeDsPendingTransactionUseCase,
      RegisterNetworkConnectionUseCase registerNetworkConnectionUseCase,
      NotifyThreeDSecureValidationUseCase notifyThreeDSecureValidationUseCase,
      MarkNonBtAndAtmUpdateShownUseCase markNonBtAndAtmUpdateShownUseCase,
      PermissionGateFlow checkSecureLockScreenUseCase, CheckIsScaActiveUseCase checkIsScaActiveUseCase,
      CheckForPendingActionsUseCase checkForPendingActionsUseCase,
      SetP2PPendingActionsUseCase setP2PPendingActionsUseCase) {
    // The argument order must match the BaseViewModel constructor exactly. Adding or removing a
    // dependency means changing the fields, the constructor, create, get and this call together,
    // all in the same order.
    return new BaseViewModel(mCheckWalletHealthUseCase, mSetWalletAsInactiveUseCase, mReplenishCommunicationKeysUseCase, mIsAppVersionCompromisedUseCase, mSetAppVersionCompromisedUseCase, mCheckTncStatusUseCase, mAcceptTncUseCase, mPostponeTncUseCase, mCheckUpdateNotesUseCase, mIsKeyguardEnabledUseCase, mReplenishMastercardKeysUseCase, checkForThreeDsPendingTransactionUseCase, registerNetworkConnectionUseCase, notifyThreeDSecureValidationUseCase, markNonBtAndAtmUpdateShownUseCase, checkSecureLockScreenUseCase, checkIsScaActiveUseCase, checkForPendingActionsUseCase, setP2PPendingActionsUseCase);
  }
}
