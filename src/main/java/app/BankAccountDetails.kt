/*
 * Holds eleven nullable strings that describe a bank account, with value equality and a 31-based
 * hash over all of them, plus a static accessor that returns one field chosen by a selector.
 * toString builds "label + value" text, and it produces each label at runtime with one of two
 * decoders. decodeString unpacks a char array and passes each character through a reflectively
 * called method. decodeChars reads a length and then characters from byteTable or shortTable, with
 * each character built on the one before it. Every reflective Method is looked up in
 * ReflectionCache.methods by an int id first, and is resolved and stored only on a miss.
 */
package app

import java.lang.reflect.Method
import o.CipherState as MRTDData

/**
 * Every property is a val initialised to null, so the accessor, hashCode, equals and toString read
 * the same values for the life of an instance.
 */
class BankAccountDetails {

    companion object {
        /**
         * XOR mask applied to keyA, keyB and every table entry before use; when the result is
         * narrowed to a byte or short, only MASK's low bits matter.
         */
        private const val MASK = 0x264559edf55e2f5eL

        /**
         * Source bytes for decodeName; its size also seeds the names of the methods resolved under
         * id -2013912985.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val seed: Int = 138
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var flagA: Int = 0
        private var flagB: Int = 1
        /**
         * Key passed both to MRTDData.unpack (after a further XOR) and to every per-character call
         * in decodeString.
         */
        private var seedLong: Long = 3181643895539513400L
        /**
         * keyA, keyB and keyC are key inputs for decodeChars: keyA offsets the table index, keyB
         * goes to the length lookup and is added to a table-read length, and keyC goes to the
         * first-character call.
         */
        private var keyA: Int = -1472921756
        private var keyB: Int = -178376888
        private var keyC: Int = -823886046
        /**
         * When byteTable is non-null it takes priority over shortTable in every read of
         * decodeChars; shortTable is used only when byteTable is null.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null

        // The selector works out to first + second; 1 reads the IBAN.
        @JvmStatic
        fun readField(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            // Any sum other than 1 falls through to readValue, so for example first = 2, second =
            // 0 returns beneficiaryCountry.
            return when (first + second) {
                1 -> (args[0] as BankAccountDetails).iban
                else -> readValue(args)
            }
        }

        // The first four chars of the unpacked array act as the key and are not part of the result.
        @JvmStatic
        private fun decodeString(
            chars: CharArray,
            offset: Int,
            out: Array<Any?>
        ) {
            // data carries the loop cursor (index) and the payload-relative position (offset)
            // between the reflective calls.
            val data = MRTDData()
            val cs =
                MRTDData.unpack(
                    seedLong xor 0xc2633718d77256e4uL.toLong(),
                    chars,
                    offset
                )
            // Starting at 4 leaves the key characters at positions 0 to 3 untouched, so later
            // steps can still read them.
            data.index = 4
            // With cursorB at 1, this stores 12 in cursorA.
            cursorA = (cursorB + 11) % 128
            try {
                // Nothing in this method increments data.index, so the loop advances only through
                // the advance call, which receives data.
                while (data.index < cs.size) {
                    // offset counts from the first payload character, so the character at index 4
                    // gets offset 0, index 5 gets 1, and so on.
                    data.offset =
                        data.index - 4
                    // A cache miss resolves the three-long static method once and stores it, so
                    // later characters and later calls skip the reflection lookup.
                    var decode = ReflectionCache.methods.get(-1783642377)
                    if (decode == null) {
                        decode = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, decode)
                    }
                    // Each character is XORed with one of the four key characters chosen by index
                    // % 4 (index 6 uses cs[2]), and the call's Char result replaces it in place.
                    cs[data.index] =
                        (decode as Method).invoke(
                            null,
                            (cs[data.index].code xor cs[data.index % 4].code).toLong(),
                            data.offset.toLong(),
                            seedLong
                        ) as Char
                    // Resolved and cached the same way as the decode method; it takes data twice.
                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method)
                        .invoke(null, data, data)
                }
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown and callers see the underlying error.
                throw e.cause ?: e
            }
            // Exactly four unpacked characters give an empty label.
            out[0] = String(cs, 4, cs.size - 4)
        }

        /**
         * Returns, through out[0], a string of the decoded length; a length of zero or less gives
         * an empty string.
         */
        @JvmStatic
        private fun decodeChars(
            keyId: Byte,
            lengthKey: Int,
            salt: Short,
            startKey: Int,
            firstKey: Int,
            out: Array<Any?>
        ) {
            // dg tracks the table read position (index), the character just produced (current),
            // the one before (previous) and how many have been produced (count).
            val dg = DecodeState()
            val sb = StringBuilder()
            try {
                // Resolved once: the owner class is loaded and the method name is built by
                // decodeName before getMethod, then the result is cached under the same id used
                // for indexLookup.
                var lookup = ReflectionCache.methods.get(-2013912985)
                if (lookup == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameSeed = encodedBytes.size.toByte()
                    val nameKey = (nameSeed - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameSeed.toInt(), nameKey.toShort(), nameKey, name)
                    lookup = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-2013912985, lookup)
                }
                // A result of -1 means the length is not given directly and must be read from a
                // table.
                var length = (lookup as Method).invoke(
                    null,
                    lengthKey,
                    keyB
                ) as Int
                val fromTable = length == -1
                if (fromTable) {
                    // byteTable itself is never changed here; each entry goes through the cached
                    // single-int mapper into a new array, and table then points at that copy.
                    var table = byteTable
                    if (table != null) {
                        val mapped = ByteArray(table.size)
                        var k = 0
                        while (k < table.size) {
                            var mapper = ReflectionCache.methods.get(26780931)
                            if (mapper == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameSeed: Byte = 3
                                val nameKey = (nameSeed - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameSeed.toInt(), nameKey.toShort(), nameKey, name)
                                mapper = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, mapper)
                            }
                            // The mapper is resolved on the first entry only, because every later
                            // pass through the loop finds it in the cache.
                            mapped[k] = (mapper as Method).invoke(null, table[k].toInt()) as Byte
                            k++
                        }
                        table = mapped
                    }
                    // table is non-null here exactly when byteTable was non-null, so this choice
                    // matches the byte-or-short choice made later.
                    if (table != null) {
                        var indexLookup = ReflectionCache.methods.get(-2013912985)
                        if (indexLookup == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameSeed = encodedBytes.size.toByte()
                            val nameKey = (nameSeed - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toInt(), nameKey.toShort(), nameKey, name)
                            indexLookup = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-2013912985, indexLookup)
                        }
                        // at is the byteTable position of the length entry, computed reflectively
                        // from startKey and keyA.
                        val at = (indexLookup as Method).invoke(null, startKey, keyA) as Int
                        // The entry is unmasked and narrowed to a byte, keyB's unmasked value is
                        // added, and the sum is narrowed again, so the length always falls in
                        // -128..127.
                        length = ((byteTable!![at].toLong() xor MASK).toInt().toByte() +
                            (keyB.toLong() xor MASK).toInt()).toByte().toInt()
                    } else {
                        // Short-table variant: the position is unmasked keyA plus startKey, and
                        // the sum is wrapped to a short.
                        length = ((shortTable!![(keyA.toLong() xor MASK).toInt() + startKey].toLong() xor MASK)
                            .toInt().toShort() + (keyB.toLong() xor MASK).toInt()).toShort().toInt()
                    }
                }
                // Zero or a negative length skips decoding entirely, and out[0] receives an empty
                // string.
                if (length > 0) {
                    // Reading runs backwards from here. For example, with length 3 and no
                    // table-read length, the loop reads base+startKey+1 and then base+startKey,
                    // where base is unmasked keyA; together with the first character that makes
                    // three.
                    dg.index = (if (fromTable) 1 else 0) + ((keyA.toLong() xor MASK).toInt() + (startKey + length - 2))
                    // The first character comes from this reflective call, which receives dg and
                    // sb; whatever it leaves in dg.current is appended.
                    var first = ReflectionCache.methods.get(-225920088)
                    if (first == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameSeed: Byte = 0
                        val nameKey = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toInt(), nameKey.toShort(), nameKey, name)
                        first = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, first)
                    }
                    ((first as Method).invoke(
                        null,
                        dg,
                        firstKey,
                        keyC,
                        sb
                    ) as StringBuilder).append(dg.current)
                    // Each later character is an offset from the previous one, so previous must be
                    // set before the loop starts.
                    dg.previous = dg.current
                    val table = byteTable
                    val decoded = if (table != null) {
                        ByteArray(table.size) { (table[it].toLong() xor MASK).toInt().toByte() }
                    } else {
                        null
                    }
                    // useBytes is true exactly when byteTable is non-null.
                    val useBytes = decoded != null
                    dg.count = 1
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more.
                    while (dg.count < length) {
                        // Worked example: an unmasked byte of 10 plus salt 77 gives 87, 87 xor
                        // keyId 85 gives 2, and 2 plus previous 'A' (65) gives 67, which is 'C'.
                        dg.current = if (useBytes) {
                            ((((byteTable!![dg.index--].toLong() xor MASK).toInt().toByte() + salt).toByte().toInt() xor
                                keyId.toInt()) + dg.previous.code).toChar()
                        } else {
                            ((((shortTable!![dg.index--].toLong() xor MASK).toInt().toShort() + salt).toShort().toInt() xor
                                keyId.toInt()) + dg.previous.code).toChar()
                        }
                        sb.append(dg.current)
                        dg.previous = dg.current
                        dg.count++
                    }
                }
            } catch (e: Throwable) {
                // As in decodeString, failures from reflective calls are unwrapped before they are
                // rethrown.
                throw e.cause ?: e
            }
            out[0] = sb.toString()
        }

        // Builds a reflective member name from encodedBytes.
        @JvmStatic
        private fun decodeName(valueKey: Int, offsetKey: Short, sizeKey: Byte, out: Array<Any?>) {
            // The read index starts one below its first use, because si is incremented before each
            // write.
            var si = 3 - offsetKey * 4
            // The output length is 1 - 2 * sizeKey; for example, sizeKey -1 gives three
            // characters.
            val size = 1 - sizeKey * 2
            var v = 110 - valueKey * 2
            val src = encodedBytes
            val dst = ByteArray(size)
            var di = 0
            val limit = size - 1
            if (src == null) v = limit - v
            // The first value written is v itself, and each later one is the running value minus
            // the next source byte; the loop stops after writing position limit, so a size of 1
            // never reads src.
            while (true) {
                si++
                dst[di] = v.toByte()
                if (di == limit) break
                di++
                v += -src[si]
            }
            // Each byte is taken as unsigned, giving characters in the range 0..255.
            out[0] = String(CharArray(dst.size) { (dst[it].toInt() and 0xff).toChar() })
        }

        /**
         * This is the fallback path of readField, used for every selector other than 1.
         */
        @JvmStatic
        private fun readValue(args: Array<Any?>): Any? {
            val impl = args[0] as BankAccountDetails
            return impl.beneficiaryCountry
        }
    }

    /**
     * The eleven fields below appear in the same order in toString, in the hash order of hashCode
     * and in equals.
     */
    val accountUuid: String? = null
    val alias: String? = null
    val bankName: String? = null
    val bankCountry: String? = null
    val beneficiaryAddress: String? = null
    val beneficiaryCountry: String? = null
    val routingNumber: String? = null
    val holderName: String? = null
    val iban: String? = null
    val swiftCode: String? = null
    val trezIdentification: String? = null

    /**
     * Every call decodes all labels again; a null field is appended as the text "null".
     */
    override fun toString(): String {
        val accountUuid = this.accountUuid
        val alias = this.alias
        val bankName = this.bankName
        val bankCountry = this.bankCountry
        val beneficiaryAddress = this.beneficiaryAddress
        val beneficiaryCountry = this.beneficiaryCountry
        val routingNumber = this.routingNumber
        val holderName = this.holderName
        val iban = this.iban
        val swiftCode = this.swiftCode
        val trezIdentification = this.trezIdentification
        // Each decoder returns its string in element 0 of a one-element array.
        val accountUuidLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, accountUuidLabel)
        val builder = StringBuilder((accountUuidLabel[0] as String).intern()).append(accountUuid)
        val aliasLabel = arrayOfNulls<Any>(1)
        // The decodeChars calls share lengthKey -23 and, apart from the closing text, firstKey
        // -1002066000; they differ in keyId, salt and startKey.
        decodeChars(85.toByte(), -23, 77.toShort(), -1567281210, -1002066000, aliasLabel)
        builder.append((aliasLabel[0] as String).intern()).append(alias)
        val bankNameLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, bankNameLabel)
        builder.append((bankNameLabel[0] as String).intern()).append(bankName)
        val bankCountryLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, bankCountryLabel)
        builder.append((bankCountryLabel[0] as String).intern()).append(bankCountry)
        val beneficiaryAddressLabel = arrayOfNulls<Any>(1)
        decodeChars(113.toByte(), -23, 14.toShort(), -1567281202, -1002066000, beneficiaryAddressLabel)
        builder.append((beneficiaryAddressLabel[0] as String).intern()).append(beneficiaryAddress)
        val beneficiaryCountryLabel = arrayOfNulls<Any>(1)
        decodeChars(92.toByte(), -23, (-111).toShort(), -1567281181, -1002066000, beneficiaryCountryLabel)
        builder.append((beneficiaryCountryLabel[0] as String).intern()).append(beneficiaryCountry)
        val routingNumberLabel = arrayOfNulls<Any>(1)
        decodeChars((-72).toByte(), -23, (-9).toShort(), -1567281160, -1002066000, routingNumberLabel)
        builder.append((routingNumberLabel[0] as String).intern()).append(routingNumber)
        val holderNameLabel = arrayOfNulls<Any>(1)
        decodeChars(73.toByte(), -23, 88.toShort(), -1567281144, -1002066000, holderNameLabel)
        builder.append((holderNameLabel[0] as String).intern()).append(holderName)
        val ibanLabel = arrayOfNulls<Any>(1)
        decodeChars(1.toByte(), -23, (-9).toShort(), -1567281131, -1002066000, ibanLabel)
        builder.append((ibanLabel[0] as String).intern()).append(iban)
        val swiftCodeLabel = arrayOfNulls<Any>(1)
        decodeChars((-106).toByte(), -23, (-110).toShort(), -1567281124, -1002066000, swiftCodeLabel)
        builder.append((swiftCodeLabel[0] as String).intern()).append(swiftCode)
        val trezIdentificationLabel = arrayOfNulls<Any>(1)
        decodeChars(106.toByte(), -23, (-79).toShort(), -1567281112, -1002066000, trezIdentificationLabel)
        builder.append((trezIdentificationLabel[0] as String).intern()).append(trezIdentification)
        val closing = arrayOfNulls<Any>(1)
        // The closing text uses a different firstKey (-1002066003) from the labels and is appended
        // after the last value.
        decodeChars((-72).toByte(), -23, 55.toShort(), -1567281091, -1002066003, closing)
        return builder.append((closing[0] as String).intern()).toString()
    }

    /**
     * A null field contributes 0.
     */
    override fun hashCode(): Int {
        val hashCode = if (accountUuid != null) accountUuid.hashCode() else 0
        val hashCode2 = if (alias != null) alias.hashCode() else 0
        val hashCode3 = if (bankName != null) bankName.hashCode() else 0
        val hashCode4 = if (bankCountry != null) bankCountry.hashCode() else 0
        val hashCode5 = if (beneficiaryAddress != null) beneficiaryAddress.hashCode() else 0
        // Kotlin's hashCode on a nullable receiver yields 0 for null, so this matches the explicit
        // checks on the other fields.
        val hashCode6 = beneficiaryCountry.hashCode()
        val hashCode7 = if (routingNumber != null) routingNumber.hashCode() else 0
        val hashCode8 = if (holderName != null) holderName.hashCode() else 0
        val hashCode9 = if (iban != null) iban.hashCode() else 0
        val hashCode10 = if (swiftCode != null) swiftCode.hashCode() else 0
        val hashCode11 = if (trezIdentification != null) trezIdentification.hashCode() else 0
        // Standard 31-multiplier fold in field order with silent Int overflow: accountUuid ends up
        // weighted by 31^10 and trezIdentification by 1.
        return (((((((((hashCode2 + hashCode * 31) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 +
            hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11
    }

    /**
     * Consistent with hashCode: both use the same eleven fields, so equal objects always hash
     * equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankAccountDetails) return false
        // Kotlin's != on String? is null-safe, so two nulls count as equal and null versus a value
        // does not.
        if (accountUuid != other.accountUuid) return false
        if (alias != other.alias) return false
        if (bankName != other.bankName) return false
        if (bankCountry != other.bankCountry) return false
        if (beneficiaryAddress != other.beneficiaryAddress) return false
        if (beneficiaryCountry != other.beneficiaryCountry) return false
        if (routingNumber != other.routingNumber) return false
        if (holderName != other.holderName) return false
        if (iban != other.iban) return false
        if (swiftCode != other.swiftCode) return false
        if (trezIdentification != other.trezIdentification) return false
        return true
    }
}
