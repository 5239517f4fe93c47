/*
 * Holds a document's label, page mode and single-document flag, each wrapped in a Holder, as a
 * Model whose equality, hashing and text form all use those three fields in declaration order. The
 * text form is assembled from pieces produced by a private decode helper, which rewrites a
 * character buffer in place using reflectively looked-up methods cached in ReflectionCache.
 */
package app

import java.lang.reflect.Method

data class DocumentSettings(
    val label: Holder<String> = Holder<String>(""),
    val pages: Holder<PageMode> = Holder(PageMode.RO),
    val onlyOneDocAvailable: Holder<Boolean> = Holder(false)
) : Model {

    override fun toString(): String {
        // Each literal piece is decoded and interned, then interleaved with the three holders' own
        // text.
        return StringBuilder(decode(charArrayOf(), 1).intern())
            .append(label)
            .append(decode(charArrayOf(), 1).intern())
            .append(pages)
            .append(decode(charArrayOf(), 1).intern())
            .append(onlyOneDocAvailable)
            .append(decode(charArrayOf(), 1).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // Folds the field hashes with multiplier 31; for hashes 1, 2, 3 this gives (1*31+2)*31+3 =
        // 1026.
        return (label.hashCode() * 31 + pages.hashCode()) * 31 + onlyOneDocAvailable.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentSettings) return false

        // Fields are compared through Holder equality, matching the fields used in hashCode.
        if (label != other.label) return false
        if (pages != other.pages) return false
        if (onlyOneDocAvailable != other.onlyOneDocAvailable) return false

        return true
    }

    companion object {

        private const val DECODE_KEY: Long = 1081706393643842661L

        // Restores an encoded string; the first four characters only seed the result.
        private fun decode(chars: CharArray, count: Int): String {
            val state = DecodeState()
            // The buffer comes from DecodeState.prepare, using a key formed by XORing two
            // constants.
            val buffer = DecodeState.prepare(DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), chars, count)
            state.index = 4
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with one of the first four, cycling by index mod 4, so
                // index 6 pairs with index 2.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                try {
                    // Methods are found once and then reused from the cache under fixed integer
                    // keys.
                    var transform = ReflectionCache.methods[-1783642377]
                    if (transform == null) {
                        transform = (ReflectionCache.findClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1783642377] = transform
                    }
                    buffer[position] = (transform as Method).invoke(null, mixed, state.offset.toLong(), DECODE_KEY) as Char

                    var advance = ReflectionCache.methods[-551961777]
                    if (advance == null) {
                        advance = (ReflectionCache.findClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown errors, so the underlying cause is rethrown
                    // when present.
                    throw e.cause ?: e
                }
            }
            return String(buffer, 4, buffer.size - 4)
        }
    }
}
