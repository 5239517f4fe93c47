/*
 * Builds a reducer for a card-selection event: it copies the view state and stores, in one
 * Resource slot, an enabled flag worked out from the chosen card and the amount validity passed
 * in.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.jvm.internal.Lambda
import shared.ConfirmP2pMoneyContract
import shared.ConfirmP2pMoneyViewState
import shared.PaymentCard
import shared.Resource

internal class HandleEvent21(
    internal val event: ConfirmP2pMoneyContract.Event,
    internal val isAmountValid: Boolean
) : Lambda<ConfirmP2pMoneyViewState>(1), Function1<ConfirmP2pMoneyViewState, ConfirmP2pMoneyViewState> {

    override fun invoke(config: ConfirmP2pMoneyViewState): ConfirmP2pMoneyViewState {
        val card = (event as ConfirmP2pMoneyContract.Event.CardSelected).card
        // The flag is true only when the card dispatch call returns false and isAmountValid is
        // true. Any event other than CardSelected fails the cast above with a ClassCastException.
        val enabled = !(PaymentCard.dispatch(arrayOf<Any?>(card), 1689788448, -1689788438, System.identityHashCode(card)) as Boolean) && isAmountValid
        // The trailing mask marks which state fields are replaced.
        return ConfirmP2pMoneyViewState.copy(config, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, Resource(enabled, null, false, null, false, 30), null, null, null, null, null, null, 33292287)
    }
}
