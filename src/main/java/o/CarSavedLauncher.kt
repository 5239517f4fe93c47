/*
 * Collects the view model's carSaved flow with CarSavedCollector, and run suspends until the flow
 * completes or its coroutine is cancelled.
 */
package o

import app.pago.rca.ui.car.summary.CarSummaryViewModel

internal class CarSavedLauncher(private val model: CarSummaryViewModel, private val fragment: CarSummaryFragment) {
    suspend fun run() {
        val carSaved = this.model.carSaved
        val collector = CarSavedCollector(this.fragment)
        carSaved.collect(collector)
    }

}
