/*
 * Forwards every Int it receives to setState on the company name field of the fragment's binding.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class CompanyNameCollector(private val fragment: PersonFormFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.companyNameField.setState(value)
    }
}
