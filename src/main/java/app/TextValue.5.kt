package app

import java.lang.reflect.Method

/**
 * Equality and hash use only value, so two instances holding equal strings match as the same map
 * or set key.
 */
class TextValue(val value: String) {
    override fun toString(): String {
        // Wraps value between two fixed decoded texts; both are interned, so repeated calls share
        // one instance of each.
        return decode(
            charArrayOf(
                '\ud3b0', '\ud3e3', '\u9ec6', '\ua476', '\u33b3', '\u4677', '\u9b1f', '\u2b04', '\u38b0', '\ub881',
                '\u532e', '\u0098', '\u0577', '\u8ffe', '\u7f8c', '\u1c59', '\u1225', '\u627b', '\u0454', '\ue916',
                '\u7e87', '\u7690', '\u1161', '\uc6b5', '\u4b79', '\u4dde', '\u3d94', '\ud250', '\u5009', '\u206f',
                '\uca75', '\uaf1a', '\ubc99', '\u3494', '\ud736', '\u84e9'
            ), 1
        ).intern() + value + decode(charArrayOf('\u8cfc', '\u8cd5', '\ua28c', '\u3e44', '\u70c3'), 1).intern()
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValue) return false
        if (value != other.value) return false
        return true
    }

    companion object {
        private const val DECODE_KEY = -389531281420555215L

        // Decodes a scrambled string through methods of a class resolved at runtime; the first four characters are dropped
        private fun decode(chars: CharArray, offset: Int): String {
            val state = DecodeState()
            val decoded = DecodeState.prepare(DECODE_KEY xor -0x3d9cc8e7288da91cL, chars, offset)
            // The first four decoded characters form a seed and are dropped from the output. Each
            // later character is xored with seed character index % 4, so index 9 uses decoded[1].
            state.index = 4
            while (state.index < decoded.size) {
                // The first output character gets shift 0.
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                decoded[position] = try {
                    val method = (ClassResolver.methodCache[-1783642377]
                        ?: (ClassResolver.resolve('\u0000', 109, 14) as Class<*>)
                            .getMethod("u", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            .also { ClassResolver.methodCache[-1783642377] = it }) as Method
                    // DECODE_KEY goes in unchanged here, while prepare receives it xored with a
                    // second constant.
                    method.invoke(null, mixed, shift, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target; rethrowing the cause surfaces
                    // the original one.
                    throw e.cause ?: e
                }
                try {
                    val method = (ClassResolver.methodCache[-551961777]
                        ?: (ClassResolver.resolve('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                            .also { ClassResolver.methodCache[-551961777] = it }) as Method
                    // The loop has no increment of its own, so it ends only if this call moves
                    // state.index forward.
                    method.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
