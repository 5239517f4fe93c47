/*
 * CardDetails holds one card's account and customer data as private mutable properties and exposes
 * part of it through plain getters. toString alternates a decoded label with each property value
 * in constructor order, taking every label from decryptChars or decryptBytes, which write their
 * result into a one-element out array. hashCode folds all seventeen properties with the usual
 * 31-multiplier scheme, hashing the two arrays by content. The companion's dispatch reads either
 * the card type or the status from a CardDetails passed as the first element of an argument array.
 * The decoders share the companion's sequence fields and a reflective method cache keyed by
 * integers.
 */
package app

import core.ProductInfo as CardProduct
import java.lang.reflect.Method
import o.CardType

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments, and
 * the data-class modifier also supplies equals and copy over the same seventeen properties.
 */
data class CardDetails(
    private var uuid: String? = null,
    private var clientName: String? = null,
    private var cardholderName: String? = null,
    private var cif: String? = null,
    private var emails: Array<String>? = null,
    private var phones: Array<String>? = null,
    private var expirationDate: Long = 0,
    private var productName: CardProduct? = null,
    private var last4digits: String? = null,
    private var scheme: String? = null,
    private var currency: String = "",
    private var cardStatus: String = "",
    private var cardType: CardType? = null,
    private var customerCategory: String? = null,
    private var listOfOperationsAllowed: List<String>? = null,
    private var iban: String? = null,
    private var ownCard: Boolean = false,
) {

    /**
     * Eighteen labels are decoded: one before each of the seventeen values and one after the last,
     * with each label interned after decoding.
     */
    override fun toString(): String {

        return buildString {
            // A fresh one-element array is used for each label, so if a decoder left its slot
            // unset the following cast to String would throw instead of reusing the previous
            // label.
            var out = arrayOfNulls<Any>(1)
            // decryptChars produces one output char per input char, so the length of this label
            // follows the length of the char array passed in.
            decryptChars(charArrayOf(), 20593, out)
            append((out[0] as String).intern())
            append(uuid)
            out = arrayOfNulls(1)
            decryptChars(charArrayOf(), 50359, out)
            append((out[0] as String).intern())
            append(clientName)
            out = arrayOfNulls(1)
            decryptChars(charArrayOf(), 19489, out)
            append((out[0] as String).intern())
            append(cardholderName)
            out = arrayOfNulls(1)
            decryptBytes(-114, -62, 0, -1236213427, -1011575299, out)
            append((out[0] as String).intern())
            append(cif)
            out = arrayOfNulls(1)
            decryptBytes(-81, -59, 0, -1236213422, -1011575299, out)
            append((out[0] as String).intern())
            // Arrays are printed element by element through contentToString, while a null array
            // makes append write "null".
            append(emails?.contentToString())
            out = arrayOfNulls(1)
            decryptChars(charArrayOf(), 53857, out)
            append((out[0] as String).intern())
            append(phones?.contentToString())
            out = arrayOfNulls(1)
            decryptBytes(75, -51, 0, -1236213414, -1011575299, out)
            append((out[0] as String).intern())
            // The expiration value is written as a raw Long, with no date formatting.
            append(expirationDate)
            out = arrayOfNulls(1)
            decryptBytes(-34, -54, 0, -1236213398, -1011575299, out)
            append((out[0] as String).intern())
            append(productName)
            out = arrayOfNulls(1)
            decryptBytes(13, -54, 0, -1236213385, -1011575299, out)
            append((out[0] as String).intern())
            append(last4digits)
            out = arrayOfNulls(1)
            decryptChars(charArrayOf(), 1399, out)
            append((out[0] as String).intern())
            append(scheme)
            out = arrayOfNulls(1)
            decryptBytes(-53, -57, 0, -1236213372, -1011575299, out)
            append((out[0] as String).intern())
            append(currency)
            out = arrayOfNulls(1)
            decryptBytes(-44, -55, 0, -1236213362, -1011575299, out)
            append((out[0] as String).intern())
            append(cardStatus)
            out = arrayOfNulls(1)
            decryptChars(charArrayOf(), 6481, out)
            append((out[0] as String).intern())
            append(cardType)
            out = arrayOfNulls(1)
            decryptBytes(63, -49, 0, -1236213350, -1011575299, out)
            append((out[0] as String).intern())
            append(customerCategory)
            out = arrayOfNulls(1)
            decryptChars(charArrayOf(), 55163, out)
            append((out[0] as String).intern())
            append(listOfOperationsAllowed)
            out = arrayOfNulls(1)
            decryptBytes(122, -61, 0, -1236213332, -1011575299, out)
            append((out[0] as String).intern())
            append(iban)
            out = arrayOfNulls(1)
            decryptBytes(18, -58, 0, -1236213326, -1011575299, out)
            append((out[0] as String).intern())
            append(ownCard)
            out = arrayOfNulls(1)
            // This trailing label closes the text after the last value. It is the only call whose
            // seed differs from the others.
            decryptBytes(95, -67, 0, -1236213317, -1011575302, out)
            append((out[0] as String).intern())
        }
    }

    /**
     * The terms are combined in constructor order, so reordering them changes every hash. Only
     * ownCard is not multiplied, adding 1231 for true or 1237 for false directly, while the uuid
     * hash ends up multiplied by 31 sixteen times.
     */
    override fun hashCode(): Int {
        var result = uuid?.hashCode() ?: 0
        result = 31 * result + (clientName?.hashCode() ?: 0)
        result = 31 * result + (cardholderName?.hashCode() ?: 0)
        result = 31 * result + (cif?.hashCode() ?: 0)
        // contentHashCode makes two arrays with equal elements hash alike, and a null array
        // contributes 0.
        result = 31 * result + (emails?.contentHashCode() ?: 0)
        result = 31 * result + (phones?.contentHashCode() ?: 0)
        // Long.hashCode folds the high and low 32 bits together with xor, so the full range of the
        // timestamp affects the result.
        result = 31 * result + expirationDate.hashCode()
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (last4digits?.hashCode() ?: 0)
        result = 31 * result + (scheme?.hashCode() ?: 0)
        result = 31 * result + currency.hashCode()
        result = 31 * result + cardStatus.hashCode()
        result = 31 * result + (cardType?.hashCode() ?: 0)
        result = 31 * result + (customerCategory?.hashCode() ?: 0)
        // List.hashCode is defined over the elements in order, so equal lists with the same order
        // contribute the same value.
        result = 31 * result + (listOfOperationsAllowed?.hashCode() ?: 0)
        result = 31 * result + (iban?.hashCode() ?: 0)
        result = 31 * result + ownCard.hashCode()
        return result
    }

    /**
     * Getters exist for ten of the seventeen properties. The others appear only in toString and
     * hashCode.
     */
    fun getUuid(): String? {
        return uuid
    }

    fun getProductName(): CardProduct? {
        return productName
    }

    fun isOwnCard(): Boolean {
        return ownCard
    }

    fun getListOfOperationsAllowed(): List<String>? {
        return listOfOperationsAllowed
    }

    fun getIban(): String? {
        return iban
    }

    fun getCustomerCategory(): String? {
        return customerCategory
    }

    /**
     * currency and cardStatus are non-nullable with a default, so these two getters never return
     * null.
     */
    fun getCurrency(): String {
        return currency
    }

    fun getCardholderName(): String? {
        return cardholderName
    }

    fun getCardType(): CardType? {
        return cardType
    }

    fun getCardStatus(): String {
        return cardStatus
    }

    companion object {

        /**
         * decodeText adds entries of this byte table into its running byte value, and its size
         * supplies the base that decryptBytes passes to decodeText.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val KEY_SEED = 56
        /**
         * The char decoder xors seqLong with a constant to form its mask, so changing this value
         * changes every char that decryptChars produces.
         */
        private var seqLong: Long = 4727334818850303170L
        /**
         * seqInt1, seqInt2 and seqInt3 are passed to the reflective helpers, and seqInt1 and
         * seqInt2 are also xored with a constant to shift table offsets and lengths.
         */
        private var seqInt1 = -1125043731
        private var seqInt2 = -178376934
        private var seqInt3 = -921352847
        /**
         * When this table is non-null, decryptBytes reads its lengths and characters from it.
         * Otherwise it reads them from encodedShorts.
         */
        private var encodedLength: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null

        // The selector expression evaluates to selector + adjustment:
        // 1 reads the card type, anything else the card status.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, adjustment: Int, identity: Int): Any? {
            return when (selector * -183 + adjustment * 185 + (selector.inv() or adjustment) * -368
                    + (adjustment.inv() or selector or identity.inv()) * 184
                    + ((selector.inv() or adjustment.inv()).inv() or (identity.inv() or selector).inv()
                    or (selector or adjustment).inv()) * 184) {
                // Example with identity 0: selector 0 and adjustment 1 give the terms 0, 185, 368,
                // -184 and -368, which sum to 1, so the card type is returned. Both readers cast
                // args[0] to CardDetails, so a different first element throws ClassCastException
                // and an empty array throws an index exception.
                1 -> readCardType(args)
                else -> readCardStatus(args)
            }
        }

        // Decodes a char-encoded string; each char is transformed through reflectively loaded helpers.
        private fun decryptChars(chars: CharArray, key: Int, out: Array<Any?>) {
            // A fresh state per call holds the key and the loop index. The while loops below never
            // change state.index themselves, so each ends only if the second reflective helper
            // advances it.
            val state = CharDecodeState()
            state.key = key

            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val ch = chars[state.index]
                val decoded = try {
                    // The method is looked up once, stored under its integer key, and taken from
                    // the cache on every later call.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap the target's exception in InvocationTargetException.
                    // Any throwable with a cause is replaced by that cause, and one without a
                    // cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                // -0x11E10FEDC38AE632L is 0xEE1EF0123C7519CE as a signed long
                values[index] = decoded xor (seqLong xor -0x11E10FEDC38AE632L)
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each long. For example, 0x10041
            // becomes the char 0x0041.
            val cs2 = CharArray(values.size)
            // The first loop left the index at the end, so it is reset before the conversion pass
            // reuses the same advancing helper.
            state.index = 0
            while (state.index < chars.size) {
                cs2[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the finished string is published, so the out slot is never seen half built.
            out[0] = String(cs2)
        }

        // Decodes a string from the byte table, or from the short table when the byte table is missing.
        private fun decryptBytes(
            xorByte: Byte,
            lengthIndex: Int,
            addend: Short,
            startIndex: Int,
            seed: Int,
            out: Array<Any?>
        ) {
            val state = ByteDecodeState()
            val builder = StringBuilder()
            // The first helper maps lengthIndex and seqInt2 to a length. A result of -1 means the
            // real length must be read from a table.
            var length = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val base = encodedBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    // With a count of 0, decodeText produces a one-char name computed only from
                    // base, so encodedBytes is not indexed for it.
                    decodeText(0, base, (base - 4).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthIndex, seqInt2) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                val bytes = encodedLength
                val decodedBytes: ByteArray?
                if (bytes != null) {
                    decodedBytes = ByteArray(bytes.size)
                    var i = 0
                    while (i < bytes.size) {
                        val value = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val base: Byte = 0
                                val shifted = (base + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeText(base.toInt(), shifted, (shifted - 3).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedBytes[i] = value
                        i++
                    }
                } else {
                    decodedBytes = bytes
                }
                if (decodedBytes != null) {
                    val table = encodedLength!!
                    val index = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val base = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeText(0, base, (base - 4).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, startIndex, seqInt1) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The masked table byte plus the masked seqInt2 is narrowed to a byte, so a
                    // length read this way lies between -128 and 127.
                    length = ((table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (seqInt2.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from encodedShorts at startIndex
                    // shifted by the masked seqInt1, and is narrowed to a short.
                    length = ((encodedShorts!![(seqInt1.toLong() xor 0x264559edf55e2f5eL).toInt() + startIndex].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (seqInt2.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding entirely, so nothing is appended to the
            // builder.
            if (length > 0) {
                // Reading starts here and walks backward. Example with fromTable, length 5 and
                // mask m: offset is startIndex+m+4, and the loop reads four entries down to
                // startIndex+m+1, which together with the first char gives five chars.
                state.offset = startIndex + length - 2 + (seqInt1.toLong() xor 0x264559edf55e2f5eL).toInt() +
                        if (fromTable) 1 else 0
                val result = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val base: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeText(base.toInt(), base, base.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, seqInt3, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = encodedLength
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    var i = 0
                    while (i < table.size) {
                        decoded[i] = (table[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        i++
                    }
                    table = decoded
                }
                // The loop reads from encodedLength whenever that table is non-null, falling back
                // to encodedShorts only when it is null.
                val useBytes = table != null
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Each char is the masked entry plus addend, narrowed, xored with xorByte,
                        // then added to the previous char's code, so one wrong char shifts every
                        // later one. Example: an entry that unmasks to 3 with addend 0 and xorByte
                        // 1 gives 2, and after 'a' (97) this yields 'c' (99).
                        state.current = ((((encodedLength!![state.offset--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + addend).toByte().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.offset--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + addend).toShort().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Both readers return the property value unchanged, and the caller of dispatch receives it
         * as Any?.
         */
        private fun readCardType(args: Array<Any?>): Any? {
            val packet = args[0] as CardDetails
            return packet.cardType
        }

        private fun readCardStatus(args: Array<Any?>): Any? {
            val packet = args[0] as CardDetails
            return packet.cardStatus
        }

        private fun decodeText(count: Int, base: Byte, start: Short, out: Array<Any?>) {
            // The output holds count*3+1 bytes. The first byte is 110 minus twice base, and each
            // later byte adds the next encodedBytes entry to the running value, truncated to a
            // byte.
            val size = count * 3 + 1
            val bs = ByteArray(size)
            var e = 110 - base * 2
            var i = -1
            // Because p is incremented before use, reads start at index 4-4*start and run
            // consecutively. For example, count 1 and start 1 give four bytes built from
            // encodedBytes[0] through encodedBytes[2].
            var p = 3 - start * 4
            while (true) {
                i++
                p++
                bs[i] = e.toByte()
                if (i == bs.size - 1) {
                    // Each byte becomes one char with a zero high byte
                    os0(out, bs)
                    break
                } else {
                    e += encodedBytes[p]
                }
            }
        }

        private fun os0(out: Array<Any?>, bs: ByteArray) {
            // Masking with 0xFF maps negative bytes to chars 128 to 255. For example, byte -1
            // becomes char 255, not 65535.
            out[0] = String(CharArray(bs.size) { (bs[it].toInt() and 0xFF).toChar() })
        }
    }
}
