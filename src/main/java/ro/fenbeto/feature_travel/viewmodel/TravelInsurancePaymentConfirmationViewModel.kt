/*
 * Holds the state of the travel insurance payment confirmation screen, starting from a default
 * ConfirmationState. It is injected with eight use cases, two of them public so that code outside
 * the class can reach the payment senders. Its setState overload lets callers pass the reducer as
 * a plain function from the current state to the next one.
 */
package ro.fenbeto.feature_travel.viewmodel

import common.CheckIsInstallmentsActiveUseCase
import common.CheckPaymentAvailabilityUseCase
import common.FetchInstallmentsPaymentUseCase
import common.GetEnrolledCardsUseCase
import domain.ConfirmationState
import domain.PaymentEvent
import javax.inject.Inject
import o.SendPaymentUseCase
import ro.fenbeto.commons.components.ComposeViewModel
import shared.CheckForNetworkUseCase
import shared.DoTravelPaymentUseCase
import shared.GetTravelInsurancePolicyDetailsUseCase

class TravelInsurancePaymentConfirmationViewModel @Inject constructor(
    private val getEnrolledCardsUseCase: GetEnrolledCardsUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val checkPaymentAvailabilityUseCase: CheckPaymentAvailabilityUseCase,
    val sendTravelInsurancePaymentUseCase: SendPaymentUseCase,
    private val getTravelInsurancePolicyDetailsUseCase: GetTravelInsurancePolicyDetailsUseCase,
    private val fetchInstallmentsPaymentUseCase: FetchInstallmentsPaymentUseCase,
    val doTravelPaymentUseCase: DoTravelPaymentUseCase,
    private val checkIsInstallmentsActiveUseCase: CheckIsInstallmentsActiveUseCase
) : ComposeViewModel<ConfirmationState, PaymentEvent.Event, PaymentEvent.Effect>() {

    override fun setInitialState(): ConfirmationState = ConfirmationState()

    /** Replaces the view state with the one that [reducer] makes of the current one. */
    fun setState(reducer: (ConfirmationState) -> ConfirmationState) {
        // The base setState runs its lambda with the current state as receiver; this passes that
        // state to reducer as an argument and keeps what it returns.
        super.setState { reducer(this) }
    }
}
