/*
 * Supplies a boolean setting as a ValueSource: observe emits one Resource wrapping the flag that
 * FlagReader reads from the store's loaded state, with false as default and values passed through
 * unchanged.
 */
package core

import kotlinx.coroutines.flow.Flow
import o.invokeSuspendchangeCameraState

public class BooleanSettingSource @InjectConstructor constructor(
    private val store: SettingsStore,
) : ValueSource<Boolean>() {

    override fun transform(value: Boolean): Boolean = value

    override fun defaultValue(): Boolean = false

    override fun observe(): Flow<Resource<Boolean>> = invokeSuspendchangeCameraState.RemoteActionCompatParcelizer {
        emit(ResourceFactory.create(FlagReader.read(store.loadState()), null, null, null, null, 15))
    }
}
