/*
 * Fetches the models for one brand id and passes their names to a flow collector in a single
 * emission.
 */
package o

import app.pago.networking.pagoResponse
import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.FlowCollector

internal class LoadModelNamesContinuation(
    private val owner: RcaRepository,
    private val brandId: Int,
    private val collector: FlowCollector<List<String>>,
) {
    // Emits only the model names; failures emit nothing
    suspend fun load() {
        RcaRepository.getApi(owner)
            .fetchModels(brandId)
            .pagoResponse
            .let { result ->
                if (result is PagoResult.Success) {
                    // Names keep the list's order, and an empty model list still emits an empty
                    // list.
                    result.data.let { collector.emit(it.map { it.name }) }
                }
            }
    }
}
