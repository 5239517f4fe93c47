/*
 * Collects the view model's showRadioPage flow and hands each emitted pair to the fragment's
 * applyCarData.
 */
package o

import app.pago.rca.ui.picker.CarDataType

internal class ShowRadioPageCollector(
    private val fragment: CarTalonFragment
) {
    suspend operator fun invoke() {
        // Each emission is destructured into a nullable position and a CarDataType, so a null
        // position reaches applyCarData unchanged.
        FlowCollectors.collectWith(
            CarTalonFragment.viewModelOf(fragment).showRadioPage
        ) { (position: Int?, dataType: CarDataType) ->
            CarTalonFragment.applyCarData(fragment, position, dataType)
        }
    }
}
