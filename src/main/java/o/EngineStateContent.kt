/*
 * Supplies a Compose content lambda, taking a scope, a composer and a changed-flags int, that
 * draws the wrapped engine's content. invoke forwards to Content. Content either skips the group
 * or calls ARIAWrapEngine.ActivityViewModelLazyKt inside a trace section whose name is built at
 * run time by decodeTraceName. The companion's counters are shared by every instance. The
 * decoder's reflective helpers are resolved once and then kept in ReflectionCache.methodCache
 * under fixed integer keys.
 */
package o

import common.CharShiftState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Keeps the engine that is handed unchanged to the rendered content; instances fill a slot that
 * expects a three-argument composable lambda.
 */
internal class EngineStateContent(
    val engine: ARIAWrapEngine
): Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ContentScope,
        p2: Composer,
        p3: Int
    ) {
        // The counter updates in invoke only store values modulo 128 into callStepA and callStepB
        // and do not change what Content receives.
        val step = callStepB + 27
        callStepA = step % 128
        Content(
            accessibility = p1,
            composer = p2,
            index = p3,
        )
        val after = callStepB + 121
        callStepA = after % 128
        if (after % 2 != 0) {
            86 / 0
        }
    }

    fun Content(
        accessibility: ContentScope,
        composer: Composer,
        index: Int
    ) {
        // Skips only when the changed flags masked with 0x51 equal exactly 16 and the composer
        // allows skipping. For example, index 16 gives 16 and skips, while index 17 gives 17 and
        // recomposes.
        if ((index and 0x51) == 16 && composer.skipping) {
            val step = callStepA + 97
            callStepB = step % 128
            if (step % 2 == 0) {
                composer.skipToGroupEnd()
                (null as Any?)!!.hashCode()
                return
            }
            // Returning here also bypasses the trace section, so no trace event is opened on the
            // skip path.
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val step = callStepB + 21
            callStepA = step % 128
            val out = arrayOfNulls<Any>(1)
            // The name lands in out[0], and traceEventStart receives its interned form together
            // with the group key -947483411 and the same changed flags.
            decodeTraceName(true, 59, charArrayOf(), 134, 186, out)
            traceEventStart(-947483411, index, -1, (out[0] as String).intern())
            val after = callStepB + 45
            callStepA = after % 128
        }
        // The engine content is composed with the caller's composer and a changed value of 0.
        ARIAWrapEngine.ActivityViewModelLazyKt(engine, composer, 0)
        // Closes the trace event opened above and is guarded by the same check on whether tracing
        // is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val seed = 18
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var callStepA = 0
        private var callStepB = 1
        /**
         * Passed as the second argument to the reflective shift helper for every character.
         */
        private var charKey = 661538684

        // Decodes an obfuscated string: shifts each char, optionally rotates and reverses the result
        private fun decodeTraceName(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            shift: Int,
            out: Array<Any?>
        ) {
            // CharShiftState carries the position, the current character and the rotation. The
            // loop never increments position itself, so each step forward comes from the
            // reflective advance call that receives the state.
            val state = CharShiftState()
            var chars = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val step = decodeStepA + 23
                decodeStepB = step % 128
                state.current = input[state.position]
                // Each character first gets shift added. Then the character and charKey go through
                // the shift helper, whose Char result replaces it.
                chars[state.position] = (state.current.code + shift).toChar()
                val position = state.position
                val current = chars[position]
                val key = charKey
                val shifted = try {
                    // On a cache miss, the class is loaded and the method name is built by
                    // decodeMethodName. It is resolved as a static method taking two ints, then
                    // cached so later characters skip the lookup.
                    var shiftMethod: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (shiftMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        shiftMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, shiftMethod)
                    }
                    (shiftMethod as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception instead of the reflective wrapper when a
                    // cause exists.
                    throw e.cause ?: e
                }
                chars[position] = shifted
                try {
                    var advanceMethod: Any? = ReflectionCache.methodCache.get(-508744446)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places and needs rotation to be at most length. For
            // example, length 5 and rotation 2 turn "abcde" into "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Writes the characters from last to first, so "cdeab" becomes "baedc". The advance
            // helper again moves position.
            if (reverse) {
                val step = decodeStepA + 55
                decodeStepB = step % 128
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    val loopStep = decodeStepB + 59
                    decodeStepA = loopStep % 128
                    reversed[state.position] = chars[length - state.position - 1]
                    try {
                        var advanceMethod: Any? = ReflectionCache.methodCache.get(-508744446)
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /**
         * Builds a string of length*3+1 bytes read as ISO-8859-1. The first byte is start*4+122,
         * and each later byte adds the next encodedBytes entry, starting at offset*2+4. The call
         * above passes 0 for length, so size is 1 and the loop returns after writing one byte
         * without reading encodedBytes.
         */
        private fun decodeMethodName(start: Byte, offset: Int, length: Byte, out: Array<Any?>) {
            val source: ByteArray? = encodedBytes
            val size = length * 3 + 1
            var current = start * 4 + 122
            var position = offset * 2 + 4
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                index = 0
                current = position + current
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                index++
                if (index == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current += source!![position]
                position++
            }
        }
    }
}
