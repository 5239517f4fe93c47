/*
 * Defines the card information variants as a sealed set of Parceler-annotated data classes, each
 * carrying a card instance uuid plus its own fields. Each variant overrides toString to join its
 * field values with literal text, and builds that text at call time from tables in its companion.
 * Every companion rebuilds its literals character by character, fetching helper methods by
 * reflection through invokeCached. invokeCached keeps each fetched method in the shared
 * RuntimeLookup.methodCache under an integer key, so later calls skip the lookup. The shared cache
 * means calls made with the same key reuse one Method, whichever class resolved it first.
 */
package ro.fenbeto.businessmodel.enrollment.model

import common.ByteCipherState
import common.CharCipherState
import common.Currency
import common.LongCipherState
import common.PairCipherState
import common.RuntimeLookup
import java.lang.reflect.Method
import org.parceler.Parcel

/**
 * Looks up a static method once, caches it under [key] and invokes it with [args].
 * A failed lookup or invocation rethrows its cause when there is one.
 */
private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    // Both the lookup and the invocation sit inside the try, so a failure in either is unwrapped
    // the same way.
    try {
        // The cache is keyed only by the integer, so two call sites with the same key share
        // whichever Method was stored first, even if their lookup lambdas differ.
        var method = RuntimeLookup.methodCache[key]
        // On a miss the lambda runs and its result is stored, so each lambda runs at most once per
        // key while the cache keeps the entry.
        if (method == null) {
            method = lookup()
            RuntimeLookup.methodCache[key] = method
        }
        // A null receiver is passed, so every cached method has to be static; a non-static one
        // would fail here and be rethrown.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by the target in an InvocationTargetException, so
        // throwing its cause surfaces the target's own exception; a failure with no cause is
        // rethrown as is.
        throw e.cause ?: e
    }
}

/**
 * Being sealed, the interface can only be implemented in its own module and package, so a when
 * over a CardInfoModel can list the five variants below without an else branch.
 */
sealed interface CardInfoModel {

    /**
     * dhRestrictedActions defaults to an empty list but is nullable, so callers must handle both
     * null and empty.
     */
    @Parcel
    data class OverdraftInfoModel(val cardInstanceUuid: String, val overdraftModel: OverdraftModel, val iban: String?, val currency: Currency, val dhRestrictedActions: List<String>? = emptyList()) : CardInfoModel {

        /**
         * The output interleaves six rebuilt literals with the five properties in constructor
         * order; a null iban or dhRestrictedActions is appended as the text null.
         */
        override fun toString(): String {
            return decryptString(false, byteArrayOf(), intArrayOf()).intern() + cardInstanceUuid + decryptString(false, byteArrayOf(), intArrayOf()).intern() + overdraftModel + decryptString(true, byteArrayOf(0, 1, 1, 1, 1, 1, 0), intArrayOf()).intern() + iban + decryptString(false, byteArrayOf(), intArrayOf()).intern() + currency + decryptString(true, byteArrayOf(), intArrayOf()).intern() + dhRestrictedActions + decryptString(true, byteArrayOf(1), intArrayOf()).intern()
        }

        /**
         * Folds the five properties in declaration order with the factor 31, counting null as 0;
         * for example, hashes 1, 2, null, 3 and null give ((((1*31+2)*31+0)*31+3)*31+0) = 922,017.
         */
        override fun hashCode(): Int {
            var result = cardInstanceUuid.hashCode()
            result = result * 31 + overdraftModel.hashCode()
            result = result * 31 + (iban?.hashCode() ?: 0)
            result = result * 31 + currency.hashCode()
            result = result * 31 + (dhRestrictedActions?.hashCode() ?: 0)
            return result
        }

        companion object {
            private val nameBytes = byteArrayOf()
            private val cipherChars: CharArray? = charArrayOf()

            // Rebuilds an obfuscated literal from the cipher table: params holds start, length, shift and rotation
            private fun decryptString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
                // The state object carries the loop position, so the reflected step call at the
                // end of the mixing loop can read and advance it.
                val state = CharCipherState()
                // params must hold at least four entries in this order: start offset in the table,
                // output length, character shift and left rotation.
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val table = cipherChars
                val decodedTable: CharArray?
                if (table != null) {
                    val mapped = CharArray(table.size)
                    for (index in table.indices) {
                        mapped[index] = invokeCached(26989468, {
                            (RuntimeLookup.resolveClass('\u0000', 2057, 20) as Class<*>).getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        }, table[index].code) as Char
                    }
                    decodedTable = mapped
                } else {
                    decodedTable = table
                }
                val chars = CharArray(length)
                // start + length must fit inside the mapped table, since System.arraycopy throws
                // on an out-of-range slice.
                System.arraycopy(decodedTable, start, chars, 0, length)
                val mixed: CharArray
                // flags holds one entry per output character; a 1 picks the first reflected
                // two-argument method and any other value picks the second, both given the current
                // character and the previous result.
                if (flags != null) {
                    mixed = CharArray(length)
                    var previous = '\u0000'
                    state.position = 0
                    while (state.position < length) {
                        val index = state.position
                        if (flags[state.position] == 1.toByte()) {
                            mixed[index] = invokeCached(1317125068, {
                                (RuntimeLookup.resolveClass('\u0000', 1962, 56) as Class<*>).getMethod(decodeName(0, nameBytes.size, nameBytes.size - 4), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }, chars[state.position].code, previous.code) as Char
                        } else {
                            mixed[index] = invokeCached(253592377, {
                                (RuntimeLookup.resolveClass('\ufcc6', 1160, 42) as Class<*>).getMethod(decodeName(0, 3, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }, chars[state.position].code, previous.code) as Char
                        }
                        // The next character is combined with this output character, so each
                        // result depends on every one before it and a change in one slot alters
                        // the rest.
                        previous = mixed[state.position]
                        // The while loop never increments position itself; it leaves no other step
                        // to move past the current slot, so the loop ends only if this call, given
                        // the state twice, advances it.
                        invokeCached(-1571968791, {
                            (RuntimeLookup.resolveClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        }, state, state)
                    }
                } else {
                    mixed = chars
                }
                // Rotates left by rotation places, so rotation must not exceed length; for length
                // 5 and rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(mixed, 0, copy, 0, length)
                    System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                    System.arraycopy(copy, rotation, mixed, 0, length - rotation)
                }
                val result: CharArray
                // Reversal runs after rotation, so for the cdeab example the reversed result is
                // baedc.
                if (reverse) {
                    result = CharArray(length)
                    state.position = 0
                    while (state.position < length) {
                        result[state.position] = mixed[length - state.position - 1]
                        state.position++
                    }
                } else {
                    result = mixed
                }
                // params[2] is the same value as shift, so each character code drops by shift;
                // with shift 3, a code of 68 becomes 65.
                if (shift > 0) {
                    state.position = 0
                    while (state.position < length) {
                        result[state.position] = (result[state.position].code - params[2]).toChar()
                        state.position++
                    }
                }
                return String(result)
            }

            // Builds a reflected method name from the name bytes
            private fun decodeName(indexFactor: Int, valueOffset: Int, lengthFactor: Int): String {
                // With lengthFactor 0 the name is one byte long and the loop returns before
                // reading nameBytes; each negative unit adds three bytes.
                val length = 1 - lengthFactor * 3
                // Later bytes add the next nameBytes entry to the previous byte value, so each
                // name byte is a running sum starting from 111 - valueOffset.
                var value = 111 - valueOffset
                // Reading starts at index 4 - indexFactor*3, so nameBytes must hold at least
                // length - 1 entries from there on.
                var index = 4 - indexFactor * 3
                val result = ByteArray(length)
                val last = length - 1
                var count = 0
                while (true) {
                    result[count] = value.toByte()
                    if (count == last) {
                        // ISO-8859-1 maps each byte to the character with the same code, so the
                        // name keeps exactly the computed values.
                        return String(result, Charsets.ISO_8859_1)
                    }
                    val next = nameBytes[index]
                    count++
                    value += next
                    index++
                }
            }
        }
    }

    /**
     * Holds only the card instance uuid, so its equals and hashCode depend on that one string.
     */
    @Parcel
    data class NoInfoCreditModel(val cardInstanceUuid: String) : CardInfoModel {
        /**
         * Lets the class be built with no arguments, leaving the uuid as an empty string.
         */
        constructor() : this("")

        override fun toString(): String {
            // Wraps the uuid between two rebuilt literals; the second call passes a one-entry
            // flags array, so its literal goes through the chained mixing step.
            return decryptString(true, byteArrayOf(), intArrayOf()).intern() + cardInstanceUuid + decryptString(false, byteArrayOf(0), intArrayOf()).intern()
        }

        override fun hashCode(): Int {
            // Hashing the uuid alone stays consistent with the generated equals, which compares
            // only that field.
            return cardInstanceUuid.hashCode()
        }

        companion object {
            private val nameBytes = byteArrayOf()
            private val cipherChars: CharArray? = charArrayOf()

            // Rebuilds an obfuscated literal from the cipher table: params holds start, length, shift and rotation
            private fun decryptString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
                // Follows the same steps as the overdraft variant, with its own tables, so the
                // same params order and range rules apply.
                val state = CharCipherState()
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val table = cipherChars
                val decodedTable: CharArray?
                if (table != null) {
                    val mapped = CharArray(table.size)
                    for (index in table.indices) {
                        // Shares key 26989468 with the overdraft variant, so whichever class
                        // resolves it first supplies the Method both use.
                        mapped[index] = invokeCached(26989468, {
                            (RuntimeLookup.resolveClass('\u0000', 2057, 20) as Class<*>).getMethod(decodeName(0, nameBytes.size, nameBytes.size - 4), Int::class.javaPrimitiveType)
                        }, table[index].code) as Char
                    }
                    decodedTable = mapped
                } else {
                    decodedTable = table
                }
                // chars is reassigned when flags are given, so rotation, reversal and shift below
                // act on the mixed result.
                var chars = CharArray(length)
                System.arraycopy(decodedTable, start, chars, 0, length)
                if (flags != null) {
                    val mixed = CharArray(length)
                    var previous = '\u0000'
                    state.position = 0
                    while (state.position < length) {
                        val index = state.position
                        if (flags[state.position] == 1.toByte()) {
                            mixed[index] = invokeCached(1317125068, {
                                (RuntimeLookup.resolveClass('\u0000', 1962, 56) as Class<*>).getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }, chars[state.position].code, previous.code) as Char
                        } else {
                            mixed[index] = invokeCached(253592377, {
                                (RuntimeLookup.resolveClass('\ufcc6', 1160, 42) as Class<*>).getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }, chars[state.position].code, previous.code) as Char
                        }
                        previous = mixed[state.position]
                        invokeCached(-1571968791, {
                            (RuntimeLookup.resolveClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        }, state, state)
                    }
                    chars = mixed
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length - rotation)
                }
                val result: CharArray
                if (reverse) {
                    result = CharArray(length)
                    state.position = 0
                    while (state.position < length) {
                        result[state.position] = chars[length - state.position - 1]
                        state.position++
                    }
                } else {
                    result = chars
                }
                if (shift > 0) {
                    state.position = 0
                    while (state.position < length) {
                        result[state.position] = (result[state.position].code - params[2]).toChar()
                        state.position++
                    }
                }
                return String(result)
            }

            // Builds a reflected method name from the name bytes
            private fun decodeName(lengthFactor: Int, valueOffset: Int, indexFactor: Int): String {
                // Unlike the overdraft decodeName, the value starts at 107 + valueOffset and each
                // nameBytes entry is subtracted, with length 1 - lengthFactor*4.
                val length = 1 - lengthFactor * 4
                var index = 4 - indexFactor * 3
                var value = valueOffset + 107
                val result = ByteArray(length)
                var count = 0
                while (true) {
                    val next = count + 1
                    result[count] = value.toByte()
                    if (next == length) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    value -= nameBytes[index]
                    index++
                    count = next
                }
            }
        }
    }

    /**
     * Equality covers both the uuid and the nullable restricted-action list.
     */
    @Parcel
    data class InfoCreditModel(val cardInstanceUuid: String, val dhRestrictedActions: List<String>? = emptyList()) : CardInfoModel {

        override fun toString(): String {
            // Each literal is chosen by five numbers: seed, mask, table offset, per-character
            // delta and a length key.
            return decryptString(1089270889, 0, -623496377, -58, -50).intern() + cardInstanceUuid + decryptString(1089270860, 0, -623496345, -110, -61).intern() + dhRestrictedActions + decryptString(1089270857, 0, -623496324, 25, -82).intern()
        }

        override fun hashCode(): Int {
            // A null list counts as 0, so a uuid hashing to 10 with a null list gives 310.
            return cardInstanceUuid.hashCode() * 31 + (dhRestrictedActions?.hashCode() ?: 0)
        }

        companion object {
            /**
             * Before use in arithmetic, each stored key value is XORed with this constant and
             * truncated to Int, Byte or Short.
             */
            private const val XOR_KEY = 0x264559edf55e2f5eL
            private val nameBytes = byteArrayOf()
            private val keyBytes: ByteArray? = byteArrayOf()
            private val keyShorts: ShortArray? = null
            private val keyOffset = -797449241
            private val keyBase = -178376947
            private val keySeed = 1246569662

            // Rebuilds an obfuscated literal from the key tables
            private fun decryptString(seed: Int, mask: Byte, offset: Int, delta: Short, lengthKey: Int): String {
                val state = ByteCipherState()
                val builder = StringBuilder()
                // A result of -1 means the length is not given directly and must be read from the
                // key tables.
                var length = invokeCached(-2013912985, {
                    (RuntimeLookup.resolveClass('\u3a43', 1518, 41) as Class<*>).getMethod(decodeName(0, 0, nameBytes.size), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, lengthKey, keyBase) as Int
                val fromTable = length == -1
                if (fromTable) {
                    val bytes = keyBytes
                    val decoded: ByteArray?
                    if (bytes != null) {
                        val mapped = ByteArray(bytes.size)
                        for (index in bytes.indices) {
                            mapped[index] = invokeCached(26780931, {
                                (RuntimeLookup.resolveClass('\u0000', 2057, 20) as Class<*>).getMethod(decodeName(0, 0, 3), Int::class.javaPrimitiveType)
                            }, bytes[index].toInt()) as Byte
                        }
                        decoded = mapped
                    } else {
                        decoded = bytes
                    }
                    // The byte path reads at an index returned by a reflected call, while the
                    // short path uses the XORed keyOffset plus offset directly.
                    length = if (decoded != null) {
                        val index = invokeCached(-2013912985, {
                            (RuntimeLookup.resolveClass('\u3a43', 1518, 41) as Class<*>).getMethod(decodeName(0, 0, nameBytes.size), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, offset, keyOffset) as Int
                        ((keyBytes!![index].toLong() xor XOR_KEY).toInt().toByte() + (keyBase.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        ((keyShorts!![(keyOffset.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() + (keyBase.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips all decoding and returns an empty string.
                if (length > 0) {
                    // The start index is moved one further when the length came from the table,
                    // and the loop below reads backward from it.
                    state.index = offset + length - 2 + (keyOffset.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
                    // state.current is appended right after this call, which receives the state,
                    // seed, keySeed and builder, so the first character is whatever the call
                    // leaves there.
                    val target = invokeCached(-225920088, {
                        (RuntimeLookup.resolveClass('\u0000', 2057, 20) as Class<*>).getMethod(decodeName(0, 0, 0), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    }, state, seed, keySeed, builder) as StringBuilder
                    target.append(state.current)
                    // Each later character adds the previous character's code, so the output is a
                    // running sum over the table entries.
                    state.previous = state.current
                    val bytes = keyBytes
                    val decoded: ByteArray?
                    if (bytes != null) {
                        val mapped = ByteArray(bytes.size)
                        for (index in bytes.indices) {
                            mapped[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                        }
                        decoded = mapped
                    } else {
                        decoded = bytes
                    }
                    // Counting starts at 1 because the first character is already in the builder.
                    state.count = 1
                    while (state.count < length) {
                        // For a table entry that XORs to 3 with delta 2 and mask 0, the step value
                        // is 5; added to a previous character with code 65 it gives code 70.
                        state.current = if (decoded == null) {
                            ((((keyShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + delta).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        } else {
                            ((((keyBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                return builder.toString()
            }

            // Builds a reflected method name from the name bytes
            private fun decodeName(indexFactor: Int, lengthFactor: Int, valueFactor: Int): String {
                // The index is incremented before each read, so the first nameBytes entry read is
                // at 4 - indexFactor*4.
                var index = 3 - indexFactor * 4
                // The first byte is 110 - valueFactor*2, and each nameBytes entry read is then
                // subtracted from it.
                var value = 110 - valueFactor * 2
                val length = 1 - lengthFactor * 4
                val result = ByteArray(length)
                var count = 0
                while (true) {
                    index++
                    val next = count + 1
                    result[count] = value.toByte()
                    if (next == length) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    val step = nameBytes[index]
                    count = next
                    value -= step
                }
            }
        }
    }

    /**
     * Equality and hashing cover the uuid and the isNonBtCard flag.
     */
    @Parcel
    data class TransactionsHistoryInfoModel(val cardInstanceUuid: String, val isNonBtCard: Boolean) : CardInfoModel {
        override fun toString(): String {
            // Each call gives a mask, an output length and the encoded characters; the first two
            // pass empty arrays, so only the third has input to read.
            return decryptString(4, 46, charArrayOf()).intern() + cardInstanceUuid + decryptString(25, 14, charArrayOf()).intern() + isNonBtCard + decryptString(117, 1, charArrayOf('\u3628')).intern()
        }

        override fun hashCode(): Int {
            return cardInstanceUuid.hashCode() * 31 + isNonBtCard.hashCode()
        }

        companion object {
            private val nameBytes = byteArrayOf()
            private val cipherChars: CharArray? = charArrayOf()
            /**
             * The grid width is kept mapped like the grid, so it goes through the same reflected
             * method before use.
             */
            private val cipherWidth = '\u54b2'

            // Rebuilds an obfuscated literal by decoding character pairs against the cipher grid
            private fun decryptString(mask: Byte, length: Int, input: CharArray): String {
                // remaining shrinks by one for odd lengths so that the pair loop below only sees
                // whole pairs.
                var remaining = length
                val state = PairCipherState()
                val table = cipherChars
                val grid: CharArray?
                if (table != null) {
                    val mapped = CharArray(table.size)
                    for (index in table.indices) {
                        mapped[index] = invokeCached(592732776, {
                            (RuntimeLookup.resolveClass('\ud32b', 419, 37) as Class<*>).getMethod(decodeName(0, 0, nameBytes[0].toInt()), Int::class.javaPrimitiveType)
                        }, table[index].code) as Char
                    }
                    grid = mapped
                } else {
                    grid = table
                }
                val width = invokeCached(592732776, {
                    (RuntimeLookup.resolveClass('\ud32b', 419, 37) as Class<*>).getMethod(decodeName(0, 0, nameBytes[0].toInt()), Int::class.javaPrimitiveType)
                }, cipherWidth.code) as Char
                val result = CharArray(remaining)
                // For length 5, remaining becomes 4, slot 4 is input[4] minus mask, and the pairs
                // are slots 0-1 and 2-3.
                if (remaining % 2 != 0) {
                    remaining--
                    result[remaining] = (input[remaining].code - mask).toChar()
                }
                if (remaining > 1) {
                    state.position = 0
                    while (state.position < remaining) {
                        state.first = input[state.position]
                        state.second = input[state.position + 1]
                        // A pair of identical characters is only shifted by mask and never looks
                        // at the grid.
                        if (state.first == state.second) {
                            result[state.position] = (state.first.code - mask).toChar()
                            result[state.position + 1] = (state.second.code - mask).toChar()
                        } else {
                            // The reflected call works on the state and the width; its result is
                            // compared with secondColumn to detect a pair sharing one column.
                            val column = invokeCached(-40273166, {
                                (RuntimeLookup.resolveClass('\ue776', 1352, 16) as Class<*>).getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                            }, state, state, width.code, state, state, width.code, state, state, width.code, state, state, width.code, state) as Int
                            if (column == state.secondColumn) {
                                val firstIndex = invokeCached(2034981593, {
                                    (RuntimeLookup.resolveClass('\u0000', 147, 14) as Class<*>).getMethod(decodeName(0, 0, 2), Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                }, state, state, width.code, width.code, state, state, width.code, width.code, state, width.code, state) as Int
                                // Grid cells are laid out row by row, so a cell's index is row *
                                // width + column.
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                result[state.position] = grid!![firstIndex]
                                result[state.position + 1] = grid[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                // A pair in one row moves each character one column left with
                                // wraparound; with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstIndex = state.firstRow * width.code + state.firstColumn
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                result[state.position] = grid!![firstIndex]
                                result[state.position + 1] = grid[secondIndex]
                            } else {
                                // Otherwise the characters swap columns and keep their rows: cells
                                // (1, 3) and (2, 0) become (1, 0) and (2, 3).
                                val firstIndex = state.firstRow * width.code + state.secondColumn
                                val secondIndex = state.secondRow * width.code + state.firstColumn
                                result[state.position] = grid!![firstIndex]
                                result[state.position + 1] = grid[secondIndex]
                            }
                        }
                        state.position += 2
                    }
                }
                // The XOR with 0x359a applies to every slot, including the odd tail and identical
                // pairs.
                for (index in result.indices) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                return String(result)
            }

            // Builds a reflected method name from the name bytes
            private fun decodeName(indexFactor: Int, lengthFactor: Int, valueOffset: Int): String {
                // Name bytes start at valueOffset + 65 and each nameBytes entry read is added,
                // reading from 4 + indexFactor*4.
                var value = valueOffset + 65
                val length = 1 - lengthFactor * 4
                var index = indexFactor * 4 + 4
                val result = ByteArray(length)
                var count = 0
                while (true) {
                    val next = count + 1
                    result[count] = value.toByte()
                    if (next == length) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    val step = nameBytes[index]
                    count = next
                    index++
                    value += step
                }
            }
        }
    }

    /**
     * No hashCode override appears here, so the data class's generated hashCode over the uuid
     * applies.
     */
    @Parcel
    data class RoundupInfoModel(val cardInstanceUuid: String) : CardInfoModel {
        override fun toString(): String {
            // The first literal takes 34 table slots from offset 0 and the second takes one slot
            // at offset 34, so the table must hold at least 35 characters.
            return decryptString(34, '\ue9ab', 0).intern() + cardInstanceUuid + decryptString(1, '\u0000', 34).intern()
        }

        companion object {
            private val nameBytes = byteArrayOf()
            private val nameSeed = 197
            private val cipherChars = charArrayOf()
            private val cipherSeed = 8948981690045998303L

            // Rebuilds an obfuscated literal from the cipher table, one long value per character
            private fun decryptString(length: Int, key: Char, offset: Int): String {
                // Each output character comes from two reflected calls: one maps the table
                // character to a Long, the other mixes that value with the position, cipherSeed
                // and key.
                val state = LongCipherState()
                val values = LongArray(length)
                state.position = 0
                while (state.position < length) {
                    val index = state.position
                    val raw = invokeCached(-1906896943, {
                        (RuntimeLookup.resolveClass('\u8dcc', 1202, 60) as Class<*>).getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    }, cipherChars[state.position + offset].code) as Long
                    values[index] = invokeCached(-1618389283, {
                        (RuntimeLookup.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, raw, state.position.toLong(), cipherSeed, key.code) as Long
                    // As in the other variants, the loop never increments position itself, so each
                    // pass relies on this call, given the state twice, to move on.
                    invokeCached(-583565890, {
                        // 197 and 3 is 1, so valueFactor is 1 and indexFactor is 0, giving
                        // decodeName a lengthFactor of 0 and a one-byte name.
                        val valueFactor = (nameSeed and 3).toByte()
                        val indexFactor = (valueFactor - 1).toByte()
                        (RuntimeLookup.resolveClass('\u0000', 456, 37) as Class<*>).getMethod(decodeName(valueFactor.toInt(), indexFactor.toInt(), indexFactor.toInt()), Any::class.java, Any::class.java)
                    }, state, state)
                }
                val chars = CharArray(values.size)
                state.position = 0
                while (state.position < length) {
                    // Only the low 16 bits of each mixed Long survive the conversion to Char.
                    chars[state.position] = values[state.position].toInt().toChar()
                    invokeCached(-583565890, {
                        val valueFactor = (nameSeed and 3).toByte()
                        val indexFactor = (valueFactor - 1).toByte()
                        (RuntimeLookup.resolveClass('\u0000', 456, 37) as Class<*>).getMethod(decodeName(valueFactor.toInt(), indexFactor.toInt(), indexFactor.toInt()), Any::class.java, Any::class.java)
                    }, state, state)
                }
                return String(chars)
            }

            // Builds a reflected method name from the name bytes
            private fun decodeName(valueFactor: Int, indexFactor: Int, lengthFactor: Int): String {
                // count starts at -1 and is incremented first, so the first byte lands in slot 0.
                var count = -1
                // The name length is 1 - lengthFactor*2 and the first byte is 112 + valueFactor*4;
                // each later byte subtracts the next nameBytes entry, read from 4 - indexFactor*4.
                val length = 1 - lengthFactor * 2
                var index = 3 - indexFactor * 4
                var value = valueFactor * 4 + 112
                val result = ByteArray(length)
                val last = length - 1
                while (true) {
                    count++
                    result[count] = value.toByte()
                    index++
                    if (count == last) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    value -= nameBytes[index]
                }
            }
        }
    }
}
