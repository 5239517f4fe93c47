package app.pago.rca.ui.car

import android.view.View

import app.pago.rca.domain.models.car.PagoListCar

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyStateVisibilityCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<List<PagoListCar>> {

    /**
     * Each list maps to exactly one emitted visibility.
     */
    override suspend fun emit(value: List<PagoListCar>) {
        // An empty list gives VISIBLE; a non-empty list gives GONE.
        val visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
        collector.emit(visibility)
    }
}
