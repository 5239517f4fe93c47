/*
 * Copies the flag of a Toggled event into submissionEnabled; other event types throw on the cast.
 */
package ro.fenbeto.loans.viewmodel

import common.Field
import model.LoanEvents
import model.LoanScreenState

private class HandleEvent8(
    private val event: LoanEvents.Event,
) : (LoanScreenState) -> LoanScreenState {
    override fun invoke(engine: LoanScreenState): LoanScreenState = engine.copy(submissionEnabled = Field(value = (event as LoanEvents.Event.Toggled).flag()))
}
