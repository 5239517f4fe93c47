/*
 * Passes the field validator's validation events to collectFlow, and each forwarded event makes
 * MenuProviderUpdater refresh the fragment's form view.
 */
package o

import app.pago.rca.ui.car.summary.CarSummaryViewModel

internal class FieldsValidatorLauncher(private val model: CarSummaryViewModel, private val fragment: CarSummaryFragment) {
    suspend fun run() {
        val flow = this.model.fieldsValidator.validationEvents()
        val collector = MenuProviderUpdater(this.fragment)
        collectFlow(flow) { collector.emit(it) }
    }

}
