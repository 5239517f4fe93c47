/*
 * Compose content that lays out the offer's refuse and accept buttons. invoke casts the four
 * untyped slot arguments and calls render. render skips when Compose allows, opens a trace section
 * named by OfferButtonsStrings.decodeString when tracing is active, then draws a secondary refuse
 * button above a primary accept button. The refuse callback is remembered in the composer and
 * rebuilt only when the screen changes, while the accept callback is created on every render and
 * routed through the ActionGuard. OfferButtonsStrings keeps counters that both objects read and
 * write, and caches the reflected helper methods that decodeString uses in ReflectionCache.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

private object OfferButtonsStrings {
    private val ENCODED_BYTES = byteArrayOf()
    private val KEY_OFFSET: Int = 1
    /**
     * These counters stay within 0..127, because every update takes a non-negative sum modulo 128.
     * On the byte and char paths they never change the decoded text.
     */
    private var traceCounterA: Int = 0
    private var traceCounterB: Int = 1
    var decodeIndexA: Int = 0
    var decodeIndexB: Int = 1
    private var ENCODED_CHARS: CharArray? = charArrayOf()
    private var DECODE_SALT: Int = -1975575508
    private var useStringPath: Boolean = true
    private var useByteLoop: Boolean = true

    // Decodes an obfuscated string into out[0]; the character table and salt are resolved reflectively.
    fun decodeString(
        keys: IntArray?,
        offset: Int,
        chars: CharArray?,
        bytes: ByteArray?,
        out: Array<Any?>
    ) {
        // state carries the length and cursor. The reflected helper in each loop receives it, and
        // nothing else in those loops moves state.index forward.
        val state = DecodeState()
        val encoded = ENCODED_CHARS
        val table: CharArray?
        if (encoded != null) {
            val step = traceCounterB + 113
            traceCounterA = step % 128
            val length = encoded.size
            table = CharArray(length)
            // The lookup table has one entry per ENCODED_CHARS element: each char's int code is
            // passed through a reflected int-to-Char method.
            for (position in 0 until length) {
                val code = encoded[position].code
                val decoded = try {
                    // On a cache miss the owner class is loaded, decodeBytes builds the method
                    // name, and getMethod looks it up with one int parameter. The method is then
                    // cached under the same key, so later calls skip the lookup.
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed = (KEY_OFFSET - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed, seed.toShort(), seed, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures from the target in InvocationTargetException,
                    // so rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                table[position] = decoded
            }
        } else {
            table = encoded
        }
        // The salt comes from passing DECODE_SALT through a second reflected int method. It is
        // subtracted from each table char on the byte and char paths.
        val salt = try {
            var method = ReflectionCache.methods.get(1899903855)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val seed = (KEY_OFFSET - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeBytes(seed, seed.toShort(), KEY_OFFSET.toByte(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1899903855, method)
            }
            (method as Method).invoke(null, DECODE_SALT) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The paths are tried in a fixed order: bytes when useByteLoop is set, then chars when
        // useStringPath is set, and keys otherwise. Only the input for the chosen path must be
        // non-null.
        if (useByteLoop) {
            state.length = bytes!!.size
            val charArray = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Input is read from its last element to its first, so output position 0 uses
                // bytes[length-1]. The byte value plus offset is the table index, so byte -120
                // with offset 127 reads table[7].
                charArray[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - salt).toChar()
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val seed = (KEY_OFFSET - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed, seed.toShort(), ENCODED_BYTES.size.toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes into out[0], and the caller reads it back from there as a String.
            out[0] = String(charArray)
            return
        }
        if (useStringPath) {
            state.length = chars!!.size
            val charArray = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = traceCounterB + 87
                traceCounterA = step % 128
                // Here the char's code minus offset gives the table index, which is the reverse of
                // the byte path's addition.
                charArray[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - salt).toChar()
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val seed = (KEY_OFFSET - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed, seed.toShort(), ENCODED_BYTES.size.toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(charArray)
            return
        }
        // On this fallback path keys must be non-null.
        state.length = keys!!.size
        val charArray = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            val step = traceCounterB + 13
            traceCounterA = step % 128
            if (step % 2 != 0) {
                charArray[state.index] = (table!![keys[(state.length shl 1) - state.index] - offset].code * salt).toChar()
                state.index = state.index shl 1
            } else {
                charArray[state.index] = (table!![keys[state.length - 1 - state.index] - offset].code - salt).toChar()
                state.index++
            }
        }
        val result = String(charArray)
        // Only this path advances traceCounterB, because the byte and char paths return before
        // reaching it.
        val next = traceCounterA + 63
        traceCounterB = next % 128
        out[0] = result
    }

    // Builds a reflective member name from the seeds; each byte maps to one char (high byte 0).
    private fun decodeBytes(lengthSeed: Byte, indexSeed: Short, valueSeed: Byte, out: Array<Any?>) {
        // Each seed sets one starting value. For example, lengthSeed -1 gives length 4, indexSeed
        // -1 starts reading source at index 8, and valueSeed 1 makes the first byte 100.
        var value = 101 - valueSeed
        val source = ENCODED_BYTES
        val length = 1 - lengthSeed * 3
        var sourceIndex = 4 - indexSeed * 4
        val result = ByteArray(length)
        val last = length - 1
        var position: Int
        if (source == null) {
            sourceIndex++
            value = last + value
            position = 0
        } else {
            position = 0
        }
        // Each byte after the first is the previous value plus the next delta from source.
        // Starting from 100 with deltas 1 and 2, the bytes are 100, 101, 103. The loop stops right
        // after writing the last position.
        while (true) {
            // toByte keeps only the low 8 bits, so a running value of 300 is stored as 44.
            result[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val delta = source[sourceIndex]
            sourceIndex++
            value += delta
            position = next
        }
    }
}

/**
 * Holds the screen that both buttons act on and the guard that wraps acceptance.
 */
internal class OfferButtons(
    private val screen: OfferScreen,
    private val module: ActionGuard
) : Lambda<Unit>(4), SlotContent {
    /**
     * Arguments arrive untyped, so a wrong type fails with ClassCastException. enabled is cast but
     * not used.
     */
    override fun invoke(scope: Any?, enabled: Any?, composer: Any?, changed: Any?): Any? {
        val step = OfferButtonsStrings.decodeIndexA + 91
        OfferButtonsStrings.decodeIndexB = step % 128
        if (step % 2 != 0) {
            val contentScope = scope as ContentScope
            enabled as Boolean?
            render(contentScope, composer as Composer, (changed as Number).toInt())
            return Unit
        } else {
            val contentScope = scope as ContentScope
            enabled as Boolean?
            render(contentScope, composer as Composer, (changed as Number).toInt())
            // throws ArithmeticException if this branch is ever reached
            80 / 0
            return Unit
        }
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // render ends early with skipToGroupEnd, keeping the previous output, only when the masked
        // change flags equal exactly 128 and the composer reports it can skip.
        if ((changed and 0x281) == 128) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                val step = OfferButtonsStrings.decodeIndexB + 19
                OfferButtonsStrings.decodeIndexA = step % 128
                return
            }
        }
        // The trace name is decoded only while a trace is active. The parity of the counter step
        // picks offset 127 or 123: with decodeIndexB at 4, step is 5, which is odd, so 123 is
        // used.
        if (isTraceInProgress()) {
            val step = OfferButtonsStrings.decodeIndexB + 1
            OfferButtonsStrings.decodeIndexA = step % 128
            val name = arrayOfNulls<Any>(1)
            if (step % 2 == 0) {
                OfferButtonsStrings.decodeString(null, 127, null, byteArrayOf(), name)
            } else {
                OfferButtonsStrings.decodeString(null, 123, null, byteArrayOf(), name)
            }
            traceEventStart(1536826427, changed, -1, (name[0] as String).intern())
        }
        // The refuse button fills the width and gets 20 dp paddings; the 0.0f and 8 are passed to
        // paddingWithDefaults as given.
        val fillWidth = SizeModifiers.fillWidth(UiModifier.Companion)
        val start = Dimensions.dp(20.0f)
        val end = Dimensions.dp(20.0f)
        val refuseModifier: UiModifier =
            PaddingModifiers.paddingWithDefaults(fillWidth, start, Dimensions.dp(20.0f), end, 0.0f, 8)
        val text: String = StringResources.resolve(ro.fenbeto.pay.R.string.loan_origination_offer_refuse_button)
        // The replaceable group must close at endReplaceableGroup before secondaryButton, so the
        // remembered slot sits in its own keyed group.
        composer.startReplaceableGroup(-1072478526)
        // composer.changed both compares the screen with the value stored last time and stores it,
        // so the next composition compares against this screen.
        val screenChanged = composer.changed(screen)
        val block = screen
        var remembered = composer.rememberedValue()
        // A new callback is needed when the screen changed, or when the slot still holds
        // Composer.Empty on first composition. Otherwise the stored DeclineOfferAction is reused,
        // and the button keeps the same lambda across recompositions.
        val needsValue = if (!screenChanged) {
            val step = OfferButtonsStrings.decodeIndexA + 29
            OfferButtonsStrings.decodeIndexB = step % 128
            if (step % 2 == 0) {
                val empty = Composer.Empty
                // throws NullPointerException if this branch is ever reached
                (null as Array<Any>?)!!.size
                remembered === empty
            } else {
                remembered === Composer.Empty
            }
        } else {
            true
        }
        if (needsValue) {
            val function = DeclineOfferAction(block)
            // Storing the callback makes rememberedValue return it on the next composition of this
            // group.
            composer.updateRememberedValue(function)
            val next = OfferButtonsStrings.decodeIndexB + 87
            OfferButtonsStrings.decodeIndexA = next % 128
            remembered = function
        }
        // The cast holds because this slot only ever receives a DeclineOfferAction.
        val onRefuse = remembered as () -> Unit
        composer.endReplaceableGroup()
        OfferButtonComponents.secondaryButton(text, refuseModifier, null, 0L, 0L, onRefuse, composer, 0, 28)
        val acceptModifier = PaddingModifiers.paddingAll(SizeModifiers.fillWidth(UiModifier.Companion), Dimensions.dp(20.0f))
        // This callback is not remembered, so each render builds a new one. Clicking it gives the
        // guard an AcceptOfferAction, which emits the Accept event.
        val onClick = AcceptOfferCallback(module, screen)
        // The accept button fills the width with 20 dp padding on every side.
        OfferButtonComponents.primaryButton(StringResources.resolve(ro.fenbeto.pay.R.string.loan_origination_offer_accept_button), acceptModifier, null, onClick, composer, 48, 4)
        // This closes the trace section opened above, and it is guarded by the same check so the
        // start and end stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
