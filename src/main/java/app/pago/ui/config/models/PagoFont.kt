/*
 * Holds three typefaces and picks one by a style string, throwing PagoException (code 2) when
 * medium was not supplied or the style is unknown. Its toString appends a suffix that a companion
 * helper builds at call time from an encoded char array. The helper makes two passes over one
 * shared DecoderState: it maps each char to a long through a reflectively found method and masks
 * it, then narrows each long back to a char. Neither loop increments state.index itself; both rely
 * on advance moving it. Reflected Method objects are cached in DecoderMethods.methodCache under
 * fixed integer keys.
 */
package app.pago.ui.config.models

import android.graphics.Typeface
import app.pago.ui.PagoException
import domain.DecoderMethods
import domain.DecoderState
import java.lang.reflect.Method

/**
 * Typefaces for the regular, bold and optional medium font styles.
 */
public data class PagoFont public constructor(
    val regular: Typeface,
    val bold: Typeface,
    val medium: Typeface? = null,
) {
    /**
     * Gets the corresponding Typeface by a string style of the font.
     *
     * @param style String representing the style (regular, bold or medium).
     * @return Corresponding Typeface.
     */
    public fun getTypeface(style: String): Typeface =
        when (style) {
            "regular" ->
                regular
            "bold" ->
                bold
            "medium" ->
                medium ?: throw PagoException("The requested font style is not loaded.", 2)
            else ->
                throw PagoException("The font style is not valid. Valid values are regular and bold.", 2)
        }

    override fun toString(): String {
        val suffix = arrayOfNulls<Any>(1)
        // decode always stores a String in slot 0, which the cast on the following lines relies
        // on.
        decode(charArrayOf('\u6bcb'), 1973, suffix)
        return StringBuilder("PagoFont(regular=").append(regular)
            .append(", bold=").append(bold)
            .append(", medium=").append(medium)
            .append((suffix[0] as String).intern())
            .toString()
    }

    private companion object {
        /**
         * Combined by XOR with the unsigned literal in decode, this gives the single mask applied
         * to every decoded value.
         */
        private const val DECODE_KEY = -3151580629332757972L

        /**
         * Decodes an encoded string literal through reflectively loaded helpers
         * and stores the result in the first slot of [out].
         */
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = DecoderState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // Read before decodeChar runs, because that call receives the state and can change
                // state.index.
                val position = state.index
                val ch = chars[state.index]
                values[position] = decodeChar(ch, state) xor (DECODE_KEY xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each masked long.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(result)
        }

        private fun decodeChar(ch: Char, state: DecoderState): Long {
            try {
                // The first call loads the class and looks up "c", then caches the method so later
                // calls skip reflection.
                var method = DecoderMethods.methodCache.get(1402162071)
                if (method == null) {
                    method = (DecoderMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    DecoderMethods.methodCache.put(1402162071, method)
                }
                return (method as Method).invoke(null, ch.code, state, state) as Long
            } catch (e: Throwable) {
                // A method called by reflection wraps its exceptions, so the cause is rethrown
                // when there is one; otherwise the caught throwable is rethrown.
                throw e.cause ?: e
            }
        }

        // Moves the decoder state to the next character.
        private fun advance(state: DecoderState) {
            try {
                // This uses the same lookup-and-cache pattern as decodeChar, but with its own key
                // and method "b".
                var method = DecoderMethods.methodCache.get(-1754542114)
                if (method == null) {
                    method = (DecoderMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    DecoderMethods.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
