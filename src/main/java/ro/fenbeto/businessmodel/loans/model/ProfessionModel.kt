/*
 * Immutable pair of a code and a name, marked for Parceler. equals and hashCode compare and mix
 * both fields, code first. toString builds its three fixed pieces on every call through
 * decodeString. That method makes two passes over the input, both driven by a shared
 * CharDecodeState whose index is moved forward only by a reflectively resolved method.
 */
package ro.fenbeto.businessmodel.loans.model

import java.lang.reflect.Method
import org.parceler.Parcel
import support.CharDecodeState
import support.ReflectionCache

@Parcel
data class ProfessionModel(val code: String, val name: String) {

    companion object {
        private const val STRING_KEY = 8452314804967181801L

        // Decodes an encoded string: every character is transformed through a reflectively
        // resolved method and masked with the string key.
        private fun decodeString(chars: CharArray, seed: Int): String {
            // The reflective calls receive this state twice and read its seed and index from it.
            val state = CharDecodeState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            // The loop never increments index itself; it ends only because the cached advance
            // method moves state.index forward.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    var transform = ReflectionCache.methodCache.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, transform)
                    }
                    // Each character code goes through the cached transform together with the
                    // state, producing a long that is masked next.
                    value = (transform as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The value is stored at the position captured before advance runs, so each slot
                // matches its source character.
                values[position] = value xor (STRING_KEY xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var advance = ReflectionCache.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // Second pass: each masked long is narrowed to a char, keeping its low 16 bits, and
            // advance is needed again to step the index.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfessionModel) return false

        if (code != other.code) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        // The usual 31 multiplier: for code hash 2 and name hash 5 the result is 31 * 2 + 5 = 67.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        // All three pieces are decoded again and interned on every toString call, and code and
        // name sit between them.
        val prefix = decodeString(charArrayOf(), 35797).intern()
        val separator = decodeString(charArrayOf(), 47791).intern()
        val suffix = decodeString(charArrayOf('\u140e'), 62851).intern()
        return StringBuilder(prefix).append(code).append(separator).append(name).append(suffix).toString()
    }
}
