/*
 * Copies the document details' text into everyMonth and keeps every other state field; a null text
 * is stored as an empty string.
 */
package ro.fenbeto.enrollment.viewmodel

import common.DocumentDetails
import common.ViewState
import common.Wrapped

internal object AccountAddBeneficiaryViewModelHandleEvent50Part1
    : (ViewState, Wrapped<DocumentDetails>) -> ViewState {
    override fun invoke(old: ViewState, details: Wrapped<DocumentDetails>): ViewState =
        old.run {
            val text = details.value().text().orEmpty()
            copy(everyMonth = Wrapped(text))
        }
}
