/*
 * Writes each emitted Int straight into the header label's View visibility, such as VISIBLE or
 * GONE.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class HeaderVisibilityCollector(private val screen: PaymentTermsActivity): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        screen.binding.headerLabel.visibility = value
    }
}
