/*
 * Holds four optional strings for a category and exposes three of them through read-only
 * properties. Equality and hashing are based on all four values. toString joins the values with
 * separator strings produced by the companion's decode. decode sends each char through a
 * reflectively loaded method and steps a shared CipherState between chars.
 */
package model

import java.lang.reflect.Method

/**
 * categoryKey has no public getter here and is read only by toString, hashCode and equals.
 */
data class Category(
    private val categoryKey: String? = null,
    private val categoryName: String? = null,
    private val categoryIcon: String? = null,
    private val categoryColor: String? = null,
) {
    companion object {
        private val cipherKey: Long = 3019145533082728753L

        /** Decrypts an obfuscated string literal from its characters and seed. */
        private fun decode(chars: CharArray, seed: Int): String {
            val state = CipherState()
            state.read = seed
            val values = LongArray(chars.size)
            state.write = 0
            // The loop ends only when advance has moved state.write up to chars.size, because the
            // loop body never changes write directly.
            while (state.write < chars.size) {
                val index = state.write
                val c = chars[state.write]
                // The xor mask is built from two constants, so every char gets the same mask after
                // transform.
                values[index] = transform(c, state) xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val result = CharArray(values.size)
            // write is reset so the second pass goes over the same indices again through advance.
            state.write = 0
            while (state.write < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long value.
                result[state.write] = values[state.write].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun transform(c: Char, state: CipherState): Long {
            try {
                // The Method is resolved once per integer key and then reused from methodCache, so
                // later calls skip the class load and lookup.
                var method = CipherRegistry.methodCache.get(1402162071)
                if (method == null) {
                    method = (CipherRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    CipherRegistry.methodCache.put(1402162071, method)
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Throws the cause of the reflective call's exception, so callers see the invoked
                // method's own exception, and throws the exception itself when it has no cause.
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                var method = CipherRegistry.methodCache.get(-1754542114)
                if (method == null) {
                    method = (CipherRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    CipherRegistry.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    public val categoryNameValue: String? get() = categoryName

    public val categoryIconValue: String? get() = categoryIcon

    public val categoryColorValue: String? get() = categoryColor

    override fun toString(): String {
        val key = categoryKey
        val name = categoryName
        val icon = categoryIcon
        val color = categoryColor
        // Each decoded separator is interned, so repeated calls get back the canonical String
        // instance.
        val sb = StringBuilder(decode(charArrayOf(), 20477).intern())
        sb.append(key)
        sb.append(decode(charArrayOf(), 19937).intern())
        sb.append(name)
        sb.append(decode(charArrayOf(), 7297).intern())
        sb.append(icon)
        sb.append(decode(charArrayOf(), 60637).intern())
        sb.append(color)
        sb.append(decode(charArrayOf('\u60d6'), 2647).intern())
        return sb.toString()
    }

    /**
     * Uses a 31-multiplier fold in field order with null counted as 0, so objects equal under
     * equals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = categoryKey?.hashCode() ?: 0
        result = result * 31 + (categoryName?.hashCode() ?: 0)
        result = result * 31 + (categoryIcon?.hashCode() ?: 0)
        result = result * 31 + (categoryColor?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Category) {
            return false
        }
        val it = other
        // Kotlin's != is null-safe here, so two null fields count as equal.
        if (categoryKey != it.categoryKey || categoryName != it.categoryName || categoryIcon != it.categoryIcon || categoryColor != it.categoryColor) {
            return false
        }
        return true
    }
}
