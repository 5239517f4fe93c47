/*
 * Wraps one nullable URL string that only this class can set, with equality and hashing based on
 * that string alone. toString places the URL between two pieces of text produced by the
 * companion's decode. decode rebuilds characters from an unpacked buffer using a key derived from
 * the companion's mutable decodeKey, and calls reflectively loaded helper methods that it caches
 * under fixed integer ids.
 */
package o

import java.lang.reflect.Method

class SignedUrl {
    var neoSignUrl: String? = null
        private set

    override fun toString(): String {
        val url = neoSignUrl
        // A null URL is concatenated as the text "null" between the two decoded pieces; intern
        // returns the pooled copy of each decoded string.
        return decode(charArrayOf(), 0).intern() + url + decode(charArrayOf(), 0).intern()
    }

    override fun hashCode(): Int {
        // A null URL hashes to 0, which matches equals treating two null URLs as equal.
        val hc = neoSignUrl ?: return 0
        return hc.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignedUrl) return false
        return neoSignUrl == other.neoSignUrl
    }

    companion object {
        private var decodeKey = 648975182970423146L

        // Decodes an encoded string one character at a time through reflectively resolved helpers;
        // the first four characters of the unpacked buffer are a header and are not part of the result.
        private fun decode(chars: CharArray, offset: Int): String {
            val state = DecoderState()
            // The key passed to unpack is decodeKey XORed with a fixed constant, so any change to
            // decodeKey changes the unpacked buffer.
            val decoded = DecoderState.unpack(decodeKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with header character index % 4, so successive
                // characters cycle through the four header characters.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val step = state.offset.toLong()
                val key = decodeKey
                try {
                    // The Method is read from MethodCache by a fixed id and stored back on a miss,
                    // so later iterations reuse it instead of resolving it again.
                    var decodeChar = MethodCache.methods[-1783642377]
                    if (decodeChar == null) {
                        decodeChar = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        MethodCache.methods[-1783642377] = decodeChar
                    }
                    // The buffer is overwritten in place, so from index 4 onward it holds decoded
                    // characters as the loop advances.
                    decoded[position] = (decodeChar as Method).invoke(null, mixed, step, key) as Char

                    // The loop body never changes state.index itself, so the loop can only make
                    // progress through this call, which receives the state twice.
                    var advance = MethodCache.methods[-551961777]
                    if (advance == null) {
                        advance = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in an InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
            }
            // Drops the four header characters; for example, a 10-character buffer yields a
            // 6-character string.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
