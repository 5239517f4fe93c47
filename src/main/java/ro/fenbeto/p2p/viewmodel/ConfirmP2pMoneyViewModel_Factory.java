/*
 * Builds ConfirmP2pMoneyViewModel from ten stored providers. Nine of them supply constructor
 * arguments and the tenth supplies a field injected after construction. The constructor and create
 * only store the providers. get() resolves all nine constructor providers, passes their values to
 * newInstance, then injects the no-internet-check use case, so callers receive a fully set
 * instance. newInstance builds without that injection step.
 */
package ro.fenbeto.p2p.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.CircularRegion;
import o.DisplaySydeVioFlowProcessor;
import o.Duration;
import o.EndEntityType;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.SequenceOfPsidGroupPermissions;
import o.breakIfDocTypeMissing;
import o.getJValue;
import o.getSspRange;
import o.openMotionAndWaitForResult;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ConfirmP2pMoneyViewModel_Factory implements breakIfDocTypeMissing<ConfirmP2pMoneyViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<openMotionAndWaitForResult> getEnrolledCardsUseCaseProvider;

  /**
   * This provider has the same type as noInternetCheckUseCaseProvider, so swapping the two in a
   * call still compiles; one feeds the constructor and the other feeds the injected field.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<Duration> getP2pDailyLimitsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CircularRegion> getP2pDailyLimitsCachedUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<EndEntityType> getP2pCommissionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SequenceOfPsidGroupPermissions> p2pCardCheckBalanceUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DisplaySydeVioFlowProcessor> checkPaymentAvailabilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<getSspRange> initiateP2pTransactionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<getJValue> getP2pLimitsForEurNonBtUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;

  /**
   * Only stores the providers; no get() runs here, so creating the factory builds none of the use
   * cases.
   */
  public ConfirmP2pMoneyViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<openMotionAndWaitForResult> getEnrolledCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<Duration> getP2pDailyLimitsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CircularRegion> getP2pDailyLimitsCachedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<EndEntityType> getP2pCommissionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SequenceOfPsidGroupPermissions> p2pCardCheckBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DisplaySydeVioFlowProcessor> checkPaymentAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getSspRange> initiateP2pTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getJValue> getP2pLimitsForEurNonBtUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    this.getEnrolledCardsUseCaseProvider = getEnrolledCardsUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getP2pDailyLimitsUseCaseProvider = getP2pDailyLimitsUseCaseProvider;
    this.getP2pDailyLimitsCachedUseCaseProvider = getP2pDailyLimitsCachedUseCaseProvider;
    this.getP2pCommissionUseCaseProvider = getP2pCommissionUseCaseProvider;
    this.p2pCardCheckBalanceUseCaseProvider = p2pCardCheckBalanceUseCaseProvider;
    this.checkPaymentAvailabilityUseCaseProvider = checkPaymentAvailabilityUseCaseProvider;
    this.initiateP2pTransactionUseCaseProvider = initiateP2pTransactionUseCaseProvider;
    this.getP2pLimitsForEurNonBtUseCaseProvider = getP2pLimitsForEurNonBtUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public ConfirmP2pMoneyViewModel get() {
    // Every call resolves each provider again, and the arguments must stay in the constructor's
    // parameter order because positions, not names, decide where each value goes.
    ConfirmP2pMoneyViewModel instance = newInstance(getEnrolledCardsUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getP2pDailyLimitsUseCaseProvider.get(), getP2pDailyLimitsCachedUseCaseProvider.get(), getP2pCommissionUseCaseProvider.get(), p2pCardCheckBalanceUseCaseProvider.get(), checkPaymentAvailabilityUseCaseProvider.get(), initiateP2pTransactionUseCaseProvider.get(), getP2pLimitsForEurNonBtUseCaseProvider.get());
    // Injection happens after the constructor returns, so this field is not yet set while
    // ConfirmP2pMoneyViewModel's constructor runs.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; it exists as a static entry point that takes the same
   * ten providers in the same order.
   */
  public static ConfirmP2pMoneyViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<openMotionAndWaitForResult> getEnrolledCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<Duration> getP2pDailyLimitsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CircularRegion> getP2pDailyLimitsCachedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<EndEntityType> getP2pCommissionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SequenceOfPsidGroupPermissions> p2pCardCheckBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DisplaySydeVioFlowProcessor> checkPaymentAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getSspRange> initiateP2pTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<getJValue> getP2pLimitsForEurNonBtUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    return new ConfirmP2pMoneyViewModel_Factory(getEnrolledCardsUseCaseProvider, checkForNetworkUseCaseProvider, getP2pDailyLimitsUseCaseProvider, getP2pDailyLimitsCachedUseCaseProvider, getP2pCommissionUseCaseProvider, p2pCardCheckBalanceUseCaseProvider, checkPaymentAvailabilityUseCaseProvider, initiateP2pTransactionUseCaseProvider, getP2pLimitsForEurNonBtUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes resolved values, not providers, and performs no member injection, so a caller using it
   * directly must set the no-internet-check use case itself.
   */
  public static ConfirmP2pMoneyViewModel newInstance(openMotionAndWaitForResult getEnrolledCardsUseCase,
      RetryWorkflowViewDescriptorStringResIdsCreator checkForNetworkUseCase,
      Duration getP2pDailyLimitsUseCase, CircularRegion getP2pDailyLimitsCachedUseCase,
      EndEntityType getP2pCommissionUseCase, SequenceOfPsidGroupPermissions p2pCardCheckBalanceUseCase,
      DisplaySydeVioFlowProcessor checkPaymentAvailabilityUseCase,
      getSspRange initiateP2pTransactionUseCase, getJValue getP2pLimitsForEurNonBtUsecase) {
    return new ConfirmP2pMoneyViewModel(getEnrolledCardsUseCase, checkForNetworkUseCase, getP2pDailyLimitsUseCase, getP2pDailyLimitsCachedUseCase, getP2pCommissionUseCase, p2pCardCheckBalanceUseCase, checkPaymentAvailabilityUseCase, initiateP2pTransactionUseCase, getP2pLimitsForEurNonBtUsecase);
  }
}
