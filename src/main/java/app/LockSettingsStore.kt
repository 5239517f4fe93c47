/*
 * Exposes lock settings as state: a fixed all-false initial state, an identity transform, and a
 * single update built from the injected LockSettings when solve runs.
 */
package app

import kotlinx.coroutines.flow.Flow

public class LockSettingsStore : StateStore<LockSettingsState> {
    private val backingValue: LockSettings

    @InjectConstructor
    public constructor(backingValue: LockSettings) : super() {
        this.backingValue = backingValue
    }

    override fun serializationCoreComponents(): LockSettingsState {
        return LockSettingsState(
            false,
            false,
            false,
        )
    }
    override fun conversationScreen(
        state: LockSettingsState
    ): LockSettingsState {
        return state
    }
    override fun solve(): Flow<StateUpdate<LockSettingsState>> {
        // Read fresh on every solve call; the first flag is true only when the lock type is
        // APP_PIN.
        val state = LockSettingsState(
            backingValue.lockType == LockType.APP_PIN,
            backingValue.isEnabled(),
            backingValue.isAvailable(),
        )
        return FlowBuilders.singleValue(
            StateUpdate(state)
        )
    }
}
