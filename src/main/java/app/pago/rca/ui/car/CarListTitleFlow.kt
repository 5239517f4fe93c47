/*
 * Converts each list from the upstream flow into a title string resource, one per upstream value.
 */
package app.pago.rca.ui.car

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.pay.R

class CarListTitleFlow(private val upstream: Flow<List<*>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect {
            val result = when {
                // Any non-empty list selects pago_add_new_car. An empty list selects pago_add_car.
                it.isNotEmpty() -> R.string.pago_add_new_car
                else -> R.string.pago_add_car
            }
            collector.emit(result)
        }
    }
}
