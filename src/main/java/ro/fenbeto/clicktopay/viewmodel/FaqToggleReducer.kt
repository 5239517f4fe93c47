/*
 * Flips expanded on the one FAQ item at the toggle event's index and copies every other item
 * through unchanged.
 */
package ro.fenbeto.clicktopay.viewmodel

import domain.Click2PayEvent
import domain.Click2PayViewState
import domain.Loadable

internal class FaqToggleReducer(
    private val event: Click2PayEvent.Action,
) : (Click2PayViewState) -> Click2PayViewState {
    /**
     * The event must be FaqToggle or the cast throws; an index outside the list changes no item.
     */
    override operator fun invoke(oldState: Click2PayViewState): Click2PayViewState =
        oldState.copy(
            faqItems = Loadable(
                value = oldState.faqItems.value.mapIndexed { index, question -> if (index == (event as Click2PayEvent.Action.FaqToggle).index) question.copy(expanded = !question.expanded) else question },
            ),
        )
}
