/*
 * Finishes loading with a picked document, copying it into documentInput and enabling submission
 * only when it is usable.
 */
package ro.fenbeto.loans.viewmodel

import common.Field
import model.LoanScreenState
import model.SelectedDocument

private object HandleEvent7 : (LoanScreenState, Field<SelectedDocument>) -> LoanScreenState {
    override fun invoke(engine: LoanScreenState, available: Field<SelectedDocument>): LoanScreenState {
        // Flag lookup goes through the indirect static dispatcher on Field
        val loading = Field.dispatch(arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean
        // Valid needs the Boolean from dispatch to be false and a non-empty document, so an empty
        // document always gives false.
        val valid = !loading && available.value.document().isNotEmpty()
        val selectedDocumentValue = engine.selectedDocument
        // When not valid, documentInput takes the state's current selectedDocument field and
        // submissionEnabled is set to false.
        return engine.copy(
            loading = Field(value = false),
            documentInput = if (valid) Field(value = available.value.document()) else selectedDocumentValue,
            submissionEnabled = Field(value = valid),
        )
    }
}
