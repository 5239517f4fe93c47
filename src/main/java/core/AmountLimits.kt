/*
 * Holds four BigDecimal amounts (minimum, mid, maximum, limit) as an immutable value with
 * field-by-field equality, and builds its toString text from label strings that the companion
 * object rebuilds at runtime. decodeChars and decodeInts rebuild those labels from encoded tables,
 * and both hand part of their work to static methods that are found by reflection, stored in
 * ReflectionCache under an int key and called through invokeCached. decodeConstant supplies some
 * of the method names for those lookups, so it runs before the first reflective call for that key
 * can resolve. Only toString uses the companion object; equals and hashCode read the four amounts
 * alone.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * The four amounts are stored as given, and nothing checks their order, so minimum may exceed
 * maximum.
 */
class AmountLimits(
    private val minimum: BigDecimal,
    private val mid: BigDecimal,
    private val maximum: BigDecimal,
    private val limit: BigDecimal,
) {

    /**
     * Default amounts are minimum and mid both ONE, maximum 9,999,999 and limit 50,000, all with
     * scale 0 because valueOf(long) is used.
     */
    constructor(): this(
        BigDecimal.ONE,
        BigDecimal.ONE,
        BigDecimal.valueOf(9999999L),
        BigDecimal.valueOf(50000L)
    )

    /**
     * Only minimum and maximum have getters; mid and limit are read only by toString, equals and
     * hashCode.
     */
    fun getMinimum(): BigDecimal = minimum
    fun getMaximum(): BigDecimal = maximum

    override fun toString(): String {
        // Five decoded labels are interleaved with the four amounts, and every label is decoded
        // again on each call; intern() makes repeated calls share one String instance for each
        // label text.
        return StringBuilder(decodeChars(58, 41, charArrayOf()).intern())
            .append(minimum)
            .append(decodeChars(120, 25, charArrayOf()).intern())
            .append(mid)
            .append(decodeChars(60, 24, charArrayOf()).intern())
            .append(maximum)
            .append(decodeInts(intArrayOf(), 25).intern())
            .append(limit)
            .append(decodeInts(intArrayOf(-892327161, 131108184), 1).intern())
            .toString()
    }

    /**
     * Combines the same four fields, in the same order, that equals compares, so equal objects get
     * equal hash codes.
     */
    override fun hashCode(): Int {
        var result = minimum.hashCode()
        result = 31 * result + mid.hashCode()
        result = 31 * result + maximum.hashCode()
        result = 31 * result + limit.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountLimits) return false

        // BigDecimal equality includes scale, so limits built from 1 and 1.0 are not equal even
        // though the values match numerically.
        if (minimum != other.minimum) return false
        if (mid != other.mid) return false
        if (maximum != other.maximum) return false
        if (limit != other.limit) return false

        return true
    }

    companion object {

        // Encoded data
        private val encodedBytes: ByteArray =
            byteArrayOf()
        /**
         * Source table for decodeChars; each entry is passed through transformTableChar before it
         * is used as the substitution grid.
         */
        private val encodedChars: CharArray =
            charArrayOf()
        /**
         * Key words for decodeInts; the schedule built from them is indexed up to 17, so it needs
         * at least 18 entries.
         */
        private val keyInts: IntArray =
            intArrayOf()

        private const val KEY_SEED: Int = 18
        /**
         * Passed through transformTableChar to give the grid width that decodeChars uses for all
         * row and column arithmetic.
         */
        private var keyChar: Char = '\u54b1'

        // Looks the method up in the shared cache, resolving it on first use, and invokes it statically;
        // failures inside the invoked method are rethrown unwrapped.
        private fun invokeCached(key: Int, args: Array<Any?>, resolve: () -> Method): Any? {
            try {
                // A cache miss runs resolve once and stores the result, so later calls with the
                // same key skip the reflective lookup.
                var method = ReflectionCache.cache[key]
                if (method == null) {
                    method = resolve()
                    ReflectionCache.cache.put(key, method)
                }
                // The null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the invoked method in an exception whose cause
                // is the original, so callers see the original error; lookup failures have no
                // cause and are rethrown as they are.
                throw e.cause ?: e
            }
        }

        /**
         * Each key word goes through the same cached static method, and its result is cast to Int.
         */
        private fun transformKeyWord(word: Int): Int =
            invokeCached(-1907295932, arrayOf<Any?>(word)) {
                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(decodeConstant((KEY_SEED - 3).toShort(), 0, 0), Int::class.javaPrimitiveType)
            } as Int

        private fun transformTableChar(value: Int): Char =
            invokeCached(592732776, arrayOf<Any?>(value)) {
                (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(decodeConstant(0, 0, 0), Int::class.javaPrimitiveType)
            } as Char

        // Block decoding of int pairs with a 16-round Feistel network over the transformed key schedule.
        private fun decodeInts(ints: IntArray, length: Int): String {
            // The ints are consumed two at a time, and the reflective call at the end of the loop
            // advances state.index.
            val state = BlockState()
            val halves = CharArray(4)
            // Two output chars per input int; the final String keeps only the first length of
            // them.
            val output = CharArray(ints.size * 2)
            val transformedKey = IntArray(keyInts.size)
            for (index in keyInts.indices) {
                transformedKey[index] = transformKeyWord(keyInts[index])
            }
            val schedule = IntArray(transformedKey.size)
            val keyCopy = IntArray(keyInts.size)
            // Fills the working schedule with transformed key words; it is passed to processKey
            // before and after every block.
            for (index in keyInts.indices) {
                keyCopy[index] = transformKeyWord(keyInts[index])
            }
            System.arraycopy(keyCopy, 0, schedule, 0, schedule.size)
            state.index = 0
            while (state.index < ints.size) {
                // Each int is split into its high and low 16 bits and joined again, which gives
                // back the same int: 0x00010002 becomes 0x0001 and 0x0002, then 0x10002.
                halves[0] = (ints[state.index] shr 16).toChar()
                halves[1] = ints[state.index].toChar()
                halves[2] = (ints[state.index + 1] shr 16).toChar()
                halves[3] = ints[state.index + 1].toChar()
                state.left = (halves[0].code shl 16) +
                    halves[1].code
                state.right = (halves[2].code shl 16) +
                    halves[3].code
                BlockState.processKey(schedule)
                var round = 0
                // Sixteen rounds: the left half is xored with that round's key and mixed, the
                // reflective call combines it with state to give the new right half, and the old
                // right half becomes the new left half.
                while (round < 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockState.roundValue(state.left)
                    val next = invokeCached(-1961624268, arrayOf<Any?>(state, mixed, state, state)) {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java)
                    } as Int
                    state.left = state.right
                    state.right = next
                    round++
                }
                // Undoes the swap left by the last round before schedule words 16 and 17 are xored
                // in.
                val swapped = state.left
                state.left = state.right
                state.right = swapped

                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]

                halves[0] = (state.left ushr 16).toChar()
                halves[1] = state.left.toChar()
                halves[2] = (state.right ushr 16).toChar()
                halves[3] = state.right.toChar()

                BlockState.processKey(schedule)

                // Each pair of ints fills four output chars, starting at twice the pair's index.
                output[state.index * 2] = halves[0]
                output[state.index * 2 + 1] = halves[1]
                output[state.index * 2 + 2] = halves[2]
                output[state.index * 2 + 3] = halves[3]
                // Advances the block index
                invokeCached(1839068945, arrayOf<Any?>(state, state)) {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            return String(output, 0, length)
        }

        // Pairwise grid substitution over the transformed character table, followed by an xor mask.
        private fun decodeChars(
            b: Byte,
            length: Int,
            cs: CharArray,
        ): String {
            val state = CharPairState()
            val source = encodedChars
            val table = CharArray(source.size)
            for (index in source.indices) {
                table[index] = transformTableChar(source[index].code)
            }
            // gridSize is the row width, so a cell at row r and column c sits at r * gridSize + c
            // in table.
            val gridSize = transformTableChar(keyChar.code).code
            var count = length
            val out = CharArray(count)
            // With an odd length the last char is decoded alone by subtracting b, and the pair
            // loop covers the even prefix: for length 5, out[4] comes from cs[4] and the pairs are
            // 0–1 and 2–3.
            if (count % 2 != 0) {
                count--
                out[count] =
                    (cs[count].code - b).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = cs[state.index]
                    state.second = cs[state.index + 1]
                    // A pair of identical chars is not looked up in the grid; each char is only
                    // shifted down by b.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - b).toChar()
                        out[state.index + 1] =
                            (state.second.code - b).toChar()
                    } else {
                        // The row and column fields of state are read right after this call and
                        // are not set anywhere else in this method.
                        val column = invokeCached(
                            -40273166,
                            arrayOf<Any?>(state, state, gridSize, state, state, gridSize, state, state, gridSize,
                                state, state, gridSize, state)
                        ) {
                            (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                decodeConstant(53, 0, 0),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        } as Int
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(
                                2034981593,
                                arrayOf<Any?>(state, state, gridSize, gridSize, state, state, gridSize, gridSize,
                                    state, gridSize, state)
                            ) {
                                (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    decodeConstant((KEY_SEED or 0x21).toShort(), 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            } as Int
                            // Row-major index: with gridSize 5, row 2 and column 3 give 13.
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding gridSize before subtracting 1 keeps the result non-negative,
                            // so column 0 in a grid of width 5 wraps to 4.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = state.firstRow * gridSize + state.firstColumn
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: each char takes its own row and the
                            // other char's column, so (1,2) and (3,4) in width 5 give indices 9
                            // and 17.
                            val firstIndex = state.firstRow * gridSize + state.secondColumn
                            val secondIndex = state.secondRow * gridSize + state.firstColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The mask is xored into every output char, including those that were only shifted by
            // b.
            for (index in out.indices) {
                out[index] = (out[index].code xor 0x359a).toChar()
            }
            return String(out)
        }

        // Running-sum decoding over the encoded bytes; each byte becomes one char.
        private fun decodeConstant(seed: Short, offset: Short, count: Int): String {
            // Every call shown passes 0 for offset and count, which gives start 4 and length 1.
            val start = 4 - offset * 3
            val length = 1 - count * 3
            val source: ByteArray = encodedBytes
            // The first output value depends only on seed; each later value adds the next signed
            // byte from encodedBytes, so it can also decrease.
            var value = 118 - seed
            val bytes = ByteArray(length)
            var position = start
            var written = 0
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                // With length 1, the first value is written and returned at once, and encodedBytes
                // is never read.
                if (next == length) {
                    // Masking with 0xff maps each byte to U+0000–U+00FF instead of a negative
                    // code.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = source[position]
                written = next
                position++
                value += step
            }
        }
    }
}
