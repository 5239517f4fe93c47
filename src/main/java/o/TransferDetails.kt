/*
 * Holds five nullable transfer values (alias, amount, currency, destination IBAN, image uuid),
 * read through getters and compared in equals and hashCode. toString puts these values between
 * labels made by decodeSample, which calls decodeString. decodeString turns pairs of packed ints
 * into chars using subkeys built from the codes table through lookupCode. decodeShifted and
 * decodePaired decode char arrays with methods looked up by reflection. Each looked-up method is
 * stored in MethodCache or ReflectionCache under a fixed int key, so only the first call does the
 * lookup. copyWithDefaults builds a copy, taking each field from the source or from an argument
 * according to a bit mask.
 */
package o

import shared.TransactionChannel
import shared.TransferCategory
import shared.TransferDirection
import shared.TransferType

import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber

/**
 * All five values are private and read through getters. Only the secondary constructors shown here
 * create instances, and both end up passing a fixed set of defaults.
 */
public class TransferDetails {

    @field:FieldKey(name = "alias")
    private var alias: String? = null

    @field:FieldKey(name = "amount")
    private var amount: BigDecimal? = null

    @field:FieldKey(name = "currency")
    private var currency: String? = null

    @field:FieldKey(name = "ibanDestination")
    private var ibanDestination: String? = null

    @field:FieldKey(name = "imageUuid")
    private var imageUuid: String? = null

    public companion object {

        /**
         * Byte table read at computed offsets by decodeConstant and decodeName; lookupCode also
         * reads its byte at index 2 directly.
         */
        @JvmStatic
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * decodeString maps every entry through lookupCode to build its subkeys and reads subKeys
         * up to index 17, so it needs at least 18 entries here.
         */
        @JvmStatic
        private var codes: IntArray = IntArray(0)

        @JvmStatic
        private fun decodeConstant(
            seed: Int,
            multiplier: Short,
            accumulator: Short,
            out: Array<Any?>,
        ) {
            // The read index starts at seed + 4 and is incremented before each read, so the first
            // byte read is source[seed + 5].
            var value = seed + 4
            var index = -1
            val source = encodedBytes
            // Output length is 1 - 4 * accumulator, so accumulator must be zero or negative; for
            // example, -2 gives 9 bytes.
            val length = 1 - accumulator * 4
            // The first output byte is multiplier * 4 + 103, truncated to a byte; for example,
            // multiplier 0 gives 103.
            var step = multiplier * 4 + 103
            val bytes = ByteArray(length)
            val limit = length - 1
            if (source == null) {
                step += value
            }
            // Each pass writes the running step before checking the limit, so exactly length bytes
            // are written and the table is read length - 1 times.
            while (true) {
                value += 1
                index += 1
                bytes[index] = step.toByte()
                if (index == limit) {
                    break
                }
                step += source[value]
            }
            // ISO-8859-1 maps each byte to the char with the same unsigned value, so no byte is
            // lost or merged.
            out[0] = bytes.toString(Charsets.ISO_8859_1)
        }

        /**
         * The three int arguments are ignored. args[0] must be a TransferDetails, or the cast in
         * readImageUuid throws ClassCastException.
         */
        @JvmStatic
        public fun invokeImageUuid(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return readImageUuid(args)
        }

        @JvmStatic
        private fun readImageUuid(args: Array<Any?>): Any? {
            val details = args[0] as TransferDetails
            return details.imageUuid
        }

        /**
         * Interning makes equal decoded labels share one String instance.
         */
        @JvmStatic
        private fun decodeSample(keys: IntArray, limit: Int): String {
            val out = arrayOfNulls<Any?>(1)
            decodeString(keys, limit, out)
            return (out[0] as String).intern()
        }

        // Maps one table entry through a reflectively resolved method, caching the method.
        @JvmStatic
        private fun lookupCode(value: Int): Int {
            // The looked-up method is stored under a fixed key, so the class loading and name
            // decoding below run only the first time.
            try {
                var method: Any? = MethodCache.methods.get(-1907295932)
                if (method == null) {
                    val type = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                    val first = encodedBytes[2]
                    // Both the multiplier and the accumulator come from the table byte plus one,
                    // so the length of the method name depends on that byte and needs it to be at
                    // most -1.
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any?>(1)
                    decodeConstant(first.toInt(), second.toShort(), second.toShort(), name)
                    // getMethod finds only public methods, so the target must be a public method
                    // taking one int. It is invoked with a null receiver, so it must be static.
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Reflection wraps whatever the target throws in InvocationTargetException;
                // throwing the cause surfaces the target's own exception, and a failure with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Decodes pairs of packed ints into characters using a 16-round block cipher.
        @JvmStatic
        private fun decodeString(keys: IntArray, limit: Int, out: Array<Any?>) {
            // state holds the two 32-bit halves of the current block, and setValue is the index
            // into keys. Only the reflected call at the end of each pass moves setValue, so the
            // loop depends on it to end.
            val state: CipherRound = CipherRound()
            val buffer = CharArray(4)
            val result = CharArray(keys.size * 2)
            var table: IntArray = codes
            val mapped = IntArray(table.size)
            for (index in table.indices) {
                mapped[index] = lookupCode(table[index])
            }
            table = mapped
            // subKeys has the same length as codes and receives the mapped values copied below.
            val subKeys = IntArray(table.size)
            var source: IntArray = codes
            val decoded = IntArray(source.size)
            for (index in source.indices) {
                decoded[index] = lookupCode(source[index])
            }
            source = decoded
            System.arraycopy(source, 0, subKeys, 0, subKeys.size)
            state.setValue = 0
            while (state.setValue < keys.size) {
                // Each key int is split into its high and low 16-bit halves as chars and then
                // rebuilt, so left and right keep the same bits as keys[i] and keys[i + 1]. For
                // example, 0x00410042 becomes the chars 0x41 and 0x42 and rebuilds to the same
                // int.
                buffer[0] = (keys[state.setValue] shr 16).toChar()
                buffer[1] = keys[state.setValue].toChar()
                buffer[2] = (keys[state.setValue + 1] shr 16).toChar()
                buffer[3] = keys[state.setValue + 1].toChar()
                state.left = (buffer[0].code shl 16) + buffer[1].code
                state.right = (buffer[2].code shl 16) + buffer[3].code
                CipherRound.decodeBlock(subKeys)
                // Sixteen rounds: left is XORed with that round's subkey and fed through dispatch
                // and the reflected method, then the halves shift so that the old right becomes
                // left and the mixed value becomes right.
                for (index in 0 until 16) {
                    state.left = state.left xor subKeys[index]
                    val input = CipherRound.dispatch(state.left)
                    val mixed: Int = try {
                        var method: Any? = MethodCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                )
                            MethodCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, input, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = mixed
                }
                // The swap undoes the last round's exchange, and subkeys 16 and 17 are XORed in as
                // a final step.
                val t = state.left
                state.left = state.right
                state.right = t
                state.right = state.right xor subKeys[16]
                state.left = state.left xor subKeys[17]
                // Each output word goes out as two chars, high half first, which gives four chars
                // per block.
                buffer[0] = (state.left ushr 16).toChar()
                buffer[1] = state.left.toChar()
                buffer[2] = (state.right ushr 16).toChar()
                buffer[3] = state.right.toChar()
                CipherRound.decodeBlock(subKeys)
                // Each block writes four chars starting at setValue * 2, so result is sized at
                // twice the key count.
                result[state.setValue * 2] = buffer[0]
                result[state.setValue * 2 + 1] = buffer[1]
                result[state.setValue * 2 + 2] = buffer[2]
                result[state.setValue * 2 + 3] = buffer[3]
                try {
                    var method: Any? = MethodCache.methods.get(1839068945)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // limit cuts off trailing chars and must not be larger than keys.size * 2. For
            // example, two key ints give four chars, and a limit of 1 keeps the first.
            out[0] = String(result, 0, limit)
        }

        /**
         * Used only as KEY_SEED and 2: 95 in binary is 1011111, so the result is 2.
         */
        private const val KEY_SEED = 95

        /**
         * Each entry is remapped through mapChar into the decodePaired alphabet. It is indexed as
         * row * key + column, so it is expected to hold key * key entries.
         */
        private var scrambled = charArrayOf()

        /**
         * Passed with each shifted char to the per-char method in decodeShifted.
         */
        private var keyMask = 661538786

        /**
         * After mapChar, its char code becomes the side length of the square table in
         * decodePaired.
         */
        private var scrambledKey = '咲'

        // Copies the source, taking the source's own value for every field whose bit is set in the mask.
        @JvmStatic
        fun copyWithDefaults(
            source: TransferDetails,
            transferId: String?,
            transferAmount: Double,
            transferCurrency: String?,
            transferChannel: TransferType?,
            senderAccountId: Double,
            senderBalance: BigDecimal?,
            recipientAccountId: TransferDirection?,
            recipientBalance: String?,
            referenceCode: TransactionState?,
            scheduledDate: TransactionChannel?,
            executionDate: String?,
            transferStatus: PhoneNumber?,
            holdReason: String?,
            externalReference: TransferCategory?,
            scheduledDateMillis: Long,
            recipientAccountIdDetail: String?,
            recipientBankCode: String?,
            recipientCurrency: String?,
            clientRsaPubKey: String?,
            deviceId: String?,
            recipientTypeIndicator: String?,
            feeAmount: Long,
            note: String?,
            feeCalculationHash: String?,
            clientSignature: String?,
            showPayeeReference: Boolean,
            destinationAccountId: Int,
            recipientContactPerson: ContactPerson?,
            otpResendRequired: String?,
            sessionId: String?,
            documentSecret: String?,
            identity: String?,
            mask: Int
        ): TransferDetails {
            // Bit n of mask chooses the source's value for the n-th argument, from 0x1 up to
            // Int.MIN_VALUE for the 32nd. For example, mask 0x3 keeps the source's transferId and
            // transferAmount and takes every other value from the arguments. Where a bit is clear,
            // arguments marked !! must not be null, or a NullPointerException is thrown. csrfData
            // is copied from the source whatever the mask.
            return source.copyWith(
                if ((mask and 0x1) != 0) source.transferId else transferId!!,
                if ((mask and 0x2) != 0) source.transferAmount else transferAmount,
                if ((mask and 0x4) != 0) source.transferCurrency else transferCurrency!!,
                if ((mask and 0x8) != 0) source.transferChannel else transferChannel!!,
                if ((mask and 0x10) != 0) source.senderAccountId else senderAccountId,
                if ((mask and 0x20) != 0) source.senderBalance else senderBalance,
                if ((mask and 0x40) != 0) source.recipientAccountId else recipientAccountId!!,
                if ((mask and 0x80) != 0) source.recipientBalance else recipientBalance!!,
                if ((mask and 0x100) != 0) source.referenceCode else referenceCode!!,
                if ((mask and 0x200) != 0) source.scheduledDate else scheduledDate!!,
                if ((mask and 0x400) != 0) source.executionDate else executionDate,
                if ((mask and 0x800) != 0) source.transferStatus else transferStatus,
                if ((mask and 0x1000) != 0) source.holdReason else holdReason,
                if ((mask and 0x2000) != 0) source.externalReference else externalReference,
                if ((mask and 0x4000) != 0) source.scheduledDateMillis else scheduledDateMillis,
                if ((mask and 0x8000) != 0) source.recipientAccountIdDetail else recipientAccountIdDetail,
                if ((mask and 0x10000) != 0) source.recipientBankCode else recipientBankCode,
                if ((mask and 0x20000) != 0) source.recipientCurrency else recipientCurrency,
                if ((mask and 0x40000) != 0) source.clientRsaPubKey else clientRsaPubKey,
                if ((mask and 0x80000) != 0) source.deviceId else deviceId,
                if ((mask and 0x100000) != 0) source.recipientTypeIndicator else recipientTypeIndicator,
                if ((mask and 0x200000) != 0) source.feeAmount else feeAmount,
                if ((mask and 0x400000) != 0) source.note else note,
                if ((mask and 0x800000) != 0) source.feeCalculationHash else feeCalculationHash,
                if ((mask and 0x1000000) != 0) source.clientSignature else clientSignature,
                if ((mask and 0x2000000) != 0) source.showPayeeReference else showPayeeReference,
                if ((mask and 0x4000000) != 0) source.destinationAccountId else destinationAccountId,
                if ((mask and 0x8000000) != 0) source.recipientContactPerson else recipientContactPerson,
                if ((mask and 0x10000000) != 0) source.otpResendRequired else otpResendRequired!!,
                if ((mask and 0x20000000) != 0) source.sessionId else sessionId!!,
                if ((mask and 0x40000000) != 0) source.documentSecret else documentSecret!!,
                if ((mask and Int.MIN_VALUE) != 0) source.identity else identity!!,
                source.csrfData
            )
        }

        // Decodes a label by offsetting and remapping each char, then rotating and optionally reversing the result.
        private fun decodeShifted(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
            // cursor holds the index, the current char and the rotation, and advanceCursor moves
            // the index; both loops depend on it to end.
            val cursor = ShiftCursor()
            val shifted = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                // Each char is first shifted by offset and then replaced by the reflected method's
                // result for that code and keyMask.
                shifted[cursor.index] = (cursor.current.code + offset).toChar()
                val position = cursor.index
                val value = shifted[position]
                val mapped: Char
                try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(
                            decodeName(57, -1, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    mapped = (method as Method).invoke(null, value.code, keyMask) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                shifted[position] = mapped
                advanceCursor(cursor)
            }
            // Rotates left by rotation places, which must not exceed length. For example, "abcde"
            // with rotation 2 becomes "cdeab": copy[2..5) moves to the front and copy[0..2) to the
            // end.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(shifted, 0, copy, 0, length)
                System.arraycopy(copy, 0, shifted, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, shifted, 0, length - cursor.rotation)
            }
            val result: CharArray
            // Reversal runs after rotation, so the order of the two steps changes the result.
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = shifted[length - cursor.index - 1]
                    advanceCursor(cursor)
                }
            } else {
                result = shifted
            }
            return String(result)
        }

        // Moves the cursor to the next position.
        private fun advanceCursor(cursor: ShiftCursor) {
            // Uses the same cached lookup and cause unwrapping as the other reflective helpers,
            // with a two-argument method given the cursor twice.
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a label pair by pair against a square char table, then unmasks every char.
        private fun decodePaired(length: Int, source: CharArray, offset: Byte): String {
            val state = PairCipherState()
            val table = scrambled
            val alphabet = CharArray(table.size)
            for (index in table.indices) {
                alphabet[index] = mapChar(table[index])
            }
            val key = mapChar(scrambledKey).code
            var count = length
            val decoded = CharArray(count)
            // With an odd length, the last char is decoded alone by subtracting offset, and only
            // the even-length prefix goes through pairs. For example, length 5 gives pairs (0,1)
            // and (2,3), plus char 4 on its own.
            if (count % 2 != 0) {
                count--
                decoded[count] = (source[count].code - offset).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = source[state.position]
                    state.second = source[state.position + 1]
                    // A pair of identical chars skips the table, and each char is decoded by
                    // subtracting offset.
                    if (state.first == state.second) {
                        decoded[state.position] = (state.first.code - offset).toChar()
                        decoded[state.position + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The rows and columns read below are the values locatePair leaves in
                        // state.
                        val located = locatePair(state, key)
                        // When the returned value equals the second column, the first index comes
                        // from resolveFirstIndex and the second is read directly from the second
                        // position.
                        if (located == state.secondColumn) {
                            val firstIndex = resolveFirstIndex(state, key)
                            val secondIndex = state.secondRow * key + state.secondColumn
                            decoded[state.position] = alphabet[firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one place left and wrap around. Adding
                            // key - 1 keeps the value non-negative; for example, with key 5,
                            // column 0 becomes 4.
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val firstIndex = state.firstRow * key + state.firstColumn
                            val secondIndex = state.secondRow * key + state.secondColumn
                            decoded[state.position] = alphabet[firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Different rows and columns: each char takes the other char's column
                            // and keeps its own row, as in the opposite-corner rule of a Playfair
                            // square.
                            val firstIndex = state.firstRow * key + state.secondColumn
                            val secondIndex = state.secondRow * key + state.firstColumn
                            decoded[state.position] = alphabet[firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (index in decoded.indices) {
                // The XOR covers every output char, including unpaired chars and chars from
                // identical pairs, and applying it twice gives back the original value.
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        /**
         * Looks up and caches a static one-int method that returns a char. decodeName(53, -1, 0)
         * gives a one-char name because count 0 makes the length 1, so the byte table is not read.
         */
        private fun mapChar(value: Char): Char {
            try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    method = owner.getMethod(decodeName(53, -1, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Returns an int from a 13-parameter static method, passing state and key in the slots its
         * signature declares. The state fields that decodePaired reads afterwards are expected to
         * be set by this call.
         */
        private fun locatePair(state: PairCipherState, key: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-40273166)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                    // base 0 with start -1 makes count 0, so decodeName returns a one-char name.
                    val base = 0
                    val start = base - 1
                    val anyType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(
                        decodeName(base, start, start + 1),
                        anyType, anyType, intType, anyType, anyType, intType, anyType,
                        anyType, intType, anyType, anyType, intType, anyType
                    )
                    ReflectionCache.methods.put(-40273166, method)
                }
                return (method as Method).invoke(
                    null,
                    state, state, key, state, state, key, state, state, key, state, state, key, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Returns the first table index for the case where locatePair's result matches the second
         * column, using an 11-parameter static method.
         */
        private fun resolveFirstIndex(state: PairCipherState, key: Int): Int {
            try {
                var method = ReflectionCache.methods.get(2034981593)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                    // base is 2 and start is -1, so count is 0 and the name is again one char
                    // long.
                    val base = KEY_SEED and 2
                    val start = base - 3
                    val anyType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(
                        decodeName(base, start, start + 1),
                        anyType, anyType, intType, intType, anyType, anyType,
                        intType, intType, anyType, intType, anyType
                    )
                    ReflectionCache.methods.put(2034981593, method)
                }
                return (method as Method).invoke(
                    null,
                    state, state, key, key, state, state, key, key, state, key, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflected member name from the encoded byte table.
        private fun decodeName(base: Int, start: Int, count: Int): String {
            // The index starts at start + 4 and is incremented before each read. The first char is
            // base + 65, and each later char subtracts the next table byte. For example, count -1
            // gives a length of 5.
            var index = start + 4
            var value = base + 65
            val table = encodedBytes
            val size = 1 - count * 4
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                bytes[written] = value.toByte()
                written++
                if (written == size) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -table[index]
            }
        }
    
    }

    /**
     * Mixes the five fields with multiplier 31. A null amount adds 0, while a null alias,
     * currency, IBAN or image uuid throws NullPointerException at !!.
     */
    override public fun hashCode(): Int {
        var result: Int = alias!!.hashCode()
        result = result * 31 + (amount?.hashCode() ?: 0)
        result = result * 31 + currency!!.hashCode()
        result = result * 31 + ibanDestination!!.hashCode()
        return result * 31 + imageUuid!!.hashCode()
    }

    /**
     * Compares the same five fields with null-aware ==. BigDecimal equality includes scale, so
     * amounts 1.0 and 1.00 are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferDetails) return false
        if (alias != other.alias) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        return ibanDestination == other.ibanDestination && imageUuid == other.imageUuid
    }

    /**
     * Goes through invokeImageUuid, which ignores the three ints, so the result is the imageUuid
     * field.
     */
    public fun getImageUuid(): String? {
        return invokeImageUuid(arrayOf<Any?>(this), -1386143543, 1386143543, System.identityHashCode(this)) as String?
    }

    public fun getIbanDestination(): String? {
        return this.ibanDestination
    }

    public fun getCurrency(): String? {
        return this.currency
    }

    public fun getAmount(): BigDecimal? {
        return this.amount
    }

    public fun getAlias(): String? {
        return this.alias
    }

    /**
     * Interleaves decoded labels with the five field values; StringBuilder appends a null field as
     * "null".
     */
    override public fun toString(): String {
        val sb = StringBuilder()
        sb.append(decodeSample(intArrayOf(), 42))
        sb.append(this.alias)
        sb.append(decodeSample(intArrayOf(), 9))
        sb.append(this.amount)
        sb.append(decodeSample(intArrayOf(), 11))
        sb.append(this.currency)
        sb.append(decodeSample(intArrayOf(), 18))
        sb.append(this.ibanDestination)
        sb.append(decodeSample(intArrayOf(), 12))
        sb.append(this.imageUuid)
        // Unlike the other labels, this one has two key ints, which give four chars, and a limit
        // of 1 keeps only the first.
        sb.append(decodeSample(intArrayOf(-1881624852, 84000228), 1))
        return sb.toString()
    }

    /**
     * The byte argument is not used. This constructor passes fixed defaults: empty strings, zeros,
     * nulls, PhoneNumber("") and specific enum constants.
     */
    constructor(ignored: Byte) : this(
        "",
        0.0,
        "",
        TransferType.UNKNOWN,
        0.0,
        null,
        TransferDirection.OUTBOUND,
        "",
        TransactionState.PROCESSING,
        TransactionChannel.ATM,
        null,
        PhoneNumber(""),
        null,
        null,
        0L,
        null,
        null,
        null,
        null,
        null,
        null,
        0L,
        null,
        null,
        null,
        false,
        0,
        null,
        "",
        "",
        "",
        "",
        false
    )

    /**
     * Passes byte 0 to the constructor above, which ignores its value.
     */
    constructor() : this(0.toByte())
}
