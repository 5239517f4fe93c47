/*
 * Marks the state as loading by setting loading to a Field holding true.
 */
package ro.fenbeto.loans.viewmodel

import common.Field
import model.LoanScreenState

private object HandleEvent14 : (LoanScreenState) -> LoanScreenState {
    override fun invoke(engine: LoanScreenState): LoanScreenState = engine.copy(loading = Field(value = true))

    private val rent = amount

    private val rentInfoError = isError
}
