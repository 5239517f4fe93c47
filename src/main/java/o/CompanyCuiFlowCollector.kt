/*
 * Writes each emitted company CUI value, null included, into the fragment's CUI input through
 * update.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CompanyCuiFlowCollector(private val fragment: BoundOfferFragment) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        BoundOfferFragment.bindingOf(fragment).companyCuiInput.update(value)
    }
}
