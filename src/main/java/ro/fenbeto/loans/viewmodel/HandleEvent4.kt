/*
 * Stores the flag of a Cleared event in reviewCleared; the cast throws ClassCastException for any
 * other event.
 */
package ro.fenbeto.loans.viewmodel

import common.Field
import model.LoanEvents
import model.LoanScreenState

private class HandleEvent4(
    private val event: LoanEvents.Event,
) : (LoanScreenState) -> LoanScreenState {
    override fun invoke(engine: LoanScreenState): LoanScreenState {
        return engine.copy(reviewCleared = Field(value = (event as LoanEvents.Event.Cleared).flag()))
    }
}
