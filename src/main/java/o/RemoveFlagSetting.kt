/*
 * Exposes a boolean setting observed from the feature flags' remove() result, wrapped in one
 * emitted state. Conversion passes a Boolean through, and the default is false.
 */
package o

import kotlinx.coroutines.flow.Flow

class RemoveFlagSetting @InjectConstructor constructor(
    private val digest: FeatureFlags
) : ObservableSetting() {

    /**
     * The cast throws for null or non-Boolean input.
     */
    override fun convert(p0: Any?): Any? = convertBoolean(
        p0 as Boolean
    )

    override fun write(): Any? = defaultBoolean()

    protected open fun defaultBoolean(): Boolean? = false

    protected open fun convertBoolean(value: Boolean): Boolean? = value

    override fun observe(): Flow<SettingState<Boolean>> = FlowBuilder
        .build { flowCollector ->
            val state = SettingStates.create(
                digest.remove()
            )
            flowCollector.emit(state)
        }
}
