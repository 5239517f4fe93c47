/*
 * Holds the seventeen string parameters of a card-to-card transfer as nullable private fields,
 * each tagged with a FieldKey naming its matching companion constant. At class load the companion
 * first fills its shared tables through initTables, then builds every constant with either
 * decodeChars, which maps table chars one by one through reflected helpers, or decodeBlocks, which
 * runs int pairs through a keyed Feistel network. Reflected helpers are found through
 * cachedMethod, which keeps each Method in a shared cache under an int key, and their failures are
 * unwrapped by rethrowCause. Three getters read their field through dispatch rather than directly,
 * and toString reuses both decoders for its separator text.
 */
package app

import java.lang.reflect.Method

public class CardTransferParams {

    companion object {
        /**
         * Source characters for decodeChars; each call reads length entries starting at its
         * offset, so every offset plus length must stay inside this array.
         */
        private var charTable: CharArray = CharArray(0)
        /**
         * Passed unchanged into every per-character transform, so a different value changes every
         * string decodeChars returns.
         */
        private var charKey: Long = 0L
        /**
         * Round-key source for decodeBlocks; each entry goes through mapTableEntry, and the rounds
         * index keys 0 to 17, so it needs at least 18 entries.
         */
        private var intTable: IntArray = IntArray(0)
        /**
         * Step table for decodeName: each char after the first is the previous value plus the byte
         * read here.
         */
        private val byteTable: ByteArray = ByteArray(0)

        @JvmField
        val TRTYPE: String
        @JvmField
        val TO_CARDID: String
        @JvmField
        val TIMESTAMP: String
        @JvmField
        val TERMINAL: String
        @JvmField
        val RECUR_FREQ: String
        @JvmField
        val RECUR_EXP: String
        @JvmField
        val P_SIGN: String
        @JvmField
        val ORDER: String
        @JvmField
        val NONCE: String
        @JvmField
        val M_INFO: String
        @JvmField
        val MERCH_TRAN_STATE: String
        @JvmField
        val MERCH_RN_ID: String
        @JvmField
        val FROM_CARDID: String
        @JvmField
        val DESC: String
        @JvmField
        val CURRENCY: String
        @JvmField
        val BACKREF: String
        @JvmField
        val AMOUNT: String

        /**
         * initTables must run first because every decode below reads charTable, charKey or
         * intTable, which it assigns; intern makes each constant the same instance as any equal
         * string literal in the program.
         */
        init {
            initTables()
            TRTYPE = decodeChars(6, '\ubd89', 0).intern()
            TO_CARDID = decodeChars(9, '\u0000', 6).intern()
            TIMESTAMP = decodeBlocks(IntArray(0), 9).intern()
            // The only constant here with block data: four ints give eight chars, and length 8
            // keeps all of them.
            TERMINAL = decodeBlocks(intArrayOf(-355716579, 291941921, 807421317, 1331292154), 8).intern()
            RECUR_FREQ = decodeBlocks(IntArray(0), 10).intern()
            RECUR_EXP = decodeBlocks(IntArray(0), 9).intern()
            P_SIGN = decodeChars(6, '\u5024', 15).intern()
            ORDER = decodeBlocks(IntArray(0), 5).intern()
            NONCE = decodeBlocks(IntArray(0), 5).intern()
            M_INFO = decodeChars(6, '\u0000', 21).intern()
            MERCH_TRAN_STATE = decodeBlocks(IntArray(0), 16).intern()
            MERCH_RN_ID = decodeChars(11, '\u0000', 27).intern()
            FROM_CARDID = decodeBlocks(IntArray(0), 11).intern()
            DESC = decodeChars(4, '\u7a0b', 38).intern()
            CURRENCY = decodeChars(8, '\uf120', 42).intern()
            BACKREF = decodeChars(7, '\u60c7', 50).intern()
            AMOUNT = decodeBlocks(IntArray(0), 6).intern()
        }

        // Selects a field getter; the switch value works out to first + second.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // Worked through the callers shown: getTerminal passes -934698888 and 934698888,
            // summing to 0 and falling to else; getDescription sums to 1 and getCurrency to 2.
            // Every branch casts args[0], so any other argument type fails with
            // ClassCastException.
            when (first * -375 + second * -375 + ((first.inv() or second.inv()).inv() or seed or (first or second).inv()) * 376 + ((seed.inv() or first).inv() or (first or second).inv()) * -376 + ((first.inv() or seed).inv() or second) * 376) {
                1 -> return getDescription(args[0] as CardTransferParams)
                2 -> return getCurrency(args[0] as CardTransferParams)
                else -> return getTerminal(args[0] as CardTransferParams)
            }
        }

        // Decodes a string from the char table, one character at a time through reflected helpers.
        private fun decodeChars(length: Int, key: Char, offset: Int): String {
            // The loop index lives in a DecodeCursor object so the reflected helper in
            // advanceCursor can move it.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // Nothing in this loop changes cursor.index except advanceCursor, so the loop ends
            // only if that reflected call moves the index forward.
            while (cursor.index < length) {
                val slot = cursor.index
                val encoded = charTable[cursor.index + offset]
                val mapped = try {
                    // The name lambda runs only on a cache miss, so decodeName is called at most
                    // once per key.
                    cachedMethod(-1906896943, '\u8dcc', 1202, 60, { decodeName(0, -1, byteTable.size.toByte()) }, Int::class.java)
                        .invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                val position = cursor.index.toLong()
                val keyValue = charKey
                val transformed = try {
                    // Mixes the mapped code with the char's position, charKey and the per-string
                    // key, so the same table char can decode differently at another position or
                    // under another key.
                    cachedMethod(-1618389283, '\ue40a', 123, 24, { "" }, Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        .invoke(null, mapped, position, keyValue, key.code) as Long
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                values[slot] = transformed
                advanceCursor(cursor)
            }
            // Second pass, run only after every value is computed, narrows the Longs into chars.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each Long, so any higher bits
                // from the transform are dropped.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            return String(chars)
        }

        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                cachedMethod(-583565890, '\u0000', 456, 37, { decodeName(0, -1, 0) }, Any::class.java, Any::class.java)
                    .invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                rethrowCause(e)
            }
        }

        // Decodes a string from pairs of ints with a 16-round Feistel network keyed by the int table.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            // BlockState carries the pair index and both halves, and is handed to the reflected
            // round and advance helpers.
            val state = BlockState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val table = intTable
            val mappedTable = IntArray(table.size)
            for (i in table.indices) {
                mappedTable[i] = mapTableEntry(table[i])
            }
            val keys = IntArray(mappedTable.size)
            val source = intTable
            val mappedSource = IntArray(source.size)
            for (i in source.indices) {
                mappedSource[i] = mapTableEntry(source[i])
            }
            // keys is a copy, so permuteKeys can reorder it without touching intTable.
            System.arraycopy(mappedSource, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                // Each int pair becomes four 16-bit chars and then two 32-bit halves; shr 16 and
                // toChar keep the high and low halves, so left ends up bit-for-bit equal to
                // data[index].
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Keys are permuted before and after each block, so the key order a block sees
                // depends on how many blocks preceded it.
                BlockState.permuteKeys(keys)
                // Each round XORs left with its key, scrambles it, gets a new value from the
                // reflected helper, and shifts: old right becomes left, the new value becomes
                // right.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val scrambled = BlockState.scramble(state.left)
                    val next = try {
                        cachedMethod(-1961624268, '\u4bbe', 65, 17, { "" }, Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            .invoke(null, state, scrambled, state, state) as Int
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swapping back undoes the last round's exchange before the halves are whitened
                // with keys 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.permuteKeys(keys)
                // Four chars land at index*2 through index*2+3, which tiles the output without
                // gaps only if the call below moves state.index by 2, one int pair.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    cachedMethod(1839068945, '\u0000', 3321, 39, { "" }, Any::class.java, Any::class.java)
                        .invoke(null, state, state)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
            }
            // Only the first length chars are kept; the closing call in toString decodes two ints
            // into four chars and keeps one.
            return String(chars, 0, length)
        }

        /**
         * Routes one intTable entry through a reflected int-to-int helper; decodeBlocks calls it
         * once per entry.
         */
        private fun mapTableEntry(value: Int): Int {
            return try {
                cachedMethod(-1907295932, '\u7705', 867, 40, { decodeName(0, -1, (-1 and 0xd).toByte()) }, Int::class.java)
                    .invoke(null, value) as Int
            } catch (e: Throwable) {
                rethrowCause(e)
            }
        }

        // Looks a reflected method up in the shared cache, resolving and storing it on a miss.
        private fun cachedMethod(key: Int, classId: Char, classStart: Int, classLength: Int, name: () -> String, vararg parameterTypes: Class<*>): Method {
            // The cache is keyed by the int alone, so two lookups with the same key get the same
            // Method whatever class or name they describe.
            var method = ReflectiveAccess.methodCache.get(key)
            if (method == null) {
                // getMethod finds only public methods with exactly these parameter types, and
                // every caller invokes with a null receiver, so each resolved method has to be
                // static.
                method = (ReflectiveAccess.resolveClass(classId, classStart, classLength) as Class<*>).getMethod(name(), *parameterTypes)
                ReflectiveAccess.methodCache.put(key, method)
            }
            return method as Method
        }

        private fun rethrowCause(error: Throwable): Nothing {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing its cause surfaces the original exception, and the Nothing return lets
            // this stand as the catch branch of a try expression.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        @JvmStatic
        private fun getTerminal(obj: CardTransferParams): String? {
            return obj.terminal
        }

        @JvmStatic
        private fun getCurrency(obj: CardTransferParams): String? {
            return obj.currency
        }

        @JvmStatic
        private fun getDescription(obj: CardTransferParams): String? {
            return obj.description
        }

        @JvmStatic
        internal fun initTables() {
            // Every decoder reads these tables, so nothing may decode before this runs.
            charTable = charArrayOf()
            charKey = -4887869848975492381L
            intTable = intArrayOf()
        }

        // Builds a method name from the byte table; each byte becomes one char.
        private fun decodeName(count: Byte, start: Int, base: Byte): String {
            // Every call here passes count 0, giving length 1: the first value is written, next
            // equals length, and the method returns before the byte table is read.
            val length = count * 3 + 1
            val table = byteTable
            var value = 116 - base
            // position is incremented before each read, so the first table byte read is at start
            // plus 5.
            var position = start + 4
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                val next = written + 1
                // toByte wraps the value modulo 256; the and 0xff below turns it back into 0 to
                // 255 when it becomes a char.
                bytes[written] = value.toByte()
                position++
                if (next == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = table[position]
                written = next
                value += step
            }
        }
    }

    /**
     * Each field's FieldKey value repeats the name of the companion constant for the same
     * parameter.
     */
    @field:FieldKey(value = "FROM_CARDID")
    private var fromCardId: String? = null

    @field:FieldKey(value = "AMOUNT")
    private var amount: String? = null

    @field:FieldKey(value = "CURRENCY")
    private var currency: String? = null

    @field:FieldKey(value = "ORDER")
    private var order: String? = null

    @field:FieldKey(value = "DESC")
    private var description: String? = null

    @field:FieldKey(value = "TERMINAL")
    private var terminal: String? = null

    @field:FieldKey(value = "TRTYPE")
    private var trType: String? = null

    @field:FieldKey(value = "TIMESTAMP")
    private var timeStamp: String? = null

    @field:FieldKey(value = "NONCE")
    private var nonce: String? = null

    @field:FieldKey(value = "BACKREF")
    private var backRef: String? = null

    @field:FieldKey(value = "MERCH_TRAN_STATE")
    private var merchTranState: String? = null

    @field:FieldKey(value = "MERCH_RN_ID")
    private var merchRnId: String? = null

    @field:FieldKey(value = "RECUR_FREQ")
    private var recurFreq: String? = null

    @field:FieldKey(value = "RECUR_EXP")
    private var recurExp: String? = null

    @field:FieldKey(value = "TO_CARDID")
    private var toCardId: String? = null

    @field:FieldKey(value = "M_INFO")
    private var mInfo: String? = null

    @field:FieldKey(value = "P_SIGN")
    private var pSign: String? = null

    public override fun toString(): String {
        // Decoded separators alternate with the fields in declaration order; a null field appends
        // the text null.
        val stringBuilder = StringBuilder(decodeBlocks(IntArray(0), 51).intern())
        stringBuilder.append(this.fromCardId)
        stringBuilder.append(decodeChars(9, '\uddc3', 57).intern())
        stringBuilder.append(this.amount)
        stringBuilder.append(decodeChars(11, '\u4c23', 66).intern())
        stringBuilder.append(this.currency)
        stringBuilder.append(decodeBlocks(IntArray(0), 8).intern())
        stringBuilder.append(this.order)
        stringBuilder.append(decodeChars(14, '\uf4ec', 77).intern())
        stringBuilder.append(this.description)
        stringBuilder.append(decodeBlocks(IntArray(0), 11).intern())
        stringBuilder.append(this.terminal)
        stringBuilder.append(decodeBlocks(IntArray(0), 9).intern())
        stringBuilder.append(this.trType)
        stringBuilder.append(decodeChars(12, '\u0000', 91).intern())
        stringBuilder.append(this.timeStamp)
        stringBuilder.append(decodeBlocks(IntArray(0), 8).intern())
        stringBuilder.append(this.nonce)
        stringBuilder.append(decodeBlocks(IntArray(0), 10).intern())
        stringBuilder.append(this.backRef)
        stringBuilder.append(decodeChars(17, '\u5638', 103).intern())
        stringBuilder.append(this.merchTranState)
        stringBuilder.append(decodeChars(12, '\u9046', 120).intern())
        stringBuilder.append(this.merchRnId)
        stringBuilder.append(decodeChars(12, '\u0000', 132).intern())
        stringBuilder.append(this.recurFreq)
        stringBuilder.append(decodeChars(11, '\ucdd4', 144).intern())
        stringBuilder.append(this.recurExp)
        stringBuilder.append(decodeBlocks(IntArray(0), 11).intern())
        stringBuilder.append(this.toCardId)
        stringBuilder.append(decodeBlocks(IntArray(0), 8).intern())
        stringBuilder.append(this.mInfo)
        stringBuilder.append(decodeChars(8, '\u4b51', 155).intern())
        stringBuilder.append(this.pSign)
        stringBuilder.append(decodeBlocks(intArrayOf(-227319187, 25506668), 1).intern())
        return stringBuilder.toString()
    }

    public override fun hashCode(): Int {
        // Combines the same seventeen fields that equals compares, with multiplier 31 and 0 for
        // null; Int overflow wraps, so equal objects still hash alike.
        val hashCode = ((((((((((((((((this.fromCardId?.hashCode() ?: 0) * 31 + (this.amount?.hashCode() ?: 0)) * 31 + (this.currency?.hashCode() ?: 0)) * 31 + (this.order?.hashCode() ?: 0)) * 31 + (this.description?.hashCode() ?: 0)) * 31 + (this.terminal?.hashCode() ?: 0)) * 31 + (this.trType?.hashCode() ?: 0)) * 31 + (this.timeStamp?.hashCode() ?: 0)) * 31 + (this.nonce?.hashCode() ?: 0)) * 31 + (this.backRef?.hashCode() ?: 0)) * 31 + (this.merchTranState?.hashCode() ?: 0)) * 31 + (this.merchRnId?.hashCode() ?: 0)) * 31 + (this.recurFreq?.hashCode() ?: 0)) * 31 + (this.recurExp?.hashCode() ?: 0)) * 31 + (this.toCardId?.hashCode() ?: 0)) * 31 + (this.mInfo?.hashCode() ?: 0)) * 31 + (this.pSign?.hashCode() ?: 0)
        return hashCode
    }

    public fun getTrType(): String? {
        return this.trType
    }

    public fun getToCardId(): String? {
        return this.toCardId
    }

    public fun getTimeStamp(): String? {
        return this.timeStamp
    }

    public fun getTerminal(): String? {
        // -934698888 plus 934698888 is 0, which dispatch sends to its else branch and the terminal
        // field.
        return dispatch(arrayOf<Any?>(this), -934698888, 934698888, System.identityHashCode(this)) as String?
    }

    public fun getRecurFreq(): String? {
        return this.recurFreq
    }

    public fun getRecurExp(): String? {
        return this.recurExp
    }

    public fun getPSign(): String? {
        return this.pSign
    }

    public fun getOrder(): String? {
        return this.order
    }

    public fun getNonce(): String? {
        return this.nonce
    }

    public fun getMerchTranState(): String? {
        return this.merchTranState
    }

    public fun getMerchRnId(): String? {
        return this.merchRnId
    }

    public fun getMInfo(): String? {
        return this.mInfo
    }

    public fun getFromCardId(): String? {
        return this.fromCardId
    }

    public fun getDescription(): String? {
        // The arguments sum to 1, dispatch's branch for the description field.
        return dispatch(arrayOf<Any?>(this), -1518391703, 1518391704, System.identityHashCode(this)) as String?
    }

    public fun getCurrency(): String? {
        // The arguments sum to 2, dispatch's branch for the currency field.
        return dispatch(arrayOf<Any?>(this), 1911720162, -1911720160, System.identityHashCode(this)) as String?
    }

    public fun getBackRef(): String? {
        return this.backRef
    }

    public fun getAmount(): String? {
        return this.amount
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardTransferParams) {
            return false
        }
        // The non-short-circuit and evaluates all seventeen comparisons, and == on String?
        // compares content and treats two nulls as equal.
        return (this.fromCardId == other.fromCardId) and (this.amount == other.amount) and (this.currency == other.currency) and (this.order == other.order) and (this.description == other.description) and (this.terminal == other.terminal) and (this.trType == other.trType) and (this.timeStamp == other.timeStamp) and (this.nonce == other.nonce) and (this.backRef == other.backRef) and (this.merchTranState == other.merchTranState) and (this.merchRnId == other.merchRnId) and (this.recurFreq == other.recurFreq) and (this.recurExp == other.recurExp) and (this.toCardId == other.toCardId) and (this.mInfo == other.mInfo) and (this.pSign == other.pSign)
    }
}
