/*
 * Stores the flag of an Agreed event in reviewAgreed; passing any other event type throws on the
 * cast.
 */
package ro.fenbeto.loans.viewmodel

import common.Field
import model.LoanEvents
import model.LoanScreenState

private class HandleEvent3(
    private val event: LoanEvents.Event,
) : (LoanScreenState) -> LoanScreenState {
    override fun invoke(engine: LoanScreenState): LoanScreenState = engine.copy(reviewAgreed = Field(value = (event as LoanEvents.Event.Agreed).flag()))
}
