/*
 * Pushes a list of car model names to the _listOfCarModels flow.
 */
package app.pago.rca.ui.car.summary

private suspend fun CarSummaryViewModel.publishModels(list: List<String>) {
        _listOfCarModels.emit(list)
    }
