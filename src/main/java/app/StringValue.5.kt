package app

import java.lang.reflect.Method

class StringValue(
    private val value: String,
) {
    override fun toString(): String {
        val builder = StringBuilder(decode(charArrayOf(), 1).intern()).append(value)
        return builder.append(decode(charArrayOf(), 1).intern()).toString()
    }

    override fun hashCode(): Int {
        return value().hashCode()
    }

    fun value(): String {
        return value
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is StringValue) {
            false
        } else {
            value == other.value()
        }
    }

    companion object {
        private const val DECODE_KEY = 8011696570916386751L

        // Decodes an encrypted string constant; the first four chars of the decoded buffer are skipped.
        private fun decode(chars: CharArray, seed: Int): String {
            val state = DecodeState()
            val decoded = DecodeState.prepare(DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), chars, seed)
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val target = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = DECODE_KEY
                try {
                    var transform = ReflectionCache.methods.get(-1783642377)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                        ReflectionCache.methods.put(-1783642377, transform)
                    }
                    decoded[target] = (transform as Method).invoke(null, mixed, position, key) as Char
                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
