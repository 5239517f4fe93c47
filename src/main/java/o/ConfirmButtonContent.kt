/*
 * Supplies the content lambda for a confirmation button. When Compose invokes it with a scope,
 * composer and change mask, it either skips recomposition or draws a primary button labelled with
 * the payment-confirmation string and wired to a click handler holding the screen. Trace events
 * wrap the drawing only while tracing is active. The trace name is built at runtime by companion
 * routines that map chars through reflectively loaded methods, cache those methods by integer key,
 * then optionally rotate and reverse the chars.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Holds the screen only to pass it to each new ConfirmButtonClick; implementing Function3 lets the
 * instance go wherever a three-argument content lambda is expected.
 */
internal class ConfirmButtonContent(private val screen: PaymentConfirmationScreen) : Function3<ContentScope, Composer, Int, Unit> {

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // Skips only when the masked change bits equal 16 and the composer reports it may skip;
        // returning here leaves the group as it was and starts no trace section.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The trace label is rebuilt on every traced call rather than stored.
            val traceName = decodeString(true, 16, charArrayOf(), 138, 243)
            traceEventStart(1378257222, changed, -1, (traceName as java.lang.String).intern())
        }
        // A fresh ConfirmButtonClick capturing the screen is created on each composition that
        // reaches this call.
        ConfirmationButtons.primaryButton(
            R.string.iban_bnr_payment_confirmation,
            null,
            0.0f,
            ConfirmButtonClick(screen),
            ButtonPalette.DEFAULT.primary(),
            0,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            24576,
            0,
            4070
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Delegates so calls through the Function3 interface reach render.
     */
    override operator fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        render(scope, composer, changed)
    }

    companion object {
        private const val KEY = 661538740

        private val NAME_TABLE: ByteArray? = byteArrayOf()

        // Shifts each char by the offset, maps it through a reflectively loaded transform,
        // then optionally rotates and reverses the result.
        private fun decodeString(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int): String {
            // The loop relies on advance changing state.index, since nothing else in this method
            // increments it.
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0
            try {
                while (state.index < length) {
                    state.current = source[state.index]
                    chars[state.index] = state.current + offset
                    val position = state.index
                    val c = chars[position]
                    // The transform is looked up once under its key and reused from methodCache
                    // for later chars and calls.
                    var transform = ReflectionCache.methodCache.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        transform = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, transform)
                    }
                    chars[position] = (transform as Method).invoke(null, c.code, KEY) as Char
                    advance(state)
                }
            } catch (e: Throwable) {
                // Reflection wraps errors in InvocationTargetException, so the underlying cause is
                // rethrown when present.
                throw e.cause ?: e
            }
            // Rotates left by shift, which must not exceed length: for length 5 and shift 2, abcde
            // becomes cdeab.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                try {
                    while (state.index < length) {
                        // Mirrors the array: for length 3, result[0] takes chars[2].
                        result[state.index] = chars[length - state.index - 1]
                        advance(state)
                    }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                result = chars
            }
            return String(result)
        }

        private fun advance(state: DecodeState) {
            val args = arrayOf<Any?>(state, state)
            var step = ReflectionCache.methodCache.get(-508744446)
            if (step == null) {
                step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-508744446, step)
            }
            (step as Method).invoke(null, *args)
        }

        /**
         * With lengthSeed 0 the length is 1, so the loop returns after writing the first byte and
         * never reads the table.
         */
        private fun decodeName(lengthSeed: Int, positionSeed: Int, valueSeed: Int): String {
            val table = NAME_TABLE
            var value = 122 - valueSeed * 3
            var position = 3 - positionSeed * 3
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            var index = 0
            if (table == null) {
                value = length + -position
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == length) {
                    // Bytes are read as unsigned, so stored values 128 to 255 become those char
                    // codes rather than negative ones.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Each later byte is the previous value minus the table entry at the advanced
                // position.
                val step = table!![position]
                index = next
                value += -step
            }
        }
    }
}
