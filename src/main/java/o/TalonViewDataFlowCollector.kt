/*
 * Collects the view model's talonViewData flow and shows each emitted PagoCar on the talon view of
 * the fragment's pages.
 */
package o

import app.pago.rca.domain.models.car.PagoCar

internal class TalonViewDataFlowCollector(
    private val fragment: CarTalonFragment
) {

    suspend operator fun invoke() {
        FlowCollectors.collectWith(
            CarTalonFragment.viewModelOf(fragment).talonViewData
        ) { car: PagoCar ->
            CarTalonFragment.pagesOf(fragment).talonView.onCarSelected(car)
        }
    }
}
