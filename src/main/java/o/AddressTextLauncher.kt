/*
 * Passes the view model's address text flow to collectFlow, with a lambda that forwards each value
 * to AddressTextCollector.
 */
package o

import app.pago.rca.ui.car.summary.CarSummaryViewModel

internal class AddressTextLauncher(private val model: CarSummaryViewModel, private val fragment: CarSummaryFragment) {
    suspend fun run() {
        val addressText = this.model.addressText
        val collector = AddressTextCollector(this.fragment)
        collectFlow(addressText) { collector.emit(it) }
    }

}
