/*
 * Copies the picked document from a DocumentPicked event into the state's selectedDocument.
 */
package ro.fenbeto.loans.viewmodel

import common.Field
import model.LoanEvents
import model.LoanScreenState

private class HandleEvent1(
    private val event: LoanEvents.Event,
) : (LoanScreenState) -> LoanScreenState {
    /**
     * Any other event type throws on the cast, and a null document leaves selectedDocument null
     * rather than wrapped in a Field.
     */
    override fun invoke(engine: LoanScreenState): LoanScreenState = engine.copy(selectedDocument = (event as LoanEvents.Event.DocumentPicked).document().takeIf { it != null }?.let {
        Field(value = it)
    })
}
