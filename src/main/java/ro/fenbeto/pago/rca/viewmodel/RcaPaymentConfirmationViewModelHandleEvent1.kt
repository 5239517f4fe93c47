/*
 * Returns true when a document list field has its isLoaded or isProgress flag set.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.Document
import domain.FieldState

internal object RcaPaymentConfirmationViewModelHandleEvent1 : (FieldState<List<Document>>) -> Boolean {
    override fun invoke(it: FieldState<List<Document>>): Boolean = it.isLoaded || it.isProgress
}
