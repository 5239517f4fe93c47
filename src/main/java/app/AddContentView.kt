/*
 * A Compose content lambda that draws a screen scaffold tinted with a color resolved from the
 * theme. Its two nested composable slots both capture the same owner. invoke hands the composer
 * and change flags to RenderContent, which can return early when Compose allows skipping and wraps
 * the render in trace events while tracing is on. The companion object builds the trace name with
 * a two-char-at-a-time decoder, and reflective methods kept in ReflectionCache drive that decoder.
 * The decoder, invoke and RenderContent all step the shared counters, keeping them in 0..127
 * through modulo 128.
 */
package app

import o.ScreenScaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches Function2, so Compose can call it as a composable taking (Composer, Int).
 */
internal class `AddContentView` : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Converted by IntConversions.fromInt and combined onto the default modifier passed to the
     * scaffold.
     */
    val `index`: Int
    /**
     * Captured by both nested lambdas, so the scaffold's slots render against this owner.
     */
    val `owner`: AppContent

    constructor(`index`: Int, `owner`: AppContent) : super(2) {
        this.`index` = `index`;
        this.`owner` = `owner`;
    }

    override fun `invoke`(`composer`: Composer, `changed`: Int) {
        // Counter results are reduced modulo 128; for example, counterA = 0 gives counterB = 65.
        val entry = counterA + 65
        counterB = entry % 128
        this.RenderContent(`composer`, `changed`)
        val exit = counterA + 125
        counterB = exit % 128
        if (exit % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    fun RenderContent(`composer`: Composer, `changed`: Int) {
        val entry = counterB + 31
        counterA = entry % 128
        // Bits 0, 1 and 3 of the change flags equal to 2 means no parameter changed; for example,
        // changed = 2 gives 2 and 11 = 2, while changed = 3 gives 3, which always renders.
        if ((`changed` and 0xb) == 2) {
            // Even with unchanged inputs, skipping only happens when the composer reports it may
            // skip; skipToGroupEnd then reuses the earlier output.
            if (`composer`.skipping) {
                val skip = counterA + 37
                counterB = skip % 128
                if (skip % 2 == 0) {
                    `composer`.skipToGroupEnd()
                    (null as Any?)!!.hashCode()
                    return
                }
                `composer`.skipToGroupEnd()
                return
            }
        }
        // The trace name is only built while tracing, so the decoder costs nothing otherwise.
        if (isTraceInProgress()) {
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 119, nameOut)
            traceEventStart(982558358, `changed`, -1, (nameOut[0] as String).intern())
        }
        // The theme lookup happens in this composition, so the color follows the current theme and
        // is unpacked to a Long for the scaffold.
        val themeColor: Long = ThemeColors.`resolve`(
            ThemeKeys.`COLOR`,
            `composer`,
            ThemeKeys.`FLAGS`
        )
            .`packedValue`()
        // Each nested lambda is created through ComposableLambdas with its own fixed key, so
        // Compose keeps its identity across recompositions; the trailing three ints are fixed flag
        // values passed along with the composer.
        ScreenScaffold.render(
            ModifierChain.`combine`(
                ModifierRoot.`DEFAULT`,
                IntConversions.`fromInt`(this.`index`)
            ),
            null,
            ComposableLambdas.`create`(
                `composer`,
                -1259612879,
                `AddContentViewLambda`(this.`owner`)
            ) as Function2<Composer, Int, Unit>,
            null,
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0f,
            0L,
            0L,
            0L,
            themeColor,
            0L,
            ComposableLambdas.`create`(
                `composer`,
                1331344920,
                `ContentViewRenderer`(this.`owner`)
            ) as Function3<Any?, Composer, Int, Unit>,
            `composer`,
            384,
            12582912,
            98298
        )
        // Checked again so an end event is only emitted while tracing, pairing with the start
        // above.
        if (isTraceInProgress()) {
            val exit = counterB + 59
            counterA = exit % 128
            if (exit % 2 != 0) {
                traceEventEnd()
                (null as Array<Any?>?)!!.size
            } else {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Read by decodeName as the deltas added between successive output bytes.
         */
        private val `keyBytes`: ByteArray = byteArrayOf()
        private val `xorKey`: Int = 210

        // Counters stepped by the string decoder
        private var i: Int = 0

        private var j: Int = 1

        // Counters stepped by invoke and RenderContent
        private var counterA: Int = 0

        private var counterB: Int = 1

        /**
         * keyC and keyA enter the shifted terms in decodeString, while keyD and keyB are passed as
         * the fourth argument of each reflective step.
         */
        private val `keyA`: Char = '\u5325'

        private val `keyB`: Char = '\uc475'

        private val `keyC`: Char = '\uf1a3'

        private val `keyD`: Char = '\u6d92'

        // Decodes pairs of chars in 16 rounds, each step done through a reflectively looked-up method
        private fun decodeString(input: CharArray, length: Int, out: Array<Any?>) {
            // Input is consumed two chars at a time, so it needs an even length; position is only
            // advanced by the reflective call at the end of each pair.
            val state = DecoderState()
            val result = CharArray(input.size)
            state.position = 0
            val pair = CharArray(2)
            while (state.position < input.size) {
                pair[0] = input[state.position]
                pair[1] = input[state.position + 1]
                // sum drops by 40503 in each of the 16 rounds, so it goes from 58224 to 58224 -
                // 648048 = -589824.
                var sum = 58224
                var round = 0
                val step = i + 75
                j = step % 128
                while (round < 16) {
                    val low = pair[1]
                    val mixedLow = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLow = pair[0].code ushr 5
                    // pair[1] is updated from pair[0] first, and the new pair[1] then feeds
                    // pair[0]; swapping this order changes every result.
                    pair[1] = try {
                        // The method is looked up once and cached under a fixed key, so later
                        // rounds skip the reflection lookup.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixedLow, shiftedLow, keyD.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps reflection's wrapper exception, so callers
                        // see the exception the target threw.
                        throw e.cause ?: e
                    }
                    val high = pair[0]
                    val mixedHigh = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = pair[1].code ushr 5
                    pair[0] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixedHigh, shiftedHigh, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                    val next = j + 5
                    i = next % 128
                }
                result[state.position] = pair[0]
                result[state.position + 1] = pair[1]
                // Advances the decoder state to the next pair
                try {
                    // Without this call state.position never changes and the outer loop never
                    // ends.
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val target = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the result are kept.
            out[0] = String(result, 0, length)
        }

        // Builds a name byte by byte from the key bytes
        private fun decodeName(
            sizeSeed: Int,
            offsetSeed: Byte,
            valueSeed: Int,
            out: Array<Any?>
        ) {
            // Output size is 1 - 2 * sizeSeed; for example, sizeSeed = -2 gives 5 bytes.
            val size = 1 - sizeSeed * 2
            val key = `keyBytes`
            var value = 72 - valueSeed * 2
            var keyIndex = 4 - offsetSeed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (key == null) {
                index = 0
                value = last + value
                keyIndex++
            } else {
                index = 0
            }
            // Each byte is written before the check, so the last index is stored and the key is
            // read size - 1 times, starting at keyIndex.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = key[keyIndex]
                index++
                value += delta
                keyIndex++
            }
        }
    }
}
