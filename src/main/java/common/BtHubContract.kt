/*
 * Defines the closed set of inputs that the hub screen sends to its view model, and the one-off
 * outputs it gets back. Most events are objects with no data, for taps and loads; the ones with
 * data carry a layout request, a sheet visibility, a picked pension fund or two travel insurance
 * deep links. Effects cover an error, navigation targets, a document URL, a travel insurance step
 * or the deep links. Because Effect is declared inside Event, other code reaches it as
 * BtHubContract.Event.Effect.
 */
package common

import domain.PensionFunds
import shared.ViewEvent
import shared.ViewSideEffect

/** The events of the hub screen and, nested in them, the effects that they lead to. */
class BtHubContract {

    /**
     * Event is sealed, so a when expression over it must cover every subclass, and any event added
     * here needs a branch wherever Event is matched exhaustively.
     */
    sealed class Event : ViewEvent {
        /** Loads the hub's layout for [request]. */
        data class LoadLayout(val request: Any?) : Event()

        data class ChangeActionsModalVisibility(val isVisible: Boolean) : Event()
        object BtPayKidsClicked : Event()
        object BtPayKidsInfoClicked : Event()
        object CheckBtPayKidsConnections : Event()
        object LoadRcaTerms : Event()
        object RcaClicked : Event()
        object RcaInfoClicked : Event()
        object TravelInsuranceClicked : Event()
        object CreditCardClicked : Event()
        object CreditCardAnafDocumentsClicked : Event()
        object CreditCardDocumentsClicked : Event()
        object OverdraftClicked : Event()
        object OverdraftDocumentsClicked : Event()
        object OverdraftAnafDocumentsClicked : Event()
        object SavingsClicked : Event()
        object DepositsClicked : Event()
        object InvestmentsClicked : Event()
        object LoansClicked : Event()
        object MortgageClicked : Event()
        object HomeInsuranceClicked : Event()
        object LifeInsuranceClicked : Event()
        object HealthInsuranceClicked : Event()
        object CardsClicked : Event()
        object OffersClicked : Event()
        object ShowLoading : Event()
        object CheckPagoEnabled : Event()
        object PensionClicked : Event()
        object LoadPensionFunds : Event()
        /**
         * Carries the fund the user picked; NavigateToPensionFund below carries a PensionFunds in
         * the same way.
         */
        data class PensionFundSelected(val fund: PensionFunds) : Event()
        /**
         * Both links are non-null strings; OpenDeepLinks carries the same pair under the same
         * names and in the same order.
         */
        data class TravelInsuranceDeepLinksReceived(val travelInsuranceDeepLink: String, val tutorialDeepLink: String) : Event()

        sealed class Effect : ViewSideEffect {
            object ShowError : Effect()
            object NavigateToBtPayKids : Effect()
            object NavigateToBtPayKidsInfo : Effect()
            object NavigateToRca : Effect()
            object NavigateToRcaInfo : Effect()
            object NavigateToCreditCard : Effect()
            object NavigateToOverdraft : Effect()
            object NavigateToSavings : Effect()
            object NavigateToDeposits : Effect()
            object NavigateToInvestments : Effect()
            object NavigateToLoans : Effect()
            object NavigateToMortgage : Effect()
            object NavigateToHomeInsurance : Effect()
            object NavigateToLifeInsurance : Effect()
            object NavigateToHealthInsurance : Effect()
            object NavigateToCards : Effect()
            object NavigateToOffers : Effect()
            object NavigateToPago : Effect()
            object NavigateToPensionFunds : Effect()
            data class NavigateToPensionFund(val fund: PensionFunds) : Effect()
            data class OpenDocument(val url: String) : Effect()
            /**
             * Wraps one of the seven TravelInsuranceDestination objects below, so each effect
             * opens a single step of that flow.
             */
            data class OpenTravelInsurance(val destination: TravelInsuranceDestination) : Effect()
            data class OpenDeepLinks(val travelInsuranceDeepLink: String, val tutorialDeepLink: String) : Effect()

            /** The screen of the travel insurance flow that opens for the step the client reached. */
            sealed class TravelInsuranceDestination {
                object Eligibility : TravelInsuranceDestination()
                object Analysis : TravelInsuranceDestination()
                object PolicyPeriod : TravelInsuranceDestination()
                object Offer : TravelInsuranceDestination()
                object ValidateEmail : TravelInsuranceDestination()
                object InsuranceDocuments : TravelInsuranceDestination()
                object Payment : TravelInsuranceDestination()
            }
        }
    }
}
