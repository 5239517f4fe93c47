/*
 * Supplies a Boolean resource flow that calls the digest with true and then emits a single
 * disk-sourced true; invoke returns its input unchanged, and the default value is false.
 */
package o

import kotlinx.coroutines.flow.Flow

public class DigestBooleanLambda @InjectConstructor constructor(private val digest: HarakaDigest256) : ResourceFlowProvider<Boolean>() {
    public override fun invoke(obj: Boolean): Boolean {
        // The input passes through mapValue, which returns it as is.
        return mapValue(obj)
    }

    public override fun defaultValue(): Boolean {
        return fallbackValue()
    }

    protected fun mapValue(obj: Boolean): Boolean {
        return obj
    }

    protected fun fallbackValue(): Boolean {
        return false
    }

    // Notifies the digest first, then emits a disk-sourced `true`.
    public override fun load(): Flow<Resource<Boolean>> {
        return FlowBuilders.flow {
            digest.onActivityResult(true)
            emit(ResourceFactory.create(true, DataSource.DISK, null, null, null, 14))
        }
    }
}
