/*
 * Supplies Boolean values through the FlowSource contract: write() defaults to read(), convert()
 * casts its input and passes it through write(z), and observe() reads the injected provider only
 * once, when collected.
 */
package o

import kotlinx.coroutines.flow.Flow

class DsaFlowSource @Injected constructor(private val encodedLength: ValueProvider) : FlowSource() {

    protected open fun write(z: Boolean): Boolean {
        return z
    }

    protected open fun read(): Boolean {
        return false
    }

    override fun write(): Any? {
        return read()
    }

    override fun convert(obj: Any?): Any? {
        // Fails when obj is null or not a Boolean, so callers must pass Boolean values.
        return write(obj as Boolean)
    }

    // Emits a single state built from the provider's current value.
    override fun observe(): Flow<SourceState<Boolean>> {
        return FlowBuilders.build {
            emit(SourceStates.create(ValueConverters.read(encodedLength.currentValue()), null, null, null, null, 15))
        }
    }
}
