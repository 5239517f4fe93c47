/*
 * Maps each emitted car list to a view visibility value by wrapping the caller's collector, so
 * nothing runs until collection starts.
 */
package app.pago.rca.ui.car

import app.pago.rca.domain.models.car.PagoListCar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class EmptyStateVisibilityFlow(
    private val source: Flow<List<PagoListCar>>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(EmptyStateVisibilityCollector(collector))
    }
}
