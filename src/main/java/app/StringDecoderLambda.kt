/*
 * A singleton three-argument Compose lambda whose render emits no content: it either skips its
 * group or opens and closes an empty trace section. invoke ignores its Boolean and forwards the
 * composer and change flags. The trace label comes from decode. decode maps each character through
 * a reflectively resolved helper, masks the result with a key derived from decodeKey, and converts
 * the values back to characters. A DecodeState carries the key and the loop index, and it is
 * passed to every helper call.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object StringDecoderLambda : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {

    private var decodeKey: Long = 0L

    init {
        initKey()
    }

    /**
     * Decodes [chars] with [key] and stores the resulting string in out[0].
     * Every character is first mapped through a reflectively resolved helper,
     * then the mapped values are turned back into characters.
     */
    private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
        val state = DecodeState()
        state.key = key
        // One slot per input character; an empty input yields an empty string.
        val values = LongArray(chars.size)
        state.index = 0
        while (state.index < chars.size) {
            // The index is captured before the helpers run, because the second helper is what
            // moves state.index forward.
            val index = state.index
            val c = chars[state.index]
            val value: Long
            try {
                // The lookup is cached under a fixed id, so reflection resolves it only once.
                var method = ReflectionRegistry.methods.get(1402162071)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionRegistry.methods.put(1402162071, method)
                }
                value = (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Every value is XORed with the same 64-bit mask; the later toInt().toChar() keeps
            // only the low 16 bits.
            values[index] = value xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
            try {
                var method = ReflectionRegistry.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = CharArray(values.size)
        // The second pass resets the shared index and relies on the same advancing helper.
        state.index = 0
        while (state.index < chars.size) {
            // For example, a value of 0x10041 becomes 'A', because only the low 16 bits are kept.
            result[state.index] = values[state.index].toInt().toChar()
            try {
                var method = ReflectionRegistry.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(result)
    }

    /**
     * p1 is not used.
     */
    override fun invoke(p1: Boolean, p2: Composer, p3: Int) {
        render(p2, p3)
    }

    fun render(composer: Composer, changed: Int) {
        // Skips only when the masked bits equal 16 and the composer is skipping; changed = 16
        // gives 16 and may skip, while changed = 17 gives 17 and continues.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // Decodes an empty array with key 47287 on each traced call.
            decode(charArrayOf(), 47287, out)
            traceEventStart(-1345864965, changed, -1, (out[0] as String).intern())
        }
        // Nothing is emitted between start and end, so the traced section is empty.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    internal fun initKey() {
        // init runs this before decode can be reached, replacing the zero default.
        decodeKey = -3509537866085004542L
    }
}
