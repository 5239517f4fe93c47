/*
 * Filters loaded people down to the driver ids given at construction. When any match, it shows the
 * driver cell, ticks the driver-differs-from-owner option and stores those drivers. A finished
 * load bumps the initial-load counter, and errors are ignored.
 */
package app.pago.rca.ui.summary

import android.view.View

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.person.PagoPerson

import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom collector for the drivers list observable
 */
internal class RcaSummaryViewModelDriversResultCollector(
    private val viewModel: RcaSummaryViewModel,
    private val driverList: Array<String>
) : FlowCollector<PagoResult<List<PagoPerson>>> {

    override suspend fun emit(value: PagoResult<List<PagoPerson>>) {
        when (value) {
            is PagoResult.Success -> {
                // Keeps only people whose uuid is listed in driverList, so three loaded people
                // with one listed uuid yield one driver.
                val driverPersonList = value.data.filter {
                    driverList.contains(it.uuid)
                }

                // With no match, the cell visibility and checkbox keep whatever state they had.
                if (driverPersonList.isNotEmpty()) {
                    viewModel._driverCellVisibility.value = View.VISIBLE
                    viewModel._isDriverDifferentFromOwnerChecked.value = true
                    viewModel.setDriverDetails(driverPersonList)
                }
            }
            is PagoResult.Loading -> if (!value.isLoading) {
                // Update counter that tracks the initial data load
                viewModel.initialDataLoadingCounter.value += 1
            }
            else -> Unit
        }
    }
}
