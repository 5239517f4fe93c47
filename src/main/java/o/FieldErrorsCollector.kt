/*
 * Applies each emitted list of field errors to the page, one pair at a time.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class FieldErrorsCollector(
    private val page: AddressDetailsPage,
) : FlowCollector<List<Pair<Int, Int>>> {
    override suspend fun emit(value: List<Pair<Int, Int>>) {
        // An empty list makes no call, so nothing is shown.
        value.forEach { pair ->
            AddressDetailsPage.showFieldError(page, pair)
        }
    }
}
