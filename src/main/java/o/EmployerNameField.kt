/*
 * Renders the employer-name text input as a Compose lambda that takes a content scope, the
 * composer and a change mask. invoke unpacks the three arguments and hands them to content.
 * content builds a full-width padded modifier, the label, hint and keyboard settings, then passes
 * them with the field controller to InputFields.textInput. The value-change listener is remembered
 * across recompositions, keyed on screen, while the focus listener is rebuilt on each call. The
 * companion holds counters and key chars shared by every instance, plus a decode routine whose
 * result becomes the trace label.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * fieldController goes straight to textInput and to the focus listener; screen keys the remembered
 * change listener and is also given to the focus listener.
 */
internal class EmployerNameField(
    @JvmField internal val fieldController: FieldController,
    @JvmField internal val screen: AdditionalUserDataScreen,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Arity-3 entry point: p1 must be a ContentScope, p2 a Composer and p3 a Number, otherwise a
     * cast throws ClassCastException before any UI is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // flowCounter and flowCounterAlt are updated in turn, and each stays in 0..127 because of
        // the % 128; the parity of step picks the branch below.
        val step = flowCounter + 3
        flowCounterAlt = step % 128
        content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        // Guard branch: fails whenever the counter parity turns even
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = flowCounterAlt + 63
        flowCounter = next % 128
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Trace start and end are both gated on isTraceInProgress, so the label is decoded only
        // while a trace is running.
        if (isTraceInProgress()) {
            val step = flowCounter + 79
            flowCounterAlt = step % 128
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 137, out)
            // The decoded label is interned and used as the section name; changed goes in as the
            // first dirty mask and -1 as the second.
            traceEventStart(1049365380, changed, -1, (out[0] as String).intern())
        }
        val modifier = PaddingModifiers.padding(
            FillModifiers.fillWidth(ModifierChain.EMPTY),
            Dimensions.dp(20.0f), 0.0f, 2
        )
        // Label and hint are read from the same string resource, so both show the same text.
        val label = TextResources.get(ro.fenbeto.pay.R.string.onboarding_additional_user_data_employer_name_label)
        val hint = TextResources.get(ro.fenbeto.pay.R.string.onboarding_additional_user_data_employer_name_label)
        val fieldStyle = FieldStyle.Companion.standard()
        val defaultKeyboard = KeyboardConfig.Companion.defaults()
        val keyboardKind = KeyboardKind.Companion.text()
        val imeAction = ImeActionKind.Companion.next()
        // Starts from the default keyboard settings and overrides capitalization to words, one
        // boolean to false, the keyboard kind to text and the IME action to next.
        val keyboardConfig = KeyboardConfig.copy(
            defaultKeyboard, CapitalizationKind.Companion.words(), false, keyboardKind, imeAction, null, 18
        )
        val controller = fieldController
        // The replaceable group brackets the remember logic, so the cached listener keeps its slot
        // across recompositions.
        composer.startReplaceableGroup(-1213699774)
        val screenChanged = composer.changed(screen)
        val owner = screen
        var remembered = composer.rememberedValue()
        // A new EmployerNameChangeListener is built only on first composition or when screen
        // changes; otherwise the stored one is reused, so textInput receives the same
        // onValueChange object.
        if (screenChanged || remembered === Composer.Empty) {
            val listener = EmployerNameChangeListener(owner) as Function1<String, Unit>
            composer.updateRememberedValue(listener)
            remembered = listener
        }
        val onValueChange = remembered as Function1<String, Unit>
        composer.endReplaceableGroup()
        // Unlike the change listener, the focus listener is not remembered and is a new object on
        // every composition.
        val onFocusChange = EmployerNameFocusListener(screen, fieldController) as Function1<Boolean, Unit>
        InputFields.textInput(
            modifier, label, controller, false, hint, fieldStyle, onValueChange,
            onFocusChange, keyboardConfig, false, null, false, false, 0, 0L, null, null, null, false,
            composer, 6, 0, 523784
        )
        if (isTraceInProgress()) {
            val step = flowCounterAlt + 65
            flowCounter = step % 128
            traceEventEnd()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Everything here is shared by all instances: the two flow counters, the decode seed and
     * state, and the four key chars that decode consumes.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private const val DECODE_OFFSET = 226
        private var decodeSeed = 0
        private var decodeState = 1
        private var flowCounter = 0
        private var flowCounterAlt = 1
        private var keyPart2 = '\ue7d6'
        private var keyPart3 = '\u031b'
        private var keyPart0 = '\u6df8'
        private var keyPart1 = '\ue9d3'

        // Decodes the text two chars at a time over 16 rounds; each half-round runs through a reflected helper
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = CharCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass writes two output chars, at cursor.index and cursor.index + 1; the cursor
            // is then moved by the reflected advance method, not by this loop.
            while (cursor.index < encoded.size) {
                val step = decodeSeed + 5
                decodeState = step % 128
                var sum: Int
                var round: Int
                if (step % 2 == 0) {
                    block[1] = encoded[cursor.index]
                    block[1] = encoded[cursor.index / 1]
                    sum = 58224
                    round = 1
                } else {
                    block[0] = encoded[cursor.index]
                    block[1] = encoded[cursor.index + 1]
                    sum = 58224
                    round = 0
                }
                // Each round rewrites block[1] from block[0] with keyPart0 and keyPart1, then
                // block[0] from the new block[1] with keyPart2 and keyPart3; sum starts at 58224
                // and drops by 40503 per round, so the second round uses 17721 and the third
                // -22782.
                while (round < 16) {
                    val roundStep = decodeSeed + 109
                    decodeState = roundStep % 128
                    val low = block[1]
                    val mixedLow = (block[0].code + sum) xor ((block[0].code shl 4) + mixKey(keyPart0))
                    val shiftedLow = block[0].code ushr 5
                    block[1] = applyRound(low, mixedLow, shiftedLow, keyPart1)
                    val high = block[0]
                    val mixedHigh = (block[1].code + sum) xor ((block[1].code shl 4) + mixKey(keyPart2))
                    val shiftedHigh = block[1].code ushr 5
                    block[0] = applyRound(high, mixedHigh, shiftedHigh, keyPart3)
                    sum -= 40503
                    round++
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    // The advance method is fetched from a shared cache under -1313859182, so the
                    // class load and lookup run only on a cache miss and later passes reuse the
                    // cached Method.
                    var advance = ReflectionRegistry.methodCache.get(-1313859182)
                    if (advance == null) {
                        val ownerClass = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val zero = 0.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), zero, zero.toShort(), nameOut)
                        advance = ownerClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the underlying exception, with e itself as the fallback when
                    // there is no cause.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the decoded buffer become the result string.
            out[0] = String(decoded, 0, length)
        }

        /**
         * XORs the key char's code with a 64-bit constant and keeps the low 16 bits through
         * toChar, so the result always lies in 0..65535.
         */
        private fun mixKey(key: Char): Int =
            (key.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code

        private fun applyRound(value: Char, mixed: Int, shifted: Int, key: Char): Char {
            try {
                // The round method is cached under 1430812162 and loaded on first use; it is
                // called statically with four ints, and its result must be a Char or the cast
                // throws.
                var roundMethod = ReflectionRegistry.methodCache.get(1430812162)
                if (roundMethod == null) {
                    roundMethod = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(1430812162, roundMethod)
                }
                return (roundMethod as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
            } catch (e: Throwable) {
                // Same unwrapping as in decode, so callers see the exception raised inside the
                // reflected call.
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 2 + 1 bytes as a running sum: the first byte is 72 - start * 4, and each
         * later byte adds the next delta from encodedBytes, read from index 4 - offset * 4 onward;
         * for count = 2, five bytes come from four deltas.
         */
        private fun decodeBytes(count: Short, start: Byte, offset: Short, out: Array<Any?>) {
            var value = 72 - start * 4
            val sourceStart = 4 - offset * 4
            val source: ByteArray? = encodedBytes
            val size = count * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            var sourceIndex: Int
            if (source == null) {
                position = 0
                sourceIndex = sourceStart
                sourceIndex++
                value = last + sourceStart
            } else {
                position = 0
                sourceIndex = sourceStart
            }
            while (true) {
                result[position] = value.toByte()
                // The end check runs before a delta is read, so exactly size - 1 deltas are
                // consumed.
                if (position == last) {
                    // Bytes are widened as unsigned, so each char falls in 0..255.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![sourceIndex]
                position++
                sourceIndex++
                value += delta
            }
        }
    }
}
