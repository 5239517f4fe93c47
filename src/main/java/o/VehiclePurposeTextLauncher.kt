package o

import app.pago.rca.ui.car.summary.CarSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

// Collects the vehicle purpose text from the view model.
internal class VehiclePurposeTextLauncher(private val model: CarSummaryViewModel, private val dao: CarSummaryDao) {

    suspend fun run() {
        // collectLatest cancels an unfinished write when new text arrives; this call suspends
        // until the flow ends.
        model.vehiclePurposeText.collectLatest { text: String ->
            VehiclePurposeTextCollector(dao).write(text)
        }
    }
}
