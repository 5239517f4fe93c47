/*
 * Wraps a composable lambda so that it can be skipped and traced. When invoked, Content first
 * checks the changed flags and the composer's skipping state and may skip the whole group.
 * Otherwise it opens a trace event while tracing is on, runs the wrapped content, and then closes
 * the event. The trace name comes from decode, which builds a String by using two reflectively
 * loaded methods that are cached in ReflectionCache. The companion counters are shared by every
 * instance and are always kept in 0..127 by the modulo steps.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class TracedContent(
    private val content: (Composer, Int) -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Both paths run Content; the counter step here only decides which path is taken.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val counter = invokeParity + 5
        invokeCounter = counter % 128
        if (counter % 2 != 0) {
            Content(composer, changed)
            (null as Any?)!!.hashCode()
        } else {
            Content(composer, changed)
        }
        val next = invokeCounter + 73
        invokeParity = next % 128
        if (next % 2 == 0) {
            63 / 0
        }
    }

    fun Content(composer: Composer, changed: Int) {
        // This test passes only when bit 1 is set and bits 0 and 3 are clear, so changed = 2 or 6
        // passes, while 3 or 10 fails. Only then can the group be skipped.
        if ((changed and 0xb) == 2) {
            val counter = invokeCounter + 113
            invokeParity = counter % 128
            if (counter % 2 == 0) {
                val skipping = composer.skipping
                32 / 0
                if (skipping) {
                    // skipToGroupEnd keeps the group's previous output, so the wrapped content is
                    // not called.
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The name is decoded only while a trace is recording, so no decode work happens
        // otherwise.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(encoded, 55073, out)
            // The arguments are the group key, the caller's changed flags, -1 for the second dirty
            // mask, and the interned decoded name.
            traceEventStart(-1499566356, changed, -1, (out[0] as String).intern())
            val counter = invokeCounter + 113
            invokeParity = counter % 128
        }
        // The wrapped content always receives changed = 0, not the caller's value.
        content.invoke(composer, 0)
        // traceEventEnd closes the event opened above, but only if tracing is still in progress.
        if (isTraceInProgress()) {
            val counter = invokeParity + 39
            invokeCounter = counter % 128
            if (counter % 2 != 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
        }
    }

    companion object {
        // Branch counters used by the obfuscated control flow
        private var decodeCounter = 0
        private var decodeParity = 1
        private var invokeCounter = 0
        private var invokeParity = 1
        /**
         * Combined with a fixed mask when each decoded value is produced.
         */
        private var decodeKey = 2090629040237278566L

        // Decodes the encoded characters with the given key and stores the resulting string in out[0]
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // DecodeState carries the key and the current index, and is passed to both reflective
            // methods.
            val state = DecodeState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0
            var failure: Throwable? = null
            // Nothing in this loop body changes state.index, so the loop moves forward only
            // through the second reflective call or ends on a failure.
            while (state.index < chars.size) {
                val counter = decodeParity + 65
                decodeCounter = counter % 128
                val position = state.index
                val code = chars[state.index]
                val value: Long = try {
                    // Each Method is looked up once and stored in ReflectionCache.methods under a
                    // fixed integer key; later calls reuse it.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, code.code, state, state) as Long
                } catch (e: Throwable) {
                    // The first failure stops both passes and is rethrown at the end.
                    failure = e
                    break
                }
                // The counter parity picks the combining step: a remainder by the masked key, or
                // an xor with the key xored with the mask.
                decoded[position] = if (counter % 2 != 0) {
                    value % (decodeKey and 0xee1ef0123c7519ceUL.toLong())
                } else {
                    value xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                }
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    failure = e
                    break
                }
            }
            if (failure == null) {
                val result = CharArray(decoded.size)
                // The index is reset for the second pass, which again advances only through the
                // reflective call.
                state.index = 0
                while (state.index < chars.size) {
                    val counter = decodeCounter + 73
                    decodeParity = counter % 128
                    // toInt().toChar() keeps only the low 16 bits of each Long.
                    result[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                }
                if (failure == null) {
                    val text = String(result)
                    val counter = decodeParity + 71
                    decodeCounter = counter % 128
                    // The caller reads out[0] and casts it to String.
                    out[0] = text
                    return
                }
            }
            val error = failure!!
            // The cause is thrown when one is present, which unwraps the InvocationTargetException
            // that Method.invoke uses to wrap errors.
            throw error.cause ?: error
        }
    }
}
