/*
 * Exposes a boolean setting whose observed value requires the feature flags to report both support
 * and enablement. A written boolean passes through unchanged, and the default read is false.
 */
package o

import kotlinx.coroutines.flow.Flow

class CombinedFlagSetting @InjectConstructor constructor(
    private val digest: FeatureFlags
) : ObservableSetting() {

    /**
     * The cast throws for null or non-Boolean input.
     */
    override fun convert(p0: Any?): Any? = write(
        p0 as Boolean
    )

    override fun write(): Any? = read()

    protected open fun read(): Boolean? = false

    protected open fun write(value: Boolean): Boolean? = value

    override fun observe(): Flow<SettingState<Boolean>> = FlowBuilder
        .build { flowCollector ->
            // Both flags must be set for the emitted value to be true.
            val hasDefaultCameraVariant = digest.isSupported() && digest.isEnabled()
            val state = SettingStates.create(
                hasDefaultCameraVariant
            )
            flowCollector.emit(state)
        }
}
