/*
 * Exposes a boolean flag from the injected provider as a flow whose block emits one data state,
 * with mapping and default hooks that subclasses can override.
 */
package app

import kotlinx.coroutines.flow.Flow

class GetFlagUseCase @InjectConstructor constructor(private val digest: FlagProvider) : FlowUseCase() {

    override fun map(value: Any?): Any? {
        // The cast requires a Boolean input; any other type throws ClassCastException before the
        // mapResult hook runs.
        return mapResult(value as Boolean)
    }

    override fun defaultValue(): Any? {
        return defaultResult()
    }

    protected open fun mapResult(value: Boolean): Boolean? {
        return value
    }

    protected open fun defaultResult(): Boolean? {
        return false
    }

    override fun execute(): Flow<DataState<Boolean>> = FlowFactory.create {
        emit(DataStates.of(FlagConverter.convert(digest.getFlag())))
    }
}
