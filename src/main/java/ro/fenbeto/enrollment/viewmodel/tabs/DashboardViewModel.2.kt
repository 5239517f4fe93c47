package ro.fenbeto.enrollment.viewmodel.tabs

import o.CaptureResultCancelled
import usecases.CheckActiveBannerUseCase
import usecases.CheckBtHubActiveUseCase
import usecases.CheckChildWillReachAdultAgeUseCase
import usecases.CheckConnectedProviderUseCase1
import usecases.CheckCreditCardCurrentStepUseCase
import usecases.CheckCreditCardIncreaseLimitCurrentStepUseCase1
import usecases.CheckDesignatedHolderEligibilityUseCase
import usecases.CheckDesignatedHolderFlowUseCase
import usecases.CheckForCardExpiringUseCase
import usecases.CheckForInAppReviewUseCase
import usecases.CheckForNetworkUseCase
import usecases.CheckForSuccessfulNfcPaymentUseCase
import usecases.CheckForWalletTourUseCase
import usecases.CheckIfSubscriptionInfoCarouselWasShownUseCase
import usecases.CheckInviteFriendsAvailabilityUseCase
import usecases.CheckIsEighteenPlusAgeGroups
import usecases.CheckIsPagoEnabledUseCase
import usecases.CheckIsPinSetUseCase
import usecases.CheckIsUserIdentifiedUseCase
import usecases.CheckOverdraftCurrentStepUseCase
import usecases.CheckOverdraftIncreaseLimitCurrentStepUseCase1
import usecases.CheckUpdateDataEligibilityUseCase
import usecases.CreateMatrixHceUseCase
import usecases.DismissInfoBannerUseCase
import usecases.GetAccountStatementsUseCase
import usecases.GetAnafDocumentsUrlUseCase
import usecases.GetClientNameUseCase
import usecases.GetCreditCardDocumentsUrlUseCase
import usecases.GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase
import usecases.GetCreditCardIncreaseLimitContractUrlUseCase
import usecases.GetCurrentCardUuidUseCase
import usecases.GetEnrolledAccountsListUseCase
import usecases.GetKiddoCardsFromDbUseCase
import usecases.GetMaintenanceInfoUseCase
import usecases.GetMatrixHceCardUseCase
import usecases.GetOverdraftDocumentsUrlUseCase
import usecases.GetOverdraftIncreaseLimitAnafUrlUseCase
import usecases.GetOverdraftIncreaseLimitContractUrlUseCase
import usecases.GetPinSettingsUseCase
import usecases.GetRcaTerms
import usecases.GetScaStateUseCase
import usecases.GetSettingsFeatureFlagsUseCase
import usecases.GetTravelInsuranceCurrentStepUseCase
import usecases.GetUnreadNotificationCountUseCase1
import usecases.GetVirtualCardsPresentmentUseCase
import usecases.GetBtPermissionsUseCase
import usecases.GetChatbotSessionUseCaseCompose
import usecases.GetChildCardDetailsUseCase
import usecases.InjectConstructor
import usecases.MarkPromoAsSeenUseCase
import usecases.MarkSubscriptionsTabAsSeenUseCase1
import usecases.RequestNfcPaymentPromosUseCase
import usecases.ReportingMetricUseCase
import usecases.ResetSuccessfulNfcPaymentFlagUseCase
import usecases.SetAppProfileIdUseCase
import usecases.SetDefaultTapAndPayUseCase
import usecases.SetDialogDisplayedForChildWillReachAdultAgeUseCase
import usecases.SetupPagoRcaUseCase
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Every collaborator arrives through this constructor as a private read-only property, so each one
 * stays fixed for the life of the instance and cannot be replaced after construction. authManager
 * is declared as Any, so only the members of Any can be called on it here without a cast. The
 * parameter list is long and many neighbouring entries share closely matching types and names,
 * such as the several overdraft and credit card URL use cases. A caller that passes arguments by
 * position depends on this exact order, so inserting, removing or reordering a parameter changes
 * what each positional argument binds to. Named arguments avoid that.
 */
class DashboardViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getClientNameUseCase: GetClientNameUseCase,
    private val checkIsPinSetUseCase: CheckIsPinSetUseCase,
    private val getChildCardDetailsUseCase: GetChildCardDetailsUseCase,
    private val getUnreadNotificationCountUseCase1: GetUnreadNotificationCountUseCase1,
    private val checkDesignatedHolderFlowUseCase: CheckDesignatedHolderFlowUseCase,
    private val getChatbotSessionUseCaseCompose: GetChatbotSessionUseCaseCompose,
    private val checkConnectedProviderUseCase1: CheckConnectedProviderUseCase1,
    private val markSubscriptionsTabAsSeenUseCase1: MarkSubscriptionsTabAsSeenUseCase1,
    private val checkInviteFriendsAvailabilityUseCase: CheckInviteFriendsAvailabilityUseCase,
    private val getKiddoCardsFromDbUseCase: GetKiddoCardsFromDbUseCase,
    private val requestNfcPaymentPromosUseCase: RequestNfcPaymentPromosUseCase,
    private val checkForSuccessfulNfcPaymentUseCase: CheckForSuccessfulNfcPaymentUseCase,
    private val resetSuccessfulNfcPaymentFlagUseCase: ResetSuccessfulNfcPaymentFlagUseCase,
    private val getScaStateUseCase: GetScaStateUseCase,
    private val checkForWalletTourUseCase: CheckForWalletTourUseCase,
    private val getBtPermissionsUseCase: GetBtPermissionsUseCase,
    private val getSettingsFeatureFlagsUseCase: GetSettingsFeatureFlagsUseCase,
    private val checkIsUserIdentifiedUseCase: CheckIsUserIdentifiedUseCase,
    private val checkForCardExpiringUseCase: CheckForCardExpiringUseCase,
    private val checkIsPagoEnabledUseCase: CheckIsPagoEnabledUseCase,
    private val checkForInAppReviewUseCase: CheckForInAppReviewUseCase,
    private val getPinSettingsUseCase: GetPinSettingsUseCase,
    private val authManager: Any,
    private val setupPagoRcaUseCase: SetupPagoRcaUseCase,
    private val setDefaultTapAndPayUseCase: SetDefaultTapAndPayUseCase,
    private val checkActiveBannerUseCase: CheckActiveBannerUseCase,
    private val getCurrentCardUuidUseCase: GetCurrentCardUuidUseCase,
    private val getTravelInsuranceCurrentStepUseCase: GetTravelInsuranceCurrentStepUseCase,
    private val getRcaTerms: GetRcaTerms,
    private val checkOverdraftCurrentStepUseCase: CheckOverdraftCurrentStepUseCase,
    private val getAnafDocumentsUrlUseCase: GetAnafDocumentsUrlUseCase,
    private val getOverdraftDocumentsUrlUseCase: GetOverdraftDocumentsUrlUseCase,
    private val checkOverdraftIncreaseLimitCurrentStepUseCase1: CheckOverdraftIncreaseLimitCurrentStepUseCase1,
    private val getOverdraftIncreaseLimitAnafUrlUseCase: GetOverdraftIncreaseLimitAnafUrlUseCase,
    private val getOverdraftIncreaseLimitContractUrlUseCase: GetOverdraftIncreaseLimitContractUrlUseCase,
    private val checkCreditCardCurrentStepUseCase: CheckCreditCardCurrentStepUseCase,
    private val getCreditCardDocumentsUrlUseCase: GetCreditCardDocumentsUrlUseCase,
    private val checkCreditCardIncreaseLimitCurrentStepUseCase1: CheckCreditCardIncreaseLimitCurrentStepUseCase1,
    private val getCreditCardIncreaseLimitAnafDocumentsUrlUseCase: GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase,
    private val getCreditCardIncreaseLimitContractUrlUseCase: GetCreditCardIncreaseLimitContractUrlUseCase,
    private val getEnrolledAccountsListUseCase: GetEnrolledAccountsListUseCase,
    private val getAccountStatementsUseCase: GetAccountStatementsUseCase,
    private val checkIfSubscriptionInfoCarouselWasShownUseCase: CheckIfSubscriptionInfoCarouselWasShownUseCase,
    private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase,
    private val markPromoAsSeenUseCase: MarkPromoAsSeenUseCase,
    private val checkIsEighteenPlusAgeGroups: CheckIsEighteenPlusAgeGroups,
    private val getMaintenanceInfoUseCase: GetMaintenanceInfoUseCase,
    private val reportingMetricUseCase: ReportingMetricUseCase,
    private val checkBtHubActiveUseCase: CheckBtHubActiveUseCase,
    private val createMatrixHceUseCase: CreateMatrixHceUseCase,
    private val setAppProfileIdUseCase: SetAppProfileIdUseCase,
    private val checkDesignatedHolderEligibilityUseCase: CheckDesignatedHolderEligibilityUseCase,
    private val getVirtualCardsPresentmentUseCase: GetVirtualCardsPresentmentUseCase,
    private val checkChildWillReachAdultAgeUseCase: CheckChildWillReachAdultAgeUseCase,
    private val setDialogDisplayedForChildWillReachAdultAgeUseCase: SetDialogDisplayedForChildWillReachAdultAgeUseCase,
    private val checkUpdateDataEligibilityUseCase: CheckUpdateDataEligibilityUseCase,
    private val dismissInfoBannerUseCase: DismissInfoBannerUseCase
) : ComposeViewModel() {

}
