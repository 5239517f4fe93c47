/*
 * Supplies a Boolean step state from the injected document side. observe reads up to two values
 * through the side's member dispatcher once, and StepFlow wraps the resulting single-value flow so
 * each Boolean passes through a BooleanStepCollector.
 */
package o

import app.StepState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DocSideStepSource @InjectConstructor constructor(private val side: InternalDocSide) : StepSource<Boolean>() {

    override fun defaultValue(): Boolean {
        return false
    }

    override fun mapValue(value: Boolean): Boolean {
        return value
    }

    public override fun observe(): Flow<StepState<Boolean>> {
        // Both values are read through the side's member dispatcher
        val hints = InternalDocSide.invokeMember(arrayOf<Any?>(side), 198302834, -198302833,
                System.identityHashCode(side)) as SHA224?

        val isScanning = hints == null &&
                InternalDocSide.invokeMember(arrayOf<Any?>(side), -1299967175, 1299967184,
                        System.identityHashCode(side)) as Boolean

        // The flag is computed when observe is called, not when the flow is collected. The second
        // read runs only when the first returns null, because && short-circuits, so any non-null
        // first result yields false.
        return StepFlow(FlowBuilders.flowOfValue(isScanning))
    }

    public class StepFlow(
        private val source: Flow<Boolean>
    ) : Flow<StepState<Boolean>> {

        /**
         * A new BooleanStepCollector wraps the downstream collector on every collect call.
         */
        override suspend fun collect(collector: FlowCollector<StepState<Boolean>>) {
            source.collect(
                BooleanStepCollector(collector)
            )
        }
    }
}
