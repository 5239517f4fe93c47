package ro.fenbeto.enrollment.viewmodel.tabs

import domain.CardEvent
import domain.CardSelection
import domain.Field

/**
 * Reads value without a state check; the field must hold a selection.
 */
internal object HandleEvent29Lambda : (Field<CardSelection>) -> CardEvent.Action {
    override fun invoke(it: Field<CardSelection>): CardEvent.Action {
        // Wraps the selected card in a details action.
        return CardEvent.Action.Show.Details(it.value.selected)
    }
}
