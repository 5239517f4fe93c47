/*
 * Supplies a flow that, on each collection, calls setFlag(true) on the flag store and then emits a
 * single resource holding true from the DISK source. Values pass through transform unchanged and
 * default to false.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Simple implementation for flow provider.
 */
class ValueFlowProvider @InjectConstructor constructor(
    private val flagStore: FlagStore,
) : FlowProvider<Boolean>() {
    override fun observe(): Flow<Resource<Boolean>> {
        return flow {
            flagStore.setFlag(true)
            emit(
                resourceOf(
                    value = true,
                    dataSource = DataSource.DISK,
                ),
            )
        }
    }

    override fun transform(value: Boolean): Boolean = value

    override fun defaultValue(): Boolean = false
}
