/*
 * Presents an untyped flow as a Flow<removeStep<Boolean>>; each collect call subscribes to the
 * source again and sends every value through BooleanEmitCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BooleanFlow(
    private val source: Flow<*>,
) : Flow<removeStep<Boolean>> {

    override suspend fun collect(
        collector: FlowCollector<removeStep<Boolean>>,
    ) {
        return source.collect(
            BooleanEmitCollector(
                collector,
            )
        )
    }
}
