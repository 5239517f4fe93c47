/*
 * Records each emitted flag in the screen's isInfoScreenOpen field, overwriting the previous
 * value.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class InfoScreenCollector(private val screen: PaymentTermsActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        screen.isInfoScreenOpen = value
    }

}
