/*
 * Starts an activity for result from the screen's host context. The intent action and the name of
 * one integer extra are rebuilt at run time by decodeString. decodeString shifts each char, maps
 * it through a two-int method found by reflection, then rotates and optionally reverses the
 * buffer; its loops rely on advance to move the shared DecodeState index forward.
 */
package enrollment

import android.app.Activity
import android.content.Intent
import java.lang.reflect.Method

internal class SecurityPolicyScreenLaunchIntent(
    curves: SecurityPolicyScreen,
) : Function0<Unit> {

    private val curves = curves
    override fun invoke() {
        launch()
    }

    fun launch() {
        val action = arrayOfNulls<Any>(1)
        decodeString(true, 14, charArrayOf(), 34, 154, action)
        val intent = Intent((action[0] as String).intern())
        val extraName = arrayOfNulls<Any>(1)
        decodeString(false, 11, charArrayOf(), 55, 150, extraName)
        intent.putExtra((extraName[0] as String).intern(), 32783)
        val context = this.curves.getHostContext()
        // The host context must be an Activity or the cast throws; the result comes back to that
        // activity tagged with request code 100.
        ActivityStarter.startActivityForResult(context as Activity, intent, 100, null)
    }

    companion object {
        private val encodedName = byteArrayOf()
        private const val CHAR_KEY = 661538662

        // Rebuilds an encoded string: shifts and maps each char, rotates the result and optionally reverses it.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            shift: Int,
            out: Array<Any?>,
        ) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each slot first holds the source char plus shift, then is overwritten below by
                // the reflective mapping of that shifted code with CHAR_KEY.
                chars[state.index] = state.current + shift
                val position = state.index
                val c = chars[position]
                val mapped = try {
                    // The mapping method is resolved once and kept in ReflectionCache under a
                    // fixed key, so later characters and calls skip the lookup.
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), minusOne, (minusOne + 1).toByte().toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method; rethrowing the cause
                    // surfaces the original exception instead of the wrapper.
                    throw e.cause ?: e
                }
                chars[position] = mapped
                advance(state)
            }
            // Left-rotates by rotation places, which must not exceed length: for length 5 and
            // rotation 2, abcde becomes cdeab, with the first two chars moved to the end.
            if (rotation > 0) {
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
            }
            // Reversal runs after rotation, so swapping the two steps would change the final
            // string.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Moves the decoding state on through a reflectively resolved method.
        private fun advance(state: DecodeState) {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of 1 minus four times lengthFactor bytes, starting from 122 minus twice
         * valueFactor and subtracting each following encodedName byte; with lengthFactor 0 the
         * length is 1, so the loop writes one byte and returns before reading data.
         */
        private fun decodeName(lengthFactor: Short, startOffset: Byte, valueFactor: Short, out: Array<Any?>) {
            var value = 122 - valueFactor * 2
            val length = 1 - lengthFactor * 4
            var position = startOffset + 4
            val data = encodedName
            val bytes = ByteArray(length)
            var index: Int
            if (data == null) {
                index = 0
                value = length + -position
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                // Each byte keeps only the low eight bits of value, and the result is read as
                // ISO-8859-1, one char per byte.
                bytes[index] = value.toByte()
                position++
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[position]
                index = next
                value += -delta
            }
        }
    }
}
