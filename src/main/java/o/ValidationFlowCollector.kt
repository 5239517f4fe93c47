/*
 * Enables the primary button while validation reports true and disables it on false, following
 * each emission.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ValidationFlowCollector(private val fragment: BoundOfferFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val binding = BoundOfferFragment.bindingOf(fragment)
        val primaryButton = binding.primaryButton
        primaryButton.isEnabled = value
    }
}
