/*
 * Converts each Boolean from the upstream flow into View.VISIBLE for true or View.GONE for false,
 * once per upstream value.
 */
package app.pago.rca.ui.car

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CarListButtonVisibilityFlow(private val upstream: Flow<Boolean>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect {
            collector.emit(if (it) View.VISIBLE else View.GONE)
        }
    }
}
