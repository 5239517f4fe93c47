/*
 * Writes each emitted address string into the fragment's address field, replacing its current
 * text.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class AddressTextCollector(private val fragment: CarSummaryFragment) : FlowCollector<@JvmSuppressWildcards String> {
    override suspend fun emit(value: String) {
        (this.fragment).binding.addressField.setText(value)
    }
}
