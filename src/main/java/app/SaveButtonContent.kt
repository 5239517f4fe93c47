/*
 * Renders the save button of the recurrence screen as a four-argument composable lambda. invoke
 * unpacks the scope, composer and change flags and passes them to Content. Content reads the form
 * state and current selection from the view model resolved for the screen, picks an active or
 * inactive style, and renders one button whose click runs a SaveClickAction built from the six
 * constructor values. Trace labels and the compared selection text come from decodeString, whose
 * helper methods are found by reflection and cached in ReflectionCache under integer keys. The
 * companion counters are mutable state shared by every instance and call.
 */
package app

import o.ActionButtons
import o.ButtonStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Holds only what the click action needs; the arity 4 passed to Lambda matches the four parameters
 * of invoke.
 */
internal class SaveButtonContent(
    private val screen: RecurrenceScreen,
    private val request: SaveRequest,
    private val listener: SaveListener,
    private val saveScope: SaveScope,
    private val option: ValueHolder<RecurrenceModel.Option>,
    private val flagState: ValueHolder<Boolean>
) : Lambda<Any?>(4), QuadFunction {

    /**
     * Composable entry point: p1 is the content scope, p3 the composer and p4 the change bit mask,
     * and the call always yields Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val next = callCounter + 125
        callParity = next % 128
        val scope = p1 as ContentScope
        // This argument is only cast and then discarded, so any Boolean or null is accepted and
        // has no effect on the output.
        p2 as Boolean?
        Content(scope, p3 as Composer?, (p4 as Number).toInt())
        // Unit is captured before the parity check so the returned value does not depend on which
        // branch runs.
        val result = Unit
        if (next % 2 != 0) {
            // Odd parity branch faults on purpose
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * Follows the Compose pattern of skip check, optional trace start, body, and trace end, in
     * that order.
     */
    fun Content(scope: ContentScope, composer: Composer?, changed: Int) {
        // Skipping is considered only when the masked bits equal exactly 128. For example, changed
        // = 128 gives 128 and 0x281 = 128, so skipping is checked, while changed = 129 gives 129
        // and does not.
        if ((changed and 0x281) == 128) {
            val next = callCounter + 77
            callParity = next % 128
            // The composer must be non-null on this path, because it is dereferenced without a
            // null check.
            val skipping = composer!!.skipping
            if (next % 2 != 0) {
                // Odd parity branch faults on purpose
                (null as Array<Any?>?)!!.size
            }
            // When the composer reports it can skip, the group is closed at once, so no label,
            // style or trace event is produced.
            if (skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Both branches start the same trace id with a decoded label and differ only in the key
        // and length handed to decodeString.
        if (isTraceInProgress()) {
            val next = callCounter + 5
            callParity = next % 128
            if (next % 2 != 0) {
                val names = arrayOfNulls<Any>(1)
                decodeString(99, 107, charArrayOf(), names)
                traceEventStart(-946808427, changed, -1, (names[0] as String).intern())
            } else {
                val names = arrayOfNulls<Any>(1)
                decodeString(63, 119, charArrayOf(), names)
                traceEventStart(-946808427, changed, -1, (names[0] as String).intern())
            }
        }
        // The label is read from resources on each composition and is not cached here.
        val label = ResourceStrings.getString(R.string.savings_add_recurrence_save_button)
        // Applies a 20 dp padding to the empty base modifier.
        val modifier = PaddingModifiers.padding(ViewModifier.EMPTY as ViewModifier, Dimens.dp(20.0f))
        val owner = screen
        // The view model is resolved for the screen, keyed by its identity hash, and its current
        // form state is read.
        val formState = (RecurrenceModel.resolve(
            arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)
        ) as RecurrenceViewModel).formState().current() as FormState
        val style: ButtonStyle
        // A true result from the form state check always makes the button inactive, and the
        // selection is then never read.
        if (!(FormState.evaluate(
                arrayOf<Any?>(formState), -675104041, 675104042, System.identityHashCode(formState)
            ) as Boolean)
        ) {
            val current = screen
            val selection = (RecurrenceModel.resolve(
                arrayOf<Any?>(current), -1157186570, 1157186579, System.identityHashCode(current)
            ) as RecurrenceViewModel).selection().current()
            val names = arrayOfNulls<Any>(1)
            decodeString(27, 4, charArrayOf(), names)
            // The button is active only when the selection differs from the decoded text. A
            // selection equal to it makes the button inactive.
            if (selection != (names[0] as String).intern()) {
                style = ButtonStyle.Active
                val next = callParity + 85
                callCounter = next % 128
            } else {
                style = ButtonStyle.Inactive
            }
        } else {
            style = ButtonStyle.Inactive
        }
        // A new click action is built on every composition from the same six values, so the click
        // sees the holders' values at the time it fires.
        ActionButtons.render(
            label,
            modifier,
            style,
            SaveClickAction(request, screen, listener, saveScope, option, flagState) as () -> Unit,
            composer,
            48,
            0
        )
        // Ends the trace only when tracing is active, pairing with the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Source bytes that decodeName reads by index while it builds more than one byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 39

        // Counters whose parity selects branches; they only change state or fault on purpose
        private var decoderParity = 0
        private var decoderCounter = 1
        private var callParity = 0
        private var callCounter = 1

        private var cipherAlphabet: CharArray? = charArrayOf()
        /**
         * Passed through the reflective mapping to give the table width used in every row and
         * column index calculation.
         */
        private var cipherWidth: Char = '\u54b3'

        // Decodes a string with a digraph table cipher and stores it in out[0]
        private fun decodeString(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            var count = length
            val state = DecoderState()
            // The alphabet is rebuilt on each call by mapping every character of cipherAlphabet.
            // If the source is null, the alphabet stays null.
            val source = cipherAlphabet
            val alphabet: CharArray?
            if (source != null) {
                val next = decoderCounter + 75
                decoderParity = next % 128
                val size = source.size
                alphabet = CharArray(size)
                for (index in 0 until size) {
                    val mapped = try {
                        // Looks up the one-int-argument method in the cache first, and loads and
                        // stores it under its key only on a miss.
                        var method = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero = 0.toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(53, zero.toShort(), (zero - 1).toByte().toShort(), names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause, so callers see the invoked method's own
                        // exception rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    alphabet[index] = mapped
                }
            } else {
                alphabet = source
            }
            // The width comes from the same cached method as the alphabet mapping, applied to
            // cipherWidth.
            val width = try {
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero = 0.toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(53, zero.toShort(), (zero - 1).toByte().toShort(), names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, cipherWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(count)
            // An odd length handles the last character on its own by subtracting the key. For
            // example, length 5 shifts index 4 this way, and then pairs 0–1 and 2–3 go through the
            // table.
            if (count % 2 != 0) {
                count--
                result[count] = input[count] - key.toInt()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // A pair of equal characters bypasses the table, and each character is shifted
                    // down by the key.
                    if (state.first == state.second) {
                        result[state.position] = state.first - key.toInt()
                        result[state.position + 1] = state.second - key.toInt()
                    } else {
                        // The reflective helper works on the shared state object and returns a
                        // column that is compared with the second character's column.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val first = 0.toByte()
                                val second = first
                                val names = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toShort(), (second - 1).toByte().toShort(), names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the matching-column case, a second reflective helper gives the first
                        // index, and the second index is computed directly.
                        if (column == state.secondColumn) {
                            val next = decoderParity + 35
                            decoderCounter = next % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val first = (NAME_SEED and 0xa).toByte()
                                    val second = (first - 2).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(first.toShort(), second.toShort(), (second - 1).toByte().toShort(), names)
                                    method = owner.getMethod(
                                        names[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Indices are row-major. With width 10, row 2 and column 3, the index
                            // is 2 × 10 + 3 = 23.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same-row case, each column moves one step left and wraps
                            // around. With width 10, column 0 becomes (0 + 10 − 1) mod 10 = 9.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // In the remaining case, the two characters swap columns while each
                            // keeps its own row.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // Every character, including those shifted by the key, is XORed with 0x359a as the
            // last step.
            for (index in result.indices) {
                val next = decoderCounter + 5
                decoderParity = next % 128
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The result is returned through the array slot rather than a return value, matching
            // how each caller reads names[0].
            out[0] = String(result)
        }

        // Builds a reflective member name from nameBytes and stores it in out[0]
        private fun decodeName(seed: Short, half: Short, offset: Short, out: Array<Any?>) {
            // The read position starts at offset + 4 and moves up by one before each byte is
            // written.
            var index = offset + 4
            var value = seed + 65
            val bytes = nameBytes
            // The output length is 1 − 2 × half. Each call in this class passes half = 0, so
            // exactly one byte is written, and the method returns before nameBytes is read.
            val size = 1 - half * 2
            val decoded = ByteArray(size)
            var written: Int
            if (bytes == null) {
                value += -size
                written = 0
            } else {
                written = 0
            }
            while (true) {
                index++
                val nextWritten = written + 1
                decoded[written] = value.toByte()
                // Returns as soon as the byte count reaches size. Only longer names go on to
                // subtract bytes from the source at the advancing index.
                if (nextWritten == size) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes!![index]
                written = nextWritten
            }
        }
    }
}
