/*
 * Lists what the dashboard banners send to their view model and what it sends back. Events without
 * a payload are objects, while those that name a single item carry it as an id String in a data
 * class. The effects either open a URL, go to an EnrollmentStep, or carry nothing or only an id.
 */
package shared

import common.EnrollmentStep

/** Events and effects of the banners of the dashboard ([ro.fenbeto.enrollment.viewmodel.AllBannersViewModel]). */
interface AllBannersContract {

    /**
     * CheckNetwork, CheckNetworkStatus and RefreshNetworkState carry no data and differ only by
     * type, so each one needs its own branch wherever events are matched.
     */
    sealed class Event : ViewEvent {
        object CheckAdditionalSteps : Event()
        object CheckCardsData : Event()
        object CheckInviteFriendsAvailability : Event()
        object CheckNetwork : Event()
        object CheckNetworkStatus : Event()
        object RefreshNetworkState : Event()
        data class CheckNetworkAndNavigate(val id: String) : Event()
        object CheckCreditCardCurrentStep : Event()
        object CheckOverdraftCurrentStep : Event()
        data class CheckCreditCardIncreaseLimitCurrentStep(val id: String) : Event()
        data class CheckOverdraftIncreaseLimitCurrentStep(val id: String) : Event()
        object GetOverdraftDocumentsUrl : Event()
        object GetCreditCardDocumentsUrl : Event()
        object GetCreditCardAnafDocumentsUrl : Event()
        object GetOverdraftAnafDocumentsUrl : Event()
        data class GetCreditCardIncreaseLimitAnafDocumentsUrl(val id: String) : Event()
        data class GetCreditCardIncreaseLimitContractUrl(val id: String) : Event()
        data class GetOverdraftIncreaseLimitAnafUrl(val id: String) : Event()
        data class GetOverdraftIncreaseLimitContractUrl(val id: String) : Event()
        object GetRcaTerms : Event()
        object RefreshRcaTerms : Event()
        object CheckTravelInsuranceCurrentStep : Event()
        data class SelectTravelInsurance(val id: String) : Event()
        object CheckBtPayKidsConnections : Event()
        object InviteAndEarnClick : Event()
        data class CreditInsuranceBannerClick(val id: String) : Event()
        data class GetCreditInsurancePoliciesClick(val id: String) : Event()
        data class ValidateCreditInsuranceEligibility(val id: String) : Event()
        data class SelectCreditInsurance(val id: String) : Event()
        object CheckUpdateDataEligibility : Event()
        object GetPensionFunds : Event()
        data class ShowPensionFundsBanner(val id: String) : Event()
        object DismissCreditCardBanner : Event()
        object DismissOverdraftBanner : Event()
        object DismissTravelInsuranceBanner : Event()
        object DismissRcaBanner : Event()
        object DismissInviteFriendsBanner : Event()
        object DismissKiddoBanner : Event()
        object DismissCreditInsuranceBanner : Event()
    }

    /**
     * OpenDocument, OpenLink and OpenOffer each hold a single url String, and only the class tells
     * them apart, so a handler must match on the class. Two instances of the same class with equal
     * url are equal.
     */
    sealed class Effect : ViewSideEffect {
        data class NavigateToStep(val step: EnrollmentStep) : Effect()
        data class OpenDocument(val url: String) : Effect()
        data class OpenLink(val url: String) : Effect()
        data class OpenOffer(val url: String) : Effect()
        object NavigateToInviteAndEarn : Effect()
        data class NavigateToCreditInsurance(val id: String) : Effect()
    }
}
