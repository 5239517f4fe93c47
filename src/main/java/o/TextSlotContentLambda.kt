/*
 * Draws one text line as a composable slot. invoke hands over to Content, which skips the group
 * when its changed flags allow it and the composer is skipping. Otherwise Content emits the text
 * with padding, the theme's content colour and the default style. While tracing is on, the trace
 * section is named by a string that decodeString rebuilds from a char array, and the reflective
 * methods it calls are cached by id in ReflectionCache. The companion's counters are shared by
 * every instance and are stepped modulo 128 on each call to choose between paired branches.
 */
package o

import app.Padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class TextSlotContentLambda(private val text: String) : (ContentSlot, Composer, Int) -> Unit {

    public override operator fun invoke(slot: ContentSlot, composer: Composer, changed: Int) {
        // The parity of invokeCounter plus 53 picks the branch, and the same sum modulo 128
        // becomes contentCounter, which keeps the counter in 0..127.
        val parity = invokeCounter + 53
        contentCounter = parity % 128
        if (parity % 2 == 0) {
            this.Content(slot, composer, changed)
            val missing: Any? = null
            missing!!.hashCode()
        } else {
            this.Content(slot, composer, changed)
        }
    }

    fun Content(slot: ContentSlot, composer: Composer, changed: Int) {
        // The parity picks which mask tests changed. For example, on the odd branch changed = 0x10
        // gives 0x10 and 0x51 = 16, so the group may be skipped, while 0x55 gives 0x51 = 81, so it
        // may not.
        val parity = invokeCounter + 125
        contentCounter = parity % 128
        // Only these changed flags allow the group to be skipped
        val mayBeSkipped = if (parity % 2 == 0) {
            (changed and 0x7d) == 69
        } else {
            (changed and 0x51) == 16
        }
        // A skip keeps this group's previous output, and nothing below runs, including the trace
        // calls.
        if (mayBeSkipped && composer.skipping) {
            val skipStep = contentCounter + 43
            invokeCounter = skipStep % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The decoded name is interned, so repeated traces share one String instance.
            decodeString(charArrayOf(), 79, traceName)
            traceEventStart(-1169742236, changed, -1, (traceName[0] as String).intern())
            val traceStep = invokeCounter + 69
            contentCounter = traceStep % 128
        }
        // Of the four padding values only the third is non-zero: 20 converted through
        // Dimensions.toDp.
        val paddingModifier = Padding.padding(
            BaseModifier.DEFAULT,
            0.0f,
            0.0f,
            Dimensions.toDp(20.0f),
            0.0f,
            11
        )
        val context = TextStyles.defaultStyle()
        // The content colour is read from the colour scheme current in this composition, so it
        // follows the theme in effect here.
        val themeLoader = ColorSchemes.current(
            ThemeDefaults.THEME,
            composer,
            ThemeDefaults.THEME_FLAGS
        ).contentColor()
        // Only the text, the padded modifier, the colour and the style carry values. The remaining
        // values are zeros, nulls and false.
        TextComposables.text(
            text,
            paddingModifier,
            themeLoader,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            context,
            composer,
            48,
            0,
            65528
        )
        // Ends the trace section only when tracing is in progress, matching the start call above.
        if (isTraceInProgress()) {
            val endStep = contentCounter + 49
            invokeCounter = endStep % 128
            if (endStep % 2 != 0) {
                traceEventEnd()
                val never = 40 / 0
            } else {
                traceEventEnd()
            }
        }
    }

    /**
     * Because this state lives in the companion, every instance steps the same counters and reads
     * the same keys.
     */
    private companion object {
        private val encodedBytes = byteArrayOf()
        private val seed = 143

        // Counters that drive the parity branches
        private var counterA = 0
        private var counterB = 1
        private var invokeCounter = 0
        private var contentCounter = 1

        /**
         * Four char keys for decodeString's rounds. A and C are mixed into the left-shifted terms,
         * and B and D are passed to the reflective step.
         */
        private var charKeyA = '\ue008'
        private var charKeyB = '\u2eaf'
        private var charKeyC = '\u0ec9'
        private var charKeyD = '\ub2c0'

        // Decodes the chars pairwise in 16 rounds; each round step and the
        // index advance are resolved through reflection.
        private fun decodeString(
                encoded: CharArray,
                length: Int,
                out: Array<Any?>
        ) {
            // Chars are taken in pairs, encoded[index] and encoded[index + 1], and each decoded
            // pair is written back at the same index.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                val outerStep = counterA + 89
                counterB = outerStep % 128
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // Each pair runs 16 rounds. sum starts at 58224 and drops by 40503 per round, so
                // it is 17721 after the first round and -22782 after the second.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val innerStep = counterB + 23
                    counterA = innerStep % 128

                    val second = block[1]
                    // The second char is updated from the first: the first char's code plus sum,
                    // xored with its code shifted left 4 plus a value derived from charKeyC. That
                    // value, the first char shifted right 5 and charKeyD go to the cached method,
                    // whose Char result replaces block[1].
                    val mixedSecond = (block[0].code + sum) xor
                            ((block[0].code shl 4) +
                                    (charKeyC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedSecond = block[0].code ushr 5
                    val keySecond = charKeyD
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keySecond.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = second.code
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        block[1] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // The cause is rethrown, so the invoked method's own exception surfaces
                        // instead of the reflection wrapper.
                        throw e.cause ?: e
                    }

                    val first = block[0]
                    // The first char is then updated the same way from the new second char, using
                    // charKeyA and charKeyB.
                    val mixedFirst = (block[1].code + sum) xor
                            ((block[1].code shl 4) +
                                    (charKeyA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedFirst = block[1].code ushr 5
                    val keyFirst = charKeyB
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyFirst.code
                        args[2] = shiftedFirst
                        args[1] = mixedFirst
                        args[0] = first.code
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        block[0] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    sum -= 40503
                    round++
                }
                // Nothing else in this loop changes state.index, so the reflective call below,
                // which gets the state as both arguments, is what moves to the next pair.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        // The method name is built by decodeKey and looked up once; later calls
                        // reuse the cached Method.
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero = 0.toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeKey(zero, zero, zero.toShort(), methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the decoded buffer become the result placed in
            // out[0].
            out[0] = String(decoded, 0, length)
        }

        private fun decodeKey(
                lengthSeed: Byte,
                valueSeed: Byte,
                offsetSeed: Short,
                out: Array<Any?>
        ) {
            val key = encodedBytes
            // The output length is 1 - 2 * lengthSeed, the first byte is 72 + 3 * valueSeed, and
            // the key is read from index 4 - 3 * offsetSeed on. Each later byte adds the next key
            // byte to the running value.
            val offset = 4 - offsetSeed * 3
            var value = valueSeed * 3 + 72
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            var position: Int
            var keyIndex: Int
            if (key == null) {
                position = 0
                keyIndex = offset
                keyIndex++
                value = length + offset
            } else {
                position = 0
                keyIndex = offset
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char with the same code, 0 to 255.
                    out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
                    return
                }
                val step = key[keyIndex]
                position = next
                keyIndex++
                value += step
            }
        }
    }
}
