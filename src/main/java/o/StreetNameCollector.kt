/*
 * Copies each emitted street name into the address page's street name view.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class StreetNameCollector(
    private val fragment: AddressDetailsPageFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The text is set as received, so an empty string clears the view.
        AddressDetailsPageFragment.getBinding(fragment).streetNameView.setText(value)
    }
}
