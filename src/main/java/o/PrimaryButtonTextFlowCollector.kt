/*
 * Sets the primary button label from each emitted Int, which setText treats as a string resource
 * ID.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PrimaryButtonTextFlowCollector(private val fragment: BoundOfferFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val binding = BoundOfferFragment.bindingOf(fragment)
        val primaryButton = binding.primaryButton
        primaryButton.setText(value)
    }
}
