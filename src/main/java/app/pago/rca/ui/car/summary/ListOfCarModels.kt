package app.pago.rca.ui.car.summary

import o.ListFlows

/**
 * Delivers the car model names as a flow.
 */
private class ListOfCarModels {
    /**
     * Model names already arrive as strings, so no mapping is done.
     */
    suspend operator fun invoke(list: List<String>) = ListFlows.flowOf(list)
}
