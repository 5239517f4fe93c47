/*
 * Collects updateLeasingEvent with LeasingEventCollector, so each event triggers updateLeasing,
 * and run suspends until the flow ends or is cancelled.
 */
package o

import app.pago.rca.ui.car.summary.CarSummaryViewModel

internal class LeasingEventLauncher(private val model: CarSummaryViewModel, private val fragment: CarSummaryFragment) {
    suspend fun run() {
        val updateLeasingEvent = this.model.updateLeasingEvent
        val collector = LeasingEventCollector(this.fragment)
        updateLeasingEvent.collect(collector)
    }

}
