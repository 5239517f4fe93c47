/*
 * Holds a named entry with an optional value and an optional enabled flag, plus two status flags,
 * handled and consumed, that callers can only set through the mark methods. Equality and hashing
 * cover all five fields, so an entry's hash changes once either mark method runs. toString builds
 * its text from literals that decodeString rebuilds from character arrays at call time.
 * decodeString works on pairs of characters, maps them through a grid built from the companion's
 * table, then XORs every char with a fixed mask. The helper methods it needs are found by
 * reflection, named through decodeName and cached in ReflectionCache under integer ids.
 */
package o

import java.lang.reflect.Method

/**
 * name can never be null, while value and enabled may be null and then count as 0 in hashCode.
 */
class EncodedInfo(private val name: String, private val value: String?, private val enabled: Boolean?, handled: Boolean, consumed: Boolean) {

    // Both flags always start cleared; the passed values are not used.
    private var handled: Boolean = false
    private var consumed: Boolean = false

    /**
     * The defaults let callers give only a name; an omitted value becomes an empty string and an
     * omitted enabled becomes false, not null.
     */
    constructor(name: String = "", value: String? = "", enabled: Boolean? = false) : this(name, value, enabled, false, false)

    /**
     * Gives an empty name, an empty value and false for enabled.
     */
    constructor() : this("", "", false)

    /**
     * Both flags only move from false to true; no method here clears them.
     */
    fun markConsumed() {
        consumed = true
    }

    fun markHandled() {
        handled = true
    }

    fun getName(): String {
        return name
    }

    fun getValue(): String? {
        return value
    }

    override fun toString(): String {
        // Each decoded piece is interned, so repeated toString calls share one instance per
        // literal; the pieces alternate with the field values and end with the one-char piece from
        // part6.
        val part = decodeString(key = 18.toByte(), length = 15, input = charArrayOf()).intern()
        val sb = StringBuilder(part)
        sb.append(name)
        val part2 = decodeString(key = 59.toByte(), length = 11, input = charArrayOf()).intern()
        sb.append(part2)
        sb.append(value)
        val part3 = decodeString(key = 64.toByte(), length = 20, input = charArrayOf()).intern()
        sb.append(part3)
        sb.append(enabled)
        val part4 = decodeString(key = 43.toByte(), length = 16, input = charArrayOf()).intern()
        sb.append(part4)
        sb.append(handled)
        val part5 = decodeString(key = 77.toByte(), length = 13, input = charArrayOf()).intern()
        sb.append(part5)
        sb.append(consumed)
        val part6 = decodeString(key = 65.toByte(), length = 1, input = charArrayOf('\u35f4')).intern()
        sb.append(part6)
        return sb.toString()
    }

    /**
     * Weights the fields by powers of 31, from name down to consumed, and the Int arithmetic wraps
     * on overflow; Boolean hashes are 1231 for true and 1237 for false, so markHandled shifts the
     * result by (1231 - 1237) * 31 = -186.
     */
    override fun hashCode(): Int {
        val name = this.name
        val value = this.value
        val hashCode = value?.hashCode() ?: 0
        val enabled = this.enabled?.hashCode() ?: 0
        val handled = this.handled.hashCode()
        return name.hashCode() * 31 * 31 * 31 * 31 + hashCode * 31 * 31 * 31 + enabled * 31 * 31 + handled * 31 + this.consumed.hashCode()
    }

    /**
     * Compares the same five fields that hashCode uses, which keeps the two consistent; an entry
     * put in a hash set before a mark call no longer matches its bucket afterwards.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncodedInfo) return false
        return this.name == other.name && this.value == other.value && this.enabled == other.enabled && this.handled == other.handled && this.consumed == other.consumed
    }

    private companion object {
        private val EMPTY_BYTES: ByteArray = byteArrayOf()
        /**
         * Each decodeString call copies table cell by cell through toGridChar, so the grid is
         * rebuilt every time and never cached.
         */
        private var table: CharArray? = CharArray(0)
        /**
         * Its code, mapped through toGridChar, sets the grid width used for all row and column
         * arithmetic.
         */
        private var fallbackChar: Char = '\u54b2'
        /**
         * SHIFT_BASE - 5 is the base for each reflective lookup, giving 0 for decodeName's offset
         * and -1 for its start.
         */
        private const val SHIFT_BASE: Int = 5

        // Decodes an encrypted literal: character pairs are mapped through a character grid, then every char is XOR-ed.
        fun decodeString(key: Byte, length: Int, input: CharArray): String {
            // One CipherState carries the current pair and its rows and columns; it is also passed
            // as every object argument of the reflective calls.
            val state = CipherState()
            val source = table
            val grid: CharArray?
            if (source == null) {
                grid = source
            } else {
                grid = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    grid[i] = toGridChar(source[i].code)
                    i++
                }
            }
            val width = toGridChar(fallbackChar.code).code
            var count = length
            val result = CharArray(count)
            // With an odd length the last char has no partner, so it only has the key subtracted;
            // for example, length 15 handles pairs at 0..13 and index 14 alone.
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two equal chars skip the grid, and each just has the key subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val lookup = try {
                            // On first use the method is resolved by reflection and stored under
                            // its id; later calls reuse the cached Method.
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val base = (SHIFT_BASE - 5).toByte()
                                val shifted = (base - 1).toByte()
                                method = type.getMethod(
                                    decodeName(base.toInt(), shifted, (shifted + 1).toByte().toShort()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the invoked method, so the
                            // cause is rethrown to bring back the original error.
                            throw e.cause ?: e
                        }
                        // Three cases follow: a lookup equal to secondColumn, both chars in the
                        // same row, or otherwise the rectangle case.
                        if (lookup == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val base = (SHIFT_BASE - 5).toByte()
                                    val shifted = (base - 1).toByte()
                                    method = type.getMethod(
                                        decodeName(base.toInt(), shifted, (shifted + 3).toByte().toShort()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, state, state, width, width, state, state, width, width, state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Grid cells are stored row by row, so a cell's index is row * width +
                            // column.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row, each column steps one place left and wraps around;
                            // with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else {
                            // In different rows, the two chars swap columns, so (row 1, col 2) and
                            // (row 3, col 0) read cells 1*width+0 and 3*width+2.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The mask is applied after the pair step to every char, including an odd trailing
            // one.
            var i = 0
            while (i < result.size) {
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
            }
            return String(result)
        }

        // Maps a character through a reflectively resolved conversion method.
        private fun toGridChar(code: Int): Char {
            try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val base = (SHIFT_BASE - 5).toByte()
                    val shifted = (base - 1).toByte()
                    method = type.getMethod(decodeName(base.toInt(), shifted, (shifted.toInt() and 0x35).toByte().toShort()), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                // Invokes the method statically with the code boxed as an Int; if the result is
                // not a Char, the cast throws ClassCastException.
                return (method as Method).invoke(null, code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the byte table.
        private fun decodeName(offset: Int, start: Byte, seed: Short): String {
            // size is 1 - offset * 3, so the offset of 0 passed by every caller here gives a
            // one-byte name, and the loop returns right after writing out[0], before it reads
            // bytes.
            var position = start + 4
            val size = 1 - offset * 3
            var value = seed + 65
            val bytes = EMPTY_BYTES
            val out = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bytes == null) {
                index = 0
                value = last + -position
            } else {
                index = 0
            }
            while (true) {
                position++
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte is widened with and 0xff, so bytes above 127 become chars 128..255
                    // rather than negative codes.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val current = bytes[position]
                index = next
                // Each later byte is the previous value minus the next table entry, with the table
                // read from position onward.
                value += -current
            }
        }
    }
}
