/*
 * Reports true only when the document list slot has finished loading and Slot.hasContent accepts
 * it.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.MrzDocument
import domain.Slot

internal object AccountRecurrencePaymentsViewModelHandleEvent1_1 : (Slot<List<MrzDocument>>) -> Boolean {
    override fun invoke(av: Slot<List<MrzDocument>>): Boolean = !av.isLoading && Slot.hasContent(av)
}
