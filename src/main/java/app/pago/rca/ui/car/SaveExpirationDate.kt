/*
 * Turns a picked date into a policy for one car and saves it through the car repository, with a
 * collector handling the result stream.
 */
package app.pago.rca.ui.car

import app.pago.rca.domain.models.car.PagoPolicy

import util.adjustTime

import java.util.Calendar

private class SaveExpirationDate(
    private val viewModel: CarListViewModel,
    private val carId: String,
    private val year: Int,
    private val monthOfYear: Int,
    private val dayOfMonth: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Calendar months are zero-based, so a monthOfYear of 0 means January. The time of day is
        // kept from the current moment.
        val expirationDateCalendar = Calendar.getInstance().apply {
            set(
                year,
                monthOfYear,
                dayOfMonth
            )
        }
        val expDateLong = expirationDateCalendar.timeInMillis.adjustTime()
        val policy = PagoPolicy(
            carId,
            expDateLong
        )

        viewModel.carRepository.savePolicy(policy).collect(SaveExpirationDateCollector(viewModel))
    }
}
