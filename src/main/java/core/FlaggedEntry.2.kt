package core

import java.lang.reflect.Method

class FlaggedEntry(
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    val name: String,
    val label: String?
) {
    // The flag always starts cleared, whatever the constructor is given.
    var flag: Boolean = false

    constructor(name: String, label: String? = null) : this(false, name, label)

    override fun toString(): String {
        val builder = StringBuilder(
            decodeString(
                charArrayOf(
                    '\u1488', '\u14dc', '\u243c', '\ub64c', '\u5214', '\u6404', '\u3684', '\u936e', '\u15b1', '\u6582',
                    '\u3406', '\u90fa', '\u160c', '\u6751', '\u3587', '\u9198', '\u1095', '\u60e2', '\u3328', '\u9702',
                    '\u113d', '\u6275', '\u30fb'
                ), 1
            ).intern()
        ).append(flag)
        builder.append(
            decodeString(
                charArrayOf(
                    '\uc894', '\uc8b8', '\u7a51', '\ufaa7', '\ub8e1', '\u3a2c', '\u7a69', '\u7993', '\uc998',
                    '\u3bf4', '\u78b4'
                ), 1
            ).intern()
        ).append(name)
        builder.append(
            decodeString(
                charArrayOf(
                    '\u71b3', '\u719f', '\ub0c8', '\ub302', '\uc624', '\uf0b5', '\u33cd', '\u0741', '\u70ab',
                    '\uf124'
                ), 1
            ).intern()
        ).append(label)
        // A null label is appended as the text "null" by StringBuilder.
        return builder.append(
            decodeString(charArrayOf('\u9958', '\u9971', '\ub8e8', '\u02f2', '\u6907'), 1).intern()
        ).toString()
    }

    override fun hashCode(): Int {
        var result = flag.hashCode()
        // flag is a mutable var that feeds hashCode and equals, so flipping it while the entry
        // sits in a hash-based set or map leaves it under its old hash.
        result = result.times(31) + name.hashCode()
        // A null label hashes as 0, consistent with equals treating two null labels as equal.
        result = result.times(31) + (label?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check lets subclass instances compare equal on the same three fields.
        if (other !is FlaggedEntry) return false
        if (flag != other.flag) return false
        if (name != other.name) return false
        if (label != other.label) return false
        return true
    }

    private companion object {
        private val key: Long = 4122063871559866041L

        // Decodes an obfuscated string; the first four characters of the transformed array are the seed.
        private fun decodeString(input: CharArray, offset: Int): String {
            val state = DecoderState()
            val chars = DecoderState.transform(key xor 0xc2633718d77256e4UL.toLong(), input, offset)
            state.index = 4
            while (state.index < chars.size) {
                // offset is the zero-based position within the payload, so the first character
                // after the seed gets 0.
                state.offset = state.index - 4
                val position = state.index
                // Each character after the seed is XORed with one of the four seed characters,
                // cycling by index % 4.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val step = state.offset.toLong()
                val decoded = try {
                    var method = MethodCache.cache[-1783642377]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "u",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        MethodCache.cache[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, step, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the original error.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = MethodCache.cache[-551961777]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        MethodCache.cache[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four seed characters are dropped from the result.
            return String(chars, 4, chars.size - 4)
        }
    }
}
