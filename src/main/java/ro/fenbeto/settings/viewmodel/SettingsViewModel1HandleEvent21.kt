/*
 * Pairs the card from the event captured at construction with the index of the current
 * bottom-sheet value, producing a card effect.
 */
package ro.fenbeto.settings.viewmodel

import domain.Availability
import domain.BottomSheetState
import o.EnrollmentConstants

private class SettingsViewModel1HandleEvent21(private val `$event`: EnrollmentConstants.Event) : (Availability<BottomSheetState>) -> EnrollmentConstants.Effect {
    override fun invoke(available: Availability<BottomSheetState>): EnrollmentConstants.Effect {
        // Throws ClassCastException unless the captured event is a CardEvent.
        val card = (`$event` as EnrollmentConstants.Event.CardEvent).card
        // A null bottom-sheet value makes this assertion throw NullPointerException.
        val index = available.value!!.index
        return EnrollmentConstants.Effect.CardEffect(card, index)
    }
}
