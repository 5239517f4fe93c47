/*
 * Builds navigation directions from a car id, an initial owner id and an initial driver list, then
 * hands them to the activity view model to navigate.
 */
package app.pago.rca.ui.car

import common.RcaNavigationDirections

private class NavigateToRcaSummary(
    private val viewModel: CarListViewModel,
    private val carId: String,
    private val initialOwnerId: String,
    private val initialDriverList: Array<String>
) : suspend () -> Unit {

    override suspend fun invoke() {
        val data = RcaNavigationDirections.create(
            carId,
            initialOwnerId,
            initialDriverList
        )
        viewModel.activityViewModel.navigateTo(data)
    }
}
