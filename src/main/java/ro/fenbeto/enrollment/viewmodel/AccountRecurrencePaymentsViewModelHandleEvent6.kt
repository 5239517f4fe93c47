/*
 * Clears the OCR result while keeping its document, and resets the setup step to -1.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import core.ViewState

internal object AccountRecurrencePaymentsViewModelHandleEvent6 : (ViewState) -> ViewState {
    override fun invoke(pubs: ViewState): ViewState {
        // Obtains a Resource holding a Pair from the state through the generated dispatcher
        val customerRef = ((ViewState.dispatch(
            arrayOf<Any>(pubs),
            -384295799,
            384295801,
            System.identityHashCode(pubs),
        ) as Resource<*>).data as Pair<*, *>).second
        // The flag is set to false, unlike the scanned document handler which sets it to true, and
        // the step takes the same -1 used by the step reset handler.
        return pubs.copy(
            currentSetupStep = Resource(-1),
            ocrResult = Resource(
                Pair(
                    false,
                    customerRef,
                ),
            ),
        )
    }
}
