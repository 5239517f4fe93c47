/*
 * Draws the chatbot icon button for a screen as a Compose content lambda. content first checks
 * whether recomposition can be skipped, optionally opens a trace section, and shows the button
 * only while the view model's chatbot-visible value reads true. The click handler is a
 * ChatbotClickLambda remembered in the composition and rebuilt only when pad changes. That handler
 * is passed with ClickAction.shared through a dispatch call whose result becomes the button's
 * action. The companion decrypt routine builds the trace label, taking its per-round mixing and
 * its cursor advance from methods found by reflection and cached in ReflectionCache.methods.
 */
package o

import common.Drawables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Holds the screen whose view model and event sink feed the button; Compose calls invoke with the
 * composer and the changed bitmask.
 */
internal class ChatbotButtonContent(private val pad: ScreenContent) : Function2<Composer, Int, Unit> {

    companion object {
        /**
         * The two ADD keys are xored with KEY_MASK and cut to 16 bits before use, while the PASS
         * keys go to the reflected method unchanged.
         */
        private const val SECOND_ADD_KEY: Char = '\ue96f'
        private const val SECOND_PASS_KEY: Char = '\u67f1'
        private const val FIRST_ADD_KEY: Char = '\u1b4e'
        private const val FIRST_PASS_KEY: Char = '\u2d2e'

        // 0xbe1ed7534af03308 as a signed long
        private const val KEY_MASK: Long = -0x41e128acb50fccf8L

        private val NAME_DATA: ByteArray = byteArrayOf()

        /**
         * Decodes an obfuscated string. Each half-round is computed by a
         * reflectively loaded method, and the cursor is advanced the same way.
         */
        private fun decrypt(chars: CharArray, length: Int, out: Array<Any?>) {
            // Only the reflected call at the end of each pass moves the cursor's position, so the
            // loop ends only when that call pushes it to or past chars.size.
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Each pass reads two chars, so chars must have an even length or chars[position + 1]
            // throws.
            while (cursor.position < chars.size) {
                pair[0] = chars[cursor.position]
                pair[1] = chars[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so round 1
                // uses 17721 and round 2 uses -22782, in plain Int arithmetic.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    // Only the low 16 bits of the key xor mask survive toChar, so the added term
                    // stays within 0..65535.
                    val mixFirst = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (FIRST_ADD_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftFirst = pair[0].code ushr 5
                    val passFirst = FIRST_PASS_KEY
                    // The new second char is built from the old second char and values taken from
                    // the first; the next half-round then uses this updated char to rebuild the
                    // first, so the two updates must stay in this order.
                    pair[1] = try {
                        // The method is looked up once and cached under a fixed key, and both
                        // half-rounds share that entry.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, second.code, mixFirst, shiftFirst, passFirst.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown when there is one.
                        throw e.cause ?: e
                    }
                    val first = pair[0]
                    val mixSecond = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (SECOND_ADD_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftSecond = pair[1].code ushr 5
                    val passSecond = SECOND_PASS_KEY
                    pair[0] = try {
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, first.code, mixSecond, shiftSecond, passSecond.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // Results are written at the position before the cursor call below moves it.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                try {
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed chars.size.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds an ISO-8859-1 string byte by byte. The first byte is i * 2 + 72, and each later
         * byte subtracts the next NAME_DATA entry, starting at index 4 - s * 2. The length is 1 -
         * b * 4, so b = 0 gives a single byte and the loop returns before reading NAME_DATA, while
         * any positive b makes the size negative and the allocation throws.
         */
        private fun decodeName(b: Byte, s: Short, i: Int, out: Array<Any?>) {
            val data = NAME_DATA
            var index = 4 - s * 2
            val size = 1 - b * 4
            var value = i * 2 + 72
            val bytes = ByteArray(size)
            val last = size - 1
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = data[index]
                pos = next
                // toByte keeps only the low 8 bits, so value may fall below zero and still wrap.
                value += -step
                index++
            }
        }
    }

    /**
     * Compose enters here, and the call is forwarded unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    fun content(composer: Composer, changed: Int) {
        // changed masked with 0xb equals 2 when no input changed; if the composer also reports
        // skipping, the whole group is skipped and nothing is drawn or traced.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The label is built only while a trace is running, so decryption runs only then.
                val out = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 172, out)
                traceEventStart(2099456698, changed, -1, (out[0] as String).intern())
            }
            // The value is cast to Boolean, and nothing is emitted while it is false.
            if (pad.viewModel().chatbotVisible().current() as Boolean) {
                val shared = ClickAction.shared
                composer.startReplaceableGroup(1991441603)
                val padChanged = composer.changed(pad)
                val screen = pad
                var remembered = composer.rememberedValue()
                // A new lambda is stored when pad differs from the last composition or nothing was
                // remembered yet; otherwise the earlier instance is reused, so the handler keeps
                // its identity across recompositions.
                if (padChanged || remembered === Composer.Empty) {
                    remembered = ChatbotClickLambda(screen)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceableGroup()
                // The result is cast to ClickAction, and any other type throws ClassCastException.
                val action = _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.dispatch(
                    arrayOf<Any?>(shared, onClick),
                    -156989080,
                    156989080,
                    System.currentTimeMillis().toInt()
                ) as ClickAction
                AppIconButtons.iconButton(
                    Drawables.painter(R.drawable.ic_button_chatbot, composer, 0),
                    null, action,
                    null, null, 0.0f, null, composer, 56, 120
                )
            }
            // This closes the section only if tracing is still on, pairing with the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
