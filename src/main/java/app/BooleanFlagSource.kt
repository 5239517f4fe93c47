/*
 * Supplies a Boolean value as flows for a ValueSource. Input is cast to Boolean and passed through
 * unchanged, and both the default and the initial value are false. flowState wraps a single
 * reading of the provider's isEnabled result in a UiState. observe combines that reading with the
 * repository's flag stream and wraps every emitted value as a successful Resource through
 * MappedFlow and MappingCollector.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BooleanFlagSource @Injectable constructor(
    private val digest: FlagProvider,
    private val keyGenerator: FlagRepository
) : ValueSource() {
    override fun convertInput(o: Any?): Any {
        // The cast fails for null or for any non-Boolean input.
        return wrapFlag(o as Boolean)
    }

    override fun defaultValue(): Any {
        return defaultFlag()
    }

    protected fun wrapFlag(z: Boolean): Boolean {
        return z
    }

    protected fun defaultFlag(): Boolean {
        return false
    }

    override fun flowState(): Flow<UiState<Boolean>> {
        // isEnabled is read once, when this method is called, so the flow carries only that
        // snapshot.
        return FlowFactory.of(UiState(digest.isEnabled()))
    }

    override fun initialValue(): Boolean = defaultValue()

    protected override fun convert(value: Boolean): Boolean = value

    // While the local flag is on, true is emitted; otherwise the inverse of the repository's
    // value, or true as long as that value is not available.
    override fun observe(): Flow<Resource<Boolean>> = MappedFlow(FlowUtils.switchMap(FlowUtils.just(digest.isEnabled())) { enabled ->
        val flow = if (!enabled) {
            FlowUtils.switchMap(keyGenerator.observeFlag()) { resource ->
                val inner = if (Resources.isSuccess(resource)) {
                    // A success with null data throws here.
                    val value = resource.data()!!
                    // A repository value of true is emitted as false, and false as true.
                    FlowUtils.just(!value)
                } else {
                    FlowUtils.just(true)
                }
                FlowUtils.emitAll(this, inner)
            }
        } else {
            FlowUtils.just(enabled)
        }
        FlowUtils.emitAll(this, flow)
    })

    private class MappedFlow(private val source: Flow<kotlin.Boolean?>) : Flow<Resource<kotlin.Boolean>> {
        override suspend fun collect(collector: FlowCollector<Resource<kotlin.Boolean>>) {
            source.collect(MappingCollector(collector))
        }
    }

    private class MappingCollector(private val collector: FlowCollector<Resource<kotlin.Boolean>>) : FlowCollector<kotlin.Boolean?> {
        override suspend fun emit(value: kotlin.Boolean?) {
            // Every branch of observe emits a non-null value, so this cast does not see null from
            // that source.
            collector.emit(Resources.success(value as Boolean))
        }
    }
}
