package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

@Suppress("UNCHECKED_CAST")
internal object ContentLambda : (Composer, Int) -> Unit {
    private var key = 0L
    private var stateIndexA = 0
    private var stateIndexB = 1
    private var stateValue = 0
    private var stateNext = 1

    init {
        stateIndexA = 0
        stateIndexB = 1
        stateValue = 0
        stateNext = 1
        setReadKey()
        stateNext = (stateValue + 89) % 128
    }

    // Decodes a string through helper methods that are resolved by reflection and cached.
    private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
        val state = DecodeState()
        state.key = seed
        val values = LongArray(chars.size)
        state.index = 0
        while (state.index < chars.size) {
            stateIndexA = (stateIndexB + 95) % 128
            val index = state.index
            val ch = chars[state.index]
            val longValue: Long
            try {
                var method = ReflectionCache.methods[1402162071]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                    ReflectionCache.methods[1402162071] = method
                }
                longValue = (method as Method).invoke(null, ch.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[index] = longValue xor (key xor -0x11E10FEDC38AE632L)
            try {
                var method = ReflectionCache.methods[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stateIndexB = (stateIndexA + 3) % 128
        }
        val decoded = CharArray(values.size)
        state.index = 0
        while (state.index < chars.size) {
            stateIndexB = (stateIndexA + 107) % 128
            decoded[state.index] = values[state.index].toInt().toChar()
            try {
                var method = ReflectionCache.methods[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(decoded)
    }

    override fun invoke(composer: Composer, changed: Int) {
        stateNext = (stateValue + 81) % 128
        val changedFlags: Int = changed
        stateNext = (stateValue + 75) % 128
        if ((changedFlags and 11) != 2 || composer.skipping.not()) {
            if (isTraceInProgress()) {
                stateNext = (stateValue + 77) % 128
                val out = arrayOfNulls<Any>(1)
                decodeString(CharArray(0), 40459, out)
                traceEventStart(506356984, changedFlags, -1, (out[0] as String).intern())
            }
            if (isTraceInProgress())
                traceEventEnd()
        } else
            composer.skipToGroupEnd()
        stateValue = (stateNext + 17) % 128
    }

    private fun setReadKey() {
        key = 861423825698857552L
    }
}
