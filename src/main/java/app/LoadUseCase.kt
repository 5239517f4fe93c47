/*
 * Loads data for a request's key from the repository as a flow and turns each response into a
 * result map, with an empty map as the starting value.
 */
package app

import kotlinx.coroutines.flow.Flow

class LoadUseCase @Injected constructor(private val usage: DataRepository) : FlowUseCase() {

    public override fun initialValue(): Any? {
        return emptyResult()
    }

    override fun transform(o: Any?): Any {
        // The unchecked cast throws on null or on any input that is not a LoadResponse.
        return mapScores(o as LoadResponse)
    }

    override fun createFlow(o: Any?): Flow<Any> {
        return loadFlow(o as LoadRequest)
    }

    protected fun mapScores(scores: LoadResponse): ResultMap {
        return ResultMaps.from(scores)
    }

    protected fun emptyResult(): ResultMap {
        return ResultMap((mutableMapOf<String, ResultEntry>()))
    }

    protected fun loadFlow(property: LoadRequest): Flow<Resource<LoadResponse>> {
        // Only the request's key is passed to the repository.
        return usage.load(property.key())
    }
}
