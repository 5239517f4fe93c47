/*
 * Holds a list of MatrixHCECard objects with an optional label, and compares and hashes both
 * fields by hand. Its toString joins the cards and the label between text pieces made by a private
 * decoding routine. That routine builds a char buffer, then rewrites each character from index 4
 * on through a static method looked up by reflection. The Method objects are cached in
 * ReflectionCache under integer keys.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

data class CardSet(val cards: List<MatrixHCECard>, val label: String?) {
    override fun toString(): String {
        val intern: String = decode(charArrayOf(), 1).intern()
        val builder = StringBuilder(intern).append(cards)
        builder.append(decode(charArrayOf(), 1).intern()).append(label)
        return builder.append(decode(charArrayOf(), 1).intern()).toString()
    }

    override fun hashCode(): Int {
        val result = cards.hashCode()
        // With no cards and a null label this gives 1 * 31 + 0 = 31, because an empty list hashes
        // to 1.
        return result * 31 + (label?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardSet) {
            return false
        }
        if (cards != other.cards) {
            return false
        }
        // Two null labels count as equal here.
        return label == other.label
    }

    private companion object {
        private val cipherKey = 7447397585104785265L

        /**
         * Decodes an obfuscated string. Each character from index 4 on is replaced by the
         * result of a reflectively looked-up method; the first four characters are dropped.
         */
        private fun decode(chars: CharArray, offset: Int): String {
            val state = DecodeState()
            // The key passed to prepare is the stored key XORed with a fixed constant.
            val buffer = DecodeState.prepare(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.index = 4
            while (state.index < buffer.size) {
                // Position counts from the start of the returned text, so index 4 maps to position
                // 0.
                state.position = state.index - 4
                val target = state.index
                // Each character is XORed with one of the first four, chosen by index % 4; for
                // example, index 9 uses buffer[1].
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = cipherKey
                val decoded: Char = try {
                    // Looking the method up in the cache first avoids repeating the reflection for
                    // every character.
                    var method: Any? = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                buffer[target] = decoded
                // Advances the state to the next character.
                try {
                    var method: Any? = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Leaves out the four leading mask characters, so the result has buffer.size - 4
            // characters.
            return String(buffer, 4, buffer.size - 4)
        }
    }
}
