/*
 * Builds DashboardViewModel objects from 59 stored providers, each a
 * CapturePresenterstartDocumentVideoRecordingTimer6 whose get() yields one dependency. The public
 * constructor and the static create method only store the providers, so no dependency is requested
 * until get() runs. get() asks the first 58 providers for values in field order and hands them
 * positionally to newInstance, which is the only caller of the DashboardViewModel constructor. It
 * then passes the 59th provider's value to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase on the finished object. The
 * factory keeps no instance, so every get() call repeats the whole sequence, and newInstance used
 * on its own skips that last injection step.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import o.BERTaggedObjectParser;
import o.BodyPartID;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.CaptureResultCancelled;
import core.CheckActiveBannerUseCase;
import core.CheckBtHubActiveUseCase;
import core.CheckChildWillReachAdultAgeUseCase;
import common.CheckCreditCardCurrentStepUseCase;
import common.CheckCreditCardIncreaseLimitCurrentStepUseCase;
import core.CheckDesignatedHolderEligibilityUseCase;
import core.CheckDesignatedHolderFlowUseCase;
import core.CheckForInAppReviewUseCase;
import core.CheckForSuccessfulNfcPaymentUseCase;
import shared.CheckInviteFriendsAvailabilityUseCase;
import core.CheckIsEighteenPlusAgeGroups;
import common.CheckIsPagoEnabledUseCase;
import core.CheckIsUserIdentifiedUseCase;
import common.CheckOverdraftCurrentStepUseCase;
import shared.CheckOverdraftIncreaseLimitCurrentStepUseCase;
import shared.CheckUpdateDataEligibilityUseCase;
import shared.CreateMatrixHceUseCase;
import o.DLSequence;
import o.DLTaggedObject;
import o.DisplayFaceCaptureFlowProcessorProcessorOutcomeOpenFaceSelfieCaptureActivity;
import shared.GetAccountStatementsUseCase;
import core.GetBtPermissionsUseCase;
import o.GetCreditCardDocumentsUrlUseCase;
import common.GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase;
import core.GetCurrentCardUuidUseCase;
import common.GetEnrolledAccountsListUseCase;
import common.GetKiddoCardsFromDbUseCase;
import core.GetMaintenanceInfoUseCase;
import common.GetMatrixHceCardUseCase;
import common.GetOverdraftDocumentsUrlUseCase;
import shared.GetOverdraftIncreaseLimitAnafUrlUseCase;
import common.GetOverdraftIncreaseLimitContractUrlUseCase;
import core.GetPinSettingsUseCase;
import core.GetRcaTerms;
import shared.GetScaStateUseCase;
import core.GetSettingsFeatureFlagsUseCase;
import core.GetUnreadNotificationCountUseCase;
import o.IdentityProofV2;
import o.IndefiniteLengthInputStream;
import o.MarkPromoAsSeenUseCase;
import o.ModCertTemplate;
import o.PbkdMacIntegrityCheck;
import o.PublishTrustAnchors;
import domain.ReportingMetricUseCase;
import o.RequestNfcPaymentPromosUseCase;
import o.ResetSuccessfulNfcPaymentFlagUseCase;
import o.RetryWorkflowViewDescriptorStringResIds;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.SetDefaultTapAndPayUseCase;
import o.SetupPagoRcaUseCase;
import o.ValueFlowProvider;
import o.WorkflowIntentLauncher;
import o.WorkflowIntentLauncherFactory_Impl;
import o.WorkflowIntentLauncherImpl;
import o.WorkflowPollerLocaleProvider_Factory;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Implements breakIfDocTypeMissing with DashboardViewModel as its type argument, and get() is the
 * member it overrides, so code holding this object through that interface gets a fully wired
 * DashboardViewModel back. All state lives in the final provider fields below, which are set once
 * in the constructor. One factory therefore always draws from the same provider objects, and a
 * different wiring needs a new factory.
 */
public final class DashboardViewModel_Factory implements breakIfDocTypeMissing<DashboardViewModel> {
  /**
   * First of the 59 provider fields. Field order matches the parameter order of the constructor,
   * create and newInstance, so the value from this provider becomes the first argument of the
   * DashboardViewModel constructor. Keep every one of these lists aligned when adding, removing or
   * moving a dependency, because values are matched by position, not by name.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIds> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DLTaggedObject> getClientNameUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncherImpl> checkIsPinSetUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DisplayFaceCaptureFlowProcessorProcessorOutcomeOpenFaceSelfieCaptureActivity> getChildCardDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetUnreadNotificationCountUseCase> getUnreadNotificationCountUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckDesignatedHolderFlowUseCase> checkDesignatedHolderFlowUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowPollerLocaleProvider_Factory> getChatbotSessionUseCaseComposeProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<BERTaggedObjectParser> checkConnectedProviderUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<BodyPartID> markSubscriptionsTabAsSeenUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckInviteFriendsAvailabilityUseCase> checkInviteFriendsAvailabilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetKiddoCardsFromDbUseCase> getKiddoCardsFromDbUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RequestNfcPaymentPromosUseCase> requestNfcPaymentPromosUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForSuccessfulNfcPaymentUseCase> checkForSuccessfulNfcPaymentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetSuccessfulNfcPaymentFlagUseCase> resetSuccessfulNfcPaymentFlagUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStateUseCase> getScaStateUseCaseProvider;

  /**
   * Sixteenth slot: its value is the 16th argument passed to newInstance and then to the
   * DashboardViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncher> checkForWalletTourUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetBtPermissionsUseCase> getBtPermissionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetSettingsFeatureFlagsUseCase> getSettingsFeatureFlagsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsUserIdentifiedUseCase> checkIsUserIdentifiedUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IdentityProofV2> checkForCardExpiringUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsPagoEnabledUseCase> checkIsPagoEnabledUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForInAppReviewUseCase> checkForInAppReviewUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSettingsUseCase> getPinSettingsUseCaseProvider;

  /**
   * The type argument is Object, so get() returns an untyped value that goes through as the 24th
   * argument of newInstance with no cast. That parameter is also Object and accepts any reference,
   * so the compiler does not check what kind of object lands in this slot of the
   * DashboardViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<Object> authManagerProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetupPagoRcaUseCase> setupPagoRcaUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetDefaultTapAndPayUseCase> setDefaultTapAndPayUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckActiveBannerUseCase> checkActiveBannerUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCurrentCardUuidUseCase> getCurrentCardUuidUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CaptureResultCancelled> getTravelInsuranceCurrentStepUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetRcaTerms> getRcaTermsProvider;

  /**
   * Thirty-first slot: counting from the first field, its value is the 31st constructor argument.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftCurrentStepUseCase> checkOverdraftCurrentStepUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DLSequence> getAnafDocumentsUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftDocumentsUrlUseCase> getOverdraftDocumentsUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftIncreaseLimitCurrentStepUseCase> checkOverdraftIncreaseLimitCurrentStepUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitAnafUrlUseCase> getOverdraftIncreaseLimitAnafUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitContractUrlUseCase> getOverdraftIncreaseLimitContractUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardCurrentStepUseCase> checkCreditCardCurrentStepUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardDocumentsUrlUseCase> getCreditCardDocumentsUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardIncreaseLimitCurrentStepUseCase> checkCreditCardIncreaseLimitCurrentStepUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase> getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IndefiniteLengthInputStream> getCreditCardIncreaseLimitContractUrlUseCaseProvider;

  /**
   * Forty-second slot: its value is the 42nd constructor argument.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountStatementsUseCase> getAccountStatementsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncherFactory_Impl> checkIfSubscriptionInfoCarouselWasShownUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<MarkPromoAsSeenUseCase> markPromoAsSeenUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsEighteenPlusAgeGroups> checkIsEighteenPlusAgeGroupsProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMaintenanceInfoUseCase> getMaintenanceInfoUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricUseCase> reportingMetricUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckBtHubActiveUseCase> checkBtHubActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CreateMatrixHceUseCase> createMatrixHceUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<PublishTrustAnchors> setAppProfileIdUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckDesignatedHolderEligibilityUseCase> checkDesignatedHolderEligibilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<PbkdMacIntegrityCheck> getVirtualCardsPresentmentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckChildWillReachAdultAgeUseCase> checkChildWillReachAdultAgeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ValueFlowProvider> setDialogDisplayedForChildWillReachAdultAgeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckUpdateDataEligibilityUseCase> checkUpdateDataEligibilityUseCaseProvider;

  /**
   * Last of the 58 providers consumed by newInstance. Its value is the 58th and final argument of
   * the DashboardViewModel constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<ModCertTemplate> dismissInfoBannerUseCaseProvider;

  /**
   * The one provider whose value is not given to the DashboardViewModel constructor. get() sets
   * that value on the object only after construction, so DashboardViewModel's constructor cannot
   * see it. Objects built by calling newInstance directly never receive it unless the caller
   * injects it.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;

  /**
   * Stores each provider reference as given and asks none of them for a value, so building the
   * factory has no effect on the dependencies. No argument is checked for null: a null provider is
   * accepted here and only fails with a NullPointerException when get() later calls get() on it.
   */
  public DashboardViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIds> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DLTaggedObject> getClientNameUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncherImpl> checkIsPinSetUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DisplayFaceCaptureFlowProcessorProcessorOutcomeOpenFaceSelfieCaptureActivity> getChildCardDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUnreadNotificationCountUseCase> getUnreadNotificationCountUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckDesignatedHolderFlowUseCase> checkDesignatedHolderFlowUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowPollerLocaleProvider_Factory> getChatbotSessionUseCaseComposeProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BERTaggedObjectParser> checkConnectedProviderUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BodyPartID> markSubscriptionsTabAsSeenUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckInviteFriendsAvailabilityUseCase> checkInviteFriendsAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetKiddoCardsFromDbUseCase> getKiddoCardsFromDbUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestNfcPaymentPromosUseCase> requestNfcPaymentPromosUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForSuccessfulNfcPaymentUseCase> checkForSuccessfulNfcPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetSuccessfulNfcPaymentFlagUseCase> resetSuccessfulNfcPaymentFlagUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStateUseCase> getScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncher> checkForWalletTourUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBtPermissionsUseCase> getBtPermissionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSettingsFeatureFlagsUseCase> getSettingsFeatureFlagsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsUserIdentifiedUseCase> checkIsUserIdentifiedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IdentityProofV2> checkForCardExpiringUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsPagoEnabledUseCase> checkIsPagoEnabledUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForInAppReviewUseCase> checkForInAppReviewUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSettingsUseCase> getPinSettingsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<Object> authManagerProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetupPagoRcaUseCase> setupPagoRcaUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetDefaultTapAndPayUseCase> setDefaultTapAndPayUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckActiveBannerUseCase> checkActiveBannerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCurrentCardUuidUseCase> getCurrentCardUuidUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CaptureResultCancelled> getTravelInsuranceCurrentStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRcaTerms> getRcaTermsProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftCurrentStepUseCase> checkOverdraftCurrentStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DLSequence> getAnafDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftDocumentsUrlUseCase> getOverdraftDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftIncreaseLimitCurrentStepUseCase> checkOverdraftIncreaseLimitCurrentStepUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitAnafUrlUseCase> getOverdraftIncreaseLimitAnafUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitContractUrlUseCase> getOverdraftIncreaseLimitContractUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardCurrentStepUseCase> checkCreditCardCurrentStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardDocumentsUrlUseCase> getCreditCardDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardIncreaseLimitCurrentStepUseCase> checkCreditCardIncreaseLimitCurrentStepUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase> getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IndefiniteLengthInputStream> getCreditCardIncreaseLimitContractUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountStatementsUseCase> getAccountStatementsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncherFactory_Impl> checkIfSubscriptionInfoCarouselWasShownUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkPromoAsSeenUseCase> markPromoAsSeenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsEighteenPlusAgeGroups> checkIsEighteenPlusAgeGroupsProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMaintenanceInfoUseCase> getMaintenanceInfoUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricUseCase> reportingMetricUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckBtHubActiveUseCase> checkBtHubActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CreateMatrixHceUseCase> createMatrixHceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PublishTrustAnchors> setAppProfileIdUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckDesignatedHolderEligibilityUseCase> checkDesignatedHolderEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PbkdMacIntegrityCheck> getVirtualCardsPresentmentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckChildWillReachAdultAgeUseCase> checkChildWillReachAdultAgeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ValueFlowProvider> setDialogDisplayedForChildWillReachAdultAgeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckUpdateDataEligibilityUseCase> checkUpdateDataEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ModCertTemplate> dismissInfoBannerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    // Assignments follow parameter order one to one. Each parameter shares its field's name, so
    // the this. prefix is required; without it the parameter would be assigned to itself and the
    // final field left unset, which the compiler rejects.
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getClientNameUseCaseProvider = getClientNameUseCaseProvider;
    this.checkIsPinSetUseCaseProvider = checkIsPinSetUseCaseProvider;
    this.getChildCardDetailsUseCaseProvider = getChildCardDetailsUseCaseProvider;
    this.getUnreadNotificationCountUseCase1Provider = getUnreadNotificationCountUseCase1Provider;
    this.checkDesignatedHolderFlowUseCaseProvider = checkDesignatedHolderFlowUseCaseProvider;
    this.getChatbotSessionUseCaseComposeProvider = getChatbotSessionUseCaseComposeProvider;
    this.checkConnectedProviderUseCase1Provider = checkConnectedProviderUseCase1Provider;
    this.markSubscriptionsTabAsSeenUseCase1Provider = markSubscriptionsTabAsSeenUseCase1Provider;
    this.checkInviteFriendsAvailabilityUseCaseProvider = checkInviteFriendsAvailabilityUseCaseProvider;
    this.getKiddoCardsFromDbUseCaseProvider = getKiddoCardsFromDbUseCaseProvider;
    this.requestNfcPaymentPromosUseCaseProvider = requestNfcPaymentPromosUseCaseProvider;
    this.checkForSuccessfulNfcPaymentUseCaseProvider = checkForSuccessfulNfcPaymentUseCaseProvider;
    this.resetSuccessfulNfcPaymentFlagUseCaseProvider = resetSuccessfulNfcPaymentFlagUseCaseProvider;
    this.getScaStateUseCaseProvider = getScaStateUseCaseProvider;
    this.checkForWalletTourUseCaseProvider = checkForWalletTourUseCaseProvider;
    this.getBtPermissionsUseCaseProvider = getBtPermissionsUseCaseProvider;
    this.getSettingsFeatureFlagsUseCaseProvider = getSettingsFeatureFlagsUseCaseProvider;
    this.checkIsUserIdentifiedUseCaseProvider = checkIsUserIdentifiedUseCaseProvider;
    this.checkForCardExpiringUseCaseProvider = checkForCardExpiringUseCaseProvider;
    this.checkIsPagoEnabledUseCaseProvider = checkIsPagoEnabledUseCaseProvider;
    this.checkForInAppReviewUseCaseProvider = checkForInAppReviewUseCaseProvider;
    this.getPinSettingsUseCaseProvider = getPinSettingsUseCaseProvider;
    this.authManagerProvider = authManagerProvider;
    this.setupPagoRcaUseCaseProvider = setupPagoRcaUseCaseProvider;
    this.setDefaultTapAndPayUseCaseProvider = setDefaultTapAndPayUseCaseProvider;
    this.checkActiveBannerUseCaseProvider = checkActiveBannerUseCaseProvider;
    this.getCurrentCardUuidUseCaseProvider = getCurrentCardUuidUseCaseProvider;
    this.getTravelInsuranceCurrentStepUseCaseProvider = getTravelInsuranceCurrentStepUseCaseProvider;
    this.getRcaTermsProvider = getRcaTermsProvider;
    this.checkOverdraftCurrentStepUseCaseProvider = checkOverdraftCurrentStepUseCaseProvider;
    this.getAnafDocumentsUrlUseCaseProvider = getAnafDocumentsUrlUseCaseProvider;
    this.getOverdraftDocumentsUrlUseCaseProvider = getOverdraftDocumentsUrlUseCaseProvider;
    this.checkOverdraftIncreaseLimitCurrentStepUseCase1Provider = checkOverdraftIncreaseLimitCurrentStepUseCase1Provider;
    this.getOverdraftIncreaseLimitAnafUrlUseCaseProvider = getOverdraftIncreaseLimitAnafUrlUseCaseProvider;
    this.getOverdraftIncreaseLimitContractUrlUseCaseProvider = getOverdraftIncreaseLimitContractUrlUseCaseProvider;
    this.checkCreditCardCurrentStepUseCaseProvider = checkCreditCardCurrentStepUseCaseProvider;
    this.getCreditCardDocumentsUrlUseCaseProvider = getCreditCardDocumentsUrlUseCaseProvider;
    this.checkCreditCardIncreaseLimitCurrentStepUseCase1Provider = checkCreditCardIncreaseLimitCurrentStepUseCase1Provider;
    this.getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider = getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider;
    this.getCreditCardIncreaseLimitContractUrlUseCaseProvider = getCreditCardIncreaseLimitContractUrlUseCaseProvider;
    this.getEnrolledAccountsListUseCaseProvider = getEnrolledAccountsListUseCaseProvider;
    this.getAccountStatementsUseCaseProvider = getAccountStatementsUseCaseProvider;
    this.checkIfSubscriptionInfoCarouselWasShownUseCaseProvider = checkIfSubscriptionInfoCarouselWasShownUseCaseProvider;
    this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
    this.markPromoAsSeenUseCaseProvider = markPromoAsSeenUseCaseProvider;
    this.checkIsEighteenPlusAgeGroupsProvider = checkIsEighteenPlusAgeGroupsProvider;
    this.getMaintenanceInfoUseCaseProvider = getMaintenanceInfoUseCaseProvider;
    this.reportingMetricUseCaseProvider = reportingMetricUseCaseProvider;
    this.checkBtHubActiveUseCaseProvider = checkBtHubActiveUseCaseProvider;
    this.createMatrixHceUseCaseProvider = createMatrixHceUseCaseProvider;
    this.setAppProfileIdUseCaseProvider = setAppProfileIdUseCaseProvider;
    this.checkDesignatedHolderEligibilityUseCaseProvider = checkDesignatedHolderEligibilityUseCaseProvider;
    this.getVirtualCardsPresentmentUseCaseProvider = getVirtualCardsPresentmentUseCaseProvider;
    this.checkChildWillReachAdultAgeUseCaseProvider = checkChildWillReachAdultAgeUseCaseProvider;
    this.setDialogDisplayedForChildWillReachAdultAgeUseCaseProvider = setDialogDisplayedForChildWillReachAdultAgeUseCaseProvider;
    this.checkUpdateDataEligibilityUseCaseProvider = checkUpdateDataEligibilityUseCaseProvider;
    this.dismissInfoBannerUseCaseProvider = dismissInfoBannerUseCaseProvider;
    // Stored like the others, even though get() uses this provider apart from the constructor
    // call, after the object exists.
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Each call builds a fresh DashboardViewModel. With three calls, each of the 59 providers is
   * asked three times, 177 get() calls in total, and three distinct DashboardViewModel objects
   * come back. Whether those objects share any dependency depends on what each provider's get()
   * returns, not on this factory.
   */
  @Override
  public DashboardViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, first to
    // 58th, before the constructor runs. If any provider's get() throws, the exception propagates,
    // the later providers are not asked and no instance is created. Going through newInstance
    // keeps the constructor's argument order in a single call site.
    DashboardViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), getClientNameUseCaseProvider.get(), checkIsPinSetUseCaseProvider.get(), getChildCardDetailsUseCaseProvider.get(), getUnreadNotificationCountUseCase1Provider.get(), checkDesignatedHolderFlowUseCaseProvider.get(), getChatbotSessionUseCaseComposeProvider.get(), checkConnectedProviderUseCase1Provider.get(), markSubscriptionsTabAsSeenUseCase1Provider.get(), checkInviteFriendsAvailabilityUseCaseProvider.get(), getKiddoCardsFromDbUseCaseProvider.get(), requestNfcPaymentPromosUseCaseProvider.get(), checkForSuccessfulNfcPaymentUseCaseProvider.get(), resetSuccessfulNfcPaymentFlagUseCaseProvider.get(), getScaStateUseCaseProvider.get(), checkForWalletTourUseCaseProvider.get(), getBtPermissionsUseCaseProvider.get(), getSettingsFeatureFlagsUseCaseProvider.get(), checkIsUserIdentifiedUseCaseProvider.get(), checkForCardExpiringUseCaseProvider.get(), checkIsPagoEnabledUseCaseProvider.get(), checkForInAppReviewUseCaseProvider.get(), getPinSettingsUseCaseProvider.get(), authManagerProvider.get(), setupPagoRcaUseCaseProvider.get(), setDefaultTapAndPayUseCaseProvider.get(), checkActiveBannerUseCaseProvider.get(), getCurrentCardUuidUseCaseProvider.get(), getTravelInsuranceCurrentStepUseCaseProvider.get(), getRcaTermsProvider.get(), checkOverdraftCurrentStepUseCaseProvider.get(), getAnafDocumentsUrlUseCaseProvider.get(), getOverdraftDocumentsUrlUseCaseProvider.get(), checkOverdraftIncreaseLimitCurrentStepUseCase1Provider.get(), getOverdraftIncreaseLimitAnafUrlUseCaseProvider.get(), getOverdraftIncreaseLimitContractUrlUseCaseProvider.get(), checkCreditCardCurrentStepUseCaseProvider.get(), getCreditCardDocumentsUrlUseCaseProvider.get(), checkCreditCardIncreaseLimitCurrentStepUseCase1Provider.get(), getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider.get(), getCreditCardIncreaseLimitContractUrlUseCaseProvider.get(), getEnrolledAccountsListUseCaseProvider.get(), getAccountStatementsUseCaseProvider.get(), checkIfSubscriptionInfoCarouselWasShownUseCaseProvider.get(), getMatrixHceCardUseCaseProvider.get(), markPromoAsSeenUseCaseProvider.get(), checkIsEighteenPlusAgeGroupsProvider.get(), getMaintenanceInfoUseCaseProvider.get(), reportingMetricUseCaseProvider.get(), checkBtHubActiveUseCaseProvider.get(), createMatrixHceUseCaseProvider.get(), setAppProfileIdUseCaseProvider.get(), checkDesignatedHolderEligibilityUseCaseProvider.get(), getVirtualCardsPresentmentUseCaseProvider.get(), checkChildWillReachAdultAgeUseCaseProvider.get(), setDialogDisplayedForChildWillReachAdultAgeUseCaseProvider.get(), checkUpdateDataEligibilityUseCaseProvider.get(), dismissInfoBannerUseCaseProvider.get());
    // Runs only after the constructor has returned, so the 59th provider is asked last, after all
    // the others and after construction. If it throws, the already built instance is dropped and
    // never returned. This value cannot be moved into the newInstance call as written, because
    // newInstance has no parameter for it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The returned object has received all 59 dependencies, 58 through its constructor and one
    // through the injector call above.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same 59 providers in the same order. It adds
   * no checks or caching and returns a new factory on every call, so two create calls with
   * identical providers give two independent factories. Every provider parameter has its own type
   * argument, and generic types without wildcards do not convert into each other, so passing two
   * differently typed providers in swapped positions fails to compile.
   */
  public static DashboardViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIds> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DLTaggedObject> getClientNameUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncherImpl> checkIsPinSetUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DisplayFaceCaptureFlowProcessorProcessorOutcomeOpenFaceSelfieCaptureActivity> getChildCardDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUnreadNotificationCountUseCase> getUnreadNotificationCountUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckDesignatedHolderFlowUseCase> checkDesignatedHolderFlowUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowPollerLocaleProvider_Factory> getChatbotSessionUseCaseComposeProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BERTaggedObjectParser> checkConnectedProviderUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BodyPartID> markSubscriptionsTabAsSeenUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckInviteFriendsAvailabilityUseCase> checkInviteFriendsAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetKiddoCardsFromDbUseCase> getKiddoCardsFromDbUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestNfcPaymentPromosUseCase> requestNfcPaymentPromosUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForSuccessfulNfcPaymentUseCase> checkForSuccessfulNfcPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetSuccessfulNfcPaymentFlagUseCase> resetSuccessfulNfcPaymentFlagUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStateUseCase> getScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncher> checkForWalletTourUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBtPermissionsUseCase> getBtPermissionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSettingsFeatureFlagsUseCase> getSettingsFeatureFlagsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsUserIdentifiedUseCase> checkIsUserIdentifiedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IdentityProofV2> checkForCardExpiringUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsPagoEnabledUseCase> checkIsPagoEnabledUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForInAppReviewUseCase> checkForInAppReviewUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSettingsUseCase> getPinSettingsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<Object> authManagerProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetupPagoRcaUseCase> setupPagoRcaUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetDefaultTapAndPayUseCase> setDefaultTapAndPayUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckActiveBannerUseCase> checkActiveBannerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCurrentCardUuidUseCase> getCurrentCardUuidUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CaptureResultCancelled> getTravelInsuranceCurrentStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRcaTerms> getRcaTermsProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftCurrentStepUseCase> checkOverdraftCurrentStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DLSequence> getAnafDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftDocumentsUrlUseCase> getOverdraftDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftIncreaseLimitCurrentStepUseCase> checkOverdraftIncreaseLimitCurrentStepUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitAnafUrlUseCase> getOverdraftIncreaseLimitAnafUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitContractUrlUseCase> getOverdraftIncreaseLimitContractUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardCurrentStepUseCase> checkCreditCardCurrentStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardDocumentsUrlUseCase> getCreditCardDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardIncreaseLimitCurrentStepUseCase> checkCreditCardIncreaseLimitCurrentStepUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase> getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IndefiniteLengthInputStream> getCreditCardIncreaseLimitContractUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountStatementsUseCase> getAccountStatementsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<WorkflowIntentLauncherFactory_Impl> checkIfSubscriptionInfoCarouselWasShownUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkPromoAsSeenUseCase> markPromoAsSeenUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsEighteenPlusAgeGroups> checkIsEighteenPlusAgeGroupsProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMaintenanceInfoUseCase> getMaintenanceInfoUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricUseCase> reportingMetricUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckBtHubActiveUseCase> checkBtHubActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CreateMatrixHceUseCase> createMatrixHceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PublishTrustAnchors> setAppProfileIdUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckDesignatedHolderEligibilityUseCase> checkDesignatedHolderEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PbkdMacIntegrityCheck> getVirtualCardsPresentmentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckChildWillReachAdultAgeUseCase> checkChildWillReachAdultAgeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ValueFlowProvider> setDialogDisplayedForChildWillReachAdultAgeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckUpdateDataEligibilityUseCase> checkUpdateDataEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ModCertTemplate> dismissInfoBannerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
    // Passes every provider straight through in declaration order. The
    // noInternetCheckUseCaseProvider is last here, as in the constructor, even though get() treats
    // it separately.
    return new DashboardViewModel_Factory(checkForNetworkUseCaseProvider, getClientNameUseCaseProvider, checkIsPinSetUseCaseProvider, getChildCardDetailsUseCaseProvider, getUnreadNotificationCountUseCase1Provider, checkDesignatedHolderFlowUseCaseProvider, getChatbotSessionUseCaseComposeProvider, checkConnectedProviderUseCase1Provider, markSubscriptionsTabAsSeenUseCase1Provider, checkInviteFriendsAvailabilityUseCaseProvider, getKiddoCardsFromDbUseCaseProvider, requestNfcPaymentPromosUseCaseProvider, checkForSuccessfulNfcPaymentUseCaseProvider, resetSuccessfulNfcPaymentFlagUseCaseProvider, getScaStateUseCaseProvider, checkForWalletTourUseCaseProvider, getBtPermissionsUseCaseProvider, getSettingsFeatureFlagsUseCaseProvider, checkIsUserIdentifiedUseCaseProvider, checkForCardExpiringUseCaseProvider, checkIsPagoEnabledUseCaseProvider, checkForInAppReviewUseCaseProvider, getPinSettingsUseCaseProvider, authManagerProvider, setupPagoRcaUseCaseProvider, setDefaultTapAndPayUseCaseProvider, checkActiveBannerUseCaseProvider, getCurrentCardUuidUseCaseProvider, getTravelInsuranceCurrentStepUseCaseProvider, getRcaTermsProvider, checkOverdraftCurrentStepUseCaseProvider, getAnafDocumentsUrlUseCaseProvider, getOverdraftDocumentsUrlUseCaseProvider, checkOverdraftIncreaseLimitCurrentStepUseCase1Provider, getOverdraftIncreaseLimitAnafUrlUseCaseProvider, getOverdraftIncreaseLimitContractUrlUseCaseProvider, checkCreditCardCurrentStepUseCaseProvider, getCreditCardDocumentsUrlUseCaseProvider, checkCreditCardIncreaseLimitCurrentStepUseCase1Provider, getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider, getCreditCardIncreaseLimitContractUrlUseCaseProvider, getEnrolledAccountsListUseCaseProvider, getAccountStatementsUseCaseProvider, checkIfSubscriptionInfoCarouselWasShownUseCaseProvider, getMatrixHceCardUseCaseProvider, markPromoAsSeenUseCaseProvider, checkIsEighteenPlusAgeGroupsProvider, getMaintenanceInfoUseCaseProvider, reportingMetricUseCaseProvider, checkBtHubActiveUseCaseProvider, createMatrixHceUseCaseProvider, setAppProfileIdUseCaseProvider, checkDesignatedHolderEligibilityUseCaseProvider, getVirtualCardsPresentmentUseCaseProvider, checkChildWillReachAdultAgeUseCaseProvider, setDialogDisplayedForChildWillReachAdultAgeUseCaseProvider, checkUpdateDataEligibilityUseCaseProvider, dismissInfoBannerUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds a DashboardViewModel from ready-made dependencies without going through any provider.
   * It performs only the constructor call, so the dependency that get() injects afterwards is not
   * set. A caller using this method directly must call
   * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase itself if the object needs that
   * value.
   */
  public static DashboardViewModel newInstance(RetryWorkflowViewDescriptorStringResIds checkForNetworkUseCase,
      DLTaggedObject getClientNameUseCase, WorkflowIntentLauncherImpl checkIsPinSetUseCase,
      DisplayFaceCaptureFlowProcessorProcessorOutcomeOpenFaceSelfieCaptureActivity getChildCardDetailsUseCase,
      GetUnreadNotificationCountUseCase getUnreadNotificationCountUseCase1,
      CheckDesignatedHolderFlowUseCase checkDesignatedHolderFlowUseCase,
      WorkflowPollerLocaleProvider_Factory getChatbotSessionUseCaseCompose,
      BERTaggedObjectParser checkConnectedProviderUseCase1, BodyPartID markSubscriptionsTabAsSeenUseCase1,
      CheckInviteFriendsAvailabilityUseCase checkInviteFriendsAvailabilityUseCase,
      GetKiddoCardsFromDbUseCase getKiddoCardsFromDbUseCase,
      RequestNfcPaymentPromosUseCase requestNfcPaymentPromosUseCase, CheckForSuccessfulNfcPaymentUseCase checkForSuccessfulNfcPaymentUseCase,
      ResetSuccessfulNfcPaymentFlagUseCase resetSuccessfulNfcPaymentFlagUseCase,
      GetScaStateUseCase getScaStateUseCase,
      WorkflowIntentLauncher checkForWalletTourUseCase,
      GetBtPermissionsUseCase getBtPermissionsUseCase,
      GetSettingsFeatureFlagsUseCase getSettingsFeatureFlagsUseCase,
      CheckIsUserIdentifiedUseCase checkIsUserIdentifiedUseCase, IdentityProofV2 checkForCardExpiringUseCase,
      CheckIsPagoEnabledUseCase checkIsPagoEnabledUseCase,
      CheckForInAppReviewUseCase checkForInAppReviewUseCase, GetPinSettingsUseCase getPinSettingsUseCase, Object authManager,
      SetupPagoRcaUseCase setupPagoRcaUseCase, SetDefaultTapAndPayUseCase setDefaultTapAndPayUseCase,
      CheckActiveBannerUseCase checkActiveBannerUseCase, GetCurrentCardUuidUseCase getCurrentCardUuidUseCase,
      CaptureResultCancelled getTravelInsuranceCurrentStepUseCase,
      GetRcaTerms getRcaTerms,
      CheckOverdraftCurrentStepUseCase checkOverdraftCurrentStepUseCase,
      DLSequence getAnafDocumentsUrlUseCase, GetOverdraftDocumentsUrlUseCase getOverdraftDocumentsUrlUseCase,
      CheckOverdraftIncreaseLimitCurrentStepUseCase checkOverdraftIncreaseLimitCurrentStepUseCase1,
      GetOverdraftIncreaseLimitAnafUrlUseCase getOverdraftIncreaseLimitAnafUrlUseCase,
      GetOverdraftIncreaseLimitContractUrlUseCase getOverdraftIncreaseLimitContractUrlUseCase,
      CheckCreditCardCurrentStepUseCase checkCreditCardCurrentStepUseCase,
      GetCreditCardDocumentsUrlUseCase getCreditCardDocumentsUrlUseCase,
      CheckCreditCardIncreaseLimitCurrentStepUseCase checkCreditCardIncreaseLimitCurrentStepUseCase1,
      GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase getCreditCardIncreaseLimitAnafDocumentsUrlUseCase,
      IndefiniteLengthInputStream getCreditCardIncreaseLimitContractUrlUseCase,
      GetEnrolledAccountsListUseCase getEnrolledAccountsListUseCase,
      GetAccountStatementsUseCase getAccountStatementsUseCase,
      WorkflowIntentLauncherFactory_Impl checkIfSubscriptionInfoCarouselWasShownUseCase,
      GetMatrixHceCardUseCase getMatrixHceCardUseCase,
      MarkPromoAsSeenUseCase markPromoAsSeenUseCase,
      CheckIsEighteenPlusAgeGroups checkIsEighteenPlusAgeGroups,
      GetMaintenanceInfoUseCase getMaintenanceInfoUseCase,
      ReportingMetricUseCase reportingMetricUseCase,
      CheckBtHubActiveUseCase checkBtHubActiveUseCase, CreateMatrixHceUseCase createMatrixHceUseCase,
      PublishTrustAnchors setAppProfileIdUseCase,
      CheckDesignatedHolderEligibilityUseCase checkDesignatedHolderEligibilityUseCase,
      PbkdMacIntegrityCheck getVirtualCardsPresentmentUseCase,
      CheckChildWillReachAdultAgeUseCase checkChildWillReachAdultAgeUseCase,
      ValueFlowProvider setDialogDisplayedForChildWillReachAdultAgeUseCase,
      CheckUpdateDataEligibilityUseCase checkUpdateDataEligibilityUseCase, ModCertTemplate dismissInfoBannerUseCase) {
    // The only place in this class that calls the DashboardViewModel constructor, and its argument
    // order must match that constructor's parameter order. The fields, the constructor parameters
    // and assignments, get()'s argument list, create's parameters and call, and newInstance's
    // parameters all keep this same sequence. Adding a dependency to DashboardViewModel means
    // inserting it at the matching position in each of them.
    return new DashboardViewModel(checkForNetworkUseCase, getClientNameUseCase, checkIsPinSetUseCase, getChildCardDetailsUseCase, getUnreadNotificationCountUseCase1, checkDesignatedHolderFlowUseCase, getChatbotSessionUseCaseCompose, checkConnectedProviderUseCase1, markSubscriptionsTabAsSeenUseCase1, checkInviteFriendsAvailabilityUseCase, getKiddoCardsFromDbUseCase, requestNfcPaymentPromosUseCase, checkForSuccessfulNfcPaymentUseCase, resetSuccessfulNfcPaymentFlagUseCase, getScaStateUseCase, checkForWalletTourUseCase, getBtPermissionsUseCase, getSettingsFeatureFlagsUseCase, checkIsUserIdentifiedUseCase, checkForCardExpiringUseCase, checkIsPagoEnabledUseCase, checkForInAppReviewUseCase, getPinSettingsUseCase, authManager, setupPagoRcaUseCase, setDefaultTapAndPayUseCase, checkActiveBannerUseCase, getCurrentCardUuidUseCase, getTravelInsuranceCurrentStepUseCase, getRcaTerms, checkOverdraftCurrentStepUseCase, getAnafDocumentsUrlUseCase, getOverdraftDocumentsUrlUseCase, checkOverdraftIncreaseLimitCurrentStepUseCase1, getOverdraftIncreaseLimitAnafUrlUseCase, getOverdraftIncreaseLimitContractUrlUseCase, checkCreditCardCurrentStepUseCase, getCreditCardDocumentsUrlUseCase, checkCreditCardIncreaseLimitCurrentStepUseCase1, getCreditCardIncreaseLimitAnafDocumentsUrlUseCase, getCreditCardIncreaseLimitContractUrlUseCase, getEnrolledAccountsListUseCase, getAccountStatementsUseCase, checkIfSubscriptionInfoCarouselWasShownUseCase, getMatrixHceCardUseCase, markPromoAsSeenUseCase, checkIsEighteenPlusAgeGroups, getMaintenanceInfoUseCase, reportingMetricUseCase, checkBtHubActiveUseCase, createMatrixHceUseCase, setAppProfileIdUseCase, checkDesignatedHolderEligibilityUseCase, getVirtualCardsPresentmentUseCase, checkChildWillReachAdultAgeUseCase, setDialogDisplayedForChildWillReachAdultAgeUseCase, checkUpdateDataEligibilityUseCase, dismissInfoBannerUseCase);
  }
}
