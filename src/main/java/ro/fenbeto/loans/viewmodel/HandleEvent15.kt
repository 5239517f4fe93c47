/*
 * Returns true only when the field is not set and Field.isPresent still reports it as present.
 */
package ro.fenbeto.loans.viewmodel

import common.Field
import model.PoaDocumentSelectionScreen

private object HandleEvent15 : (Field<PoaDocumentSelectionScreen>) -> Boolean {
    override fun invoke(available: Field<PoaDocumentSelectionScreen>): Boolean = !available.isSet && Field.isPresent(available)
}
