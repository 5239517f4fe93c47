/*
 * Holds four text fields of a loan product and exposes each one through an accessor whose name
 * differs from the constructor parameter. Equality and hashing cover all four fields. toString
 * joins the field values with separator pieces produced by decode. decode runs each character
 * through a transform that is looked up reflectively, steps the index the same way, and then
 * narrows each result back to a char.
 */
package o

import java.lang.reflect.Method

class LoanProductItem(
    private val loanDescription: String = "",
    private val productDesc: String = "",
    private val productCode: String = "",
    private val imageId: String? = ""
) {

    /**
     * Returns productDesc, not loanDescription, so callers must choose an accessor by this field
     * mapping rather than by its name.
     */
    fun displayName(): String = productDesc

    fun storageName(): String = productCode

    fun usageDescription(): String = loanDescription

    /**
     * The default is an empty string, but callers may pass null, so readers must handle both.
     */
    fun storageIdentifier(): String? = imageId

    /**
     * Compares all four fields; two items whose imageId is null on both sides count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanProductItem) return false

        if (loanDescription != other.loanDescription) return false
        if (productDesc != other.productDesc) return false
        if (productCode != other.productCode) return false
        if (imageId != other.imageId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = loanDescription.hashCode()
        result = 31 * result + productDesc.hashCode()
        result = 31 * result + productCode.hashCode()
        // A null imageId adds 0, which keeps the hash consistent with equals for null images.
        result = 31 * result + (imageId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each field is preceded by a decoded, interned separator; a null imageId is written as
        // the text "null".
        return decode(charArrayOf(), 46301).intern() + loanDescription +
            decode(charArrayOf(), 53897).intern() + productDesc +
            decode(charArrayOf(), 3191).intern() + productCode +
            decode(charArrayOf(), 13829).intern() + imageId +
            decode(charArrayOf('\u78bb'), 2897).intern()
    }

    private companion object {
        private const val CIPHER_KEY = 976250731354153308L
        private const val CIPHER_MASK = -0x11e10fedc38ae632L // 0xee1ef0123c7519ce

        // Decodes an encoded string literal; the per-character transform and the index step are looked up reflectively.
        private fun decode(chars: CharArray, key: Int): String {
            // The state carries the key and the current index, and both reflective helpers read
            // and update it.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // Only advance moves state.index, so the loop ends only if advance steps the index
            // forward.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                // The two constants are XORed together first, and that combined value is then
                // XORed into each transformed character.
                values[index] = transformChar(c, state) xor (CIPHER_KEY xor CIPHER_MASK)
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // The conversion keeps only the low 16 bits of each long, so any higher bits set
                // by the XOR are dropped.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun transformChar(c: Char, state: CipherState): Long {
            try {
                // Caches the resolved Method under a fixed numeric key, so the class load and
                // lookup happen only on the first call.
                var method = ReflectionCache.methods[1402162071]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods[1402162071] = method
                }
                // Passes the character code and the same state object twice, and casts the result
                // to Long.
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Rethrows the exception the target method threw instead of the reflective
                // wrapper, or the original throwable if there is no cause.
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methods[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
