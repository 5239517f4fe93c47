/*
 * Builds a navigation action from the picker type and the selected id, then hands it to the
 * activity view model to navigate.
 */
package app.pago.rca.ui.car.summary

import app.pago.rca.ui.picker.CarDataType
import o.RcaNavigation

private class OpenRadioDialog(
    private val screenType: CarDataType,
    private val selectedId: Int,
    private val viewModel: CarSummaryViewModel
) {
    suspend operator fun invoke() {
        val action =
            RcaNavigation.create(screenType, selectedId)
        viewModel.activityViewModel.navigateTo(action)
    }
}
