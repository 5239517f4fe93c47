/*
 * Adapts a Boolean setting to ValueSource: both conversions return the value unchanged, write()
 * and defaultValue() yield false unless a subclass overrides read, and observe emits one state
 * from the digest snapshot.
 */
package app

class BooleanValueSource @Injectable constructor(
    private val digest: SnapshotDigest,
    private val mappings: SnapshotMappings
) : ValueSource() {

    override fun convert(data: Any): Any? {
        // The cast throws for any non-Boolean input.
        return write(data as Boolean)
    }

    override fun write(): Any? {
        return read()
    }

    protected open fun read(): Boolean? {
        return false
    }

    protected open fun write(enabled: Boolean): Boolean? {
        return enabled
    }

    override fun observe(): kotlinx.coroutines.flow.Flow<ValueState<Boolean>> {
        // Emits a single state built from the current digest snapshot
        return FlowBuilders.build {
            emit(ValueStates.create(SnapshotReader.read(digest.snapshot()), null, null, null, null, 15))
        }
    }

    override fun convert(value: Any?): Any? {
        // The cast to non-null Boolean throws on null as well as on non-Boolean values.
        return wrap(value as Boolean)
    }

    override fun defaultValue(): Any? {
        return falseValue()
    }

    protected fun falseValue(): Boolean {
        return false
    }

    protected fun wrap(z: Boolean): Boolean {
        return z
    }
}
