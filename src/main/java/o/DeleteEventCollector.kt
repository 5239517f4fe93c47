/*
 * Shows each delete event string as a message on the page.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteEventCollector(
    private val page: AddressDetailsPage,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        AddressDetailsPage.showDeleteMessage(page, value)
    }
}
