/*
 * Exposes per-path state streams in which each resource from the source is remapped before
 * collectors see it. observe hands off to observeStates, which wraps the source flow in SideFlow;
 * SideFlow routes upstream emissions through SideCollector, which maps the data and rebuilds a
 * resource for downstream.
 */
package capture

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SydeVioStateRepository @InjectConstructor constructor(
    private val source: SydeVioStateSource
) : StateRepository<String, SydeVioState>() {
    override fun initialValue(): SydeVioState = createInitialState()
    override fun transform(side: SydeVioState): SydeVioState = side
    override fun observe(path: String): Flow<Resource<SydeVioState>> = observeStates(path)
    protected fun createInitialState(): SydeVioState = SydeVioState()
    protected fun observeStates(path: String): Flow<Resource<SydeVioState>> {
        val async = source.statesFor(path)
        // Nothing upstream runs until the returned flow is collected, because SideFlow only calls
        // the source's collect inside its own collect.
        return SideFlow(async)
    }

    // Re-emits every resource of the source flow after mapping its state.
    class SideFlow(private val flow: Flow<Resource<SydeVioState>>) : Flow<Resource<SydeVioState>> {
        override suspend fun collect(collector: FlowCollector<Resource<SydeVioState>>) {
            flow.collect(SideCollector(collector))
        }
    }

    class SideCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val step = value as Resource<SydeVioState>
            // A resource carrying null data throws a NullPointerException at the non-null
            // assertion below, ending collection.
            val side = step.data()
            val present = SydeVioStateMapper.INSTANCE
            val option = SydeVioStateMapper.mapState(present, side!!, false, false, null, 14)
            val result = ResourceFactory.create(option, null, null, null, null, 15)
            collector.emit(result as T)
        }
    }
}
