package o

import kotlinx.coroutines.flow.Flow

/** Finishes the workflow of the capture; its data source is bound by the injector. */
interface FinishFlowRepository {

    /** Finishes the flow; the flow gives its result, loading first. */
    fun finishFlow(): Flow<Resource<FinishFlowResult>>
}
