package app.pago.rca.ui.car.summary

import app.pago.rca.domain.models.RcaStaticModel
import kotlinx.coroutines.flow.Flow
import o.ListFlows

/**
 * Maps the car brands to their names, delivered as a flow.
 */
private class ListOfCarBrands {
    suspend operator fun invoke(list: List<RcaStaticModel>): Flow<List<String>> {
        // Names keep the input order, and an empty list gives an empty list.
        return ListFlows.flowOf(list.map {
            it.name
        })
    }
}
