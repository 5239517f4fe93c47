/*
 * Forwards each Int emitted for the licence start year to setState on that field in the fragment
 * binding.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class LicenseStartYearCollector(private val fragment: PersonFormFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.licenseStartYearField.setState(value)
    }
}
