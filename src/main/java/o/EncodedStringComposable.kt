/*
 * Compose content lambda that takes a Composer and a changed mask and renders through
 * CallDispatcher.dispatch, using the captured source and text. When the mask and the composer
 * allow skipping, it skips the group instead. When tracing is on, it wraps the dispatch in trace
 * events. The companion's decode routine builds the trace name: it runs two-character blocks
 * through a sixteen-round mixing loop. Its round function and block-advance step are resolved
 * through reflection and cached in ReflectionCache.methods. Every step also writes a companion
 * counter derived from a seed.
 */
package o

import domain.CallDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class EncodedStringComposable(
    private val source: SnapshotApplyConflictException.read,
    private val text: String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Does the work behind invoke. For example, changed 2 masked with 0xb stays 2, so the skip
     * path is possible, while changed 3 gives 3 and always renders.
     */
    fun Content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                // With callSeed at its initial 0, callCounter becomes 119 here and then 5, and
                // returnStep 5 is odd, so the method returns.
                val skipStep = callSeed + 119
                callCounter = skipStep % 128
                composer.skipToGroupEnd()
                val returnStep = callSeed + 5
                callCounter = returnStep % 128
                if (returnStep % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        // The section name is decoded into a one-slot array and interned before it is handed to
        // traceEventStart.
        if (isTraceInProgress()) {
            val traceStep = callSeed + 85
            callCounter = traceStep % 128
            val chars = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decode(chars, 96, result)
            traceEventStart(769395208, changed, -1, (result[0] as String).intern())
        }
        // The captured source and text are passed with the composer and two zero ints, and the two
        // numeric keys are passed unchanged.
        CallDispatcher.dispatch(arrayOf<Any?>(source, text, composer, 0, 0), -1157614937, 1157614937, 0)
        // Tracing is checked again rather than reused from the start check, so traceEventEnd runs
        // only while a trace is still in progress.
        if (isTraceInProgress()) {
            val endStep = callSeed + 1
            callCounter = endStep % 128
            traceEventEnd()
            if (endStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * This is the Function2 entry that Compose calls. It writes callCounter before and after
     * Content, for example 17 and then 21 when callSeed is 0, and 21 is odd.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val entryStep = callSeed + 17
        callCounter = entryStep % 128
        Content(composer, changed)
        val exitStep = callSeed + 21
        callCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 201

        /**
         * Each step stores (seed + constant) % 128, so the counters stay within 0..127. No shown
         * code writes the seeds.
         */
        private var decodeCounter = 0
        private var decodeSeed = 1

        private var callSeed = 0
        private var callCounter = 1

        /**
         * Each round key is XORed with a 64-bit constant and truncated to a Char before use in the
         * mix.
         */
        private var secondRoundKey = '\ub840'
        private var secondRoundArg = '\uad80'
        private var firstRoundKey = '\ua268'
        private var firstRoundArg = '\ubfa7'

        /** Decodes [input] in two-character blocks; the round function and the block step are resolved reflectively. */
        private fun decode(input: CharArray, length: Int, result: Array<Any?>) {
            // output is the same size as input, and the reflected step moves state.index from
            // block to block.
            val state = CipherState()
            val output = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < input.size) {
                val blockStep = decodeSeed + 119
                decodeCounter = blockStep % 128
                var sum: Int
                // The parity of blockStep selects how the block is loaded. With decodeSeed 1,
                // blockStep is 120, which is even, so input[index] and input[index+1] are read as
                // a pair.
                if (blockStep % 2 != 0) {
                    block[1] = input[state.index]
                    block[0] = input[state.index shl 0]
                    sum = 58224
                } else {
                    block[0] = input[state.index]
                    block[1] = input[state.index + 1]
                    sum = 58224
                }
                // sum starts at 58224 and drops by 40503 each round, giving 17721 after the first
                // round and -22782 after the second.
                var round = 0
                while (round < 16) {
                    val roundStep = decodeSeed + 79
                    decodeCounter = roundStep % 128
                    val right = block[1]
                    // The left half is mixed with sum and with its own value shifted by four plus
                    // the key. Together with the right half, its value shifted right by five, and
                    // firstRoundArg, this feeds the round function that yields the new right half.
                    val firstMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    val firstArg = firstRoundArg
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, firstMix, firstShift, firstArg.code)
                        // The method is looked up once per key and then read from the cache on
                        // later rounds.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // The reflective call's wrapper exception is unwrapped, so callers see the
                        // cause it throws.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val left = block[0]
                    // This half mirrors the first, with the roles of the two block halves swapped.
                    val secondMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    val secondArg = secondRoundArg
                    val newLeft = try {
                        val args = arrayOf<Any?>(left.code, secondMix, secondShift, secondArg.code)
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The finished block is written back to the same positions it was read from.
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                try {
                    // Nothing else in the loop changes state.index, so this reflected call,
                    // resolved by the name from decodeName, is what lets the loop end.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val cipherClass = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = cipherClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // result receives only the first length characters of output.
            result[0] = String(output, 0, length)
        }

        /**
         * The array holds 1 - count * 3 bytes. With count 0 it holds one byte, and the loop stores
         * it and returns before reading nameBytes.
         */
        private fun decodeName(count: Short, offset: Int, base: Byte, result: Array<Any?>) {
            var index = -1
            var value = 72 - base * 4
            var position = 3 - offset * 3
            val source = nameBytes
            val size = 1 - count * 3
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = last + value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source[position]
            }
        }
    }
}
