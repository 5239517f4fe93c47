/*
 * Supplies a Boolean value through three overrides: convert returns its input unchanged, write
 * always yields false, and observe emits one step built from the digest's current value.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CaptureDocumentHelperCompanion @InjectConstructor constructor(
    private val digest: Digest256,
) : StringCheckDigit<Boolean>() {
    override fun convert(o: Boolean): Boolean {
        return remoteBoolean(o)
    }

    override fun write(): Boolean {
        return remoteDefault()
    }

    override fun observe(): Flow<RemoveStep<Boolean>> {
        // The flow is cold, so the digest is read again on every collection, and each collection
        // ends after its single emission.
        return flow {
            emit(
                StepFactory.createStep(
                    ValueReader.read(digest.currentValue()),
                ),
            )
        }
    }

    protected fun remoteBoolean(z: Boolean): Boolean {
        return z
    }

    protected fun remoteDefault(): Boolean {
        return false
    }
}
