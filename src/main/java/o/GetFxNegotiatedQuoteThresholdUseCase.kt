/*
 * Fetches FX negotiated quote thresholds as a FlowUseCase. buildFlow supplies the repository flow,
 * and mapData casts the raw data to the response type and maps it to a model. defaultResult
 * returns an all-empty model.
 */
package o

import app.FxNegotiatedQuoteThresholdMapper

import ro.fenbeto.businessmodel.fx.model.FxNegotiatedQuoteThresholdModel

class GetFxNegotiatedQuoteThresholdUseCase @Injected constructor(private val repository: FxNegotiatedQuoteRepository) : FlowUseCase() {
    /**
     * Data of any other type, or null, makes the cast throw.
     */
    override fun mapData(data: Any?) = toModel(data as FxNegotiatedQuoteThresholdResponse)
    override fun defaultResult() = emptyModel()
    protected fun toModel(response: FxNegotiatedQuoteThresholdResponse) = FxNegotiatedQuoteThresholdMapper.toModel(response)
    protected fun emptyModel() = FxNegotiatedQuoteThresholdModel(
        "",
        "",
        "",
        emptyList(),
        "",
        DefaultMaps.create(),
        DefaultMaps.create()
    )
    override fun buildFlow() = repository.fetchThresholds()
}
