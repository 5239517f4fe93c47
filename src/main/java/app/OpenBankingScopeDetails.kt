/*
 * Holds a scope string, transaction details and a list of commissions, set through
 * @JsonKey-annotated fields and read through getters, with equals and hashCode based on all three
 * values. toString joins the fields with text segments that buildString produces at call time from
 * slices of lookupChars. Each character passes through two static methods found by reflection, and
 * a third reflected method moves the shared cursor. Each reflected method is resolved once per
 * cache key and kept in ReflectionRegistry.methodCache, so later calls reuse it.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.openbanking.response.OpenBankingCommission

class OpenBankingScopeDetails {
    @JsonKey(value = "commissions")
    private var commissions: List<OpenBankingCommission>? = null

    @JsonKey(value = "scope")
    private var scope: String? = null

    @JsonKey(value = "transactionDetails")
    private var transactionDetails: OpenBankingTransactionDetails? = null

    fun getTransactionDetails(): OpenBankingTransactionDetails? = transactionDetails

    fun getScope(): String? = scope

    fun getCommissions(): List<OpenBankingCommission>? = commissions

    override fun toString(): String {
        // The segments read back-to-back slices of lookupChars: offset 0 with length 38 ends at
        // 38, 38 plus 21 ends at 59, and 59 plus 14 ends at 73, where the last one-character slice
        // starts.
        return buildString(38, '\u0000', 0).intern() + scope + buildString(21, '\u1df3', 38).intern() + transactionDetails + buildString(14, '\u0000', 59).intern() + commissions + buildString(1, '\u0000', 73).intern()
    }

    // Decrypts a slice of lookupChars through the reflected cipher methods
    private fun buildString(length: Int, key: Char, offset: Int): String {
        val cursor = CipherCursor()
        val longArray = LongArray(length)
        cursor.index = 0
        try {
            // Both loops end only because advance moves cursor.index forward, so the reflected
            // step method must increase it on every call.
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = lookupChars[cursor.index + offset]
                val expanded = cachedMethod(-1906896943, '\u8dcc', 1202, 60, { decodeLookupString(0, 0, 0) }, Int::class.java)
                    .invoke(null, encoded.code) as Long
                // The expanded code is mixed with its position, the companion seed and the key, so
                // the same stored character gives different output at different positions.
                longArray[position] = cachedMethod(-1618389283, '\ue40a', 123, 24, { "" }, Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    .invoke(null, expanded, cursor.index.toLong(), seed, key.code) as Long
                advance(cursor)
            }
            // The second pass keeps only the low 16 bits of each Long as a char.
            val charArray = CharArray(longArray.size)
            cursor.index = 0
            while (cursor.index < length) {
                charArray[cursor.index] = longArray[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(charArray)
        } catch (e: Throwable) {
            // Unwraps reflective invocation failures
            throw e.cause ?: e
        }
    }

    // Moves the cursor to the next position through the reflected cipher method
    private fun advance(cursor: CipherCursor) {
        cachedMethod(-583565890, '\u0000', 456, 37, { decodeLookupString(1, 0, 0) }, Any::class.java, Any::class.java)
            .invoke(null, cursor, cursor)
    }

    // Resolves a method of a hidden class once and keeps it in the shared cache
    private fun cachedMethod(cacheKey: Int, classKey: Char, classOffset: Int, classLength: Int, name: () -> String, vararg parameterTypes: Class<*>): Method {
        // The name lambda runs only on a cache miss, so the lookup string is built just once per
        // cache key.
        var method: Any? = ReflectionRegistry.methodCache.get(cacheKey)
        if (method == null) {
            val owner = ReflectionRegistry.loadClass(classKey, classOffset, classLength) as Class<*>
            method = owner.getMethod(name(), *parameterTypes)
            ReflectionRegistry.methodCache.put(cacheKey, method)
        }
        return method as Method
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode returns 0 for a null field, so an instance with no fields set
        // still hashes without an exception.
        return (((0 * 31 + scope.hashCode()) * 31 + transactionDetails.hashCode()) * 31 + commissions.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenBankingScopeDetails) return false
        return (((scope == other.scope) && (transactionDetails == other.transactionDetails)) && (commissions == other.commissions))
    }

    companion object {

        // Decodes a reflected method name from lookupBytes
        private fun decodeLookupString(index: Int, start: Int, count: Int): String {
            var i = index * 4 + 112
            var localIndex = 4 - start * 3
            val stringBytes = lookupBytes
            // One byte more than count * 4 is written, because the loop stores count * 4 bytes and
            // the final running value is stored after it.
            val localStringBytes = ByteArray(count * 4 + 1)
            val bytesLen = localStringBytes.size - 1
            var j = 0
            while (j < bytesLen) {
                localStringBytes[j] = i.toByte()
                // Each output byte is the running total, which drops by the next lookupBytes
                // entry, read from position 4 - start * 3 onward.
                i += -stringBytes[localIndex++]
                j++
            }
            localStringBytes[j] = i.toByte()
            return String(localStringBytes, charset("ISO-8859-1"))
        }

        private val lookupBytes = byteArrayOf()

        private var lookupChars = charArrayOf()

        private var seed = -757850993568871227L
    }
}
