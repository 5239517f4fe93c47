/*
 * Adapts a KeyUtil into a FlowMapper over InputState. source() exposes the KeyUtil's observe()
 * flow, transform maps each InputState to an NfcScanPresenterCompanion through
 * NfcScanPresenterFactory, and initialValue supplies a companion built from a zero byte. Equality,
 * hashing and the string form depend only on the injected KeyUtil. The fixed text of the string
 * form is decoded at runtime by decodeString, which uses the mask held in xorKey.
 */
package o

import shared.StepResult

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class CertificateHolderReference @InjectConstructor constructor(private val profiles: KeyUtil) :
    FlowMapper<InputState>() {
    private companion object {
        /**
         * Set by the companion init block before decodeString can run, and used there only
         * combined with a fixed constant.
         */
        private var xorKey = 0L

        init {
            initKey()
        }

        fun initKey() {
            xorKey = 4289706618269705968L
        }

        // Moves the decode state to the next char through a runtime-loaded method
        private fun advance(state: LongDecodeState) {
            try {
                // Looked up once and cached, so later chars avoid repeated class loading and
                // method lookup.
                var method = ReflectionRegistry.methodCache[-1754542114]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Transforms each char to a long, masks it with the key and turns it back into chars
        fun decodeString(
            chars: CharArray,
            key: Int
        ): String {
            val state = LongDecodeState()
            // Stored on state because the reflected per-char call receives state and not the key
            // itself.
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val longValue: Long
                try {
                    var method = ReflectionRegistry.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[1402162071] = method
                    }
                    // The reflected method gets the char code plus state and must return a Long,
                    // or the cast throws.
                    longValue = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is xorKey xor a fixed constant, so changing either one changes every
                // decoded char.
                values[position] = longValue xor (xorKey xor -0x11E10FEDC38AE632L)
                advance(state)
            }
            // In this second pass only the low 16 bits of each long survive the conversion to Int
            // and then Char.
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }
    }

    @Override
    override fun transform(value: Any?): Any {
        // Any value that is not an InputState, including null, fails the cast and throws.
        return key(value as InputState)
    }

    @Override
    override fun initialValue(): Any {
        return createInitial()
    }

    protected fun createInitial(): NfcScanPresenterCompanion {
        // Initial value supplied before any InputState comes from the source.
        return NfcScanPresenterCompanion(0.toByte())
    }

    protected fun key(input: InputState): NfcScanPresenterCompanion {
        return NfcScanPresenterFactory.create(input)
    }

    @Override
    override fun source(): Flow<StepResult<InputState>> {
        return profiles.observe()
    }

    override fun toString(): String {
        // The decoded prefix and suffix surround the KeyUtil's own string form.
        val prefix = decodeString(charArrayOf(), 16519).intern()
        val builder = StringBuilder(prefix).append(profiles)
        val suffix = decodeString(charArrayOf('\ubf17'), 22543).intern()
        return builder.append(suffix).toString()
    }

    override fun hashCode(): Int {
        // Delegates to profiles, which keeps it consistent with equals.
        return profiles.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificateHolderReference) return false
        return profiles == other.profiles
    }
}
