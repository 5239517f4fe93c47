/*
 * Sets loading to a Field holding true and keeps every other state field as it was.
 */
package ro.fenbeto.loans.viewmodel

import common.Field
import model.LoanScreenState

private object HandleEvent5 : (LoanScreenState) -> LoanScreenState {
    override fun invoke(engine: LoanScreenState): LoanScreenState {
        return engine.copy(loading = Field(value = true))
    }
}
