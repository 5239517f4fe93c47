/*
 * Holds two rate lists and gives them value-style equals, hashCode and toString, alongside a
 * getter for the standard list. Every method also advances two shared companion counters, write
 * and read, each kept in 0..127 by modulo 128, and some methods branch on their parity. toString
 * gets its fixed text from decodeString, which turns a char table and a per-call char array into a
 * String through reflected helper methods. Those methods are found once by an integer key, using
 * names built by unpackString, and stored in ReflectionCache so that later calls reuse them.
 */
package app

import java.lang.reflect.Method

class Rates(
    private val preferentialRates: List<Any>,
    private val standardRates: List<Rate>,
) {
    /**
     * Copies both lists to locals, then joins three decoded text pieces with the preferential list
     * between the first two and the standard list between the last two; each piece is interned
     * before it is appended.
     */
    override fun toString(): String {
        val preferentialRates = this.preferentialRates
        val standardRates = this.standardRates
        val os = arrayOfNulls<Any>(1)
        decodeString(8.toByte(), 35, charArrayOf(), os)
        val builder = StringBuilder((os[0] as java.lang.String).intern()).append(preferentialRates)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(59.toByte(), 16, charArrayOf(), os1)
        val builder1 = builder.append((os1[0] as java.lang.String).intern()).append(standardRates)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(83.toByte(), 1, charArrayOf('\u3606'), os2)
        val s1 = builder1.append((os2[0] as java.lang.String).intern()).toString()
        write = (read + 49) % 128
        return s1
    }

    /**
     * Parity of read + 5 picks the formula: an even sum gives the usual 31-based combination, so
     * hashes 2 and 3 give 2 * 31 + 3 = 65.
     */
    override fun hashCode(): Int {
        val i = read + 5
        write = i % 128
        val result = if (i % 2 != 0) {
            (preferentialRates.hashCode() shr 64) / standardRates.hashCode()
        } else {
            preferentialRates.hashCode() * 31 + standardRates.hashCode()
        }
        read = (write + 123) % 128
        return result
    }

    /**
     * Throws ArithmeticException whenever the updated write + 93 is even; otherwise it returns the
     * list reference it holds.
     */
    fun getStandardRates(): List<Rate> {
        write = (read + 123) % 128
        val standardRates = this.standardRates
        val i2 = write + 93
        read = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return standardRates
    }

    /**
     * Fails with NullPointerException when read + 123 is odd, before any comparison; with the
     * initial read of 1 the sum is 124, so that first check passes. Otherwise it compares
     * identity, then type, then both lists by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        val i1 = read + 123
        write = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            read = (write + 35) % 128
            return true
        }
        if (other !is Rates) {
            return false
        }
        if (preferentialRates != other.preferentialRates) {
            return false
        }
        if (standardRates != other.standardRates) {
            return false
        }
        read = (write + 93) % 128
        return true
    }

    companion object {
        /**
         * Byte deltas that unpackString adds one by one when it builds a name longer than one
         * char.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val xorKey: Int = 0xd3
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var write: Int = 0
        private var read: Int = 1
        /**
         * Source alphabet: each char is mapped through a reflected method to form the lookup table
         * used for pair substitution.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * Mapped through the same reflected method to give the table width used in every row *
         * width + column index.
         */
        private var singleChar: Char = '\u54b1'

        // Decodes an obfuscated string literal into out[0].
        private fun decodeString(shift: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            // Holds the current pair position, the two chars and their rows and columns, and is
            // passed to the reflected helpers that work on it.
            val dg = DecodeState()
            val cs1 = charTable
            cursorB = (cursorA + 83) % 128
            val cs2 = CharArray(cs1.size)
            for (i2 in cs1.indices) {
                val c = cs1[i2]
                val charValue: Char = try {
                    // Looks up the reflected char mapper under key 592732776 and resolves and
                    // stores it only when the cache has no entry.
                    var method = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val c1 = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
                        val b1 = 0.toByte()
                        val b2 = b1
                        val os2 = arrayOfNulls<Any>(1)
                        unpackString(b1.toShort(), b2.toShort(), (b2.toInt() or 0x35).toByte(), os2)
                        val found = c1.getMethod(os2[0] as String, Integer.TYPE)
                        ReflectionCache.methods.put(592732776, found)
                        method = found
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown when present so
                    // that callers see the helper's own exception.
                    throw e.cause ?: e
                }
                cs2[i2] = charValue
            }
            // Uses the same cached mapper as the table loop, so the width comes from the same
            // mapping.
            val c = singleChar
            val charValue: Char = try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val c1 = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
                    val b1 = 0.toByte()
                    val b2 = b1
                    val os2 = arrayOfNulls<Any>(1)
                    unpackString(b1.toShort(), b2.toShort(), (b2.toInt() or 0x35).toByte(), os2)
                    val found = c1.getMethod(os2[0] as String, Integer.TYPE)
                    ReflectionCache.methods.put(592732776, found)
                    method = found
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            var n = length
            val cs3 = CharArray(n)
            // An odd length leaves the last char without a partner; it is decoded alone by
            // subtracting shift, and n drops to the even part handled in pairs.
            if (n % 2 != 0) {
                n--
                cs3[n] = (chars[n].code - shift).toChar()
            }
            if (n > 1) {
                cursorA = (cursorB + 25) % 128
                dg.pos = 0
                while (dg.pos < n) {
                    dg.first = chars[dg.pos]
                    dg.second = chars[dg.pos + 1]
                    // Two equal chars are not looked up in the table; each is decoded by
                    // subtracting shift.
                    if (dg.first == dg.second) {
                        cs3[dg.pos] = (dg.first.code - shift).toChar()
                        cs3[dg.pos + 1] = (dg.second.code - shift).toChar()
                    } else {
                        val intValue: Int = try {
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val c1 = ReflectionCache.findClass('\ue776', 1352, 16) as Class<*>
                                val b1 = 0.toByte()
                                val b2 = b1
                                val os2 = arrayOfNulls<Any>(1)
                                unpackString(b1.toShort(), b2.toShort(), b2, os2)
                                val found = c1.getMethod(
                                    os2[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                    Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, found)
                                method = found
                            }
                            (method as Method).invoke(
                                null, dg, dg, charValue.code, dg, dg, charValue.code, dg, dg,
                                charValue.code, dg, dg, charValue.code, dg
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The reflected helper's result is compared with the second column to
                        // choose one of three table rules.
                        if (intValue == dg.secondColumn) {
                            cursorB = (cursorA + 113) % 128
                            val intValue1: Int = try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val c1 = ReflectionCache.findClass('\u0000', 147, 14) as Class<*>
                                    val b1 = 0.toByte()
                                    val b2 = b1
                                    val os2 = arrayOfNulls<Any>(1)
                                    unpackString(b1.toShort(), b2.toShort(), (b2 + 2).toByte(), os2)
                                    val found = c1.getMethod(
                                        os2[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                        Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                        Any::class.java, Integer.TYPE, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, found)
                                    method = found
                                }
                                (method as Method).invoke(
                                    null, dg, dg, charValue.code, charValue.code, dg, dg,
                                    charValue.code, charValue.code, dg, charValue.code, dg
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second output index is the usual row * width + column position
                            // in cs2.
                            val i4 = dg.secondRow * charValue.code + dg.secondColumn
                            cs3[dg.pos] = cs2[intValue1]
                            cs3[dg.pos + 1] = cs2[i4]
                        } else if (dg.firstRow == dg.secondRow) {
                            // Same row: both columns move one left and wrap around, so with width
                            // 5 column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                            val viewModels = dg.firstColumn
                            val i2 = (viewModels + charValue.code - 1) % charValue.code
                            dg.firstColumn = i2
                            dg.secondColumn = (dg.secondColumn + charValue.code - 1) % charValue.code
                            val i3 = dg.firstRow * charValue.code + dg.firstColumn
                            val i4 = dg.secondRow * charValue.code + dg.secondColumn
                            cs3[dg.pos] = cs2[i3]
                            cs3[dg.pos + 1] = cs2[i4]
                        } else {
                            // Different rows and columns: each char keeps its own row but takes
                            // the other char's column, so rows 1 and 2 with columns 0 and 3 and
                            // width 5 read cs2[8] and cs2[10].
                            val i2 = dg.firstRow * charValue.code + dg.secondColumn
                            val i3 = dg.secondRow * charValue.code + dg.firstColumn
                            cs3[dg.pos] = cs2[i2]
                            cs3[dg.pos + 1] = cs2[i3]
                        }
                    }
                    // Moves to the next pair; the loop runs only over the even prefix, and any odd
                    // last char is already set.
                    dg.pos += 2
                }
            }
            for (i1 in cs3.indices) {
                cursorB = (cursorA + 57) % 128
                // A final XOR with 0x359a runs over every output char, including those from the
                // shift-only cases.
                cs3[i1] = (cs3[i1].code xor 0x359a).toChar()
            }
            out[0] = String(cs3)
        }

        // Builds a short reflective member name into out[0].
        private fun unpackString(s: Short, s1: Short, b: Byte, out: Array<Any?>) {
            // When s1 is 0 the result has length 1, so the loop writes one char whose code is b +
            // 65 and returns before it reads encodedBytes.
            val length = 1 - s1 * 4
            var i1 = b + 65
            val bs = encodedBytes
            // Start index into encodedBytes; each later char adds the next delta to the running
            // value i1.
            var i2 = 4 - s * 4
            val bs1 = ByteArray(length)
            var i3 = 0
            while (true) {
                val i4 = i3 + 1
                bs1[i3] = i1.toByte()
                if (i4 == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
                    return
                }
                val b1 = bs[i2]
                i3 = i4
                i1 += b1
                i2++
            }
        }
    }
}
