/*
 * FxDeal holds one foreign-exchange deal as nullable fields, each tagged with a JsonKey
 * annotation, and exposes them through read-only getters. equals compares the fields in
 * declaration order, using identity for the currency and status fields, and hashCode folds the
 * same fields in the same order with a multiplier of 31. toString alternates field values with
 * label texts produced at runtime by the companion's decodeChars and decodeText. Those decoders
 * call helper methods found by reflection, cache them in ReflectionCache, and get some helper
 * names from decodeName. The companion's constants and tables are shared, read-only inputs to all
 * three decoders.
 */
package app

import java.math.BigDecimal
import java.lang.reflect.Method

@Suppress("ALL")
class FxDeal {
    /**
     * Holds the decoders and their constants for all instances; nothing here reads a deal's
     * fields, so toString calls them with literal arguments only.
     */
    companion object {
        /**
         * Combined by XOR with each of the three CHAR_KEY constants in decodeChars; the three
         * results are then XORed into every output char.
         */
        private const val CHAR_MASK = 0x7e2d2a1262c5630aL
        /**
         * XORed in decodeText with every table entry read and with TABLE_OFFSET and BYTE_KEY
         * before use, then narrowed to Int, Short or Byte, so only its low bits reach each result.
         */
        private const val TEXT_MASK = 0x264559edf55e2f5eL
        private const val CHAR_KEY = 6231454684257422898L
        private const val CHAR_KEY_INT = 1657103114
        private const val CHAR_KEY_CHAR = '\u630a'
        private const val TABLE_OFFSET = -979852886
        private const val BYTE_KEY = -178376878
        private const val APPEND_KEY = 136364674
        private const val NAME_SEED = 86
        /**
         * Byte deltas for decodeName: after the first byte, each further name byte is the previous
         * value minus the next entry here.
         */
        private val nameTable: ByteArray = byteArrayOf()
        /**
         * Encoded source for decodeText; whenever it is non-null it is chosen over shortTable for
         * the character loop.
         */
        private val byteTable: ByteArray = byteArrayOf()
        /**
         * Alternative source for decodeText, read only on the paths where byteTable is not used;
         * the !! there means those paths require it to be set.
         */
        private val shortTable: ShortArray? = null

        // Decodes an encoded text from char tables; helper methods are looked up by reflection and cached.
        private fun decodeChars(keys: CharArray, shift: Int, data: CharArray, seed: Char, mask: CharArray, out: Array<Any?>) {
            // Per-call state handed to every reflective helper; its index drives the loop and its
            // value is written back into mixed on each pass.
            val state = CharDecoderState()
            val mixed = CharArray(mask.size)
            val keyCopy = CharArray(keys.size)
            // Works on copies, so the writes into mixed and keyCopy below leave the caller's mask
            // and keys arrays untouched.
            System.arraycopy(mask, 0, mixed, 0, mixed.size)
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            // The seed is folded by XOR into the first mixed entry only.
            mixed[0] = (mixed[0].code xor seed.code).toChar()
            // shift is added to the third key and toChar keeps only the low 16 bits, so a shift of
            // 65537 adds 1 to that key.
            keyCopy[2] = (keyCopy[2].code + shift).toChar()
            val length = data.size
            // One output char per data char; the result has exactly data.size chars.
            val result = CharArray(length)
            state.index = 0
            try {
                // One pass per data char, with state.index incremented at the end of each pass, so
                // chars are produced in order from index 0.
                while (state.index < length) {
                    // Each helper Method is kept in ReflectionCache under a fixed int key and
                    // looked up only on a miss, so later passes and later calls reuse it; invoke
                    // with a null receiver means the helper must be static.
                    var currentMethod: Any? = ReflectionCache.methods.get(-818761910)
                    if (currentMethod == null) {
                        val type = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(12, 0, 0, name)
                        currentMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, currentMethod)
                    }
                    // current is used as an index into keyCopy, so the helper must return a value
                    // within keys.size.
                    val current = (currentMethod as Method).invoke(null, state) as Int
                    var nextMethod: Any? = ReflectionCache.methods.get(-1356573093)
                    if (nextMethod == null) {
                        nextMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, nextMethod)
                    }
                    // next indexes both mixed and keyCopy, so it must lie within both arrays.
                    val next = (nextMethod as Method).invoke(null, state) as Int
                    // index % 4 cycles through the first four mixed entries, so pass 5 reads
                    // mixed[1]; mask therefore needs at least four entries.
                    val product = mixed[state.index % 4].code * 32718
                    val keyChar = keyCopy[current]
                    var updateMethod: Any? = ReflectionCache.methods.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, product, keyChar.code)
                    val nextProduct = mixed[next].code * 32718
                    val nextKeyChar = keyCopy[current]
                    var mixMethod: Any? = ReflectionCache.methods.get(-1139470247)
                    if (mixMethod == null) {
                        val type = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(19, 0, 0, name)
                        mixMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, mixMethod)
                    }
                    // The mixed char returned here becomes the new key at position next.
                    val mixedChar = (mixMethod as Method).invoke(null, nextProduct, nextKeyChar.code) as Char
                    // Feeding results back into keyCopy and mixed makes each output char depend on
                    // all earlier passes, which is why the order of the steps in this loop cannot
                    // change.
                    keyCopy[next] = mixedChar
                    mixed[next] = state.value
                    // Output char is the data char XORed with the freshly updated mixed entry and
                    // the three key-and-mask combinations; the Long result is narrowed to Int and
                    // then Char, keeping its low 16 bits.
                    result[state.index] = (data[state.index].code.toLong() xor
                            mixed[next].code.toLong() xor
                            (CHAR_KEY xor CHAR_MASK) xor
                            (CHAR_KEY_INT.toLong() xor CHAR_MASK).toInt().toLong() xor
                            (CHAR_KEY_CHAR.code.toLong() xor CHAR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in an InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception, and an exception with
                // no cause is rethrown as is.
                throw e.cause ?: e
            }
            // The text is returned through out[0] instead of a return value; callers read part[0]
            // right after the call.
            out[0] = String(result)
        }

        // Decodes an encoded text from the byte or short table; helper methods are looked up by reflection and cached.
        private fun decodeText(mix: Byte, lengthArg: Int, add: Short, start: Int, seedArg: Int, out: Array<Any?>) {
            // Carries the read offset, the loop count and the current and previous chars between
            // this method and the reflective append helper.
            val state = TextDecoderState()
            val builder = StringBuilder()
            try {
                // The same cache key is used for the index lookup further down, so both calls
                // share one cached Method.
                var lengthMethod: Any? = ReflectionCache.methods.get(-2013912985)
                if (lengthMethod == null) {
                    val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    lengthMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, lengthMethod)
                }
                var length = (lengthMethod as Method).invoke(null, lengthArg, BYTE_KEY) as Int
                // A helper result of -1 means the length is not given by lengthArg and must be
                // read from a table instead.
                val fromTable = length == -1
                if (fromTable) {
                    var table: ByteArray? = byteTable
                    if (table != null) {
                        val decoded = ByteArray(table.size)
                        for (k in table.indices) {
                            var byteMethod: Any? = ReflectionCache.methods.get(26780931)
                            if (byteMethod == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                // NAME_SEED and 0xb is 86 and 11, which is 2, so offset becomes 0
                                // and this call is decodeName(2, 0, 0).
                                val seed = (NAME_SEED and 0xb).toByte()
                                val offset = (seed - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), offset.toInt(), offset.toShort(), name)
                                byteMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, byteMethod)
                            }
                            decoded[k] = (byteMethod as Method).invoke(null, table[k].toInt()) as Byte
                        }
                        table = decoded
                    }
                    if (table != null) {
                        val source = byteTable
                        var indexMethod: Any? = ReflectionCache.methods.get(-2013912985)
                        if (indexMethod == null) {
                            val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            indexMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, indexMethod)
                        }
                        val index = (indexMethod as Method).invoke(null, start, TABLE_OFFSET) as Int
                        // The stored byte is XORed with the mask, then the masked low part of
                        // BYTE_KEY is added; toByte narrows the sum, so the length lies in
                        // -128..127.
                        length = ((source[index].toLong() xor TEXT_MASK).toInt().toByte() +
                                (BYTE_KEY.toLong() xor TEXT_MASK).toInt()).toByte().toInt()
                    } else {
                        // Short-table variant of the same step; here toShort narrows the length to
                        // -32768..32767.
                        length = ((shortTable!![(TABLE_OFFSET.toLong() xor TEXT_MASK).toInt() + start].toLong() xor TEXT_MASK).toInt().toShort() +
                                (BYTE_KEY.toLong() xor TEXT_MASK).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips decoding and leaves an empty string in out[0].
                if (length > 0) {
                    // Reading starts at the end of the span and walks backwards: for start s and
                    // length 5 read from lengthArg, offset is the unmasked TABLE_OFFSET plus s +
                    // 3; one more is added when the length came from a table.
                    state.offset = (if (fromTable) 1 else 0) + ((TABLE_OFFSET.toLong() xor TEXT_MASK).toInt() + (start + length - 2))
                    var appendMethod: Any? = ReflectionCache.methods.get(-225920088)
                    if (appendMethod == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(8, 0, 0, name)
                        appendMethod = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, appendMethod)
                    }
                    // The helper gets the state, seedArg, APPEND_KEY and the builder, and the
                    // first char, state.current, is appended to the builder it returns.
                    val target = (appendMethod as Method).invoke(null, state, seedArg, APPEND_KEY, builder) as StringBuilder
                    target.append(state.current)
                    state.previous = state.current
                    var table: ByteArray? = byteTable
                    if (table != null) {
                        val decoded = ByteArray(table.size)
                        for (k in table.indices) {
                            decoded[k] = (table[k].toLong() xor TEXT_MASK).toInt().toByte()
                        }
                        table = decoded
                    }
                    // byteTable is used whenever it is non-null; shortTable is read only when it
                    // is null.
                    val useBytes = table != null
                    // Count starts at 1 because the first char was already appended above.
                    state.count = 1
                    while (state.count < length) {
                        if (useBytes) {
                            // Each char is ((unmasked entry + add, narrowed) XOR mix) + previous
                            // char, so chars are stored as differences; with entry 3, add 2, mix 0
                            // and previous 97 the new char is 102. offset-- moves the read
                            // position back by one each pass.
                            state.current = ((((byteTable[state.offset--].toLong() xor TEXT_MASK).toInt().toByte() + add).toByte().toInt() xor
                                    mix.toInt()) + state.previous.code).toChar()
                        } else {
                            state.current = ((((shortTable!![state.offset--].toLong() xor TEXT_MASK).toInt().toShort() + add).toShort().toInt() xor
                                    mix.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // Same unwrapping of reflective exceptions as in decodeChars.
                throw e.cause ?: e
            }
        }

        // Decodes the names of the reflectively called helper methods.
        private fun decodeName(seed: Short, offset: Int, size: Short, out: Array<Any?>) {
            // With offset 0 the index starts at 3, so the first table read, after the increment,
            // is at position 4.
            var index = 3 - offset * 4
            val table = nameTable
            // The first name byte is seed + 102, so seed 2 gives 104.
            var value = seed + 102
            // size 0, as every call in this class passes, gives a length of 1, so the loop writes
            // that single byte and returns before any table read.
            val length = 1 - size * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value = last + -value
            }
            // Writes one byte per pass and stops as soon as the last position is filled; each
            // further byte subtracts the next table entry from the running value.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The hibyte constructor with hibyte 0 maps each byte b to the char b and
                    // 0xff, so the name is read as Latin-1 text.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                index++
                value += -table[index]
            }
        }
    }

    /**
     * Each JsonKey value repeats its property's name; the annotation value and the property name
     * are separate, so changing one leaves the other as it was.
     */
    @JsonKey(value = "fxAccountSell")
    private var fxAccountSell: String? = null

    @JsonKey(value = "fxAccountBuy")
    private var fxAccountBuy: String? = null

    /**
     * Compared by identity in equals, unlike the String and BigDecimal fields.
     */
    @JsonKey(value = "fxCcyBuy")
    private var fxCcyBuy: CurrencyCode? = null

    @JsonKey(value = "fxCcySell")
    private var fxCcySell: CurrencyCode? = null

    /**
     * BigDecimal equality is scale-sensitive, so 1.0 and 1.00 make two deals unequal, and their
     * hash codes differ as well.
     */
    @JsonKey(value = "fxAmountSell")
    private var fxAmountSell: BigDecimal? = null

    @JsonKey(value = "fxAmountBuy")
    private var fxAmountBuy: BigDecimal? = null

    @JsonKey(value = "ticketId")
    private var ticketId: String? = null

    @JsonKey(value = "fxRate")
    private var fxRate: BigDecimal? = null

    @JsonKey(value = "marketRate")
    private var marketRate: String? = null

    /**
     * Three states: null, true or false; null adds 0 to hashCode and prints as null in toString.
     */
    @JsonKey(value = "isAmountFilled")
    private var isAmountFilled: Boolean? = null

    fun getIsAmountFilled(): Boolean? {
        return isAmountFilled
    }

    @JsonKey(value = "strongestCcy")
    private var strongestCcy: Boolean? = null

    /**
     * Kept as text; nothing in this class parses it into a number.
     */
    @JsonKey(value = "timerDurationInMilliseconds")
    private var timerDurationInMilliseconds: String? = null

    @JsonKey(value = "dealerName")
    private var dealerName: String? = null

    /**
     * Compared by identity in equals, like the two currency fields.
     */
    @JsonKey(value = "status")
    private var status: DealStatus? = null

    @JsonKey(value = "commission")
    private var commission: BigDecimal? = null

    @JsonKey(value = "rejectionReason")
    private var rejectionReason: String? = null

    @JsonKey(value = "accountSellImageUuid")
    private var accountSellImageUuid: String? = null

    @JsonKey(value = "accountBuyImageUuid")
    private var accountBuyImageUuid: String? = null

    @JsonKey(value = "accountSellName")
    private var accountSellName: String? = null

    @JsonKey(value = "accountBuyName")
    private var accountBuyName: String? = null

    @JsonKey(value = "accountSellUuid")
    private var accountSellUuid: String? = null

    @JsonKey(value = "accountBuyUuid")
    private var accountBuyUuid: String? = null

    @JsonKey(value = "fxCardInstanceUUIDSell")
    private var fxCardInstanceUUIDSell: String? = null

    @JsonKey(value = "fxCardInstanceUUIDBuy")
    private var fxCardInstanceUUIDBuy: String? = null

    @JsonKey(value = "flowType")
    private var flowType: String? = null

    /**
     * Each decode call writes into the one-slot part array and the following append reads part[0]
     * before the next call overwrites it, so every call must stay directly before its own append.
     */
    override fun toString(): String {
        val part = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), -178625392, charArrayOf(), '\u0000', charArrayOf(), part)
        // The first label starts the builder; intern returns the pooled instance of each decoded
        // label.
        val builder = StringBuilder((part[0] as String).intern())
        // StringBuilder.append writes a null field as the text null.
        builder.append(fxAccountSell)
        // Every decodeText call here passes -13 and 42013264 and differs only in mix, add and
        // start, with start rising from one call to the next.
        decodeText(-1, -13, 89, -818319092, 42013264, part)
        builder.append((part[0] as String).intern()).append(fxAccountBuy)
        decodeText(-113, -13, -121, -818319077, 42013264, part)
        builder.append((part[0] as String).intern()).append(fxCcyBuy)
        decodeText(-57, -13, 52, -818319066, 42013264, part)
        builder.append((part[0] as String).intern()).append(fxCcySell)
        decodeText(9, -13, -30, -818319054, 42013264, part)
        builder.append((part[0] as String).intern()).append(fxAmountSell)
        decodeText(48, -13, -82, -818319039, 42013264, part)
        builder.append((part[0] as String).intern()).append(fxAmountBuy)
        decodeChars(charArrayOf(), -887118535, charArrayOf(), '\u0000', charArrayOf(), part)
        builder.append((part[0] as String).intern()).append(ticketId)
        decodeChars(charArrayOf(), 648776273, charArrayOf(), '\u0000', charArrayOf(), part)
        builder.append((part[0] as String).intern()).append(fxRate)
        decodeChars(charArrayOf(), 1403929129, charArrayOf(), '\u710d', charArrayOf(), part)
        builder.append((part[0] as String).intern()).append(marketRate)
        decodeText(47, -13, -5, -818319025, 42013264, part)
        builder.append((part[0] as String).intern()).append(isAmountFilled)
        decodeText(-82, -13, 39, -818319008, 42013264, part)
        builder.append((part[0] as String).intern()).append(strongestCcy)
        decodeChars(charArrayOf(), 0, charArrayOf(), '\uf6a7', charArrayOf(), part)
        builder.append((part[0] as String).intern()).append(timerDurationInMilliseconds)
        decodeText(-89, -13, 95, -818318993, 42013264, part)
        builder.append((part[0] as String).intern()).append(dealerName)
        decodeText(100, -13, -123, -818318980, 42013264, part)
        builder.append((part[0] as String).intern()).append(status)
        decodeChars(charArrayOf(), 1409803364, charArrayOf(), '\ued43', charArrayOf(), part)
        builder.append((part[0] as String).intern()).append(commission)
        decodeChars(charArrayOf(), 0, charArrayOf(), '\u12e6', charArrayOf(), part)
        builder.append((part[0] as String).intern()).append(rejectionReason)
        decodeChars(charArrayOf(), -756531028, charArrayOf(), '\u0000', charArrayOf(), part)
        builder.append((part[0] as String).intern()).append(accountSellImageUuid)
        decodeChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), part)
        builder.append((part[0] as String).intern()).append(accountBuyImageUuid)
        decodeText(57, -13, 2, -818318971, 42013264, part)
        builder.append((part[0] as String).intern()).append(accountSellName)
        decodeText(42, -13, 82, -818318953, 42013264, part)
        builder.append((part[0] as String).intern()).append(accountBuyName)
        decodeChars(charArrayOf(), 0, charArrayOf(), '\u8507', charArrayOf(), part)
        builder.append((part[0] as String).intern()).append(accountSellUuid)
        decodeText(59, -13, -82, -818318936, 42013264, part)
        builder.append((part[0] as String).intern()).append(accountBuyUuid)
        decodeChars(charArrayOf(), -435271586, charArrayOf(), '\u0000', charArrayOf(), part)
        builder.append((part[0] as String).intern()).append(fxCardInstanceUUIDSell)
        decodeText(-101, -13, 4, -818318919, 42013264, part)
        builder.append((part[0] as String).intern()).append(fxCardInstanceUUIDBuy)
        decodeChars(charArrayOf(), -1930910724, charArrayOf(), '\u0000', charArrayOf(), part)
        builder.append((part[0] as String).intern()).append(flowType)
        // The final label follows the last field value and closes the text.
        decodeChars(charArrayOf(), -558397414, charArrayOf('\u0b62'), '\ud9a8', charArrayOf(), part)
        return builder.append((part[0] as String).intern()).toString()
    }

    /**
     * Folds the fields in declaration order as h = (h + fieldHash) * 31, with null counting as 0
     * and Int overflow wrapping; the last field is added without a final multiply. If only
     * flowType is non-null, the result equals flowType.hashCode(). The field order matches equals
     * and must be kept in step with it when fields change.
     */
    override fun hashCode(): Int {
        val upToFxAccountSell = (fxAccountSell?.hashCode() ?: 0) * 31
        val upToFxAccountBuy = (upToFxAccountSell + (fxAccountBuy?.hashCode() ?: 0)) * 31
        val upToFxCcyBuy = (upToFxAccountBuy + (fxCcyBuy?.hashCode() ?: 0)) * 31
        val upToFxCcySell = (upToFxCcyBuy + (fxCcySell?.hashCode() ?: 0)) * 31
        val upToFxAmountSell = (upToFxCcySell + (fxAmountSell?.hashCode() ?: 0)) * 31
        val upToFxAmountBuy = (upToFxAmountSell + (fxAmountBuy?.hashCode() ?: 0)) * 31
        val upToTicketId = (upToFxAmountBuy + (ticketId?.hashCode() ?: 0)) * 31
        val upToFxRate = (upToTicketId + (fxRate?.hashCode() ?: 0)) * 31
        val upToMarketRate = (upToFxRate + (marketRate?.hashCode() ?: 0)) * 31
        val upToIsAmountFilled = (upToMarketRate + (isAmountFilled?.hashCode() ?: 0)) * 31
        val upToStrongestCcy = (upToIsAmountFilled + (strongestCcy?.hashCode() ?: 0)) * 31
        val upToTimerDuration = (upToStrongestCcy + (timerDurationInMilliseconds?.hashCode() ?: 0)) * 31
        val upToDealerName = (upToTimerDuration + (dealerName?.hashCode() ?: 0)) * 31
        val upToStatus = (upToDealerName + (status?.hashCode() ?: 0)) * 31
        val upToCommission = (upToStatus + (commission?.hashCode() ?: 0)) * 31
        val upToRejectionReason = (upToCommission + (rejectionReason?.hashCode() ?: 0)) * 31
        val upToAccountSellImageUuid = (upToRejectionReason + (accountSellImageUuid?.hashCode() ?: 0)) * 31
        val upToAccountBuyImageUuid = (upToAccountSellImageUuid + (accountBuyImageUuid?.hashCode() ?: 0)) * 31
        val upToAccountSellName = (upToAccountBuyImageUuid + (accountSellName?.hashCode() ?: 0)) * 31
        val upToAccountBuyName = (upToAccountSellName + (accountBuyName?.hashCode() ?: 0)) * 31
        val upToAccountSellUuid = (upToAccountBuyName + (accountSellUuid?.hashCode() ?: 0)) * 31
        val upToAccountBuyUuid = (upToAccountSellUuid + (accountBuyUuid?.hashCode() ?: 0)) * 31
        val upToCardInstanceSell = (upToAccountBuyUuid + (fxCardInstanceUUIDSell?.hashCode() ?: 0)) * 31
        return (upToCardInstanceSell + (fxCardInstanceUUIDBuy?.hashCode() ?: 0)) * 31 + (flowType?.hashCode() ?: 0)
    }

    fun getTimerDurationInMilliseconds(): String? {
        return timerDurationInMilliseconds
    }

    fun getTicketId(): String? {
        return ticketId
    }

    fun getStrongestCcy(): Boolean? {
        return strongestCcy
    }

    fun getStatus(): DealStatus? {
        return status
    }

    fun getRejectionReason(): String? {
        return rejectionReason
    }

    fun getMarketRate(): String? {
        return marketRate
    }

    fun getFxRate(): BigDecimal? {
        return fxRate
    }

    fun getFxCcySell(): CurrencyCode? {
        return fxCcySell
    }

    fun getFxCcyBuy(): CurrencyCode? {
        return fxCcyBuy
    }

    fun getFxCardInstanceUUIDSell(): String? {
        return fxCardInstanceUUIDSell
    }

    fun getFxCardInstanceUUIDBuy(): String? {
        return fxCardInstanceUUIDBuy
    }

    fun getFxAmountSell(): BigDecimal? {
        return fxAmountSell
    }

    fun getFxAmountBuy(): BigDecimal? {
        return fxAmountBuy
    }

    fun getFxAccountSell(): String? {
        return fxAccountSell
    }

    fun getFxAccountBuy(): String? {
        return fxAccountBuy
    }

    fun getFlowType(): String? {
        return flowType
    }

    fun getDealerName(): String? {
        return dealerName
    }

    fun getCommission(): BigDecimal? {
        return commission
    }

    fun getAccountSellUuid(): String? {
        return accountSellUuid
    }

    fun getAccountSellName(): String? {
        return accountSellName
    }

    fun getAccountSellImageUuid(): String? {
        return accountSellImageUuid
    }

    fun getAccountBuyUuid(): String? {
        return accountBuyUuid
    }

    fun getAccountBuyName(): String? {
        return accountBuyName
    }

    fun getAccountBuyImageUuid(): String? {
        return accountBuyImageUuid
    }

    /**
     * Checks identity, then type, then each field in declaration order, returning false at the
     * first mismatch; == calls equals and handles nulls, while !== on the currency and status
     * fields compares references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The is check also accepts subclasses of FxDeal.
        if (other !is FxDeal) {
            return false
        }
        val deal = other
        if (fxAccountSell != deal.fxAccountSell) {
            return false
        }
        if (fxAccountBuy != deal.fxAccountBuy) {
            return false
        }
        // Two distinct CurrencyCode objects with equal contents count as different here.
        if (fxCcyBuy !== deal.fxCcyBuy) {
            return false
        }
        if (fxCcySell !== deal.fxCcySell) {
            return false
        }
        if (fxAmountSell != deal.fxAmountSell) {
            return false
        }
        if (fxAmountBuy != deal.fxAmountBuy) {
            return false
        }
        if (ticketId != deal.ticketId) {
            return false
        }
        if (fxRate != deal.fxRate) {
            return false
        }
        if (marketRate != deal.marketRate) {
            return false
        }
        if (isAmountFilled != deal.isAmountFilled) {
            return false
        }
        if (strongestCcy != deal.strongestCcy) {
            return false
        }
        if (timerDurationInMilliseconds != deal.timerDurationInMilliseconds) {
            return false
        }
        if (dealerName != deal.dealerName) {
            return false
        }
        // Identity check: two distinct DealStatus objects with equal contents make the deals
        // unequal.
        if (status !== deal.status) {
            return false
        }
        if (commission != deal.commission) {
            return false
        }
        if (rejectionReason != deal.rejectionReason) {
            return false
        }
        if (accountSellImageUuid != deal.accountSellImageUuid) {
            return false
        }
        if (accountBuyImageUuid != deal.accountBuyImageUuid) {
            return false
        }
        if (accountSellName != deal.accountSellName) {
            return false
        }
        if (accountBuyName != deal.accountBuyName) {
            return false
        }
        if (accountSellUuid != deal.accountSellUuid) {
            return false
        }
        if (accountBuyUuid != deal.accountBuyUuid) {
            return false
        }
        if (fxCardInstanceUUIDSell != deal.fxCardInstanceUUIDSell) {
            return false
        }
        if (fxCardInstanceUUIDBuy != deal.fxCardInstanceUUIDBuy) {
            return false
        }
        // The last field's comparison result is returned directly.
        return flowType == deal.flowType
    }
}
