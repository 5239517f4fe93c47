/*
 * Draws a string resource as themed text in Compose content, in the same shape as ActionTextLambda
 * but with its own trace key and label decoder. invoke calls render, which either skips under
 * Compose's unchanged check or draws the text for textResId with the default label style and a
 * theme color. The trace label comes from decode, which passes each pair of chars through 16
 * rounds of a reflectively loaded helper. decodeName builds the name of one of those helpers at
 * runtime.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/** Composable content that shows a string resource as text. */
internal class LabelTextLambda internal constructor(
    @JvmField internal val textResId: Int
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // invokeTick is never written in this class, so tick is 43 and invokeTock becomes 43.
        val tick = invokeTick + 43
        invokeTock = tick % 128
        if (tick % 2 == 0) {
            render(scope, composer, changed)
            // The even branch faults on purpose.
            throw NullPointerException()
        }
        render(scope, composer, changed)
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // This is Compose's skip test: the body is left out only when the masked change flags
        // equal 16 and the composer may skip.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val tick = invokeTick + 103
            invokeTock = tick % 128
            composer.skipToGroupEnd()
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            val tock = invokeTick + 1
            invokeTock = tock % 128
            if (tock % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            // The label is decoded and the trace section opened only while a Compose trace is
            // active.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(encoded, 127, out)
                traceEventStart(721354262, changed, -1, (out[0] as String).intern())
            }
            val text = ResourceStrings.load(textResId, composer, 0)
            val style: LabelStyle = LabelStyles.defaultStyle()
            TextComposables.text(text, null,
                    ThemeColors.resolve(ColorTokens.scheme, composer, ColorTokens.role).value(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
            // The section is closed under the same check that opened it, which keeps start and end
            // paired.
            if (isTraceInProgress()) {
                traceEventEnd()
                val tick = invokeTick + 113
                invokeTock = tick % 128
            }
        }
    }

    /**
     * The two key/mask char pairs drive the two halves of each decode round, and nameBytes is the
     * byte source for decodeName. The tick/tock counters never feed into the decoded chars.
     */
    private companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 85
        private var cipherTick = 0
        private var cipherTock = 1
        private var invokeTick = 0
        private var invokeTock = 1
        private var secondMask = '\u23f7'
        private var secondKey = '\u3587'
        private var firstMask = '\u3051'
        private var firstKey = '\uafec'

        /** Decodes [input] pairwise in 16 rounds through reflectively loaded helpers. */
        private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
            // state.position indexes the pair being decoded, and result holds each decoded char at
            // that pair's own indices.
            val state = DecryptState()
            val result = CharArray(input.size)
            state.position = 0
            val pair = CharArray(2)
            val entry = cipherTick + 85
            cipherTock = entry % 128
            // Each pass reads input[position] and input[position + 1], so input must have an even
            // length. position moves forward only through the last reflective call, which receives
            // state.
            while (state.position < input.size) {
                val round = cipherTick + 103
                cipherTock = round % 128
                pair[0] = input[state.position]
                pair[1] = input[state.position + 1]
                // sum starts at 58224 and drops by 40503 after each round, so the 16 rounds use
                // 58224, 17721, -22782 and so on, down to 58224 - 15 * 40503 = -549321.
                var sum = 58224
                val next = cipherTock + 13
                cipherTick = next % 128
                var step = 0
                while (step < 16) {
                    val right = pair[1]
                    // The left char plus sum is XORed with the left char shifted left by 4 plus
                    // firstMask. Only the low 16 bits of the mask's XOR with the constant survive
                    // toInt().toChar().
                    val firstMixed = (pair[0].code + sum) xor ((pair[0].code shl 4)
                            + (firstMask.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstShift = pair[0].code ushr 5
                    val firstRoundKey = firstKey
                    // The helper takes the old right char, the mix, the left char shifted right by
                    // 5, and firstKey, and returns the new right char.
                    val updatedRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstRoundKey.code
                        args[2] = firstShift
                        args[1] = firstMixed
                        args[0] = right.code
                        // The Method is looked up once, then cached under a fixed int key; both
                        // halves of the round share this key and this helper.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause exposes the helper's own exception instead of the
                        // reflection wrapper.
                        throw e.cause ?: e
                    }
                    pair[1] = updatedRight
                    // The second half builds the same mix from the updated right char, using
                    // secondMask and secondKey, to produce the new left char. Because it reads the
                    // updated right char, the two halves must stay in this order.
                    val left = pair[0]
                    val secondMixed = (pair[1].code + sum) xor ((pair[1].code shl 4)
                            + (secondMask.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondShift = pair[1].code ushr 5
                    val secondRoundKey = secondKey
                    val updatedLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondRoundKey.code
                        args[2] = secondShift
                        args[1] = secondMixed
                        args[0] = left.code
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = updatedLeft
                    sum -= 40503
                    step++
                }
                // After all 16 rounds, the pair is written back at its original positions.
                result[state.position] = pair[0]
                result[state.position + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        // Unlike the round helper, this method's name comes from decodeName on the
                        // first lookup; after that the method is cached.
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val second: Byte = zero
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero, second.toShort(), second.toShort(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars form the result.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds lengthSeed * 2 + 1 bytes. The first byte is valueSeed * 4 + 72, and each later
         * byte is the previous value minus the next nameBytes entry, starting at index 4 - seed *
         * 3.
         */
        private fun decodeName(seed: Byte, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
            val length = lengthSeed * 2 + 1
            var index = 3 - seed * 3
            var value = valueSeed * 4 + 72
            val source = nameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            val start: Int
            if (source == null) {
                value = last + -value
                start = 0
            } else {
                start = 0
            }
            var position = start
            while (true) {
                // toByte() keeps only the low 8 bits of value, which stays Int-wide between steps.
                bytes[position] = value.toByte()
                index++
                val nextPosition = position + 1
                // The loop stops right after writing the byte at last, so nameBytes is read only
                // between writes; a length of 1 reads none of it.
                if (position == last) {
                    // The hibyte String constructor turns each byte into a char with a zero high
                    // byte, so negative bytes become chars 0x80 to 0xFF.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -source[index]
                position = nextPosition
            }
        }
    }
}
