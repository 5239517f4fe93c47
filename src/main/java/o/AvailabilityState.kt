/*
 * A value type holding two boolean DocAvailability flags, with equality and hashing built from
 * both and a toString whose fixed text comes from three strings produced at run time by the
 * companion object. decodeString maps a character table through mapChar, decodes its input in
 * pairs against that table and XOR-masks the result. mapChar and the pair lookups call static
 * methods found by reflection, whose names come from decodeLiteral and which are cached in
 * ReflectionRegistry.methodCache under fixed integer keys. The table, seed and byte array are
 * companion state shared by every call.
 */
package o

import domain.DocAvailability
import java.lang.reflect.Method

class AvailabilityState : Checksum {
    /**
     * Both flags are set once by the two-argument constructor and never change, so equals and
     * hashCode stay stable over an instance's life.
     */
    private val primaryAvailability: DocAvailability<Boolean>
        get
    private val secondaryAvailability: DocAvailability<Boolean>
        get

    /**
     * The byte argument is ignored and only gives this constructor its own signature; both flags
     * start as DocAvailability(false).
     */
    constructor(
        b: Byte
    ) : this(
        DocAvailability<Boolean>(false),
        DocAvailability<Boolean>(false)
    )


    constructor(available: DocAvailability<Boolean>, available1: DocAvailability<Boolean>) {
        primaryAvailability = available
        secondaryAvailability = available1
    }


    /**
     * Delegates through the byte overload, so a default instance has both flags false.
     */
    constructor() : this(0.toByte())


    override fun toString(): String {
        val available = primaryAvailability
        val available1 = secondaryAvailability
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        // Each decodeString call writes its result into slot 0 of a one-element array, which is
        // then cast to String and interned.
        decodeString(66.toByte(), 62, cs, os)
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s)
            .append(available)
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(113.toByte(), 19, cs1, os1)
        val builder1 = builder.append((os1[0] as String).intern())
            .append(available1)
        val cs2 = charArrayOf('\u3612')
        val os2 = arrayOfNulls<Any>(1)
        decodeString(95.toByte(), 1, cs2, os2)
        return builder1.append((os2[0] as String).intern())
            .toString()
    }


    override fun hashCode(): Int {
        // Combines the two hashes with the usual 31 multiplier, for example hashes 1 and 2 give 1
        // * 31 + 2 = 33, so swapping the flags usually changes the result.
        return primaryAvailability.hashCode() * 31 + secondaryAvailability.hashCode()
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailabilityState) return false
        val otherState = other
        // Compares the flags in the same order hashCode uses them, so equal instances always hash
        // alike.
        if (primaryAvailability != otherState.primaryAvailability) return false
        return secondaryAvailability == otherState.secondaryAvailability
    }


    companion object {
        /**
         * Its mapped code becomes the table width used by decodeString; this is mutable companion
         * state shared by all instances.
         */
        private var seedChar = '\u54b2'
        private var tableChars: CharArray = charArrayOf()
        private val cipherBytes = byteArrayOf()


        private const val cipherOffset = 213

        // Maps a single character through a method that is looked up reflectively and cached.
        private fun mapChar(c: Char): Char {
            // The reflective Method is looked up on the first call only and then reused from
            // ReflectionRegistry.methodCache under its fixed key.
            try {
                val args = arrayOf<Any?>(c.code)
                var method = ReflectionRegistry.methodCache.get(592732776)
                if (method == null) {
                    val cls = ReflectionRegistry.findClass('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeLiteral(b1.toInt(), b1, b1, name)
                    method = cls.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionRegistry.methodCache.put(592732776, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException, so callers see the exception the reflected
                // method threw, or the original error when it has no cause.
                throw e.cause ?: e
            }
        }

        /**
         * Decodes the first i characters of cs using shift b and stores the resulting String in
         * os[0]; cs must hold at least i characters.
         */
        private fun decodeString(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
            val state = CipherState()
            val chars = tableChars
            // Every table character is passed through mapChar before use, so lookups read the
            // mapped table, not tableChars itself.
            val cs1 = CharArray(chars.size)
            var i2 = 0
            while (i2 < chars.size) {
                cs1[i2] = mapChar(chars[i2])
                i2++
            }
            // key is the table width: a table position is row * key + column.
            val key = mapChar(seedChar).code
            var length = i
            val cs2 = CharArray(length)
            // with an odd length the last character is only shifted
            if (length % 2 != 0) {
                // With i = 5 this leaves pairs 0-1 and 2-3 for the loop and shifts index 4 on its
                // own.
                length--
                cs2[length] = (cs[length].code - b).toChar()
            }
            // the remaining characters are decoded in pairs against the key table
            if (length > 1) {
                state.index = 0
                while (state.index < length) {
                    state.first = cs[state.index]
                    state.second = cs[state.index + 1]
                    // A pair of identical characters is never looked up in the table; both are
                    // only shifted back by b.
                    if (state.first == state.second) {
                        cs2[state.index] = (state.first.code - b).toChar()
                        cs2[state.index + 1] = (state.second.code - b).toChar()
                    } else {
                        val column: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, key, state, state, key, state, state, key, state, state, key, state
                            )
                            var method = ReflectionRegistry.methodCache.get(-40273166)
                            if (method == null) {
                                val cls = ReflectionRegistry.findClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeLiteral((cipherOffset ushr 2).toByte().toInt(), 0, 0, name)
                                method = cls.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                    Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                )
                                ReflectionRegistry.methodCache.put(-40273166, method)
                            }
                            // The returned column is compared with state.secondColumn to choose
                            // one of three decoding cases for this pair.
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first character comes from a position computed by
                        // a second reflective call, the second from the pair's own row and column.
                        if (column == state.secondColumn) {
                            val position: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, key, key, state, state, key, key, state, key, state
                                )
                                var method = ReflectionRegistry.methodCache.get(2034981593)
                                if (method == null) {
                                    val cls = ReflectionRegistry.findClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeLiteral(51, 0, 0, name)
                                    method = cls.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Integer.TYPE, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                        Integer.TYPE, Any::class.java, Integer.TYPE, Any::class.java
                                    )
                                    ReflectionRegistry.methodCache.put(2034981593, method)
                                }
                                position = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, key 5, secondRow 2 and secondColumn 3 select table
                            // index 13.
                            val i6 = state.secondRow * key + state.secondColumn
                            cs2[state.index] = cs1[position]
                            cs2[state.index + 1] = cs1[i6]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column moves one step left with wrap-around, so
                            // with key 5 column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val i4 = state.firstRow * key + state.firstColumn
                            val i5 = state.secondRow * key + state.secondColumn
                            cs2[state.index] = cs1[i4]
                            cs2[state.index + 1] = cs1[i5]
                        } else {
                            // Otherwise the rows keep their places and the columns are swapped,
                            // taking the corners of the rectangle the two positions span.
                            val i4 = state.firstRow * key + state.secondColumn
                            val i5 = state.secondRow * key + state.firstColumn
                            cs2[state.index] = cs1[i4]
                            cs2[state.index + 1] = cs1[i5]
                        }
                    }
                    // Advances a whole pair, so the loop stops before the shifted odd character.
                    state.index += 2
                }
            }
            var i3 = 0
            while (i3 < cs2.size) {
                // Every output character, including the odd tail, is XOR-ed with the same fixed
                // mask as the last step.
                cs2[i3] = (cs2[i3].code xor 0x359a).toChar()
                i3++
            }
            os[0] = String(cs2)
        }


        /**
         * Builds a byte string of length 1 - 2 * b1 whose first byte is 118 - i, each later byte
         * being the previous value minus the next cipherBytes entry starting at index b * 4 + 4;
         * with b1 = 0 the length is 1, so cipherBytes is never read.
         */
        private fun decodeLiteral(i: Int, b: Byte, b1: Byte, os: Array<Any?>) {
            val bs = cipherBytes
            var i1 = -1
            val i2 = b * 4 + 4
            val i3 = 1 - b1 * 2
            var i4 = 118 - i
            val bs1 = ByteArray(i3)
            val i5 = i3 - 1
            var i6 = i2
            while (true) {
                i1++
                bs1[i1] = i4.toByte()
                // Returns as soon as the last slot is filled, so cipherBytes is read one time
                // fewer than the length.
                if (i1 == i5) {
                    // The hibyte String constructor turns each byte into a char with high byte 0.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                val b2 = bs[i6]
                i6++
                i4 += -b2
            }
        }
    }
}
