/*
 * Replaces the amount field with the given text, wrapped in an AmountUiEvent whose second argument
 * is false.
 */
package ro.fenbeto.loans.viewmodel

import model.AmountUiEvent
import common.Field
import model.LoanScreenState

private class HandleEvent10(
    private val amount: String,
) : (LoanScreenState) -> LoanScreenState {
    override fun invoke(engine: LoanScreenState): LoanScreenState = engine.copy(amount = Field(value = AmountUiEvent(amountText = amount, false)))
}
