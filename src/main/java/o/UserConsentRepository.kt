/*
 * Holds the state of a consent dialog as immutable constructor values and exposes most of them
 * through plain getters. Equality and hashing cover the same ten fields. toString alternates field
 * values with label text that the companion builds at runtime. Both label builders reach static
 * methods by reflection through invokeCached, which looks each one up by an integer key in
 * ReflectionCache and reuses it after the first lookup. decodeChars and decodeBlocks step their
 * loop indexes only through further reflective calls.
 */
package o

import java.lang.reflect.Method

/**
 * Every parameter has a default, so a no-argument instance is valid. dialogTitle is an Int while
 * the other titles are strings. dialogButtonTitle has no getter but still counts in equals,
 * hashCode and toString.
 */
class UserConsentRepository(
    private val isOpen: Boolean = false,
    private val displayedList: List<ConsentEntry> = emptyList(),
    private val oneTimeTransactionType: List<ConsentEntry> = emptyList(),
    private val storedList: List<String> = emptyList(),
    private val transactionTypeStoredList: List<String> = emptyList(),
    private val scope: String = "",
    private val dialogTitle: Int = 0,
    private val infoPointTitle: String = "",
    private val dialogButtonTitle: String = "",
    // Accepted but ignored: the button always starts inactive.
    buttonActive: Boolean = false,
) {
    /**
     * Because this field is part of equals and hashCode, two instances that differ only in the
     * buttonActive argument compare equal.
     */
    private val isButtonActive: Boolean = false

    fun activeState(): Boolean = isOpen

    fun currentStoredList(): List<String> = storedList

    fun currentScope(): String = scope

    fun currentOneTimeTransactionType(): List<ConsentEntry> = oneTimeTransactionType

    fun currentTransactionTypeStoredList(): List<String> = transactionTypeStoredList

    fun currentInfoPointTitle(): String = infoPointTitle

    fun currentDisplayedList(): List<ConsentEntry> = displayedList

    fun currentDialogTitle(): Int = dialogTitle

    /**
     * Fields appear in constructor order, and each is preceded by a label. The decodeChars calls
     * cover consecutive ranges of the shared char table: 0+16=16, 16+25=41, 41+8=49, 49+14=63,
     * 63+20=83, 83+17=100, and 100+1=101. interning makes repeated calls share one String instance
     * for each label.
     */
    override fun toString(): String =
        StringBuilder(decodeBlocks(intArrayOf(), 39).intern())
            .append(isOpen)
            .append(decodeChars('\ubae8', 0, 16).intern())
            .append(displayedList)
            .append(decodeChars('\u0000', 16, 25).intern())
            .append(oneTimeTransactionType)
            .append(decodeBlocks(intArrayOf(), 13).intern())
            .append(storedList)
            .append(decodeBlocks(intArrayOf(), 28).intern())
            .append(transactionTypeStoredList)
            .append(decodeChars('\u0000', 41, 8).intern())
            .append(scope)
            .append(decodeChars('\u69d7', 49, 14).intern())
            .append(dialogTitle)
            .append(decodeBlocks(intArrayOf(), 17).intern())
            .append(infoPointTitle)
            .append(decodeChars('\u0000', 63, 20).intern())
            .append(dialogButtonTitle)
            .append(decodeChars('\u9164', 83, 17).intern())
            .append(isButtonActive)
            .append(decodeChars('\u0000', 100, 1).intern())
            .toString()


    /**
     * This follows the usual 31-multiplier fold over the same fields that equals compares.
     * dialogTitle is added as is because it is already an Int. With default values, the first
     * steps are Boolean false (1237) and emptyList (1), giving 1237*31+1 = 38348.
     */
    override fun hashCode(): Int {
        var result = isOpen.hashCode()
        result = result * 31 + displayedList.hashCode()
        result = result * 31 + oneTimeTransactionType.hashCode()
        result = result * 31 + storedList.hashCode()
        result = result * 31 + transactionTypeStoredList.hashCode()
        result = result * 31 + scope.hashCode()
        result = result * 31 + dialogTitle
        result = result * 31 + infoPointTitle.hashCode()
        result = result * 31 + dialogButtonTitle.hashCode()
        result = result * 31 + isButtonActive.hashCode()
        return result
    }

    /**
     * The class is final, so the is-check accepts only this exact type. The lists are compared
     * element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserConsentRepository) return false
        return isOpen == other.isOpen &&
            displayedList == other.displayedList &&
            oneTimeTransactionType == other.oneTimeTransactionType &&
            storedList == other.storedList &&
            transactionTypeStoredList == other.transactionTypeStoredList &&
            scope == other.scope &&
            dialogTitle == other.dialogTitle &&
            infoPointTitle == other.infoPointTitle &&
            dialogButtonTitle == other.dialogButtonTitle &&
            isButtonActive == other.isButtonActive
    }

    /**
     * This companion state is shared by every instance and read by the decoders; none of these
     * tables is written after initialisation.
     */
    private companion object {
        private val byteTable = byteArrayOf()
        private val keyTable = intArrayOf()
        private val encodedChars = charArrayOf()
        private const val CHAR_KEY = 2389883797556320835L

        // Looks up a static method once, caches it and invokes it, rethrowing the original failure.
        private fun invokeCached(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?,
        ): Any? {
            // The methodName lambda runs only on a cache miss, so each name is built at most once
            // per successful lookup of that cacheKey.
            try {
                var method = ReflectionCache.methodCache[cacheKey]
                if (method == null) {
                    val type = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    method = type.getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methodCache[cacheKey] = method
                }
                // A null receiver means the cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a failure inside the target in an exception whose cause is the
                // real error, and this line unwraps it. Lookup errors such as a missing method
                // have no cause, so they are thrown as they are.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string from the encoded character table.
        private fun decodeChars(key: Char, offset: Int, length: Int): String {
            // The first pass fills a LongArray through two reflective calls per position. The
            // second pass narrows each long to a char.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // Nothing here increments the index; the loop advances only through advance().
            while (cursor.index < length) {
                val slot = cursor.index
                // This reads the slice [offset, offset + length) of the shared table.
                val encoded = encodedChars[cursor.index + offset]
                val expanded = invokeCached(
                    -1906896943, '\u8dcc', 1202, 60,
                    { decodeName(0, 0, byteTable.size) },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    encoded.code,
                ) as Long
                // This combines the expanded value with the position, CHAR_KEY and the caller's
                // key char, so the same encoded char can yield different output at different
                // positions or with different keys.
                values[slot] = invokeCached(
                    -1618389283, '\ue40a', 123, 24,
                    { "" },
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                    ),
                    expanded, cursor.index.toLong(), CHAR_KEY, key.code,
                ) as Long
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        /**
         * The cursor is passed as both arguments. The loops in decodeChars and decodeBlocks have
         * no other step that changes their index, so their progress rests on this call.
         */
        private fun advance(cursor: DecodeCursor) {
            invokeCached(
                -583565890, '\u0000', 456, 37,
                { decodeName(0, 0, 0) },
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                cursor, cursor,
            )
        }

        /**
         * The output has the same size as keyTable, with each entry mapped through a reflective
         * Int-to-Int method.
         */
        private fun transformKeys(): IntArray = IntArray(keyTable.size) { position ->
            invokeCached(
                -1907295932, '\u7705', 867, 40,
                { decodeName(0, 0, 0xd) },
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                keyTable[position],
            ) as Int
        }

        // Decodes an obfuscated string from packed 32-bit blocks with a 16-round Feistel network.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val halves = CharArray(4)
            val output = CharArray(data.size * 2)
            // firstPass only fixes the size of roundKeys; the values are copied from secondPass.
            // Both have keyTable.size entries.
            val firstPass = transformKeys()
            val roundKeys = IntArray(firstPass.size)
            val secondPass = transformKeys()
            System.arraycopy(secondPass, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each block reads data[index] and data[index+1] and writes output[2*index ..
            // 2*index+3]. For example, index 0 reads data[0..1] and fills output[0..3].
            while (state.index < data.size) {
                // Each int is split into its high and low 16-bit halves, and (high shl 16) + low
                // rebuilds it. For example, 0x00010002 gives the halves 1 and 2, and 65536 + 2
                // restores the value.
                halves[0] = (data[state.index] shr 16).toChar()
                halves[1] = data[state.index].toChar()
                halves[2] = (data[state.index + 1] shr 16).toChar()
                halves[3] = data[state.index + 1].toChar()
                state.left = (halves[0].code shl 16) + halves[1].code
                state.right = (halves[2].code shl 16) + halves[3].code
                BlockCipherState.updateKeys(roundKeys)
                // Sixteen rounds read roundKeys[0..15], and the final whitening reads indexes 16
                // and 17. roundKeys therefore needs at least 18 entries.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    // The new right half comes from a reflective call given the state and the
                    // mixed value. The old right half then becomes the left half.
                    val next = invokeCached(
                        -1961624268, '\u4bbe', 65, 17,
                        { "" },
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                        state, mixed, state, state,
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                // This swap cancels the exchange made in the last round before the whitening keys
                // are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the top half free of sign bits when the value is split back into
                // chars.
                halves[0] = (state.left ushr 16).toChar()
                halves[1] = state.left.toChar()
                halves[2] = (state.right ushr 16).toChar()
                halves[3] = state.right.toChar()
                BlockCipherState.updateKeys(roundKeys)
                output[state.index * 2] = halves[0]
                output[state.index * 2 + 1] = halves[1]
                output[state.index * 2 + 2] = halves[2]
                output[state.index * 2 + 3] = halves[3]
                invokeCached(
                    1839068945, '\u0000', 3321, 39,
                    { "" },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    state, state,
                )
            }
            // Output is trimmed to length, which must not exceed data.size * 2.
            return String(output, 0, length)
        }

        // Builds a method name from the byte table; each byte is taken as a char with a zero high byte.
        private fun decodeName(count: Int, offset: Int, shift: Int): String {
            var position = offset * 3 + 4
            var value = 116 - shift
            val size = 1 - count * 4
            val bytes = ByteArray(size)
            var written = 0
            bytes[written] = value.toByte()
            written++
            while (written != size) {
                val step = byteTable[position]
                position++
                value -= step
                bytes[written] = value.toByte()
                written++
            }
            // Masking with 0xff maps negative bytes into 128..255 rather than into sign-extended
            // chars.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
