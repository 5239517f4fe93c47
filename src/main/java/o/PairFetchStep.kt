/*
 * Boolean flow step that fetches a pair, tracked by a shared requested flag, and lets MacStepFlow
 * save the result.
 */
package o

import kotlinx.coroutines.flow.Flow

public class PairFetchStep @InjectConstructor constructor(
    internal val requestStateStore: RequestStateStore,
    internal val pairRepository: PairRepository
) : FlowStep<Boolean>() {

    override fun transform(value: Boolean): Boolean = value

    override fun defaultValue(): Boolean = false

    // The pair is requested only once; later calls report success right away.
    override fun execute(): Flow<Resource<Boolean>> = if (!requestStateStore.isRequested()) {
        // The flag is set before fetching so that repeat calls skip the fetch, and
        // MacStepCollector resets it to false on error.
        requestStateStore.updateRequested(true)
        val pairs = pairRepository.fetchPair()
        MacStepFlow(pairs, this)
    } else {
        FlowFactory.of(ResourceUtils.success(true))
    }
}
