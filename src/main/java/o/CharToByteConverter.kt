/*
 * Holds twenty values with value-based equals, hashCode and copy: eighteen wrapped in
 * isOnlyOneDocAvailable, plus a plain Boolean flag and a BigDecimal amount. The no-argument
 * constructor builds a default wrapper for each field, and the full constructor stores values
 * supplied by the caller. toString joins labels, produced at runtime by two private decoders, with
 * each field's value. decodeBlocks and decodeChars turn the companion tables into text through
 * static methods found by reflection. Both send every reflective call through invokeCached, which
 * stores each resolved Method in a map held by getDg9 under an int key, so each key is looked up
 * only once.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

class CharToByteConverter : getCheckSum {

    /**
     * Compared with BigDecimal.equals in equals, which takes scale into account: 1.0 and 1.00 are
     * unequal here, and their hash codes can differ too.
     */
    val amount: BigDecimal

    val ninth: isOnlyOneDocAvailable<List<getImageCompressionQualityannotations>>

    val eighth: isOnlyOneDocAvailable<Boolean>

    val fourteenth: isOnlyOneDocAvailable<Int>

    val twelfth: isOnlyOneDocAvailable<Int>

    val thirteenth: isOnlyOneDocAvailable<Int>

    val eleventh: isOnlyOneDocAvailable<Boolean>

    val tenth: isOnlyOneDocAvailable<Boolean>

    val eighteenth: isOnlyOneDocAvailable<Boolean>

    /**
     * The only field not wrapped in isOnlyOneDocAvailable and the only private one; it still takes
     * part in equals, hashCode and toString.
     */
    private val flag: Boolean

    val sixth: isOnlyOneDocAvailable<Boolean>

    val seventh: isOnlyOneDocAvailable<Boolean>

    val fifteenth: isOnlyOneDocAvailable<AsymmetricBlockCipher>

    val seventeenth: isOnlyOneDocAvailable<getPrivate>

    val fifth: isOnlyOneDocAvailable<Boolean>

    val first: isOnlyOneDocAvailable<Boolean>

    val fourth: isOnlyOneDocAvailable<Boolean>

    val second: isOnlyOneDocAvailable<Boolean>

    val sixteenth: isOnlyOneDocAvailable<WorkflowFragmentonViewCreated3>

    val third: isOnlyOneDocAvailable<AsymmetricCipherKeyPair>

    /**
     * Default state: every wrapper gets a starting value, null in its second and fourth arguments
     * and false in its fifth; third, eighth, ninth and tenth pass 26 as the last argument where
     * the rest pass 30, and third, ninth and tenth pass true as the third argument.
     */
    constructor() {
        val first = isOnlyOneDocAvailable(false,
            null, false, null, false, 30)
        val second = isOnlyOneDocAvailable(true,
            null, false, null, false, 30)
        val third = isOnlyOneDocAvailable(AsymmetricCipherKeyPair(0.toByte()),
            null, true, null, false, 26)
        val fourth = isOnlyOneDocAvailable(false,
            null, false, null, false, 30)
        val fifth = isOnlyOneDocAvailable(false,
            null, false, null, false, 30)
        val sixth = isOnlyOneDocAvailable(false,
            null, false, null, false, 30)
        val seventh = isOnlyOneDocAvailable(false,
            null, false, null, false, 30)
        val eighth = isOnlyOneDocAvailable(false,
            null, false, null, false, 26)

        val ninth = isOnlyOneDocAvailable<List<getImageCompressionQualityannotations>>(
            emptyList(),
            null, true, null, false, 26
        )

        val tenth = isOnlyOneDocAvailable(false,
            null, true, null, false, 26)
        val flag = false
        val eleventh = isOnlyOneDocAvailable(false,
            null, false, null, false, 30)
        // twelfth starts at -1, while thirteenth and fourteenth start at 0.
        val twelfth = isOnlyOneDocAvailable(-1,
            null, false, null, false, 30)
        val thirteenth = isOnlyOneDocAvailable(0,
            null, false, null, false, 30)
        val fourteenth = isOnlyOneDocAvailable(0,
            null, false, null, false, 30)
        val fifteenth = isOnlyOneDocAvailable(AsymmetricBlockCipher(0.toByte()),
            null, false, null, false, 30)
        // The decoded argument comes from two ints with length 4, so all four chars of the single
        // block are kept.
        val sixteenth = isOnlyOneDocAvailable<WorkflowFragmentonViewCreated3>(WorkflowFragmentonViewCreated3.addOnPictureInPictureModeChangedListener(
            "", null, decodeBlocks(intArrayOf(427576860, -769776389), 4).intern(), 0, 10
        ), null, false, null, false, 30)
        // BigDecimal.ZERO has scale 0, so a later amount of 0.00 would not be equal to this
        // default.
        val amount = BigDecimal.ZERO
        val seventeenth = isOnlyOneDocAvailable(getPrivate(0.toByte()),
            null, false, null, false, 30)
        val eighteenth = isOnlyOneDocAvailable(false,
            null, false, null, false, 30)
        // Each val is assigned exactly once from the locals, as Kotlin requires for every
        // constructor path.
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
        this.tenth = tenth
        this.flag = flag
        this.eleventh = eleventh
        this.twelfth = twelfth
        this.thirteenth = thirteenth
        this.fourteenth = fourteenth
        this.fifteenth = fifteenth
        this.sixteenth = sixteenth
        this.amount = amount
        this.seventeenth = seventeenth
        this.eighteenth = eighteenth
    }

    /**
     * Stores every reference exactly as given, with no checks or copies, so wrappers passed in are
     * shared with the caller.
     */
    constructor(
        first: isOnlyOneDocAvailable<Boolean>,
        second: isOnlyOneDocAvailable<Boolean>,
        third: isOnlyOneDocAvailable<AsymmetricCipherKeyPair>,
        fourth: isOnlyOneDocAvailable<Boolean>,
        fifth: isOnlyOneDocAvailable<Boolean>,
        sixth: isOnlyOneDocAvailable<Boolean>,
        seventh: isOnlyOneDocAvailable<Boolean>,
        eighth: isOnlyOneDocAvailable<Boolean>,
        ninth: isOnlyOneDocAvailable<List<getImageCompressionQualityannotations>>,
        tenth: isOnlyOneDocAvailable<Boolean>,
        flag: Boolean,
        eleventh: isOnlyOneDocAvailable<Boolean>,
        twelfth: isOnlyOneDocAvailable<Int>,
        thirteenth: isOnlyOneDocAvailable<Int>,
        fourteenth: isOnlyOneDocAvailable<Int>,
        fifteenth: isOnlyOneDocAvailable<AsymmetricBlockCipher>,
        sixteenth: isOnlyOneDocAvailable<WorkflowFragmentonViewCreated3>,
        amount: BigDecimal,
        seventeenth: isOnlyOneDocAvailable<getPrivate>,
        eighteenth: isOnlyOneDocAvailable<Boolean>
    ) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
        this.tenth = tenth
        this.flag = flag
        this.eleventh = eleventh
        this.twelfth = twelfth
        this.thirteenth = thirteenth
        this.fourteenth = fourteenth
        this.fifteenth = fifteenth
        this.sixteenth = sixteenth
        this.amount = amount
        this.seventeenth = seventeenth
        this.eighteenth = eighteenth
    }

    /**
     * The labels and values follow the constructor order, with flag between tenth and eleventh and
     * amount between sixteenth and seventeenth; each label is interned, so repeated calls reuse
     * one String instance per label text.
     */
    override fun toString(): String {
        // The closing piece decodes two ints, which yields four chars, and length 1 keeps only the
        // first of them.
        val b = StringBuilder(decodeBlocks(intArrayOf(), 36).intern()).append(first)
            .append(decodeChars(byteArrayOf(), intArrayOf(), false).intern()).append(second)
            .append(decodeChars(byteArrayOf(), intArrayOf(), true).intern()).append(third)
            .append(decodeBlocks(intArrayOf(), 30).intern()).append(fourth)
            .append(decodeBlocks(intArrayOf(), 18).intern()).append(fifth)
            .append(decodeBlocks(intArrayOf(), 19).intern()).append(sixth)
            .append(decodeChars(byteArrayOf(), intArrayOf(), true).intern()).append(seventh)
            .append(decodeBlocks(intArrayOf(), 35).intern()).append(eighth)
            .append(decodeBlocks(intArrayOf(), 15).intern()).append(ninth)
            .append(decodeBlocks(intArrayOf(), 24).intern()).append(tenth)
            .append(decodeBlocks(intArrayOf(), 26).intern()).append(flag)
            .append(decodeBlocks(intArrayOf(), 20).intern()).append(eleventh)
            .append(decodeChars(byteArrayOf(), intArrayOf(), true).intern()).append(twelfth)
            .append(decodeBlocks(intArrayOf(), 31).intern()).append(thirteenth)
            .append(decodeChars(byteArrayOf(), intArrayOf(), true).intern()).append(fourteenth)
            .append(decodeChars(byteArrayOf(), intArrayOf(), false).intern()).append(fifteenth)
            .append(decodeBlocks(intArrayOf(), 25).intern()).append(sixteenth)
            .append(decodeChars(byteArrayOf(), intArrayOf(), true).intern()).append(amount)
            .append(decodeChars(byteArrayOf(), intArrayOf(), true).intern()).append(seventeenth)
            .append(decodeBlocks(intArrayOf(), 25).intern()).append(eighteenth)
            .append(decodeBlocks(intArrayOf(-1410110319, -2011604353), 1).intern()).toString()

        return b
    }

    // Decrypts a string packed as two chars per int, running each pair of ints through a 16-round Feistel network
    private fun decodeBlocks(data: IntArray, length: Int): String {
        // The state object carries the int position in RemoteActionCompatParcelizer and the two
        // Feistel halves in ActivityViewModelLazyKt and read.
        val state = getDg5()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)
        // transformKeys runs twice here, once to size the array and once to fill it. At least 18
        // keys are needed: indices 0 to 15 feed the rounds, and 16 and 17 feed the final XOR.
        val roundKeys = IntArray(transformKeys(keyTable).size)
        System.arraycopy(transformKeys(keyTable), 0, roundKeys, 0, roundKeys.size)
        state.RemoteActionCompatParcelizer = 0
        // Reads two ints per block, so data is expected to hold an even number of entries; with an
        // odd count, data[position + 1] would fall outside the array.
        while (state.RemoteActionCompatParcelizer < data.size) {
            // Each int is split into a high and a low 16-bit char, so 0x12345678 gives the chars
            // 0x1234 and 0x5678.
            block[0] = (data[state.RemoteActionCompatParcelizer] shr 16).toChar()
            block[1] = data[state.RemoteActionCompatParcelizer].toChar()
            block[2] = (data[state.RemoteActionCompatParcelizer + 1] shr 16).toChar()
            block[3] = data[state.RemoteActionCompatParcelizer + 1].toChar()
            // Rebuilds each half from its two chars; the low char is 0 to 65535, so adding it
            // gives back the original int.
            state.ActivityViewModelLazyKt = (block[0].code shl 16) + block[1].code
            state.read = (block[2].code shl 16) + block[3].code
            getDg5.write(roundKeys)
            for (round in 0 until 16) {
                // One round: XOR the left half with this round's key, pass it through getDg5.write
                // and the reflective combine, then move the old right half to the left and the
                // combined result to the right.
                state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor roundKeys[round]
                val mixed = getDg5.write(state.ActivityViewModelLazyKt)
                val next = invokeCached(-1961624268, {
                    (getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, state, mixed, state, state) as Int
                state.ActivityViewModelLazyKt = state.read
                state.read = next
            }
            // Undoes the swap made by the last round, then applies keys 16 and 17 to the right and
            // left halves.
            val left = state.ActivityViewModelLazyKt
            state.ActivityViewModelLazyKt = state.read
            state.read = left
            state.read = state.read xor roundKeys[16]
            state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor roundKeys[17]
            block[0] = (state.ActivityViewModelLazyKt ushr 16).toChar()
            block[1] = state.ActivityViewModelLazyKt.toChar()
            block[2] = (state.read ushr 16).toChar()
            block[3] = state.read.toChar()
            getDg5.write(roundKeys)
            // Output goes to twice the int index, so if the position steps by two per block, the
            // blocks at positions 0 and 2 fill chars 0 to 3 and 4 to 7.
            chars[state.RemoteActionCompatParcelizer * 2] = block[0]
            chars[state.RemoteActionCompatParcelizer * 2 + 1] = block[1]
            chars[state.RemoteActionCompatParcelizer * 2 + 2] = block[2]
            chars[state.RemoteActionCompatParcelizer * 2 + 3] = block[3]
            // Advances the block position held in the state
            invokeCached(1839068945, {
                (getDg9.ActivityViewModelLazyKt('\u0000', 3321, 39) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }
        // Trims to the requested length, so a label shorter than the decoded chars drops the
        // trailing chars.
        return String(chars, 0, length)
    }

    // Runs every key of the table through the reflective key transform
    private fun transformKeys(keys: IntArray): IntArray {
        // The result has the same size and order as the input, and an empty table gives an empty
        // array; the transform is resolved on the first key and reused for the rest.
        val result = IntArray(keys.size)
        for (index in keys.indices) {
            result[index] = invokeCached(-1907295932, {
                (getDg9.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>)
                    .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
            }, keys[index]) as Int
        }
        return result
    }

    // Decodes a slice of the char table: per-char transform, then optional rotation, reversal and shift
    private fun decodeChars(bytes: ByteArray?, params: IntArray, reverse: Boolean): String {
        val state = ErrorHandlerhandleError21()
        // params must hold at least four entries in this order: start, length, shift, rotation.
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        // The whole char table is transformed on every call, even though only the slice from start
        // to start + length is used afterwards.
        val table = CharArray(charTable.size)
        for (index in charTable.indices) {
            table[index] = invokeCached(26989468, {
                (getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>)
                    .getMethod(decodeName(0, 8, 0), Int::class.javaPrimitiveType)
            }, charTable[index].code) as Char
        }
        // Needs start + length to be at most the table size, or arraycopy throws.
        val source = CharArray(length)
        System.arraycopy(table, start, source, 0, length)
        var result: CharArray
        if (bytes != null) {
            result = CharArray(length)
            var previous = '\u0000'
            state.read = 0
            while (state.read < length) {
                val index = state.read
                if (bytes[state.read] == 1.toByte()) {
                    result[index] = invokeCached(1317125068, {
                        // The seed for the method name is the size of nameBytes, and the offset is
                        // that size minus 4, cut to a byte.
                        val nameLength = nameBytes.size.toByte()
                        (getDg9.ActivityViewModelLazyKt('\u0000', 1962, 56) as Class<*>).getMethod(
                            decodeName(0, nameLength.toInt(), (nameLength - 4).toByte().toShort()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    }, source[index].code, previous.code) as Char
                } else {
                    result[index] = invokeCached(253592377, {
                        (getDg9.ActivityViewModelLazyKt('\ufcc6', 1160, 42) as Class<*>).getMethod(
                            decodeName(0, 5, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    }, source[index].code, previous.code) as Char
                }
                previous = result[state.read]
                // Advances the position held in the state
                invokeCached(-1571968791, {
                    (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
        } else {
            // Without bytes, the slice is used as it stands; the steps below then change that
            // array in place.
            result = source
        }
        // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes cdeab.
        // rotation must not exceed length.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - rotation, rotation)
            System.arraycopy(copy, rotation, result, 0, length - rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            state.read = 0
            while (state.read < length) {
                reversed[state.read] = result[length - state.read - 1]
                state.read++
            }
            result = reversed
        }
        // Subtracts shift from every char code, so with shift 3 a code of 100 becomes 97; this
        // runs after the transform, rotation and reversal.
        if (shift > 0) {
            state.read = 0
            while (state.read < length) {
                result[state.read] = (result[state.read].code - params[2]).toChar()
                state.read++
            }
        }
        return String(result)
    }

    // Resolves a static method once, caches it under the key and invokes it; a failure rethrows its cause when there is one
    private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
        try {
            // The cache is shared by every call site in this class, and each site uses its own
            // key, so a key stands for exactly one Method.
            var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
            if (method == null) {
                method = resolve()
                getDg9.addOnMultiWindowModeChangedListener.put(key, method)
            }
            // Invoked with a null receiver, so each resolved method must be static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the target in InvocationTargetException, and
            // rethrowing its cause shows the caller the original exception. A lookup failure such
            // as NoSuchMethodException usually has no cause and is rethrown as it is.
            throw e.cause ?: e
        }
    }

    /**
     * Uses the 31-multiplier scheme over all twenty fields in constructor order, matching equals;
     * Int overflow wraps silently. With only two fields whose hashes are 1 and 2, the result would
     * be 1 * 31 + 2 = 33.
     */
    override fun hashCode(): Int {
        val firstHash: Int = this.first.hashCode()
        val secondHash: Int = this.second.hashCode()
        val thirdHash: Int = this.third.hashCode()
        val fourthHash: Int = this.fourth.hashCode()
        val fifthHash: Int = this.fifth.hashCode()
        val sixthHash: Int = this.sixth.hashCode()
        val seventhHash: Int = this.seventh.hashCode()
        val eighthHash: Int = this.eighth.hashCode()
        val ninthHash: Int = this.ninth.hashCode()
        val tenthHash: Int = this.tenth.hashCode()
        val flagHash: Int = this.flag.hashCode()
        return ((((((((((((((((((firstHash * 31 + secondHash) * 31 + thirdHash) * 31 + fourthHash) * 31 + fifthHash) * 31 + sixthHash) * 31 + seventhHash) * 31 + eighthHash) * 31 + ninthHash) * 31 + tenthHash) * 31 + flagHash) * 31 + this.eleventh.hashCode())
                * 31 + this.twelfth.hashCode()) * 31 + this.thirteenth.hashCode()) * 31 + this.fourteenth.hashCode()) * 31 + this.fifteenth.hashCode()) * 31 + this.sixteenth.hashCode()) * 31 + this.amount.hashCode()) * 31 + this.seventeenth.hashCode()) * 31 + this.eighteenth.hashCode()
    }

    /**
     * Returns true for the same instance and false for any other type. Otherwise it compares all
     * twenty fields with ==, which calls equals, and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CharToByteConverter) {
            return false
        } else {
            val converter = other
            return this.first == converter.first && this.second == converter.second &&
                this.third == converter.third &&
                this.fourth == converter.fourth &&
                this.fifth == converter.fifth &&
                this.sixth == converter.sixth &&
                this.seventh == converter.seventh &&
                this.eighth == converter.eighth &&
                this.ninth == converter.ninth &&
                this.tenth == converter.tenth &&
                this.flag == converter.flag &&
                this.eleventh == converter.eleventh &&
                this.twelfth == converter.twelfth &&
                this.thirteenth == converter.thirteenth &&
                this.fourteenth == converter.fourteenth &&
                this.fifteenth == converter.fifteenth &&
                this.sixteenth == converter.sixteenth &&
                this.amount == converter.amount &&
                this.seventeenth == converter.seventeenth &&
                this.eighteenth == converter.eighteenth
        }
    }

    /**
     * Each argument defaults to the current value, so copy(flag = true) changes only flag. The
     * copy is shallow: the new object shares the same wrapper instances.
     */
    fun copy(
        first: isOnlyOneDocAvailable<Boolean> = this.first,
        second: isOnlyOneDocAvailable<Boolean> = this.second,
        third: isOnlyOneDocAvailable<AsymmetricCipherKeyPair> = this.third,
        fourth: isOnlyOneDocAvailable<Boolean> = this.fourth,
        fifth: isOnlyOneDocAvailable<Boolean> = this.fifth,
        sixth: isOnlyOneDocAvailable<Boolean> = this.sixth,
        seventh: isOnlyOneDocAvailable<Boolean> = this.seventh,
        eighth: isOnlyOneDocAvailable<Boolean> = this.eighth,
        ninth: isOnlyOneDocAvailable<List<getImageCompressionQualityannotations>> = this.ninth,
        tenth: isOnlyOneDocAvailable<Boolean> = this.tenth,
        flag: Boolean = this.flag,
        eleventh: isOnlyOneDocAvailable<Boolean> = this.eleventh,
        twelfth: isOnlyOneDocAvailable<Int> = this.twelfth,
        thirteenth: isOnlyOneDocAvailable<Int> = this.thirteenth,
        fourteenth: isOnlyOneDocAvailable<Int> = this.fourteenth,
        fifteenth: isOnlyOneDocAvailable<AsymmetricBlockCipher> = this.fifteenth,
        sixteenth: isOnlyOneDocAvailable<WorkflowFragmentonViewCreated3> = this.sixteenth,
        amount: BigDecimal = this.amount,
        seventeenth: isOnlyOneDocAvailable<getPrivate> = this.seventeenth,
        eighteenth: isOnlyOneDocAvailable<Boolean> = this.eighteenth
    ): CharToByteConverter {
        return CharToByteConverter(
            first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, flag,
            eleventh, twelfth, thirteenth, fourteenth, fifteenth, sixteenth, amount, seventeenth, eighteenth
        )
    }

    // Builds a reflective method name from the name bytes
    private fun decodeName(countParam: Int, seedParam: Int, offsetParam: Short): String {
        // Each output byte is the previous one minus the next byte of nameBytes, starting from
        // seedParam + 103. The result has 1 - countParam * 4 bytes, so with countParam 0 it holds
        // one byte and returns before reading nameBytes.
        var current = seedParam + 103
        // position starts at 3 - offsetParam * 3 and moves forward before each read, so an offset
        // of 1 starts the reads at index 1.
        var position = 3 - offsetParam * 3
        val count = 1 - countParam * 4
        val source = nameBytes
        val result = ByteArray(count)
        val last = count - 1
        var index = 0
        while (true) {
            result[index] = current.toByte()
            position++
            if (index == last) {
                // ISO_8859_1 maps each byte to one char from 0 to 255, so the name has exactly as
                // many chars as result has bytes.
                return String(result, Charsets.ISO_8859_1)
            }
            val next = source[position]
            index++
            current += -next
        }
    }

    /**
     * These tables are shared by all instances and only read by the decoders. keyTable feeds
     * decodeBlocks through transformKeys, charTable feeds decodeChars, and nameBytes feeds
     * decodeName.
     */
    companion object {
        private val nameBytes = byteArrayOf()

        private val keyTable = intArrayOf()

        private val charTable = charArrayOf()
    }

}
