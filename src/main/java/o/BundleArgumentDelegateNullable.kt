/*
 * Holds seven payment-related values that are compared by value. equals and hashCode both cover
 * all seven, and toString interleaves them with label text built at runtime. The labels come from
 * two companion decoders: decodeShifted derives chars from a four-char key prefix, and decodeKeyed
 * runs a keyed per-char substitution. Both resolve helper methods by reflection on first use and
 * store them in ReflectionCache.methods under fixed integer keys, so later calls skip the lookup.
 * decodeKeyed also calls decodeName to build its lookup names from nameBytes.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

class BundleArgumentDelegateNullable(
    private var cardInstanceUuid: String,
    private var providerUri: String,
    private var barcode: String,
    private var billNumber: String,
    private var billingAddress: String,
    private var amount: BigDecimal,
    private var invoiceId: Long
) {
    /**
     * Labels are produced fresh on every call and interned, so equal labels share one String
     * instance; fields use StringBuilder's default formatting, e.g. amount through
     * BigDecimal.toString and invoiceId as a decimal Long.
     */
    override fun toString(): String {
        return StringBuilder(decodeShifted(charArrayOf(), 1).intern()).append(cardInstanceUuid)
            .append(decodeKeyed(0, charArrayOf(), '\ue462', charArrayOf(), charArrayOf()).intern()).append(providerUri)
            .append(decodeKeyed(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf()).intern()).append(barcode)
            .append(decodeShifted(charArrayOf(), 1).intern()).append(billNumber)
            .append(decodeShifted(charArrayOf(), 1).intern()).append(billingAddress)
            .append(decodeKeyed(1267350549, charArrayOf(), '\u0000', charArrayOf(), charArrayOf()).intern()).append(amount)
            .append(decodeKeyed(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf()).intern()).append(invoiceId)
            .append(decodeShifted(charArrayOf(), 1).intern())
            .toString()
    }

    /**
     * Folds the same seven fields that equals compares, in the same order, with multiplier 31, so
     * equal objects hash equally; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = cardInstanceUuid.hashCode()
        result = 31 * result + providerUri.hashCode()
        result = 31 * result + barcode.hashCode()
        result = 31 * result + billNumber.hashCode()
        result = 31 * result + billingAddress.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + invoiceId.hashCode()
        return result
    }

    /**
     * The identity shortcut comes first, then a type check that also rejects null, then field
     * checks that return at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BundleArgumentDelegateNullable) return false
        if (cardInstanceUuid != other.cardInstanceUuid) return false
        if (providerUri != other.providerUri) return false
        if (barcode != other.barcode) return false
        if (billNumber != other.billNumber) return false
        if (billingAddress != other.billingAddress) return false
        // BigDecimal equality counts scale, so 1.0 and 1.00 are unequal here; BigDecimal.hashCode
        // agrees with that, keeping the equals/hashCode contract.
        if (amount != other.amount) return false
        if (invoiceId != other.invoiceId) return false
        return true
    }

    companion object {
        /**
         * Step values that decodeName adds to its running byte value; decodeName handles null by
         * shifting its start index and value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val nameSeed = 77
        /**
         * XORed with a second constant before prepare, and also passed unchanged as the third
         * argument of the reflected char helper.
         */
        private const val cipherKey = -1092706791827670193L
        /**
         * mixKey, mixInt and mixChar are each XORed with one shared 64-bit constant in decodeKeyed
         * and folded into every output char.
         */
        private const val mixKey = -798397174576500600L
        private const val mixInt = 1657103114
        private const val mixChar = '\u630a'

        // Decodes an obfuscated string literal; the first four chars of the prepared buffer act as the key.
        private fun decodeShifted(encoded: CharArray, offset: Int): String {
            // The loop body never advances state.position itself; progress depends on the second
            // reflected call, which receives state as both arguments.
            val state = CipherState()
            val chars = CipherState.prepare(cipherKey xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            // Positions 0 to 3 hold key chars, so decoding starts at 4 and the result leaves them
            // out; a 9-char prepared buffer yields a 5-char string.
            state.position = 4
            while (state.position < chars.size) {
                state.keyIndex = state.position - 4
                val index = state.position
                // Each char is XORed with the key char at position % 4, so position 6 uses key
                // char 2.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val keyIndex = state.keyIndex.toLong()
                val decoded = try {
                    // Looked up once under a fixed key, then reused from the cache.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, keyIndex, cipherKey) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the caller sees the helper's own
                    // exception; if there is no cause, the original throwable is rethrown.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Decodes an obfuscated string literal using a key block and a substitution table.
        private fun decodeKeyed(shift: Int, key: CharArray, mask: Char, encoded: CharArray, table: CharArray): String {
            val state = CipherState()
            // Working copies keep the caller's key and table arrays unchanged by the edits below.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // Needs key to have at least 1 char and table at least 3, or these writes throw an
            // index error.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            // Output length equals encoded length; an empty encoded array returns an empty string
            // without any reflective call.
            val length = encoded.size
            val result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                // first indexes tableCopy and second indexes keyCopy; both come from helpers that
                // read state.
                val first = try {
                    var method = ReflectionCache.methods[-818761910]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        // nameSeed and 3 is 1, so b is 1, b1 is 0 and s is 0, giving decodeName a
                        // one-char name.
                        val b = (nameSeed and 3).toByte()
                        val b1 = (b - 1).toByte()
                        method = type.getMethod(decodeName(b, b1, b1.toShort()), Any::class.java)
                        ReflectionCache.methods[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Key char at position % 4, scaled by 32718, is passed with the table char to a
                // helper that also receives state.
                val mixedKey = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methods[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = method
                    }
                    (method as Method).invoke(null, state, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val replaced = try {
                    var method = ReflectionCache.methods[-1139470247]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        // All-zero arguments also give decodeName a length of 1.
                        method = type.getMethod(decodeName(b, b, b.toShort()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1139470247] = method
                    }
                    (method as Method).invoke(null, mixedSecond, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the substituted char back into the table and key at index second makes
                // each later char depend on earlier ones.
                tableCopy[second] = replaced
                keyCopy[second] = state.value
                // The Long XOR is truncated to its low 16 bits by toInt().toChar(); the mixInt and
                // mixChar terms are narrowed to Int, and mixChar further to Char, before joining.
                result[state.position] = (encoded[state.position].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (mixKey xor 0x7e2d2a1262c5630aL)
                        xor (mixInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (mixChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position++
            }
            return String(result)
        }

        // Builds a reflective method name from the running sums of the name bytes.
        private fun decodeName(b: Byte, b1: Byte, s: Short): String {
            val bytes = nameBytes
            // Length is 1 - 2 * s, so s of 0 gives 1 char.
            val length = 1 - s * 2
            // Start value is 121 - 7 * b and the start index into nameBytes is 4 - 3 * b1.
            var value = 121 - b * 7
            var index = 4 - b1 * 3
            val result = ByteArray(length)
            val last = length - 1
            // With null nameBytes the index moves one step and value grows by last, which is 0 for
            // a one-char name.
            if (bytes == null) {
                index++
                value += last
            }
            var i = 0
            // Each next byte is the previous value plus nameBytes[index]; the loop returns right
            // after writing position last, so a one-char name never reads nameBytes.
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                i++
                val step = bytes!![index]
                index++
                value += step
            }
        }
    }
}
