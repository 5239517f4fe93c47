/*
 * Wraps an optional transaction id whose equality and hash depend only on that id. toString places
 * the id between two text pieces from decodeString, which makes two passes over its input: the
 * first turns each char into a masked Long through a reflective call, the second narrows those
 * values to chars. Both passes use a second reflective call, cached under the same key, to move to
 * the next position.
 */
package core

import java.lang.reflect.Method

class TransactionReference {
    private var transactionId: String? = null

    fun getTransactionId(): String? {
        return transactionId
    }

    override fun hashCode(): Int {
        // Only the id is hashed, matching equals, which compares nothing else.
        return transactionId!!.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionReference) return false

        // Kotlin's != on nullable strings calls equals, so two references with null ids count as
        // equal.
        if (transactionId != other.transactionId) return false

        return true
    }

    override fun toString(): String {
        val head = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 3691, head)
        // A null id is appended as the text null by StringBuilder.
        val builder = StringBuilder((head[0] as String).intern()).append(transactionId)
        val tail = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u3d4f'), 23117, tail)
        return builder.append((tail[0] as String).intern()).toString()
    }

    private companion object {
        private var seedLong = 6639500562235335848L

        // Decodes an obfuscated string with the help of reflectively resolved methods.
        private fun decodeString(encoded: CharArray, key: Int, result: Array<Any?>) {
            val state = LongCipherState()
            // The key is placed in the shared state where the reflective calls can read it.
            state.key = key
            val values = LongArray(encoded.size)
            state.position = 0
            // Nothing in this loop body changes state.position, so the loop relies on the second
            // reflective call to advance it.
            while (state.position < encoded.size) {
                val position = state.position
                val c = encoded[state.position]
                val value = try {
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each value is XORed with a fixed mask derived from seedLong before storage.
                values[position] = value xor (seedLong xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            // The position is reset so the second pass walks the same range from the start.
            state.position = 0
            while (state.position < encoded.size) {
                // toInt then toChar keeps only the low 16 bits of each stored value.
                chars[state.position] = values[state.position].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(chars)
        }
    }
}
