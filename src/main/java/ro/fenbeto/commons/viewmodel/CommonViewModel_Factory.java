/*
 * Builds CommonViewModel objects on request from twenty-six stored holders, each asked through its
 * get() method for one use case. The constructor, or the static create method that wraps it, only
 * records the holders; no use case is fetched until get() runs. Each get() call fetches
 * twenty-five use cases in a fixed order and passes them to newInstance, which calls the
 * CommonViewModel constructor. It then fetches the no-internet check last and hands it, with the
 * new instance, to ComposeViewModel_MembersInjector. Only then is the finished view model
 * returned.
 */
package ro.fenbeto.commons.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import app.CheckForPendingActionsUseCase;
import app.CheckForThreeDsPendingTransactionUseCase;
import app.CheckForWalletTourUseCase;
import app.CheckIsFreezeScreenActiveUseCase;
import app.CheckIsScaActiveUseCase;
import app.CheckSecureLockScreenUseCase;
import app.CheckWalletHealthUseCase;
import app.DisableNfcCheckUseCase;
import app.FetchEvamTokenUseCase;
import app.GetAppThemeUseCase;
import app.GetDarkThemeActiveUseCase;
import app.GetLanguageProfileUseCase;
import app.IsAppVersionCompromisedUseCase;
import app.IsKeyguardEnabledUseCase;
import shared.NoInternetCheckUseCase;
import app.RemoveOldTokensUseCase;
import app.ReplenishCommunicationKeysUseCase;
import app.ReportingMetricUseCase;
import app.RequestRcaEmailUseCase;
import app.SendDefaultPaymentCardUseCase;
import app.SendPolicyEmailUseCase;
import app.SetAppVersionCompromisedUseCase;
import app.SetP2pPendingActionUseCase;
import app.SetWalletAsInactiveUseCase;
import app.ShouldDisplayNfcDialogUseCase;
import app.ValidateRcaEmailCodeUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Implementing breakIfDocTypeMissing<CommonViewModel> makes this object usable wherever that type
 * is expected, and that contract is met through get(). The class holds no state besides the final
 * holder fields, and it builds no view model until get() is called.
 */
public final class CommonViewModel_Factory implements breakIfDocTypeMissing<CommonViewModel> {
  /**
   * Every field below keeps the holder itself, not a use case taken from it, so each get() call
   * asks the holder again. Whether that yields a fresh or a shared use case is up to the holder.
   * All twenty-six fields are final and set once in the constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckWalletHealthUseCase> mCheckWalletHealthUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetWalletAsInactiveUseCase> mSetWalletAsInactiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ReplenishCommunicationKeysUseCase> mReplenishCommunicationKeysUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsAppVersionCompromisedUseCase> mIsAppVersionCompromisedUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetAppVersionCompromisedUseCase> mSetAppVersionCompromisedUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsKeyguardEnabledUseCase> mIsKeyguardEnabledUseCaseProvider;

  /**
   * This name carries a doubled UseCase suffix, and the same spelling is used for the constructor
   * parameter, the assignment, the create parameter and the get() call. A rename must change all
   * of them together, or the assignment would no longer pair this field with its parameter.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForThreeDsPendingTransactionUseCase> checkForThreeDsPendingTransactionUseCaseUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsScaActiveUseCase> checkIsScaActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ShouldDisplayNfcDialogUseCase> shouldDisplayNfcDialogUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DisableNfcCheckUseCase> disableNfcCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RequestRcaEmailUseCase> requestRcaEmailUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ValidateRcaEmailCodeUseCase> validateRcaEmailCodeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendPolicyEmailUseCase> sendPolicyEmailUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendDefaultPaymentCardUseCase> sendDefaultPaymentCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsFreezeScreenActiveUseCase> checkIsFreezeScreenActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricUseCase> reportingMetricUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForWalletTourUseCase> checkForWalletTourUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RemoveOldTokensUseCase> removeOldTokensUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAppThemeUseCase> getAppThemeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetDarkThemeActiveUseCase> getDarkThemeActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForPendingActionsUseCase> checkForPendingActionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<FetchEvamTokenUseCase> fetchEvamTokenUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetP2pPendingActionUseCase> setP2pPendingActionUseCaseProvider;

  /**
   * This is the only holder that get() does not feed into newInstance. Its value is fetched after
   * the view model exists and is passed to ComposeViewModel_MembersInjector instead.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Stores the twenty-six holders without checking them or calling them, so building the factory
   * has no side effects. A null holder is accepted here and only fails, with a
   * NullPointerException, when get() later calls get() on it.
   */
  public CommonViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<CheckWalletHealthUseCase> mCheckWalletHealthUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<SetWalletAsInactiveUseCase> mSetWalletAsInactiveUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<ReplenishCommunicationKeysUseCase> mReplenishCommunicationKeysUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<IsAppVersionCompromisedUseCase> mIsAppVersionCompromisedUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<SetAppVersionCompromisedUseCase> mSetAppVersionCompromisedUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<IsKeyguardEnabledUseCase> mIsKeyguardEnabledUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckForThreeDsPendingTransactionUseCase> checkForThreeDsPendingTransactionUseCaseUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsScaActiveUseCase> checkIsScaActiveUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<ShouldDisplayNfcDialogUseCase> shouldDisplayNfcDialogUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<DisableNfcCheckUseCase> disableNfcCheckUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<RequestRcaEmailUseCase> requestRcaEmailUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<ValidateRcaEmailCodeUseCase> validateRcaEmailCodeUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<SendPolicyEmailUseCase> sendPolicyEmailUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<SendDefaultPaymentCardUseCase> sendDefaultPaymentCardUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsFreezeScreenActiveUseCase> checkIsFreezeScreenActiveUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricUseCase> reportingMetricUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckForWalletTourUseCase> checkForWalletTourUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<RemoveOldTokensUseCase> removeOldTokensUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetAppThemeUseCase> getAppThemeUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetDarkThemeActiveUseCase> getDarkThemeActiveUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckForPendingActionsUseCase> checkForPendingActionsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<FetchEvamTokenUseCase> fetchEvamTokenUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<SetP2pPendingActionUseCase> setP2pPendingActionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Each assignment copies one parameter into the field of the same name. The statements are
    // independent, so their order has no effect. Because every field is final, the compiler
    // requires each of the twenty-six assignments to be present exactly once.
    this.mCheckWalletHealthUseCaseProvider = mCheckWalletHealthUseCaseProvider;
    this.mSetWalletAsInactiveUseCaseProvider = mSetWalletAsInactiveUseCaseProvider;
    this.mReplenishCommunicationKeysUseCaseProvider = mReplenishCommunicationKeysUseCaseProvider;
    this.mIsAppVersionCompromisedUseCaseProvider = mIsAppVersionCompromisedUseCaseProvider;
    this.mSetAppVersionCompromisedUseCaseProvider = mSetAppVersionCompromisedUseCaseProvider;
    this.mIsKeyguardEnabledUseCaseProvider = mIsKeyguardEnabledUseCaseProvider;
    this.checkForThreeDsPendingTransactionUseCaseUseCaseProvider = checkForThreeDsPendingTransactionUseCaseUseCaseProvider;
    this.checkSecureLockScreenUseCaseProvider = checkSecureLockScreenUseCaseProvider;
    this.checkIsScaActiveUseCaseProvider = checkIsScaActiveUseCaseProvider;
    this.shouldDisplayNfcDialogUseCaseProvider = shouldDisplayNfcDialogUseCaseProvider;
    this.disableNfcCheckUseCaseProvider = disableNfcCheckUseCaseProvider;
    this.requestRcaEmailUseCaseProvider = requestRcaEmailUseCaseProvider;
    this.validateRcaEmailCodeUseCaseProvider = validateRcaEmailCodeUseCaseProvider;
    this.sendPolicyEmailUseCaseProvider = sendPolicyEmailUseCaseProvider;
    this.sendDefaultPaymentCardUseCaseProvider = sendDefaultPaymentCardUseCaseProvider;
    this.checkIsFreezeScreenActiveUseCaseProvider = checkIsFreezeScreenActiveUseCaseProvider;
    this.reportingMetricUseCaseProvider = reportingMetricUseCaseProvider;
    this.checkForWalletTourUseCaseProvider = checkForWalletTourUseCaseProvider;
    this.removeOldTokensUseCaseProvider = removeOldTokensUseCaseProvider;
    this.getAppThemeUseCaseProvider = getAppThemeUseCaseProvider;
    this.getDarkThemeActiveUseCaseProvider = getDarkThemeActiveUseCaseProvider;
    this.checkForPendingActionsUseCaseProvider = checkForPendingActionsUseCaseProvider;
    this.getLanguageProfileUseCaseProvider = getLanguageProfileUseCaseProvider;
    this.fetchEvamTokenUseCaseProvider = fetchEvamTokenUseCaseProvider;
    this.setP2pPendingActionUseCaseProvider = setP2pPendingActionUseCaseProvider;
    // This last assignment stores the holder that get() uses after construction, for the injector
    // step rather than for the constructor.
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Fulfils get() from breakIfDocTypeMissing<CommonViewModel>. Each call produces a new view
   * model, because newInstance always uses new.
   */
  @Override
  public CommonViewModel get() {
    // Java evaluates arguments left to right, so the twenty-five holders are asked in the order
    // written, from the wallet health check down to the P2P pending action, before the constructor
    // runs. For example, if the eleventh holder (NFC check disabling) throws, the first ten use
    // cases have already been fetched. In that case the remaining fourteen holders are never asked
    // and no view model is built. The argument order must match newInstance's parameter list, and
    // with it the CommonViewModel constructor.
    CommonViewModel instance = newInstance(mCheckWalletHealthUseCaseProvider.get(), mSetWalletAsInactiveUseCaseProvider.get(), mReplenishCommunicationKeysUseCaseProvider.get(), mIsAppVersionCompromisedUseCaseProvider.get(), mSetAppVersionCompromisedUseCaseProvider.get(), mIsKeyguardEnabledUseCaseProvider.get(), checkForThreeDsPendingTransactionUseCaseUseCaseProvider.get(), checkSecureLockScreenUseCaseProvider.get(), checkIsScaActiveUseCaseProvider.get(), shouldDisplayNfcDialogUseCaseProvider.get(), disableNfcCheckUseCaseProvider.get(), requestRcaEmailUseCaseProvider.get(), validateRcaEmailCodeUseCaseProvider.get(), sendPolicyEmailUseCaseProvider.get(), sendDefaultPaymentCardUseCaseProvider.get(), checkIsFreezeScreenActiveUseCaseProvider.get(), reportingMetricUseCaseProvider.get(), checkForWalletTourUseCaseProvider.get(), removeOldTokensUseCaseProvider.get(), getAppThemeUseCaseProvider.get(), getDarkThemeActiveUseCaseProvider.get(), checkForPendingActionsUseCaseProvider.get(), getLanguageProfileUseCaseProvider.get(), fetchEvamTokenUseCaseProvider.get(), setP2pPendingActionUseCaseProvider.get());
    // This step needs the constructed instance, so it can only come after newInstance returns. As
    // a result, the no-internet check holder is the last of the twenty-six to be asked, and
    // anything the constructor does runs before this value has been handed over.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The view model reaches the caller only after the injector call has returned. A normal return
    // therefore always carries an instance that has been through both construction and injection.
    return instance;
  }

  /**
   * Static entry point that takes the same twenty-six holders, in the same order, as the
   * constructor. It lets callers obtain a factory without using new directly, and it adds no
   * checks or caching of its own.
   */
  public static CommonViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<CheckWalletHealthUseCase> mCheckWalletHealthUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetWalletAsInactiveUseCase> mSetWalletAsInactiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReplenishCommunicationKeysUseCase> mReplenishCommunicationKeysUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsAppVersionCompromisedUseCase> mIsAppVersionCompromisedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetAppVersionCompromisedUseCase> mSetAppVersionCompromisedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsKeyguardEnabledUseCase> mIsKeyguardEnabledUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForThreeDsPendingTransactionUseCase> checkForThreeDsPendingTransactionUseCaseUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckSecureLockScreenUseCase> checkSecureLockScreenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsScaActiveUseCase> checkIsScaActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ShouldDisplayNfcDialogUseCase> shouldDisplayNfcDialogUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DisableNfcCheckUseCase> disableNfcCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestRcaEmailUseCase> requestRcaEmailUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidateRcaEmailCodeUseCase> validateRcaEmailCodeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendPolicyEmailUseCase> sendPolicyEmailUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendDefaultPaymentCardUseCase> sendDefaultPaymentCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsFreezeScreenActiveUseCase> checkIsFreezeScreenActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricUseCase> reportingMetricUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForWalletTourUseCase> checkForWalletTourUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RemoveOldTokensUseCase> removeOldTokensUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAppThemeUseCase> getAppThemeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDarkThemeActiveUseCase> getDarkThemeActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForPendingActionsUseCase> checkForPendingActionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchEvamTokenUseCase> fetchEvamTokenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetP2pPendingActionUseCase> setP2pPendingActionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Passes every holder through unchanged and in identical order. Because all the holder types
    // differ in their type argument, swapping two of them here would not compile, but adding a
    // parameter means editing this call, the constructor and the field list together.
    return new CommonViewModel_Factory(mCheckWalletHealthUseCaseProvider, mSetWalletAsInactiveUseCaseProvider, mReplenishCommunicationKeysUseCaseProvider, mIsAppVersionCompromisedUseCaseProvider, mSetAppVersionCompromisedUseCaseProvider, mIsKeyguardEnabledUseCaseProvider, checkForThreeDsPendingTransactionUseCaseUseCaseProvider, checkSecureLockScreenUseCaseProvider, checkIsScaActiveUseCaseProvider, shouldDisplayNfcDialogUseCaseProvider, disableNfcCheckUseCaseProvider, requestRcaEmailUseCaseProvider, validateRcaEmailCodeUseCaseProvider, sendPolicyEmailUseCaseProvider, sendDefaultPaymentCardUseCaseProvider, checkIsFreezeScreenActiveUseCaseProvider, reportingMetricUseCaseProvider, checkForWalletTourUseCaseProvider, removeOldTokensUseCaseProvider, getAppThemeUseCaseProvider, getDarkThemeActiveUseCaseProvider, checkForPendingActionsUseCaseProvider, getLanguageProfileUseCaseProvider, fetchEvamTokenUseCaseProvider, setP2pPendingActionUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds a view model straight from ready use cases, with no holders involved. It takes
   * twenty-five arguments and has no parameter for the no-internet check. The injector step in
   * get() is not applied to an instance created through this method alone.
   */
  public static CommonViewModel newInstance(
      CheckWalletHealthUseCase mCheckWalletHealthUseCase,
      SetWalletAsInactiveUseCase mSetWalletAsInactiveUseCase,
      ReplenishCommunicationKeysUseCase mReplenishCommunicationKeysUseCase,
      IsAppVersionCompromisedUseCase mIsAppVersionCompromisedUseCase,
      SetAppVersionCompromisedUseCase mSetAppVersionCompromisedUseCase,
      IsKeyguardEnabledUseCase mIsKeyguardEnabledUseCase,
      CheckForThreeDsPendingTransactionUseCase checkForThreeDsPendingTransactionUseCase,
      CheckSecureLockScreenUseCase checkSecureLockScreenUseCase,
      CheckIsScaActiveUseCase checkIsScaActiveUseCase,
      ShouldDisplayNfcDialogUseCase shouldDisplayNfcDialogUseCase, DisableNfcCheckUseCase disableNfcCheckUseCase,
      RequestRcaEmailUseCase requestRcaEmailUseCase,
      ValidateRcaEmailCodeUseCase validateRcaEmailCodeUseCase,
      SendPolicyEmailUseCase sendPolicyEmailUseCase,
      SendDefaultPaymentCardUseCase sendDefaultPaymentCardUseCase,
      CheckIsFreezeScreenActiveUseCase checkIsFreezeScreenActiveUseCase,
      ReportingMetricUseCase reportingMetricUseCase,
      CheckForWalletTourUseCase checkForWalletTourUseCase,
      RemoveOldTokensUseCase removeOldTokensUseCase, GetAppThemeUseCase getAppThemeUseCase,
      GetDarkThemeActiveUseCase getDarkThemeActiveUseCase,
      CheckForPendingActionsUseCase checkForPendingActionsUseCase,
      GetLanguageProfileUseCase getLanguageProfileUseCase,
      FetchEvamTokenUseCase fetchEvamTokenUseCase,
      SetP2pPendingActionUseCase setP2pPendingActionUseCase) {
    // Forwards all twenty-five use cases, in parameter order, to the CommonViewModel constructor
    // and returns the new object. Because new is used on every call, this factory never caches:
    // two get() calls yield two distinct view models, even if the holders return shared use cases.
    return new CommonViewModel(mCheckWalletHealthUseCase, mSetWalletAsInactiveUseCase, mReplenishCommunicationKeysUseCase, mIsAppVersionCompromisedUseCase, mSetAppVersionCompromisedUseCase, mIsKeyguardEnabledUseCase, checkForThreeDsPendingTransactionUseCase, checkSecureLockScreenUseCase, checkIsScaActiveUseCase, shouldDisplayNfcDialogUseCase, disableNfcCheckUseCase, requestRcaEmailUseCase, validateRcaEmailCodeUseCase, sendPolicyEmailUseCase, sendDefaultPaymentCardUseCase, checkIsFreezeScreenActiveUseCase, reportingMetricUseCase, checkForWalletTourUseCase, removeOldTokensUseCase, getAppThemeUseCase, getDarkThemeActiveUseCase, checkForPendingActionsUseCase, getLanguageProfileUseCase, fetchEvamTokenUseCase, setP2pPendingActionUseCase);
  }
}
