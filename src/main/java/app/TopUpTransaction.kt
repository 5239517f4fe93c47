/*
 * Stores one phone top-up transaction (amount, card instance id, currency, description, offer id
 * and title, phone number, provider type and date) as an immutable value and gives it equality,
 * hashing and a text form. equals and hashCode use all nine fields in the same order. toString
 * puts a label before each field and one after the last, and builds each label at run time with
 * decodeChars or decodeBytes. Both routines read the mutable key fields and tables in the
 * companion and call static methods that are looked up by reflection, cached in
 * ReflectionCache.methodCache under fixed integer ids and named through decodeLookupName.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * All fields are private vals set only here, so an instance never changes after construction and
 * its hashCode stays fixed.
 */
internal class TopUpTransaction(

    private val amount: BigDecimal?,

    private val cardInstanceUuid: String,

    private val currency: CurrencyCode,

    private val description: String?,

    private val offerId: Int?,

    private val offerTitle: String?,

    private val phoneNumber: String,

    private val providerType: String?,

    private val transactionDate: String?
) {

    companion object {
        private var shortTable: ShortArray? = null
        private val encodedBytes = byteArrayOf()
        private const val KEY_SEED = 170
        /**
         * Every use XORs these key fields with the same 64-bit constant before use, so they hold
         * masked values rather than the numbers the arithmetic actually uses.
         */
        private var longKey = 9091969481185780490L
        private var intKey = 211041558
        private var charKey = '\u630a'
        private var offsetKey = 358494464
        private var readKey = -178376849
        private var seedInt = 1389544014
        /**
         * decodeBytes reads the byte table when this is non-null and falls back to shortTable only
         * when it is null.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string literal into out[0].
        private fun decodeChars(
            encoded: CharArray, offset: Int, dest: CharArray, salt: Char, keyChars: CharArray, out: Array<Any?>
        ) {
            // Works on copies of keyChars and encoded, so the caller's arrays are never changed.
            val st = CharDecodeState()
            val key = CharArray(keyChars.size)
            val data = CharArray(encoded.size)
            System.arraycopy(keyChars, 0, key, 0, key.size)
            System.arraycopy(encoded, 0, data, 0, data.size)
            // The salt changes only the first key char and the offset changes only the third data
            // char; every later step builds on these two changes.
            key[0] = (key[0].code xor salt.code).toChar()
            data[2] = (data[2].code + offset.toChar().code).toChar()
            val dl = dest.size
            val res = CharArray(dl)
            st.index = 0
            // Produces one output char for each char of dest, so the result always has dest's
            // length.
            while (st.index < dl) {
                // The two indices come from reflective calls on the shared state object st, which
                // also carries charValue between steps.
                val first = try {
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(12, -1, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, st) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps what the target throws in InvocationTargetException, so
                    // the cause is rethrown to surface the real error rather than the wrapper.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, st) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char at index mod 4 is scaled and handed to a reflective call with a
                // data char, and that call updates st.
                val m = key[st.index % 4].code * 32718
                val d = data[first]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, st, m, d.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val m2 = key[second].code * 32718
                val d2 = data[first]
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(19, -1, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, m2, d2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char goes back into data and st.charValue into key, so each step
                // changes the state the next step reads.
                data[second] = mixed
                key[second] = st.charValue
                // The output char is dest's char XORed with the updated key char and the three
                // unmasked key fields, with each value narrowed to Int or Char before the final
                // cast to Char.
                res[st.index] = (dest[st.index].code.toLong() xor key[second].code.toLong()
                        xor (longKey xor 0x7E2D2A1262C5630AL)
                        xor (intKey.toLong() xor 0x7E2D2A1262C5630AL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7E2D2A1262C5630AL).toInt().toChar().code.toLong()).toInt().toChar()
                st.index++
            }
            // The result comes back through the one-slot array because the function returns
            // nothing.
            out[0] = String(res)
        }

        // Decodes an obfuscated string literal into out[0].
        private fun decodeBytes(
            mask: Byte, start: Int, delta: Short, offset: Int, key: Int, out: Array<Any?>
        ) {
            // The output is built one char at a time, each char chained to the one before it, and
            // it is returned in out[0].
            val st = ByteDecodeState()
            val outSb = StringBuilder()
            val read = readKey
            // A reflective call on start and readKey gives either the length directly or -1, which
            // switches to reading the length from a table.
            var length = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(first, second, (second + 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, start, read) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val useTable = length == -1
            if (useTable) {
                val table = byteTable
                // decoded is non-null exactly when byteTable is, so its null check below only
                // chooses between the byte table and the short table.
                val decoded: ByteArray? = if (table != null) {
                    val converted = ByteArray(table.size)
                    for (i in 0 until table.size) {
                        converted[i] = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (KEY_SEED and 7).toByte()
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(first, second, (second + 1).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    converted
                } else {
                    table
                }
                if (decoded != null) {
                    val source = byteTable
                    // The table position comes from a second reflective call, on offset and
                    // offsetKey, that uses the same cached method as the length lookup.
                    val position = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(first, second, (second + 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte and readKey are unmasked and added, then narrowed to a byte,
                    // so a length read from the byte table lies between -128 and 127.
                    length = ((source!![position].toLong() xor 0x264559EDF55E2F5EL).toInt().toByte()
                            + (readKey.toLong() xor 0x264559EDF55E2F5EL).toInt()).toByte().toInt()
                } else {
                    // The short-table path computes the same sum narrowed to a short, with the
                    // index shifted by the unmasked offsetKey.
                    length = ((shortTable!![(offsetKey.toLong() xor 0x264559EDF55E2F5EL).toInt() + offset].toLong()
                            xor 0x264559EDF55E2F5EL).toInt().toShort()
                            + (readKey.toLong() xor 0x264559EDF55E2F5EL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below gives an empty string and skips all the reads that follow.
            if (length <= 0) {
                out[0] = outSb.toString()
                return
            }
            // Reading starts near the end of the span and moves backwards. In table mode one extra
            // position is added because the table supplied the length itself.
            val base = (offsetKey.toLong() xor 0x264559EDF55E2F5EL).toInt() + (offset + length - 2)
            st.index = (if (useTable) 1 else 0) + base
            val seed = seedInt
            // A reflective call sets the first char in st and returns the builder, so the result
            // holds one char before the loop starts and the loop adds the other length - 1.
            val appended = try {
                var method = ReflectionCache.methodCache.get(-225920088)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val first = (KEY_SEED and 0x1c).toByte()
                    val second: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(first, second, (second + 1).toByte().toInt(), name)
                    method = cls.getMethod(
                        name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.methodCache.put(-225920088, method)
                }
                (method as Method).invoke(null, st, key, seed, outSb)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(st.charValue)
            // readValue keeps the previous char because each later char is computed as an offset
            // from it.
            st.readValue = st.charValue
            var table = byteTable
            if (table != null) {
                val copy = ByteArray(table.size)
                for (i in 0 until table.size) {
                    copy[i] = (table[i].toLong() xor 0x264559EDF55E2F5EL).toInt().toByte()
                }
                table = copy
            }
            // only the presence of the byte table decides which source is read below
            val fromBytes = table != null
            st.counter = 1
            // For example, if the unmasked entry plus delta narrows to 5 and mask is 2, the step
            // gives 5 xor 2 = 7, and after the previous char 'A' (65) the new char is 72.
            while (st.counter < length) {
                if (fromBytes) {
                    // st.index-- reads the current position and then moves back one, so the table
                    // is read in reverse.
                    st.charValue = ((((byteTable!![st.index--].toLong() xor 0x264559EDF55E2F5EL).toInt().toByte()
                            + delta).toByte().toInt() xor mask.toInt()) + st.readValue.code).toChar()
                } else {
                    st.charValue = ((((shortTable!![st.index--].toLong() xor 0x264559EDF55E2F5EL).toInt().toShort()
                            + delta).toShort().toInt() xor mask.toInt()) + st.readValue.code).toChar()
                }
                outSb.append(st.charValue)
                st.readValue = st.charValue
                st.counter++
            }
            out[0] = outSb.toString()
        }

        // Builds the name of a reflectively looked-up method into out[0].
        private fun decodeLookupName(seed: Byte, offset: Byte, count: Int, out: Array<Any?>) {
            // Each output byte is a running sum: it starts from seed + 102, and every later byte
            // adds the next entry of encodedBytes.
            var value = seed + 102
            val bytes = encodedBytes
            // count 0 gives size 1. Every call in this class passes a count that works out to 0,
            // so the loop returns after writing one byte and never reads encodedBytes.
            val size = count * 4 + 1
            var index = offset + 4
            val outBytes = ByteArray(size)
            var pos = 0
            if (bytes == null) {
                value += index
            }
            while (true) {
                index++
                outBytes[pos] = value.toByte()
                pos++
                if (pos == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has exactly size
                    // chars.
                    out[0] = String(outBytes, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[index]
            }
        }
    }

    /**
     * Ten labels come from nine fields, one before each field and one at the end.
     * StringBuilder.append writes null fields as the text null.
     */
    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, charArrayOf(), '\uf271', charArrayOf(), out)
        // Each label is interned, so repeated calls share one String instance for each label text.
        val builder = StringBuilder((out[0] as String).intern()).append(amount)
        val out1 = arrayOfNulls<Any>(1)
        decodeBytes(2, -30, 98, 536863138, 1483936540, out1)
        builder.append((out1[0] as String).intern()).append(cardInstanceUuid)
        val out2 = arrayOfNulls<Any>(1)
        decodeBytes(-62, -38, 73, 536863156, 1483936540, out2)
        builder.append((out2[0] as String).intern()).append(currency)
        val out3 = arrayOfNulls<Any>(1)
        decodeBytes(1, -35, -8, 536863166, 1483936540, out3)
        builder.append((out3[0] as String).intern()).append(description)
        val out4 = arrayOfNulls<Any>(1)
        decodeBytes(-101, -39, -127, 536863179, 1483936540, out4)
        builder.append((out4[0] as String).intern()).append(offerId)
        val out5 = arrayOfNulls<Any>(1)
        decodeBytes(-28, -36, 27, 536863188, 1483936540, out5)
        builder.append((out5[0] as String).intern()).append(offerTitle)
        val out6 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, charArrayOf(), '\u19e5', charArrayOf(), out6)
        builder.append((out6[0] as String).intern()).append(phoneNumber)
        val out7 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), -1643355946, charArrayOf(), '\u503b', charArrayOf(), out7)
        builder.append((out7[0] as String).intern()).append(providerType)
        val out8 = arrayOfNulls<Any>(1)
        decodeBytes(84, -31, -99, 536863200, 1483936540, out8)
        builder.append((out8[0] as String).intern()).append(transactionDate)
        val out9 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), -1154921453, charArrayOf('\u4fee'), '\ua0bf', charArrayOf(), out9)
        return builder.append((out9[0] as String).intern()).toString()
    }

    /**
     * Uses the usual multiply-by-31 chain, with 0 for a null field. For example, a null amount
     * starts result at 0, so after the second step result equals the hash of cardInstanceUuid.
     */
    override fun hashCode(): Int {
        var result = amount?.hashCode() ?: 0
        result = result * 31 + cardInstanceUuid.hashCode()
        result = result * 31 + currency.hashCode()
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (offerId?.hashCode() ?: 0)
        result = result * 31 + (offerTitle?.hashCode() ?: 0)
        result = result * 31 + phoneNumber.hashCode()
        result = result * 31 + (providerType?.hashCode() ?: 0)
        result = result * 31 + (transactionDate?.hashCode() ?: 0)
        return result
    }

    /**
     * This must stay in step with hashCode: any field added to one must be added to the other, or
     * equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopUpTransaction) return false
        // The == on BigDecimal calls BigDecimal.equals, which takes scale into account, so 1.0 and
        // 1.00 make two transactions unequal. BigDecimal's hashCode also depends on scale, so the
        // two stay consistent.
        if (amount != other.amount) return false
        if (cardInstanceUuid != other.cardInstanceUuid) return false
        // currency is compared by reference identity, unlike the other fields, which use == and
        // therefore equals with null handling.
        if (currency !== other.currency) return false
        if (description != other.description) return false
        if (offerId != other.offerId) return false
        if (offerTitle != other.offerTitle) return false
        if (phoneNumber != other.phoneNumber) return false
        if (providerType != other.providerType) return false
        if (transactionDate != other.transactionDate) return false
        return true
    }
}
