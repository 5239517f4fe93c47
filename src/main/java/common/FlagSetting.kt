/*
 * Exposes a boolean setting that defaults to false, whose observed flow emits the provider's
 * current flag once and whose conversion returns its input unchanged.
 */
package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FlagSetting @Injectable constructor(private val digest: FlagProvider) : ObservableSetting<Boolean>() {
    override fun defaultValue(): Boolean = false

    override fun observe(): Flow<Resource<Boolean>> {
        // Emits the provider's current flag once
        return flow {
            // The flag is read on each collection of the cold flow, not when observe is called.
            val state = resourceOf(toBooleanValue(this@FlagSetting.digest.currentFlag()))
            emit(state)
        }
    }

    override fun convert(isDebug: Boolean): Boolean {
        return isDebug
    }
}
