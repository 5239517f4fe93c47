/*
 * Sets status to the CardStatus given at construction; StatusAction uses it to restore the earlier
 * status when an input reports an error.
 */
package ro.fenbeto.clicktopay.viewmodel

import domain.Click2PayCard.CardStatus
import domain.Click2PayViewState
import domain.Loadable

internal class StatusReducer(
    private val originalStatus: CardStatus,
) : (Click2PayViewState) -> Click2PayViewState {
    override operator fun invoke(oldState: Click2PayViewState): Click2PayViewState =
        oldState.copy(
            status = Loadable(
                originalStatus
            )
        )
}
