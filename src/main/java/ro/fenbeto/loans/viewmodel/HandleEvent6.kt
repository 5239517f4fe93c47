/*
 * Returns true when the given selected-document field is not set.
 */
package ro.fenbeto.loans.viewmodel

import common.Field
import model.SelectedDocument

private object HandleEvent6 : (Field<SelectedDocument>) -> Boolean {
    override fun invoke(available: Field<SelectedDocument>): Boolean = !available.isSet
}
