package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * [Flow] that stores each upstream string in [ref] and emits [Unit] for it.
 */
class StringRefFlow(
    private val flow: Flow<String>,
    private val ref: Ref.ObjectRef<String>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) =
        flow.collect(StringRefCollector(collector, ref))
}
