/*
 * Holds an optional prefix and a required suffix, compares and hashes them as a pair, and renders
 * them interleaved with three strings decoded by the companion. Decoding runs in two passes over a
 * shared DecoderState. The first pass turns each input char into a long through a reflectively
 * resolved method and xors it with a derived mask, and the second narrows each long to a char. A
 * second cached helper is invoked with the state after every char in both passes.
 */
package o

import java.lang.reflect.Method

class `_ro_fenbeto_loans_viewmodel_LoanOriginationInfoViewModel_HiltModules_BindsModule`(
    val prefix: String?,
    val suffix: String,
) {
    /**
     * Leaves prefix null, which equals, hashCode and toString each handle without failing.
     */
    constructor(suffix: String) : this(null, suffix)

    companion object {
        private const val CIPHER_KEY: Long = -6683413952236653817L

        // Decodes an obfuscated string constant through reflectively resolved helpers.
        private fun decode(chars: CharArray, seed: Int): String {
            val state = DecoderState()
            // The seed is stored on the state before any helper sees it, so it is available to
            // every per-char call.
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val target = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    var method: Any? = ReflectiveHelper.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectiveHelper.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectiveHelper.methodCache.put(1402162071, method)
                    }
                    // The char's code and the state are the only inputs; the cached Method is
                    // looked up only when the cache returns null for this id.
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is the same for every char in a call: CIPHER_KEY xor a fixed 64-bit
                // value.
                values[target] = value xor (CIPHER_KEY xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method: Any? = ReflectiveHelper.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectiveHelper.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectiveHelper.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // The index is reset because the first pass leaves it wherever the helper moved it,
            // and the second pass must walk the same positions from the start.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits, so any higher bits left after the
                // xor are discarded.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectiveHelper.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectiveHelper.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectiveHelper.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `_ro_fenbeto_loans_viewmodel_LoanOriginationInfoViewModel_HiltModules_BindsModule`) return false
        return prefix == other.prefix && suffix == other.suffix
    }

    /**
     * A null prefix contributes 0, so prefix null with suffix "a" hashes to 0 * 31 + 97 = 97.
     */
    override fun hashCode(): Int = (prefix?.hashCode() ?: 0) * 31 + suffix.hashCode()

    override fun toString(): String {
        val prefix = this.prefix
        val suffix = this.suffix
        val head = decode(charArrayOf(), 26839).intern()
        // StringBuilder appends a null prefix as the text null.
        val builder = StringBuilder(head).append(prefix)
        val middle = decode(charArrayOf(), 13997).intern()
        val builder1 = builder.append(middle).append(suffix)
        // Unlike the first two pieces, which are decoded from empty input, the tail is decoded
        // from one input char, and each piece uses its own seed.
        val tail = decode(charArrayOf('\u6ae0'), 51131).intern()
        return builder1.append(tail).toString()
    }
}
