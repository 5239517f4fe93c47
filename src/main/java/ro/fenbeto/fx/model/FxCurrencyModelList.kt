/*
 * Holds an immutable list of FxCurrencyModel and is marked for Parceler. Its toString places the
 * list's own string between a prefix and a suffix built at run time by decodeString. decodeString
 * shifts each source character, maps it through a reflectively loaded helper, and steps a
 * CharCipherState with advance; it then rotates the array and can reverse it. Every reflective
 * Method is cached in ReflectionCache under a fixed key, so each lookup happens only once.
 */
package ro.fenbeto.fx.model

import java.lang.reflect.Method
import common.CharCipherState
import common.ReflectionCache
import org.parceler.Parcel

/**
 * Parceler pairs this class with FxCurrencyModelList$$Parcelable, which rebuilds it through the
 * primary constructor.
 */
@Parcel
data class FxCurrencyModelList(val currenciesList: List<FxCurrencyModel>){
    override fun toString(): String {
        // Both pieces are interned, so repeated toString calls reuse the same String instances for
        // the prefix and suffix.
        return "${decodeString(true, 11, charArrayOf(), 35, 108).intern()}$currenciesList${decodeString(true, 1, charArrayOf('\u0000'), 1, 49).intern()}"
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private val charKey = 661538606

        // Shifts each character, maps it through a reflectively loaded helper, then rotates and optionally reverses the result.
        private fun decodeString(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
            val state = CharCipherState()
            var chars = CharArray(length)
            // Only advance changes state.index in this loop, so the loop ends only when that
            // helper moves the index forward.
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Adding an Int to a Char shifts its code point by offset before the helper maps
                // it.
                chars[state.index] = state.current + offset
                val position = state.index
                try {
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(methodName(-1, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    // The helper's result replaces the shifted character at the same position.
                    chars[position] = (method as Method).invoke(null, chars[position].code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                advance(state)
            }
            // The array is rotated left by rotation; for example, length 5 and rotation 2 turn
            // abcde into cdeab, because the first copy moves ab to index 3 and the second moves
            // cde to index 0.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal happens after rotation and resets the index, which advance again steps
            // forward.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        // Moves the cipher state on by one position through a reflectively loaded helper.
        private fun advance(state: CharCipherState) {
            try {
                var method: Any? = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name of 1 - 3*count bytes: the first is base*2 + 122, and each later byte adds
         * the next NAME_BYTES entry, starting at index start + 5. A count of 0 gives one byte
         * without reading the table.
         */
        private fun methodName(start: Short, base: Byte, count: Byte): String {
            val table = NAME_BYTES
            val length = 1 - count * 3
            var value = base * 2 + 122
            var position = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += table[position]
                index++
            }
        }
    }
}
