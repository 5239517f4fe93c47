/*
 * Ends loading and fills screenInput from the read() result of the given field's value, without
 * checking isSet before reading it.
 */
package ro.fenbeto.loans.viewmodel

import common.Field
import model.LoanScreenState
import model.PoaDocumentSelectionScreen

private object HandleEvent16 : (LoanScreenState, Field<PoaDocumentSelectionScreen>) -> LoanScreenState {
    override fun invoke(engine: LoanScreenState, available: Field<PoaDocumentSelectionScreen>): LoanScreenState = engine.copy(
        loading = Field(value = false),
        screenInput = Field(value = available.value.read()),
    )
}
