/*
 * Holds ten nullable values for one record and gives them value semantics: equality and hashing
 * over all ten fields, a labeled text form, getters, setters for seven of the fields, and copies.
 * Values enter through the constructor, whose init block moves them into private fields. After
 * that they change through the setters or by building a new instance with copy or copyWith. The
 * toString labels come from the companion decoders decodeChars and decodeInts. Both send their
 * per-element work through invokeCached, which finds each method by reflection once and keeps it
 * in a shared cache keyed by an int.
 */
package app

import java.lang.reflect.Method

/**
 * Every parameter defaults to null, so Details() is legal; it yields an instance whose fields are
 * all null and whose hashCode is 0.
 */
class Details(
    primaryText: String? = null,
    secondaryText: String? = null,
    entry: NumberEntry? = null,
    firstFlag: Boolean? = null,
    secondFlag: Boolean? = null,
    extraText: String? = null,
    valuePair: kotlin.Pair<PairFirst, PairSecond>? = null,
    mappings: Mappings? = null,
    detection: Detection? = null,
    thirdFlag: Boolean? = null
) {
    /**
     * Each field is private and nullable and starts as null; the init block overwrites it with the
     * matching constructor argument.
     */
    private var thirdFlag: Boolean? = null

    private var detection: Detection? = null

    private var primaryText: String? = null

    private var entry: NumberEntry? = null

    private var secondaryText: String? = null
    private var firstFlag: Boolean? = null
    private var secondFlag: Boolean? = null
    private var extraText: String? = null
    private var valuePair: kotlin.Pair<PairFirst, PairSecond>? = null

    private var mappings: Mappings? = null
    init {
        this.primaryText = primaryText
        this.secondaryText = secondaryText
        this.entry = entry
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.extraText = extraText
        this.valuePair = valuePair
        this.mappings = mappings
        this.detection = detection
        this.thirdFlag = thirdFlag
    }
    /**
     * Alternates a decoded label with each field's value, always in declaration order, and ends
     * with a decoded closing piece; a null field appends as the text "null".
     */
    override fun toString(): String {
        return StringBuilder(decodeChars(true, 8, charArrayOf(), 25, 209).intern()).append(this.primaryText)
            .append(decodeInts(intArrayOf(), 11).intern()).append(this.secondaryText)
            .append(decodeChars(false, 8, charArrayOf(), 14, 206).intern()).append(this.entry)
            .append(decodeChars(false, 13, charArrayOf(), 16, 204).intern()).append(this.firstFlag)
            .append(decodeInts(intArrayOf(), 14).intern()).append(this.secondFlag)
            .append(decodeInts(intArrayOf(), 35).intern()).append(this.extraText)
            .append(decodeInts(intArrayOf(), 11).intern()).append(this.valuePair)
            .append(decodeChars(false, 1, charArrayOf(), 23, 210).intern()).append(this.mappings)
            .append(decodeChars(true, 6, charArrayOf(), 20, 209).intern()).append(this.detection)
            .append(decodeInts(intArrayOf(), 19).intern()).append(this.thirdFlag)
            .append(decodeInts(intArrayOf(-1689425681, 219116029), 1).intern())
            .toString()
    }
    /**
     * Folds the ten fields in the same order that equals checks them, multiplying by 31 before
     * each one, and a null field adds 0. With only primaryText set to hash h, the result is h
     * multiplied by 31 nine times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var hash = 0
        hash = hash * 31 + (primaryText?.hashCode() ?: 0)
        hash = hash * 31 + (secondaryText?.hashCode() ?: 0)
        hash = hash * 31 + (entry?.hashCode() ?: 0)
        hash = hash * 31 + (firstFlag?.hashCode() ?: 0)
        hash = hash * 31 + (secondFlag?.hashCode() ?: 0)
        hash = hash * 31 + (extraText?.hashCode() ?: 0)
        hash = hash * 31 + (valuePair?.hashCode() ?: 0)
        hash = hash * 31 + (mappings?.hashCode() ?: 0)
        hash = hash * 31 + (detection?.hashCode() ?: 0)
        hash = hash * 31 + (thirdFlag?.hashCode() ?: 0)
        return hash
    }
    /**
     * A null argument or a non-Details object gives false and the same reference gives true;
     * otherwise all ten fields must match, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        var isEqual = false
        other?.let { obj ->
            if (this === obj) isEqual = true else {
                if (obj is Details) {
                    val carrierConfig = obj
                    // Compares fields one at a time with !=, which calls each field's equals, and
                    // stops at the first difference; two null fields count as equal.
                    if (primaryText != carrierConfig.primaryText) isEqual = false else if (secondaryText != carrierConfig.secondaryText) isEqual = false else if (entry != carrierConfig.entry) isEqual = false else if (firstFlag != carrierConfig.firstFlag) isEqual = false else if (secondFlag != carrierConfig.secondFlag) isEqual = false else if (extraText != carrierConfig.extraText) isEqual = false else if (valuePair != carrierConfig.valuePair) isEqual = false else if (mappings != carrierConfig.mappings) isEqual = false else if (detection != carrierConfig.detection) isEqual = false else if (thirdFlag != carrierConfig.thirdFlag) isEqual = false else isEqual = true
                }
            }
        } ?: run { isEqual = false }
        return isEqual
    }
    /**
     * Setters exist only for entry, secondaryText, primaryText, secondFlag, valuePair, firstFlag
     * and extraText; mappings, detection and thirdFlag change only by building a new instance with
     * copy or copyWith.
     */
    fun setEntry(
        entry: NumberEntry?
    ) {
        this.entry = entry
    }
    fun setSecondaryText(
        duration: String?
    ) {
        this.secondaryText = duration
    }

    /**
     * Because setters change fields in place, changing an instance that is already a key in a
     * hashed collection changes its hashCode and can make it unreachable there.
     */
    fun setPrimaryText(
        duration: String?
    ) {
        this.primaryText = duration
    }
    fun setSecondFlag(
        isEnabled: Boolean?
    ) {
        this.secondFlag = isEnabled
    }
    fun setValuePair(
        dateRange: kotlin.Pair<PairFirst, PairSecond>?
    ) {
        this.valuePair = dateRange
    }

    fun setFirstFlag(
        isGracePeriod: Boolean?
    ) {
        this.firstFlag = isGracePeriod
    }

    fun setExtraText(date: String?) {
        this.extraText = date
    }

    fun getEntry(): NumberEntry? {
        return this.entry
    }

    fun getFirstFlag(): Boolean? {
        return this.firstFlag
    }
    fun getExtraText(): String? {
        return this.extraText
    }

    fun getMappings(): Mappings? {
        return this.mappings
    }

    fun getSecondaryText(): String? {
        return this.secondaryText
    }

    fun getValuePair(): kotlin.Pair<PairFirst, PairSecond>? {
        return this.valuePair
    }

    fun getDetection(): Detection? {
        return this.detection
    }

    fun getPrimaryText(): String? {
        return this.primaryText
    }
    fun getThirdFlag(): Boolean? {
        return this.thirdFlag
    }

    /**
     * Unlike a data-class copy, every argument is required and none has a default, so callers must
     * pass all ten values.
     */
    fun copy(
        primaryText: String?,
        secondaryText: String?,
        entry: NumberEntry?,
        firstFlag: Boolean?,
        secondFlag: Boolean?,
        extraText: String?,
        valuePair: kotlin.Pair<PairFirst, PairSecond>?,
        mappings: Mappings?,
        detection: Detection?,
        thirdFlag: Boolean?
    ): Details = Details(primaryText, secondaryText, entry, firstFlag, secondFlag, extraText, valuePair, mappings, detection, thirdFlag)
    /**
     * The constants and arrays below are shared by every decoder call; keySchedule feeds the round
     * keys for decodeInts, and nameBytes provides both the seed and the step table for decodeName.
     */
    companion object {
        private const val CHAR_KEY = 661538644
        private val keySchedule = intArrayOf()
        private val nameBytes = byteArrayOf()

        // Returns a new instance that keeps eight fields of details and replaces only mappings and
        // detection; the original is left unchanged, and the kept field values are passed as the
        // same references.
        @JvmStatic
        fun copyWith(
            details: Details,
            mappings: Mappings?,
            detection: Detection?
        ): Details {
            return details.copy(
                details.primaryText,
                details.secondaryText,
                details.entry,
                details.firstFlag,
                details.secondFlag,
                details.extraText,
                details.valuePair,
                mappings,
                detection,
                details.thirdFlag
            )
        }

        // Looks the method up once, caches it and invokes it statically; a failure rethrows its cause if it has one.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // The lookup lambda runs only when the key has no cached entry, so each key must
                // always stand for the same method; a later call with a different lambda still
                // gets the first method cached for that key.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // Passing null as the receiver only works for a static method, so every lookup
                // given here must resolve to one.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a string from encoded characters, then optionally rotates and reverses it.
        private fun decodeChars(reverse: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int): String {
            // The loop condition reads cursor.index, but only advanceCursor moves it, so each pass
            // must end with that call or the loop never stops.
            val cursor = CharCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = chars[cursor.index]
                // Adds offset to the stored char before the reflective step; the result is a Char,
                // so the sum wraps within 16 bits.
                result[cursor.index] = cursor.current + offset
                val position = cursor.index
                val value = result[position]
                // Every char goes through the same two-int method along with CHAR_KEY, and the
                // Char it returns replaces the value in place.
                result[position] = invokeCached(2055536084, arrayOf<Any?>(value.code, CHAR_KEY)) {
                    val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val seed = nameBytes[0]
                    cls.getMethod(
                        decodeName(seed.toShort(), seed.toShort(), seed.toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Char
                advanceCursor(cursor)
            }
            // Rotates left by shift: for "abcde" with shift 2, the first arraycopy saves the text,
            // the second puts "ab" at positions 3–4, the third moves "cde" to 0–2, giving "cdeab".
            // shift must not exceed length, or arraycopy gets a negative count and throws.
            if (shift > 0) {
                cursor.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift)
            }
            // Reverses after any rotation, so "cdeab" becomes "baedc"; doing these steps in the
            // other order would give a different string.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    advanceCursor(cursor)
                }
                result = reversed
            }
            return String(result)
        }

        private fun advanceCursor(cursor: CharCursor) {
            invokeCached(-508744446, arrayOf<Any?>(cursor, cursor)) {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }

        // Rebuilds a string from pairs of 32-bit blocks with a 16-round Feistel scheme over the key schedule.
        private fun decodeInts(data: IntArray, length: Int): String {
            // data is read two ints at a time and each pair yields four chars, so data.size must
            // be even and the result is data.size * 2 chars long.
            val state = CipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            val keys = transformKeys(keySchedule)
            val schedule = IntArray(keys.size)
            System.arraycopy(transformKeys(keySchedule), 0, schedule, 0, schedule.size)
            state.index = 0
            while (state.index < data.size) {
                // Splits each int into its high and low 16 bits, so 0x12345678 gives 0x1234 and
                // 0x5678; the two lines after this rejoin them into left and right.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The schedule passes through flipKeys before and after each block, so every block
                // starts from the same key order.
                CipherState.flipKeys(schedule)
                // Each round XORs left with that round's key, mixes it, and gets the new right
                // half from the reflective call; the halves then trade places.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = CipherState.mix(state.left)
                    val next = invokeCached(-1961624268, arrayOf<Any?>(state, mixed, state, state)) {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // The last round's swap is undone, then keys 16 and 17 are XORed in, so the
                // schedule needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.flipKeys(schedule)
                // Writes the four chars at index * 2 onward, which matches a cursor that moves two
                // ints per block.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                invokeCached(1839068945, arrayOf<Any?>(state, state)) {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            // Only the first length chars are kept, so padding in the last block is dropped.
            return String(result, 0, length)
        }

        // Passes each key through a one-int method found by reflection and returns a new array,
        // leaving keys itself unchanged.
        private fun transformKeys(keys: IntArray): IntArray {
            val transformed = IntArray(keys.size)
            for (i in keys.indices) {
                transformed[i] = invokeCached(-1907295932, arrayOf<Any?>(keys[i])) {
                    val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val seed = nameBytes[0]
                    cls.getMethod(
                        decodeName(seed.toShort(), seed.toShort(), (seed + 1).toByte().toInt()),
                        Int::class.javaPrimitiveType
                    )
                } as Int
            }
            return transformed
        }

        // Builds a method name from the seed bytes, one byte per character.
        private fun decodeName(first: Short, second: Short, third: Int): String {
            // first sets the output length as 1 − 4·first, second sets where the table reading
            // starts, and third sets the first byte value.
            var index = second * 4 + 5
            val length = 1 - first * 4
            val bytes = nameBytes
            var value = 122 - third * 19
            val result = ByteArray(length)
            var position = 0
            while (true) {
                // Each byte after the first is the previous value minus the next table byte, cut
                // to 8 bits and read as ISO-8859-1, so each byte gives exactly one char.
                result[position] = value.toByte()
                if (++position == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = bytes[index]
                index++
                value += -next
            }
        }
    }
}
