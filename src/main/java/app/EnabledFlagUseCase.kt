/*
 * Exposes a stored preference flag as a flow use case: dataFlow wraps the current isEnabled value,
 * mapData passes it through unchanged, and defaultData gives false.
 */
package app

import kotlinx.coroutines.flow.Flow

class EnabledFlagUseCase @InjectConstructor constructor(
    private val digest: PreferenceStore
) : FlowUseCase<Boolean, Boolean>() {
    override fun defaultData() = false

    override fun dataFlow(): Flow<DataState<Boolean>> {
        return StateFlows.of(DataState(digest.isEnabled()))
    }

    override fun mapData(value: Boolean): Boolean {
        return value
    }
}
