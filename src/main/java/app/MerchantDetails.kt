/*
 * Holds one merchant's details and its last transaction as an immutable value, with field-by-field
 * equality and hashing and a text form. toString joins each field's value with label strings that
 * it builds at runtime through the companion's decoders. decodeString reads chars from the shared
 * EMPTY_CHARS table at an offset, while decodeChars works on the chars passed in. Both decoders
 * find helper methods by reflection and cache each Method in ReflectionCache under an integer id,
 * so the class is loaded and the method looked up only on the first use of each id.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Only merchant and merchantType are non-null; the other seven fields may be null, which prints as
 * "null" in toString and adds 0 to the hash.
 */
class MerchantDetails(
    val merchant: String,
    val merchantWebSite: String?,
    val merchantType: String,
    val paymentRecurrenceStatus: String?,
    val merchantLogoUrl: String?,
    val lastTransactionDate: Long?,
    val lastTransactionAmount: BigDecimal?,
    val lastTransactionCurrency: String?,
    val lastTransactionType: String?
) {

    /**
     * Each property is copied to a local and then concatenated, so a null field becomes the text
     * "null" rather than throwing.
     */
    override fun toString(): String {
        val merchant = this.merchant
        val merchantWebSite = this.merchantWebSite
        val merchantType = this.merchantType
        val paymentRecurrenceStatus = this.paymentRecurrenceStatus
        val merchantLogoUrl = this.merchantLogoUrl
        val lastTransactionDate = this.lastTransactionDate
        val lastTransactionAmount = this.lastTransactionAmount
        val lastTransactionCurrency = this.lastTransactionCurrency
        val lastTransactionType = this.lastTransactionType
        // Each decoded label is interned, so repeated calls share one String instance per distinct
        // label text. The decodeString segments follow one another in the table: offsets 0, 32,
        // 50, 65, 83 and 105 with lengths 32, 18, 15, 18, 22 and 22 end at 32, 50, 65, 83, 105 and
        // 127, so EMPTY_CHARS must hold at least 127 chars.
        return (Companion.decodeString(32, '\ua5f3', 0).intern() + merchant
                + Companion.decodeString(18, '\u208b', 32).intern() + merchantWebSite
                + Companion.decodeString(15, '\u126a', 50).intern() + merchantType
                + Companion.decodeChars(charArrayOf(), 61381).intern() + paymentRecurrenceStatus
                + Companion.decodeString(18, '\u0000', 65).intern() + merchantLogoUrl
                + Companion.decodeString(22, '\u0000', 83).intern() + lastTransactionDate
                + Companion.decodeChars(charArrayOf(), 2711).intern() + lastTransactionAmount
                + Companion.decodeChars(charArrayOf(), 58189).intern() + lastTransactionCurrency
                + Companion.decodeString(22, '\u0000', 105).intern() + lastTransactionType
                + Companion.decodeChars(charArrayOf('\u3f7b'), 839).intern())
    }

    /**
     * Folds the field hashes in declaration order with the multiplier 31, using 0 for null, and
     * lets Int overflow wrap. For example, merchant hash 1, a null web site and merchantType hash
     * 2 give (1*31+0)*31+2 = 963 before the remaining fields are folded in.
     */
    override fun hashCode(): Int =
            ((((((((merchant.hashCode() * 31 + (merchantWebSite?.hashCode() ?: 0)) * 31
                    + merchantType.hashCode()) * 31
                    + (paymentRecurrenceStatus?.hashCode() ?: 0)) * 31
                    + (merchantLogoUrl?.hashCode() ?: 0)) * 31
                    + (lastTransactionDate?.hashCode() ?: 0)) * 31
                    + (lastTransactionAmount?.hashCode() ?: 0)) * 31
                    + (lastTransactionCurrency?.hashCode() ?: 0)) * 31
                    + (lastTransactionType?.hashCode() ?: 0))

    /**
     * Compares the same nine fields as hashCode, so equal objects always hash alike. Kotlin's !=
     * calls equals and handles null on either side.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MerchantDetails) {
            return false
        }
        val shape = other
        if (merchant != shape.merchant) {
            return false
        }
        if (merchantWebSite != shape.merchantWebSite) {
            return false
        }
        if (merchantType != shape.merchantType) {
            return false
        }
        if (paymentRecurrenceStatus != shape.paymentRecurrenceStatus) {
            return false
        }
        if (merchantLogoUrl != shape.merchantLogoUrl) {
            return false
        }
        if (lastTransactionDate != shape.lastTransactionDate) {
            return false
        }
        // BigDecimal equality includes scale, so amounts 1.0 and 1.00 count as different here and
        // usually hash differently too.
        if (lastTransactionAmount != shape.lastTransactionAmount) {
            return false
        }
        if (lastTransactionCurrency != shape.lastTransactionCurrency) {
            return false
        }
        return if (lastTransactionType != shape.lastTransactionType) false else true
    }

    /**
     * State shared by every decode call: the tables the decoders read and the keys they mix in.
     * EMPTY_CHARS is a var, so the table can be replaced at runtime.
     */
    companion object {
        private val EMPTY_BYTES = ByteArray(0)
        private var EMPTY_CHARS = CharArray(0)
        /**
         * With KEY_SEED 51, KEY_SEED and 5 is 1, so decodeString passes seeds 1 and 0 and length 0
         * to decodeBytes.
         */
        private const val KEY_SEED = 51

        private val writeKey = 1_570_442_019_448_846_209L
        private val readKey = -183_897_144_693_545_316L

        // Builds a reflective method name from the byte table.
        private fun decodeBytes(leftSeed: Byte, rightSeed: Byte, length: Short): String {
            // Each output byte is the low byte of a running value that starts at 116 - 4*leftSeed
            // and then drops by successive EMPTY_BYTES entries, beginning at index 4 -
            // 4*rightSeed. The bytes are read as ISO-8859-1, so each byte gives exactly one char.
            var left = 116 - (leftSeed * 4)
            var right = 4 - (rightSeed * 4)
            val out = ByteArray((length * 4) + 1)

            var position = 0
            while (true) {
                out[position] = left.toByte()
                // The size check comes before the table read, so the last byte needs no extra
                // entry. With length 0 the buffer holds one byte, and the loop returns after
                // writing 112 without ever touching EMPTY_BYTES.
                if (position + 1 == out.size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                left -= EMPTY_BYTES[right]
                right += 1
                position += 1
            }
        }

        // Decodes a string from the char table through reflectively loaded helpers.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // The first pass turns each table char into a Long through two helper calls and then
            // calls a third helper to step the cursor. The loop body never increments cursor.index
            // itself, so without that last call the loop would not end.
            val cursor = IndexCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val tableChar = EMPTY_CHARS[cursor.index + offset]
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first = (KEY_SEED and 5).toByte()
                        val second = (first - 1).toByte()
                        method = type.getMethod(decodeBytes(first, second, second.toShort()),
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception, so the cause is rethrown to surface
                    // the helper's own exception. Only a failure with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                val position = cursor.index.toLong()
                val scrambled = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, position, writeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The result is stored under the index captured at the start of the step, not
                // under cursor.index read after the helper calls.
                decoded[index] = scrambled
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        method = type.getMethod(decodeBytes(first, second, second.toShort()),
                                Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(decoded.size)
            // The first pass leaves cursor.index at length, so it must be reset before the
            // conversion pass.
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        method = type.getMethod(decodeBytes(first, second, second.toShort()),
                                Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            return String(chars)
        }

        // Decodes the given chars through reflectively loaded helpers.
        private fun decodeChars(key: CharArray, seed: Int): String {
            // The seed is stored on the cursor, and the cursor is handed to each helper call. The
            // chars in key are processed in two passes with the same structure as in decodeString.
            val cursor = CharCursor()
            cursor.key = seed
            val decoded = LongArray(key.size)
            cursor.index = 0
            while (cursor.index < key.size) {
                val index = cursor.index
                val value = key[cursor.index]
                val mixed = try {
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, value.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask readKey xor the constant is the same for every char. It is applied
                // after the helper, so the helper's result alone does not give the stored value.
                decoded[index] = mixed xor (readKey xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(decoded.size)
            // The index is reset because the first pass left it at key.size, and the same helper
            // steps the cursor in both passes.
            cursor.index = 0
            while (cursor.index < key.size) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The result has one char for each input char.
            return String(chars)
        }
    }
}
