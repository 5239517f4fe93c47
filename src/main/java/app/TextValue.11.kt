package app

import java.lang.reflect.Method

public class TextValue(@field:JsonField(name = "text") private val text: String) {

    public fun getText(): String = text

    override fun toString(): String {
        val prefix = decode(
            charArrayOf(
                '\u7ac8', '\u7a81', '\u0328', '\u1182', '\u4f57', '\ubb3b', '\u4aff', '\u3376', '\u41dd', '\u4b7f',
                '\u89d6', '\u5f6d', '\u1a2e', '\ue3ba', '\u712f', '\u1bb5', '\uea76', '\u93ef', '\ua15d', '\u2bfc',
                '\ubb91', '\u4218', '\ud082', '\ufa41', '\u8bd8', '\u7246', '\u00cf', '\u8ac2', '\u5b24', '\u229b',
                '\u3014', '\u5ad2', '\u2b29'
            ), 1
        ).intern()
        val suffix = decode(charArrayOf('\ub8ca', '\ub8e3', '\u4358', '\u5f3c', '\u1f5e'), 1).intern()
        return prefix + text + suffix
    }

    /**
     * Equality and hash both depend only on text, so equal values hash alike.
     */
    override fun hashCode() = text.hashCode()

    override fun equals(other: Any?) = if(this === other) {
        true
    } else if(other !is TextValue) {
        false
    } else other.text == text

    private companion object {
        private const val DECODE_KEY = -5425024835424347403L

        // Decodes an encoded string; the first four unpacked chars only feed the mixing and are left out of the result.
        private fun decode(encoded: CharArray, mode: Int): String {
            val state = DecoderState()
            val chars = DecoderState.unpack(DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), encoded, mode)
            // The first four unpacked chars act only as a mixing header, so decoding starts after
            // them.
            state.index = 4
            while (state.index < chars.size) {
                state.relativeIndex = state.index - 4
                val current = state.index
                val mixed = (chars[current].code xor chars[current % 4].code).toLong()
                try {
                    // The reflected method is looked up once and cached under a fixed id, and
                    // later calls reuse it.
                    var decodeChar = ReflectionCache.methods.get(-1783642377)
                    if (decodeChar == null) {
                        decodeChar = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("u", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, decodeChar)
                    }
                    // Each char past the header is XORed with header char index mod 4 and decoded
                    // with its offset past the header, so index 6 mixes with chars[2] and offset
                    // 2.
                    chars[current] = (decodeChar as Method).invoke(null, mixed, state.relativeIndex.toLong(), DECODE_KEY) as Char
                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // This rethrows the cause so callers see the invoked method's own exception,
                    // not the reflection wrapper.
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
