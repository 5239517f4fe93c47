/*
 * Writes each emitted string into the page binding's textView, replacing its previous text.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class TextCollector(
    private val page: AddressDetailsPage,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        AddressDetailsPage.binding(page).textView.text = value
    }
}
