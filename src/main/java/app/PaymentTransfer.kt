/*
 * Holds a payment transfer's eight fields and gives them value-style equals, hashCode and
 * toString. toString puts field values between labels that decodeLabel builds at run time.
 * decryptString maps each input byte through a character table built from keyChars, then shifts it
 * by key and by a number obtained reflectively from seed. Reflected methods are looked up once and
 * kept in ReflectionCache.methodCache under fixed integer keys. Their names come from
 * decodeString, which walks encodedData, and the companion flags useKey and useEncodedPath choose
 * which input array decryptString reads.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

class PaymentTransfer : BaseModel() {

    /**
     * This field is private with no setter in this class, yet it still takes part in toString,
     * hashCode and equals.
     */
    private val lastModifiedDate: Long? = null
    val uuid: String = ""
    val amount: BigDecimal = BigDecimal(0)
    var transferType: TransferType? = null
    var createdDateFormatted: String? = null
    val cardInstanceUuid: String? = null
    val paymentDetails: String? = null
    /**
     * Like lastModifiedDate, this field is private but counted in toString, hashCode and equals.
     */
    private val paymentFrequency: String? = null

    override fun toString(): String {
        return decodeLabel(byteArrayOf()) + uuid + decodeLabel(byteArrayOf()) +
            amount + decodeLabel(byteArrayOf()) + transferType + decodeLabel(byteArrayOf()) + createdDateFormatted + decodeLabel(byteArrayOf()) +
            lastModifiedDate + decodeLabel(byteArrayOf()) + cardInstanceUuid + decodeLabel(byteArrayOf()) +
            paymentDetails + decodeLabel(byteArrayOf()) + paymentFrequency + decodeLabel(byteArrayOf(-96))
    }

    private fun decodeLabel(encoded: ByteArray): String {
        val out = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, encoded, out)
        // intern() returns the pooled instance, so repeated decodes of the same label share one
        // String.
        return (out[0] as String).intern()
    }

    // Decodes an encrypted string literal into out[0]; reflective failures are rethrown as their cause.
    private fun decryptString(
        indices: IntArray?,
        key: Int,
        keys: CharArray?,
        encoded: ByteArray?,
        out: Array<Any?>
    ) {
        try {
            val dg = DecoderState()
            val keyChars = keyChars
            // Each key character goes through a reflected method that takes an Int, and the
            // returned chars form the lookup table; when keyChars is null, cs2 stays null.
            val cs2: CharArray? = keyChars?.let { chars ->
                CharArray(chars.size) { i ->
                    (
                        ReflectionCache.methodCache.run {
                            get(678113782) as Method?
                                ?: run {
                                    val cls = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                                    // The method name is decoded with encodedData's size, narrowed
                                    // to Byte, as index, and that size minus four as both other
                                    // arguments.
                                    val size = encodedData.size.toByte()
                                    val shifted = (size - 4).toByte()
                                    cls.getMethod(
                                        decodeStringOf(size.toInt(), shifted.toShort(), shifted.toShort()),
                                        Int::class.java
                                    )
                                }.also { method -> put(678113782, method) }
                        }.invoke(null, chars[i].code) as Char
                    )
                }
            }
            // This fetches or caches a second reflected single-Int method and applies it to seed;
            // the result is subtracted from every table char code below.
            val intValue: Int = ReflectionCache.methodCache.run {
                get(1899903855) as Method?
                    ?: (ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>)
                        .getMethod(decodeStringOf(3, 0, 0), Int::class.java)
                        .also { method -> put(1899903855, method) }
            }.invoke(null, seed) as Int

            // When useKey is true the encoded bytes are read; otherwise useEncodedPath picks keys
            // or indices, and each branch reads its input from last to first.
            if (!useKey) {
                if (useEncodedPath) {
                    dg.length = keys!!.size
                    val cs3 = CharArray(dg.length)
                    dg.index = 0
                    while (dg.index < dg.length) {
                        // The input char code minus key selects the table entry.
                        cs3[dg.index] = (cs2!![keys[dg.length - 1 - dg.index].code - key].code - intValue).toChar()
                        ReflectionCache.methodCache.run {
                            get(-1584789702) as Method?
                                ?: (ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>)
                                    .getMethod(decodeStringOf(0, 0, 0), Any::class.java, Any::class.java)
                                    .also { method -> put(-1584789702, method) }
                        }.invoke(null, dg, dg)
                    }
                    out[0] = String(cs3)
                } else {
                    dg.length = indices!!.size
                    val cs3: CharArray = CharArray(dg.length)
                    dg.index = 0
                    while (dg.index < dg.length) {
                        // For example, with key 5 an entry of 7 selects cs2[2], and that char's
                        // code minus intValue becomes the output char.
                        cs3[dg.index] = (cs2!![indices[dg.length - 1 - dg.index] - key].code - intValue).toChar()
                        dg.index++
                    }
                    out[0] = String(cs3)
                }
            } else {
                dg.length = encoded!!.size
                val cs3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // Here the byte is added to key, so with key 127 a byte of -127 selects
                    // cs2[0]; a sum outside cs2's bounds throws.
                    cs3[dg.index] = (cs2!![encoded[dg.length - 1 - dg.index] + key].code - intValue).toChar()
                    ReflectionCache.methodCache.run {
                        get(-1584789702) as Method?
                            ?: (ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>)
                                .getMethod(decodeStringOf(0, 0, 0), Any::class.java, Any::class.java)
                                .also { method -> put(-1584789702, method) }
                    }.invoke(null, dg, dg)
                }
                out[0] = String(cs3)
            }
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Decodes the name of a reflectively called method into result[0].
    private fun decodeString(
        index: Int,
        subtract: Short,
        offset: Short,
        result: Array<Any?>
    ) {
        // Offset 0 gives a one-byte name and offset -2 gives seven bytes; subtract sets the
        // starting read position in encodedData, with subtract 0 starting at position 4.
        val length = 1 - offset * 3
        var counter = 4 - subtract * 2
        val bytes = encodedData
        val output = ByteArray(length)
        val final = length - 1

        var i = 0
        // The first byte is index plus 97, and each later byte is the previous one minus the next
        // encodedData entry.
        var current = index + 97
        while (true) {
            output[i] = current.toByte()
            if (i == final) break

            current += -bytes[counter++]
            i++
        }

        // ISO-8859-1 maps each byte to one char, so the string has exactly length chars.
        result[0] = String(output, Charsets.ISO_8859_1)
    }

    private fun decodeStringOf(index: Int, subtract: Short, offset: Short): String {
        val result = arrayOfNulls<Any>(1)
        decodeString(index, subtract, offset, result)
        return result[0] as String
    }

    override fun hashCode(): Int {
        val result = uuid.hashCode()
        val result2 = amount.hashCode()
        val result3 = transferType?.hashCode() ?: 0
        val result4 = createdDateFormatted?.hashCode() ?: 0
        val result5 = lastModifiedDate?.hashCode() ?: 0
        val result6 = cardInstanceUuid?.hashCode() ?: 0
        val result7 = paymentDetails?.hashCode() ?: 0
        val result8 = paymentFrequency?.hashCode() ?: 0
        // This is the usual fold with multiplier 31, where null fields count as 0 and Int overflow
        // wraps silently.
        return ((((((result * 31 + result2) * 31 + result3) * 31 + result4) * 31 + result5) * 31 + result6) * 31 + result7) * 31 + result8
    }

    /**
     * It checks the same eight fields hashCode uses, so objects that are equal here also get equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentTransfer) return false
        if (uuid != other.uuid) return false
        if (amount != other.amount) return false
        // transferType is compared by reference, not with equals.
        if (transferType !== other.transferType) return false
        if (createdDateFormatted != other.createdDateFormatted) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (cardInstanceUuid != other.cardInstanceUuid) return false
        if (paymentDetails != other.paymentDetails) return false
        if (paymentFrequency != other.paymentFrequency) return false
        return true
    }

    companion object {
        /**
         * decryptString reads these companion values; because they are vars, changing them alters
         * every later decode.
         */
        private var keyChars: CharArray? = charArrayOf()
        private var seed: Int = -1975575297
        private var useKey = true
        private var useEncodedPath = true
        private val encodedData: ByteArray = byteArrayOf()
    }

}
