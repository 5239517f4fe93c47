/*
 * Reads the digest's current value once, converts it with BooleanMapper and emits it as a single
 * update, so the flow completes after one value.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FlagStateSource @InjectedConstructor constructor(private val digest: ValueSource) :
    MappedSource<Boolean, Boolean>() {

    override fun updates(): Flow<Update<Boolean>> {
        // Emits the source's current value once, converted to a flag.
        return flow {
            emit(
                BooleanMapper.toBoolean(digest.currentValue())
                    .toUpdate()
            )
        }
    }

    /**
     * Identity mapping, because updates already carry a Boolean.
     */
    protected override fun mapValue(z: Boolean): Boolean {
        return z
    }

    /**
     * Starts from false.
     */
    protected override fun initialValue(): Boolean {
        return false
    }
}
