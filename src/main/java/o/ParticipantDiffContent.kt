/*
 * Draws a composable body that shows a padded primary button labelled from the buy_vignette_button
 * resource, but only when the differ's UI state, fetched through CallDispatcher.dispatch, has no
 * content items. The button's click action is a BuyVignetteClickAction remembered in the composer
 * and rebuilt only when the differ changes. Each call also moves two companion counters,
 * callStateA and callStateB, kept below 128. When tracing is active, the trace name comes from
 * decodeChars, which runs 16 rounds over two-char blocks, calling round helpers looked up by
 * reflection and cached in ReflectionCache.
 */
package o

import app.PrimaryButton
import shared.StringResolver

import domain.CallDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * The differ is the only input that decides whether the button appears, and it is the key that
 * refreshes the remembered click action.
 */
internal class ParticipantDiffContent internal constructor(
    internal val differ: ParticipantDiffer
) : Lambda<Unit>(4), ComposableFunction4<ContentScope, Boolean, Composer, Int, Unit> {
    /**
     * The Boolean argument is never passed on: render only receives the scope, composer and change
     * flags.
     */
    override fun invoke(scope: ContentScope, value: Boolean, composer: Composer, changed: Int): Unit {
        // Both counter updates take callStateA plus a constant modulo 128, so callStateA 0 gives
        // callStateB 97 here and then 17.
        val tick = callStateA + 97
        callStateB = tick % 128
        render(scope, composer, changed)
        val unit = Unit
        val check = callStateA + 17
        callStateB = check % 128
        // Counter check; the even branch throws.
        if (check % 2 == 0) {
            val crash = 5 / 0
        }
        return unit
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        val tick = callStateA + 119
        callStateB = tick % 128
        // The parity of tick picks which change mask allows skipping; with callStateA 0, tick is
        // 119 (odd), so (changed and 0x281) must equal 128.
        val mayBeSkipped = if (tick % 2 == 0) {
            (changed and 0x6694) == 7298
        } else {
            (changed and 0x281) == 128
        }
        // Skipping needs both the mask match and the composer reporting skipping; the early return
        // comes before traceEventStart, so no unmatched traceEventEnd is emitted.
        if (mayBeSkipped && composer.skipping) {
            val skipTick = callStateB + 61
            callStateA = skipTick % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceTick = callStateB + 73
            callStateA = traceTick % 128
            // The two branches differ only in the length given to decodeChars; the result is
            // interned before becoming the trace name.
            if (traceTick % 2 != 0) {
                val decodedName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 82, decodedName)
                traceEventStart(-1329034224, changed, -1, (decodedName[0] as String).intern())
            } else {
                val decodedName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 121, decodedName)
                traceEventStart(-1329034224, changed, -1, (decodedName[0] as String).intern())
            }
            val afterTick = callStateB + 121
            callStateA = afterTick % 128
        }
        val owner = differ
        // The dispatch result is cast to DifferState and then DifferUiState, and the button is
        // composed only when content().items() is empty.
        if ((((CallDispatcher.dispatch(arrayOf<Any?>(owner), -1157186570,
                1157186579, System.identityHashCode(owner)) as DifferState) as DifferUiState).content().items() as List<*>)
                .isEmpty()
        ) {
            val label = StringResolver.resolve(R.string.buy_vignette_button)
            val modifier = ModifierPadding.padding(UiModifier.EMPTY, Dimensions.dp(20.0f))
            // The replaceable group with a fixed key holds the remembered click action, so the
            // same instance survives recomposition until composer.changed(differ) reports a new
            // differ.
            composer.startReplaceableGroup(1272693671)
            val differChanged = composer.changed(differ)
            val clickTarget = differ
            var remembered = composer.rememberedValue()
            if (differChanged || remembered == Composer.Empty) {
                @Suppress("UNCHECKED_CAST")
                val action = BuyVignetteClickAction(clickTarget) as Function0<Unit>
                composer.updateRememberedValue(action)
                remembered = action
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as Function0<Unit>
            composer.endReplaceableGroup()
            // The label, padded modifier and remembered onClick go to PrimaryButton.show, with
            // null for its third parameter.
            PrimaryButton.show(label, modifier, null, onClick, composer, 48, 4)
        }
        // Closes the trace section opened above; it is reached only when render did not return
        // early.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * decodeBytes uses this array as its step table, read at successive positions.
         */
        private val KEY_BYTES = byteArrayOf()

        private const val STRING_SEED = 163

        /**
         * The decode and call counters are shared by every instance and wrapped modulo 128 on each
         * update.
         */
        private var decodeStateA = 0
        private var decodeStateB = 1
        private var callStateA = 0
        private var callStateB = 1

        /**
         * Each round XORs key0 or key2 with the same 64-bit constant and keeps the low 16 bits as
         * a char; key1 and key3 are passed as-is to the reflective round helper.
         */
        private var key2 = '\u8d05'
        private var key3 = '\u8248'
        private var key0 = '\u96bc'
        private var key1 = '\u65fa'

        // Decodes an obfuscated string with a 16-round Feistel cipher whose round steps run through reflection.
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Input is consumed in pairs, so encoded needs an even size, and length must not
            // exceed encoded.size or the String constructor below throws.
            val cursor = CharCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 per round, so after 16 rounds it reaches
                // 58224 - 648048 = -589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val firstKey = key1
                    val nextRight = try {
                        val arguments = arrayOfNulls<Any>(4)
                        arguments[3] = firstKey.code
                        arguments[2] = shifted
                        arguments[1] = mixed
                        arguments[0] = right.code
                        // The helper Method is resolved once and reused from ReflectionCache under
                        // the same key by both half-rounds.
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps helper failures, so the underlying cause is rethrown
                        // when present.
                        throw e.cause ?: e
                    }
                    // The new right half is written before the second half-round reads it, so each
                    // half-round depends on the one just computed.
                    block[1] = nextRight
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val secondKey = key3
                    val nextLeft = try {
                        val arguments = arrayOfNulls<Any>(4)
                        arguments[3] = secondKey.code
                        arguments[2] = shiftedRight
                        arguments[1] = mixedRight
                        arguments[0] = left.code
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = nextLeft
                    sum -= 40503
                    round++
                    val roundTick = decodeStateB + 97
                    decodeStateA = roundTick % 128
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // Advances the cursor to the next block.
                try {
                    // The cursor method's name comes from decodeBytes with all-zero arguments, and
                    // the cursor is passed as both arguments.
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = cursor
                    arguments[0] = cursor
                    var method = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), zeroCopy.toInt(), zeroCopy.toShort(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars form the result, which goes back through out[0].
            val result = String(decoded, 0, length)
            val check = decodeStateA + 13
            decodeStateB = check % 128
            // Counter check; the even branch throws.
            if (check % 2 != 0) {
                out[0] = result
            } else {
                val size = (null as Array<Any?>?)!!.size
                out[0] = result
            }
        }

        // Builds a string from the running sum over KEY_BYTES.
        private fun decodeBytes(start: Short, count: Int, base: Short, out: Array<Any?>) {
            // With count 0 the output is one byte, so the loop writes it and returns before
            // reading any KEY_BYTES entry.
            val bytes: ByteArray? = KEY_BYTES
            // base shifts the first byte value by -4 per unit and start shifts the first read
            // position by -2 per unit.
            var value = 72 - base * 4
            var position = 3 - start * 2
            val size = count * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (bytes == null) {
                value = last + position
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to one char, so the string length equals size.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes!![position]
                index++
                value += step
            }
        }
    }
}
