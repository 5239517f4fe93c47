/*
 * Renders a composable body from a stored text and long value by passing them, with a default view
 * model store owner and display option, to ComposableDispatcher. The Compose runtime calls invoke,
 * which updates a shared counter and hands off to read. read skips the group when the composer
 * reports no relevant change; otherwise it dispatches and, while tracing is on, brackets the call
 * with trace events. The companion holds counters shared by every instance, plus two helper
 * routines that build the trace label. One of them calls methods found by reflection and caches
 * them in ReflectionCache under integer keys.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import java.lang.reflect.Method

internal class TextValueContent(
    private val text: String,
    private val value: Long
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Sets viewModelsIndexB to (viewModelsIndexA + 37) mod 128, so a starting value of 0 gives 37.
     * Both branches call read with the same composer and revision.
     */
    override fun invoke(composer: Composer, revision: Int) {
        val next = viewModelsIndexA + 37
        viewModelsIndexB = next % 128
        if (next % 2 == 0) {
            read(composer, revision)
            throw NullPointerException()
        }
        read(composer, revision)
    }

    fun read(composer: Composer, changed: Int) {
        // In the Compose change bitmask, masked bits equal to 2 mean no parameter changed.
        // Combined with composer.skipping, the whole group is skipped and nothing is dispatched or
        // traced.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val next = viewModelsIndexB + 61
            viewModelsIndexA = next % 128
            if (next % 2 != 0) {
                composer.skipToGroupEnd()
                throw NullPointerException()
            }
            composer.skipToGroupEnd()
            return
        }
        // The label is built only while tracing is active, so the string routine adds no cost
        // otherwise.
        if (isTraceInProgress()) {
            val cs = CharArray(0)
            val cs1 = CharArray(0)
            val cs2 = CharArray(0)
            val os = arrayOfNulls<Any?>(1)
            decodeChars(cs, 0, cs1, '\u0000', cs2, os)
            val obf = os[0] as String
            // Each traceEventStart here must be matched by the traceEventEnd below, which checks
            // the same tracing condition.
            traceEventStart(-1761264766, changed, -1, obf.intern())
        }
        // The owner and display option are looked up again on every recomposition rather than
        // stored in the instance.
        val currentViewModelStoreOwner = DefaultsProvider.provide()
        val repeatableLazy = DisplayOption.companion.defaultValue()
        val str2 = text
        val long2 = value
        val displayOption = DisplayOption.of(repeatableLazy)
        // Arguments are passed by position in one array: text at index 1, value at 4, the display
        // option at 11, the owner at 18 and the composer at 19. The other slots hold null, zero or
        // false, and the last three ints are passed through unchanged.
        ComposableDispatcher.dispatch(
            arrayOf<Any?>(
                null, str2, null, null, long2, 0L, null, null, null, 0L, null, displayOption,
                0L, 0, false, 0, null, null, currentViewModelStoreOwner,
                composer, 0, 100663296, 260077
            ), 520622359, -520622359, 0
        )
        if (isTraceInProgress()) {
            val next = viewModelsIndexB + 23
            viewModelsIndexA = next % 128
            traceEventEnd()
        }
    }

    private companion object {
        private const val selectorSeed: Int = 79

        private var keyLong: Long = 9091969481185780490L

        private var keyInt: Int = 1657103114

        private var keyChar: Char = '\u7866'

        /**
         * These two counters start at 0 and 1 and are only ever set to a non-negative sum mod 128,
         * so they stay within 0..127. cursorA and cursorB below follow the same rule.
         */
        private var viewModelsIndexA: Int = 0

        private var viewModelsIndexB: Int = 1

        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private val encodedBytes: ByteArray = byteArrayOf()

        // Decodes an obfuscated string into output[0], resolving the cipher steps by reflection.
        private fun decodeChars(
            source: CharArray,
            offset: Int,
            input: CharArray,
            keyMask: Char,
            key: CharArray,
            output: Array<Any?>
        ) {
            // CipherState carries position and current between this loop and the reflected helper
            // methods.
            val state = CipherState()
            // The key and source arrays are copied, so the caller's arrays stay unchanged while
            // the copies are rewritten on each step.
            val keyCopy = key.copyOf()
            val work = source.copyOf()
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            work[2] = (work[2].code + offset).toChar()
            val length = input.size
            val decoded = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val step = cursorB + 33
                cursorA = step % 128
                val intValue: Int
                val intValue1: Int
                try {
                    // Each helper method is looked up once under its integer key, and later
                    // iterations reuse the cached Method.
                    var first = ReflectionCache.methods.get(-818761910)
                    if (first == null) {
                        val cls = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val b = (selectorSeed and 1).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeConstant(b.toInt(), b1.toInt(), b1.toInt(), name)
                        first = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, first)
                    }
                    intValue = (first as Method).invoke(null, state) as Int
                    var second = ReflectionCache.methods.get(-1356573093)
                    if (second == null) {
                        second = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, second)
                    }
                    intValue1 = (second as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception instead.
                    throw e.cause ?: e
                }
                val i4 = keyCopy[state.position % 4].code * 32718
                val c1 = work[intValue]
                try {
                    var third = ReflectionCache.methods.get(1813657188)
                    if (third == null) {
                        third = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, third)
                    }
                    (third as Method).invoke(null, state, i4, c1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i5 = keyCopy[intValue1].code * 32718
                val c2 = work[intValue]
                val charValue: Char
                try {
                    var fourth = ReflectionCache.methods.get(-1139470247)
                    if (fourth == null) {
                        val cls = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any?>(1)
                        decodeConstant(b.toInt(), b1.toInt(), b1.toInt(), name)
                        fourth = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, fourth)
                    }
                    charValue = (fourth as Method).invoke(null, i5, c2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the result back into work and keyCopy makes each step's key depend on
                // the steps before it.
                work[intValue1] = charValue
                keyCopy[intValue1] = state.current
                // Each output char is the input char XORed with the current key char and with
                // values derived from the companion fields. The result is truncated to 16 bits by
                // toInt().toChar().
                decoded[state.position] = (input[state.position].code.toLong()
                        xor keyCopy[intValue1].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Advancing state.position drives the loop, so there is one output char per input
                // char. An empty input leaves decoded empty.
                state.position = state.position + 1
                val after = cursorA + 51
                cursorB = after % 128
            }
            output[0] = String(decoded)
        }

        // Builds a short constant string from encodedBytes into output[0].
        private fun decodeConstant(
            opcode: Int,
            header: Int,
            operand: Int,
            output: Array<Any?>
        ) {
            // Both callers pass 0 as the operand, so constantLength is 1 - 0 * 2 = 1. The loop
            // then writes one byte and exits before it reads encodedBytes.
            var cursor = 121 - opcode * 7
            var constantIndex = 4 - header * 3
            val constantLength = 1 - operand * 2
            val bytes = encodedBytes
            val result = ByteArray(constantLength)
            var inc = 0
            if (bytes == null) {
                cursor = constantIndex + constantLength
                constantIndex++
            }
            while (true) {
                val write2 = inc + 1
                // Each written byte is the running cursor. The next byte from encodedBytes is
                // added only after the length check, so no read happens past the last write.
                result[inc] = cursor.toByte()
                if (write2 == constantLength) {
                    break
                }
                val b = bytes[constantIndex]
                inc = write2
                cursor += b
                constantIndex++
            }
            // Masking with 0xFF maps each signed byte to a char in 0..255 rather than
            // sign-extending it.
            output[0] = String(CharArray(result.size) { idx ->
                (result[idx].toInt() and 0xFF).toChar()
            })
        }
    }
}
