/*
 * Copies the amount of an AmountEntered event into the state's price field; any other event type
 * throws on the cast.
 */
package ro.fenbeto.loans.viewmodel

import common.Field
import model.LoanEvents
import model.LoanScreenState

private class HandleEvent11(
    private val event: LoanEvents.Event,
) : (LoanScreenState) -> LoanScreenState {
    override fun invoke(engine: LoanScreenState): LoanScreenState {
        return engine.copy(price = Field(value = (event as LoanEvents.Event.AmountEntered).amount()))
    }
}
