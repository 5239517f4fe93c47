/*
 * Renders the title bar of the card reissue screen as a composable body. The subtitle is a string
 * resource formatted with the card's type and the String returned by CardInfo.dispatch. The click
 * action is kept in the composer's remembered slot and rebuilt only when the screen changes or the
 * slot is empty. While tracing is active, the trace label comes from the companion's decode, which
 * builds a character table, derives a shift from offsetKey, and reads one of three input arrays
 * from end to start. decode and readName look up reflective helpers once and cache them in
 * ReflectionCache.methods under fixed integer keys.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Implements Function3 so an instance can serve as a content lambda taking a ContentScope, the
 * Composer and the change flags; card feeds the subtitle and screen feeds the click action.
 */
internal class ReissueCardTitleContent(
    private val card: CardInfo,
    private val screen: ReissueCardScreen
) : Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Entry point the runtime calls; passes all three arguments on to content unchanged.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val step = counterA + 87
        counterB = step % 128
        content(scope, composer, changed)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Skipping is considered only when the masked change flags equal 16, and even then only if
        // the composer says it is skipping.
        if ((changed and 0x51) == 16) {
            val step = counterB + 111
            counterA = step % 128
            val skipping = composer.skipping
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            if (skipping) {
                // Skips the rest of the group and returns without emitting anything, so the slot
                // table stays consistent with the last composition.
                composer.skipToGroupEnd()
                val next = counterA + 41
                counterB = next % 128
                return
            }
        }
        if (isTraceInProgress()) {
            val step = counterB + 61
            counterA = step % 128
            val traceName = arrayOfNulls<Any>(1)
            // decode writes the trace label into the one-slot array, and it is cast to String
            // before the trace event starts; the matching traceEventEnd is at the bottom of this
            // method.
            decode(null, if (step % 2 == 0) 127 else 22, null, byteArrayOf(), traceName)
            traceEventStart(-2088937712, changed, -1, (traceName[0] as String).intern())
        }
        // The two slots fill the resource's placeholders in order: card type first, then the
        // dispatch result.
        val formatArgs = arrayOfNulls<Any>(2)
        var cardType = card.cardType()
        // A null card type is replaced so the first placeholder never receives null.
        if (cardType == null) {
            val step = counterB + 83
            counterA = step % 128
            cardType = ""
        }
        formatArgs[0] = cardType
        val target = card
        // The result is cast to String, so any other return type throws ClassCastException here.
        formatArgs[1] = CardInfo.dispatch(
            arrayOf<Any?>(target), -218112395, 218112395,
            System.identityHashCode(target)
        ) as String
        val subtitle = StringResources.format(R.string.reissue_card_title_type_and_pan, formatArgs)
        // This group brackets the remember logic so the slot reads and writes stay paired;
        // endReplaceableGroup must run before TitleBar.render.
        composer.startReplaceableGroup(-478684837)
        // changed compares screen with the value stored at this position and records the new one.
        val ownerChanged = composer.changed(screen)
        val owner = screen
        var remembered: Any? = composer.rememberedValue()
        if (!ownerChanged) {
            val step = counterA + 69
            counterB = step % 128
        }
        // Reuse the remembered click action unless the screen changed or nothing is stored yet
        if (ownerChanged || remembered === Composer.Empty) {
            // Storing the action means later recompositions with the same screen pass the same
            // onClick instance to TitleBar.
            val action: () -> Unit = ReissueCardTitleClick(owner)
            composer.updateRememberedValue(action)
            remembered = action
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // Only the title id, the subtitle, a 0.0f value and onClick carry values; the remaining
        // arguments are zeros and nulls.
        TitleBar.render(
            R.string.reissue_card_title, subtitle, 0.0f,
            onClick, null, 0, 0L, null, 0L, 0L, 0, 0, composer, 0, 0, 4084
        )
        // Closes the trace section under the same check that opened it.
        if (isTraceInProgress()) {
            val step = counterA + 125
            counterB = step % 128
            traceEventEnd()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * State shared by every instance: decode inputs, flags and the counters updated during
     * composition.
     */
    private companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 184
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * Source of decode's character table; when null, the table stays null.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed to a reflective method whose Int result becomes the shift subtracted from every
         * decoded character.
         */
        private var offsetKey = -1975575304
        /**
         * decodeFromBytes is checked first; otherwise ints are read when decodeFromChars is false,
         * else chars.
         */
        private var decodeFromChars = true
        private var decodeFromBytes = true

        // Rebuilds an encoded string from the character table; reflective helpers are cached by key
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Holds index and length for the reflective per-character call in the byte and char
            // loops.
            val state = DecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val step = decodeCounterB + 41
                decodeCounterA = step % 128
                val length = source.size
                table = CharArray(length)
                var index = 0
                while (index < length) {
                    val ch = source[index]
                    val mapped: Char
                    try {
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val size = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            readName(0, size.toShort(), (size - 4).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        mapped = (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the cause is rethrown when present to
                        // surface the original exception.
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                    index++
                }
            } else {
                table = source
            }
            val key = offsetKey
            val shift: Int
            try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    readName(first, second.toShort(), (second - 3).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methods.put(1899903855, method)
                }
                // The result of this lookup and call is the shift used by every branch below.
                shift = (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Bytes are read from last to first; with length 3, result[0] comes from bytes[2].
            // Each byte plus offset indexes the table, and the table char minus shift is stored.
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            readName(first, second.toShort(), second.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Integer input is used only when both flags are false.
            if (!decodeFromChars) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeCounterB + 81
                    decodeCounterA = step % 128
                    if (step % 2 != 0) {
                        result[state.index] =
                            (table!![ints[(state.length ushr 1) + state.index] shr offset].code ushr shift).toChar()
                        state.index = state.index ushr 0
                        continue
                    }
                    // As in the byte branch, input is read in reverse, but offset is subtracted
                    // before indexing the table.
                    result[state.index] =
                        (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
            // Char input: each char's code minus offset indexes the table, and the call below must
            // advance state.index for the loop to end.
            val step = decodeCounterA + 75
            decodeCounterB = step % 128
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val next = decodeCounterB + 39
                decodeCounterA = next % 128
                result[state.index] =
                    (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        readName(first, second.toShort(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective member name from the running sum over nameBytes
        private fun readName(seed: Byte, start: Short, sizeKey: Short, out: Array<Any?>) {
            val source = nameBytes
            // The first output byte is start plus 97, and each later byte adds the next nameBytes
            // entry to the running value.
            var value = start + 97
            // position is incremented before any read, so with seed 0 the first delta comes from
            // nameBytes[4], then nameBytes[5], and so on.
            var position = 3 - seed * 2
            // Output length is 1 minus twice sizeKey; sizeKey -2 gives 5 bytes, which read 4
            // deltas.
            val size = 1 - sizeKey * 2
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                val next = index + 1
                // The loop stops after writing the last byte, so no delta is read past the final
                // one.
                if (index == last) {
                    // Each byte becomes the char with the same low byte and a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[position]
                index = next
                value += delta
            }
        }
    }
}
