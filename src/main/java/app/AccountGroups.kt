/*
 * Holds deposit and savings group lists with value semantics: equals and hashCode compare both
 * lists, and toString places them between three strings built by decodeString. That method
 * rewrites a char array from DecodeCursor.decodeChars one char at a time, using reflectively
 * loaded static methods that are cached in ReflectionCache.methods.
 */
package app

import java.lang.reflect.Method

class AccountGroups(
    val depositsGroup: List<DepositGroupItem>,
    val savingsGroup: List<SavingsGroupItem>,
) {
    companion object {
        /**
         * Used as the seed for each per-char call and, xored with a constant, as the key passed to
         * decodeChars.
         */
        private val key = 4262892599226946866L
    }

    // Decodes an obfuscated string literal and stores the result in out[0].
    private fun decodeString(encoded: CharArray, start: Int, out: Array<Any?>): Unit {
        val data = DecodeCursor()
        val text = DecodeCursor.decodeChars(key xor -0x3D9CC8E7288DA91CL, encoded, start)
        // The first four chars act as a prefix: they feed the xor mixing and are left out of the
        // result.
        data.position = 4
        while (true) {
            if (data.position >= text!!.size) {
                out[0] = String(
                        chars = text,
                        offset = 4,
                        length = text.size - 4
                    )
                return
            }
            // The offset counts from the end of the prefix, so position 4 gives offset 0.
            data.offset = data.position - 4
            val index = data.position
            // Xors the current char with a prefix char chosen by position mod 4, so position 6
            // uses text[2].
            val mixed = (text[data.position].code xor text[data.position % 4].code).toLong()
            val offset = data.offset.toLong()
            val seed = key
            text[index] = try {
                // The Method is looked up once and then reused from the cache under its id.
                var method = ReflectionCache.methods.get(-1783642377)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                    ReflectionCache.methods.put(-1783642377, method)
                }
                (method as Method).invoke(null, mixed, offset, seed) as Char
            } catch (e: Throwable) {
                // Rethrows the underlying cause, so the callee's own exception surfaces instead of
                // the reflection wrapper.
                throw e.cause ?: e
            }
            try {
                var method = ReflectionCache.methods.get(-551961777)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-551961777, method)
                }
                (method as Method).invoke(null, data, data)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    override fun toString(): String {
        val out0 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, out0)
        val out1 = (out0[0] as String).intern()
        decodeString(charArrayOf(), 0, out0)
        val out2 = (out0[0] as String).intern()
        decodeString(charArrayOf(), 0, out0)
        val out3 = (out0[0] as String).intern()
        return out1 + this.depositsGroup + out2 + this.savingsGroup + out3
    }

    override fun hashCode(): Int {
        // Combines both list hashes with factor 31 over the same fields that equals compares, so
        // equal objects hash alike.
        return this.depositsGroup.hashCode() * 31 + this.savingsGroup.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountGroups) return false
        if (this.depositsGroup != other.depositsGroup) return false
        return this.savingsGroup == other.savingsGroup
    }
}
