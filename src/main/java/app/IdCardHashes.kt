/*
 * Holds an ID card's hash, optional back image hash and card type with value equality, and builds
 * its text form from label fragments that are decoded at run time. toString calls decodeString
 * four times. decodeString maps a char table and a key char through a reflected method to get a
 * lookup grid and its width, undoes a pairwise substitution with two more reflected lookups, then
 * XORs each char. Each reflected method is found by a name that decodeBytes builds from
 * encodedBytes, and is cached in ReflectionCache.methods under an integer key. The companion
 * counters are shared by all instances and rewritten mod 128 by these calls, and their parity
 * picks branches in decodeString and hashCode.
 */
package app

import java.lang.reflect.Method

/**
 * equals, hashCode and toString all read these three fields, so a new field has to be added to all
 * three.
 */
class IdCardHashes(
    private val hash: String,
    private val backImageHash: String?,
    private val idCardType: String
) {
    companion object {
        /**
         * decodeBytes reads its step values from this array, starting at the offset it computes
         * from its second argument.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Because this is 2, shiftOffset - 2 is 0 and shiftOffset or 0x31 is 0x33 (51).
         */
        private const val shiftOffset: Int = 2
        // rolling counters that steer the branch checks below
        private var readIndex: Int = 0
        /**
         * Each update takes the form (other + k) % 128, so the value stays in 0..127 and only its
         * parity steers a branch.
         */
        private var writeIndex: Int = 1
        /**
         * indexState and flagState are set from each other by hashCode, equals and toString.
         */
        private var indexState: Int = 0
        private var flagState: Int = 1
        /**
         * Each char is mapped through invokeDecodeChar to give the grid that decodeString indexes
         * as row * width + column.
         */
        private var charTable: CharArray = CharArray(0)
        /**
         * Mapped through invokeDecodeChar, this gives the grid width used for every row and column
         * calculation.
         */
        private var keyChar: Char = '\u54b1'

        // decodes the pairs in cs through the char table and stores the text in os[0]
        private fun decodeString(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
            // count is the output length, and an odd count is changed before the pair loop.
            var count = i
            // dg carries the pair position, both chars and their rows and columns between this
            // method and the two reflected index lookups.
            val dg = CipherState()
            val cs1: CharArray
            val table = charTable
            readIndex = (writeIndex + 29) % 128
            val length = table.size
            cs1 = CharArray(length)
            var i1 = 0
            while (i1 < length) {
                writeIndex = (readIndex + 1) % 128
                val c = table[i1]
                val charValue = invokeDecodeChar(c.code).toChar()
                cs1[i1] = charValue
                i1++
            }
            val c = keyChar
            val charValue = invokeDecodeChar(c.code).toChar()
            val cs2 = CharArray(count)
            // An odd count has one char that cannot form a pair, so it is handled on its own
            // before the pairs.
            if (count % 2 != 0) {
                val n = writeIndex + 21
                readIndex = n % 128
                if (n % 2 != 0) {
                    count += 68
                    cs2[count] = (cs[count].code shr b.toInt()).toChar()
                } else {
                    count--
                    cs2[count] = (cs[count].code - b).toChar()
                }
            }
            if (count > 1) {
                val m = readIndex + 125
                writeIndex = m % 128
                // The pair loop starts at position 1 when m is even and at 0 when m is odd, then
                // steps by 2.
                dg.index = if (m % 2 == 0) 1 else 0
                while (dg.index < count) {
                    dg.firstChar = cs[dg.index]
                    dg.secondChar = cs[dg.index + 1]
                    // Two equal chars skip the grid, and each is lowered by b: with b = 48, code
                    // 100 becomes 52.
                    if (dg.firstChar == dg.secondChar) {
                        cs2[dg.index] = (dg.firstChar.code - b).toChar()
                        cs2[dg.index + 1] = (dg.secondChar.code - b).toChar()
                    } else {
                        // The grid cases below read dg's row and column fields after this call.
                        val intValue = invokePairIndex(dg, charValue)
                        // This case takes one cell from invokeSingleIndex and the other from the
                        // second char's own row and column.
                        if (intValue == dg.secondColumn) {
                            val intValue1 = invokeSingleIndex(dg, charValue)
                            val i2 = dg.secondRow * charValue.code + dg.secondColumn
                            cs2[dg.index] = cs1[intValue1]
                            cs2[dg.index + 1] = cs1[i2]
                        } else if (dg.firstRow == dg.secondRow) {
                            // Same row: each column moves one place to the left and wraps. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes
                            // 2.
                            dg.firstColumn = (dg.firstColumn + charValue.code - 1) % charValue.code
                            dg.secondColumn = (dg.secondColumn + charValue.code - 1) % charValue.code
                            val i2 = dg.firstRow * charValue.code + dg.firstColumn
                            val i3 = dg.secondRow * charValue.code + dg.secondColumn
                            cs2[dg.index] = cs1[i2]
                            cs2[dg.index + 1] = cs1[i3]
                        } else {
                            // Different rows and columns: the chars swap columns. With width 5,
                            // first (row 1, column 3) and second (row 4, column 0) read cells
                            // 1*5+0 = 5 and 4*5+3 = 23.
                            val i3 = dg.firstRow * charValue.code + dg.secondColumn
                            val i4 = dg.secondRow * charValue.code + dg.firstColumn
                            cs2[dg.index] = cs1[i3]
                            cs2[dg.index + 1] = cs1[i4]
                            writeIndex = (readIndex + 61) % 128
                        }
                    }
                    dg.index += 2
                }
            }
            i1 = 0
            // This is the last pass over every char: the parity of writeIndex + 57 picks which of
            // two XOR constants applies, and the odd branch moves i1 ahead by 104 instead of 1.
            while (i1 < cs2.size) {
                val i2 = writeIndex + 57
                readIndex = i2 % 128
                if (i2 % 2 != 0) {
                    cs2[i1] = (cs2[i1].code xor 0x47a3).toChar()
                    i1 += 104
                } else {
                    cs2[i1] = (cs2[i1].code xor 0x359a).toChar()
                    i1++
                }
            }
            // The caller reads the result back from os[0] and casts it to String.
            os[0] = String(cs2)
        }

        // builds a reflected method name from the encoded bytes and stores it in os[0]
        private fun decodeBytes(b: Byte, s: Short, b1: Byte, os: Array<Any?>) {
            // This is the first byte written. Each later byte adds the next step from encodedBytes
            // to the running value.
            var i = 118 - b
            // This is the index in encodedBytes of the first step read.
            val i1 = 4 - s * 2
            // This is the output length: b1 = 0 gives 1 byte and b1 = -1 gives 4.
            val i2 = 1 - b1 * 3
            val bs = encodedBytes
            val bs1 = ByteArray(i2)
            val i3 = i2 - 1
            var i4 = 0
            var i5 = i1
            if (bs == null) {
                i5++
                i = i1 + i
            }
            // Each byte is stored before the next step is added, so a length of n reads n - 1
            // steps.
            while (true) {
                bs1[i4] = i.toByte()
                if (i4 == i3) {
                    // With a high byte of 0, each char code is the unsigned byte value, so byte -1
                    // becomes char 255.
                    os[0] = java.lang.String(bs1, 0)
                    return
                } else {
                    val b2 = bs[i5]
                    i4++
                    i5++
                    i += b2
                }
            }
        }

        /**
         * Looks up a static one-int method by reflection and returns its Char result. The Method
         * is found once and then served from the cache.
         */
        private fun invokeDecodeChar(code: Int): Char {
            try {
                val os1 = arrayOf<Any?>(code)
                // loadClass, decodeBytes and getMethod run only when this key is not cached yet.
                var o1 = ReflectionCache.methods.get(592732776)
                if (o1 == null) {
                    val c1 = ReflectionCache.loadClass(
                        '\ud32b',
                        419,
                        37
                    ) as Class<*>
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytes(
                        (shiftOffset - 2).toByte(),
                        (shiftOffset - 2).toByte().toShort(),
                        (shiftOffset - 2).toByte(),
                        os2
                    )
                    val str: String = os2[0] as String
                    o1 = c1.getMethod(
                        str,
                        Int::class.java
                    )
                    ReflectionCache.methods.put(592732776, o1)
                }
                // A null receiver works here because the method is invoked as a static method.
                return (o1 as Method).invoke(null, *os1) as Char
            } catch (e: Throwable) {
                // This unwraps InvocationTargetException so the caller sees the callee's own
                // exception. Any other Throwable that has a cause is also replaced by its cause.
                throw e.cause ?: e
            }
        }

        /**
         * Calls a 13-argument static method with dg and the grid width and returns its Int.
         */
        private fun invokePairIndex(dg: CipherState, charValue: Char): Int {
            try {
                // The slot layout must match the getMethod types below: ints sit at 2, 5, 8 and
                // 11, and dg fills every other slot.
                val os1 = arrayOfNulls<Any>(13)
                os1[12] = dg
                val i1 = 0
                os1[i1 + 11] = charValue.code
                os1[i1 + 10] = dg
                os1[i1 + 9] = dg
                os1[i1 + 8] = charValue.code
                os1[i1 + 7] = dg
                os1[i1 + 6] = dg
                os1[i1 + 5] = charValue.code
                os1[i1 + 4] = dg
                os1[i1 + 3] = dg
                os1[i1 + 2] = charValue.code
                os1[i1 + 1] = dg
                os1[i1 + 0] = dg
                var o1 = ReflectionCache.methods.get(-40273166)
                if (o1 == null) {
                    val c1 = ReflectionCache.loadClass(
                        '\ue776',
                        1352,
                        16
                    ) as Class<*>
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytes(
                        53.toByte(),
                        (shiftOffset - 2).toShort(),
                        (shiftOffset - 2).toByte(),
                        os2
                    )
                    val str: String = os2[0] as String
                    o1 = c1.getMethod(
                        str,
                        java.lang.Object::class.java,
                        java.lang.Object::class.java,
                        Int::class.java,
                        java.lang.Object::class.java,
                        java.lang.Object::class.java,
                        Int::class.java,
                        java.lang.Object::class.java,
                        java.lang.Object::class.java,
                        Int::class.java,
                        java.lang.Object::class.java,
                        java.lang.Object::class.java,
                        Int::class.java,
                        java.lang.Object::class.java
                    )
                    ReflectionCache.methods.put(-40273166, o1)
                }
                return (o1 as Method).invoke(null, *os1) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Calls an 11-argument static method with dg and the grid width and returns the grid index
         * that decodeString reads.
         */
        private fun invokeSingleIndex(dg: CipherState, charValue: Char): Int {
            try {
                // Ints sit at 2, 3, 6, 7 and 9 to match the Int positions in getMethod, and dg
                // fills the rest.
                val os1 = arrayOfNulls<Any>(11)
                os1[10] = dg
                val i1 = 0
                os1[i1 + 9] = charValue.code
                os1[i1 + 8] = dg
                os1[i1 + 7] = charValue.code
                os1[i1 + 6] = charValue.code
                os1[i1 + 5] = dg
                os1[i1 + 4] = dg
                os1[i1 + 3] = charValue.code
                os1[i1 + 2] = charValue.code
                os1[i1 + 1] = dg
                os1[i1 + 0] = dg
                var o1 = ReflectionCache.methods.get(2034981593)
                if (o1 == null) {
                    val c1 = ReflectionCache.loadClass(
                        '\u0000',
                        147,
                        14
                    ) as Class<*>
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytes(
                        (shiftOffset or 0x31).toByte(),
                        (shiftOffset - 2).toShort(),
                        (shiftOffset - 2).toByte(),
                        os2
                    )
                    val str: String = os2[0] as String
                    o1 = c1.getMethod(
                        str,
                        java.lang.Object::class.java,
                        java.lang.Object::class.java,
                        Int::class.java,
                        Int::class.java,
                        java.lang.Object::class.java,
                        java.lang.Object::class.java,
                        Int::class.java,
                        Int::class.java,
                        java.lang.Object::class.java,
                        Int::class.java,
                        java.lang.Object::class.java
                    )
                    ReflectionCache.methods.put(2034981593, o1)
                }
                return (o1 as Method).invoke(null, *os1) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Interleaves four decoded and interned fragments with the fields in this order: fragment,
     * hash, fragment, backImageHash, fragment, idCardType, fragment. A null backImageHash is
     * appended by StringBuilder as the text null.
     */
    override fun toString(): String {
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decodeString(111.toByte(), 21, cs, os)
        val s = (os[0] as String).intern()
        val builder = java.lang.StringBuilder(s).append(hash)
        val cs1 = CharArray(0)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(48.toByte(), 16, cs1, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(backImageHash)
        val cs2 = CharArray(0)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(28.toByte(), 13, cs2, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(idCardType)
        val cs3 = charArrayOf('\u35e7')
        val os3 = arrayOfNulls<Any>(1)
        decodeString(52.toByte(), 1, cs3, os3)
        val s2 = builder2.append((os3[0] as String).intern()).toString()
        flagState = (indexState + 77) % 128
        return s2
    }

    /**
     * Uses the 31-multiplier scheme: hashes 1, 0 and 2 give (1*31 + 0)*31 + 2 = 963.
     */
    override fun hashCode(): Int {
        val counter = flagState + 103
        indexState = counter % 128
        var result = hash.hashCode()
        if (counter % 2 != 0) {
            // reached only through an odd counter value
            throw NullPointerException()
        }
        // A null backImageHash counts as 0, which matches equals treating two nulls as equal.
        val hashCode = backImageHash?.hashCode() ?: 0
        result = result * 31 + hashCode
        result = result * 31 + idCardType.hashCode()
        indexState = (flagState + 79) % 128
        return result
    }

    /**
     * Compares all three fields in order and returns at the first mismatch. Some exits also update
     * a counter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            flagState = (indexState + 43) % 128
            return true
        }
        // Any other type, and null, ends here with false.
        if (other !is IdCardHashes) return false
        if (hash != other.hash) {
            flagState = (indexState + 103) % 128
            return false
        }
        if (backImageHash != other.backImageHash) {
            flagState = (indexState + 21) % 128
            return false
        }
        if (idCardType != other.idCardType) {
            indexState = (flagState + 117) % 128
            return false
        }
        return true
    }
}
