/*
 * Records a scanned document from the event given at construction as the OCR result, paired with
 * the flag true.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import core.ViewModelContract
import core.ViewState

internal class AccountRecurrencePaymentsViewModelHandleEvent5(private val event: ViewModelContract.Event) : (ViewState) -> ViewState {
    override fun invoke(pubs: ViewState): ViewState {
        // Throws ClassCastException if the event is not DocumentScanned.
        val document = (event as ViewModelContract.Event.DocumentScanned).document
        return pubs.copy(ocrResult = Resource(Pair(true, document)))
    }
}
