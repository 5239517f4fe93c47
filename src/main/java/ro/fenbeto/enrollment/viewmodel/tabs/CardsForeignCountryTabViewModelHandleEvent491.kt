/*
 * Opens the caution dialog: returns a copy of the state with the dialog flag set and its
 * description chosen from string resources by the operation value carried in the event.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import core.CardOperation
import core.CardsState
import core.StateValue
import core.StringProvider
import ro.fenbeto.pay.R

/**
 * Event lambda 49 of [CardsForeignCountryTabViewModel]:
 * The method updates the caution dialog state.
 */
internal object CardsForeignCountryTabViewModelHandleEvent491 :
    Function2<CardsState, StateValue<CardOperation>, CardsState> {
    /**
     * Only the two caution dialog fields change; every other field keeps its value.
     */
    override fun invoke(state: CardsState, event: StateValue<CardOperation>) =
        state.copy(
            cautionDialogState = StateValue(true),
            cautionDialogDescription = event.write().let {
                StateValue(
                    when (it.read()) {
                        // Zero selects the card deletion text; any other value falls through to
                        // the P2P operations text.
                        0 ->
                            StringProvider.getString(R.string.settings_card_delete_card_dialog_description)
                        else ->
                            StringProvider.getString(R.string.settings_card_check_p2p_operations_description)
                    }
                )
            }
        )
}
