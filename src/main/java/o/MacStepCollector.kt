/*
 * Turns each upstream resource into success(true) for the wrapped collector, first clearing the
 * requested flag on error or saving the pair on success.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class MacStepCollector(
   private val collector: FlowCollector<Resource<Boolean>>,
   private val model: PairFetchStep
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        if (ResourceUtils.isError(value)) {
            // Clearing the flag lets a later execute call fetch again.
            model.requestStateStore.updateRequested(false)
        } else if (ResourceUtils.isSuccess(value)) {
            val repository = model.pairRepository
            val data = value.data()
            repository.savePair(data!! as Pair<String, String>)
        }
        val defaultState = ResourceUtils.success(true)
        collector.emit(defaultState)
    }
}
