/*
 * A singleton four-argument lambda that runs as composable content: it either skips to the end of
 * its group or wraps the call in a trace section whose name comes from decodeString. The untyped
 * invoke casts its arguments and forwards them to the typed one. Both invokes and the decoder
 * update the shared companion counters stepA/stepB and flowStateA/flowStateB, and the parity of
 * those sums selects branches that throw NullPointerException. The companion init sets key before
 * INSTANCE exists, and decodeString depends on that key.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class DecodedContent private constructor() : Lambda<Any?>(4), ContentFunction4 {

    companion object {
        @JvmField
        val INSTANCE: DecodedContent

        private var key: Long = 0
        private var flowStateA: Int = 0
        private var flowStateB: Int = 1
        private var stepA: Int = 0
        private var stepB: Int = 1

        private fun setKey() {
            key = 8681803226595348082L
        }

        /**
         * Runs once when the class loads. With stepB at 1, stepA ends as (1 + 89) % 128 = 90.
         */
        init {
            stepA = 0
            stepB = 1
            setKey()
            INSTANCE = DecodedContent()
            val i = stepB + 89
            stepA = i % 128
        }

        // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
        private fun decodeString(values: CharArray, page: Int, out: Array<Any?>) {
            val dg = DecodeState()
            dg.key = page
            val ls = LongArray(values.size)
            dg.index = 0
            // The loop body never changes dg.index itself, so the loop ends only if the reflected
            // calls, which receive dg, advance it.
            while (dg.index < values.size) {
                val position = dg.index
                val c = values[dg.index]
                val value: Long
                try {
                    // Each Method is resolved once per integer key and cached, so later characters
                    // and later calls reuse it.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    value = (method as Method).invoke(null, c.code, dg, dg) as Long
                } catch (e: Throwable) {
                    // Reflection wraps any exception the callee throws, so the cause is rethrown
                    // when there is one.
                    throw e.cause ?: e
                }
                // Each value from the first call is XORed with key combined with a fixed constant
                // before it is stored.
                ls[position] = value xor (key xor -0x11e10fedc38ae632L)
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i = flowStateB + 69
                flowStateA = i % 128
            }
            val chars = CharArray(ls.size)
            dg.index = 0
            while (dg.index < values.size) {
                val i = flowStateA + 7
                flowStateB = i % 128
                // toInt().toChar() keeps only the low 16 bits of each stored long.
                chars[dg.index] = ls[dg.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
            }
            out[0] = String(chars)
        }
    }

    override fun invoke(scope: Any?, targetState: Any?, composer: Any?, changed: Any?): Any? {
        // Worked example: with the initial stepA of 90, i is 143, stepB becomes 15, and the odd
        // sum avoids the throw below.
        val i = stepA + 53
        stepB = i % 128
        invoke(scope as ContentScope, composer as Composer, (changed as Number).toInt())
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }

    fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val i1 = stepB + 119
        stepA = i1 % 128
        // Continuing the example, i1 is 134, so stepA becomes 6, and because 134 is even the 0x281
        // mask test is the one applied.
        val maySkip = if (i1 % 2 != 0) {
            (changed and 0x2e69) == 11704
        } else {
            (changed and 0x281) == 128
        }
        if (maySkip) {
            val i2 = stepA + 119
            stepB = i2 % 128
            if (i2 % 2 == 0) {
                composer.skipping
                throw NullPointerException()
            }
            // The group is skipped only when the changed bits match and the composer also reports
            // skipping. In that case the group is closed without doing any work.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                val i3 = stepA + 17
                stepB = i3 % 128
                return
            }
        }
        if (isTraceInProgress()) {
            val i2 = stepB + 9
            stepA = i2 % 128
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 61091, out)
            // The decoded name is interned and used as the trace label, with key 632210927,
            // changed as the first dirty flags and -1 as the second.
            traceEventStart(632210927, changed, -1, (out[0] as String).intern())
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
        }
        // The end event is sent only if tracing is still in progress at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
