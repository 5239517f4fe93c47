/*
 * Calls getCarList with false each time a true value arrives, and ignores false values.
 */
package app.pago.rca.ui.car

import kotlinx.coroutines.flow.FlowCollector

private class GetCarsCollector(
    private val viewModel: CarListViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.getCarList(false)
        }
    }
}
