/*
 * Holds a NfcScanViewState and a StatusSource and gives the class its own toString, hashCode and
 * equals. toString assembles its text from three pieces produced by the companion's decodeString,
 * with reason and status placed between them. decodeString first maps a character table and a
 * marker through a static method found by reflection and cached in ReflectionCache.methodCache. It
 * then turns the input characters pairwise into entries of that mapped table. decodeBytes builds
 * the method names passed to those reflective lookups, and the counters in the companion are
 * shared by every instance.
 */
package o

import java.lang.reflect.Method

/**
 * Both fields are used by toString, hashCode and equals, and equals compares them by reference.
 */
class NfcScanPresenter_Factory(
    private val reason: NfcScanViewState,
    private val status: StatusSource
) {

    override fun toString(): String {
        val reason = this.reason
        val status = this.status
        val cs = charArrayOf()
        val os = arrayOfNulls<Any?>(1)
        // Each decodeString call writes its result into a one-slot array, so a fresh array is made
        // for each piece and its slot is cast and interned right after the call.
        decodeString(90.toByte(), 28, cs, os)
        val s = (os[0] as String).intern()
        // The text is built as first piece, reason, second piece, status, third piece.
        // StringBuilder.append calls toString on reason and status, so their own toString decides
        // how they appear.
        val builder = StringBuilder(s).append(reason)
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any?>(1)
        decodeString(75.toByte(), 9, cs1, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(status)
        val cs2 = charArrayOf('\u35b5')
        val os2 = arrayOfNulls<Any?>(1)
        // This piece is decoded from a one-char input of length 1, which is odd, so in
        // decodeString only the odd-length step and the final pass act on it.
        decodeString(2.toByte(), 1, cs2, os2)
        val s1 = builder1.append((os2[0] as String).intern()).toString()
        val i1 = flowCounter + 53
        flowCounterNext = i1 % 128
        if (i1 % 2 == 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
        return s1
    }

    override fun hashCode(): Int {
        val i = flowCounter + 47
        flowCounterNext = i % 128
        // Uses the usual 31-multiplier combination: for a reason hash of 2 and a status hash of 5
        // the result is 2 * 31 + 5 = 67. Objects that are equal under equals hold the same two
        // instances, so their hashes match.
        val i1 = reason.hashCode() * 31 + status.hashCode()
        val i2 = flowCounterNext + 125
        flowCounter = i2 % 128
        if (i2 % 2 != 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
        return i1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NfcScanPresenter_Factory) {
            return false
        }
        // This is a reference comparison, so two factories that hold equal but distinct reason
        // objects are not equal.
        if (reason !== other.reason) {
            val i1 = flowCounterNext + 79
            flowCounter = i1 % 128
            val i2 = flowCounterNext + 5
            flowCounter = i2 % 128
            return false
        }
        if (status !== other.status) {
            val i1 = flowCounterNext + 113
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 60 / 0
            }
            return false
        }
        return true
    }

    companion object {
        /**
         * Supplies the increments that decodeBytes adds to its running byte sum.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val byteSeed = 7
        private var cursor = 0
        private var cursorNext = 1
        private var flowCounter = 0
        private var flowCounterNext = 1
        /**
         * Source table that decodeString maps char by char into the lookup table used for pairs.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Its mapped value becomes cv, the row width of the decoded table.
         */
        private var marker = '\u54b1'

        // Decodes an obfuscated string literal and stores the result in os[0].
        private fun decodeString(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
            // state carries the current pair position, the two input chars and the row and column
            // fields read in the pair step below.
            val state = DecodeState()
            val table = charTable
            val decodedTable: CharArray?
            if (table == null) {
                decodedTable = table
            } else {
                // The entries go into a new array, so charTable itself is never changed, and each
                // entry passes through the same int-to-char method.
                decodedTable = CharArray(table.size)
                for (i1 in table.indices) {
                    val c = table[i1]
                    val charValue: Char
                    try {
                        // The Method is cached under a fixed key, so the class load and name
                        // building run only when the cache lacks it, and later calls reuse it.
                        var o1 = ReflectionCache.methodCache.get(592732776)
                        if (o1 == null) {
                            val c1 = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val b1: Byte = 0
                            val b2 = b1
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeBytes(b1, b2.toInt(), (b2.toInt() or 0x35).toByte(), os2)
                            // The method is static, since it is invoked with a null receiver. It
                            // takes one int and its result is cast to Char.
                            o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, o1)
                        }
                        charValue = (o1 as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws, so the cause is rethrown
                        // to surface the target's own exception. If there is no cause, the caught
                        // exception is thrown as is.
                        throw e.cause ?: e
                    }
                    decodedTable[i1] = charValue
                }
            }

            val c = marker
            val charValue: Char
            try {
                var o1 = ReflectionCache.methodCache.get(592732776)
                if (o1 == null) {
                    val c1 = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = 0
                    val b2 = b1
                    val os2 = arrayOfNulls<Any?>(1)
                    decodeBytes(b1, b2.toInt(), (b2.toInt() or 0x35).toByte(), os2)
                    o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, o1)
                }
                charValue = (o1 as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // cv is the row width of decodedTable, so the cell at row r and column c sits at r *
            // cv + c.
            val cv = charValue.code

            val cs2 = CharArray(i)
            var length = i
            // An odd length leaves one char unpaired. It is shifted down by b on its own, and the
            // pair loop stops before it. For i = 5, index 4 is handled here, and pairs 0-1 and 2-3
            // are handled below.
            if (length % 2 != 0) {
                length--
                cs2[length] = (cs[length].code - b).toChar()
                val i1 = cursor + 89
                cursorNext = i1 % 128
            }

            if (length > 1) {
                state.pos = 0
                while (state.pos < length) {
                    val i2 = cursor + 41
                    cursorNext = i2 % 128
                    if (i2 % 2 == 0) {
                        state.first = cs[state.pos]
                        state.second = cs[state.pos shl 1]
                    } else {
                        state.first = cs[state.pos]
                        state.second = cs[state.pos + 1]
                    }
                    // Two identical chars are not looked up in the table. Each one is just shifted
                    // down by b.
                    if (state.first == state.second) {
                        cs2[state.pos] = (state.first.code - b).toChar()
                        cs2[state.pos + 1] = (state.second.code - b).toChar()
                    } else {
                        val intValue: Int
                        try {
                            val os1 = arrayOf<Any?>(
                                state, state, cv,
                                state, state, cv,
                                state, state, cv,
                                state, state, cv,
                                state
                            )
                            var o1 = ReflectionCache.methodCache.get(-40273166)
                            if (o1 == null) {
                                val c1 = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val b1: Byte = 0
                                val b2 = b1
                                val os2 = arrayOfNulls<Any?>(1)
                                decodeBytes(b1, b2.toInt(), b2, os2)
                                o1 = c1.getMethod(
                                    os2[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, o1)
                            }
                            // The static method receives state and cv in this fixed order. Its int
                            // result is compared with state.rowIdx to pick one of the three cell
                            // rules that follow.
                            intValue = (o1 as Method).invoke(null, *os1) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (intValue == state.rowIdx) {
                            val intValue1: Int
                            try {
                                val os3 = arrayOf<Any?>(
                                    state, state, cv, cv,
                                    state, state, cv, cv,
                                    state, cv, state
                                )
                                var o2 = ReflectionCache.methodCache.get(2034981593)
                                if (o2 == null) {
                                    val c1 = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val b1: Byte = 0
                                    val b2 = b1
                                    val os2 = arrayOfNulls<Any?>(1)
                                    decodeBytes(b1, b2.toInt(), (b2 + 2).toByte(), os2)
                                    o2 = c1.getMethod(
                                        os2[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, o2)
                                }
                                intValue1 = (o2 as Method).invoke(null, *os3) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // This follows the same indexing as the other branches, row times
                            // width plus column. With cv = 5, row 2 and rowIdx 3, it picks entry
                            // 13.
                            val i8 = state.row * cv + state.rowIdx
                            cs2[state.pos] = decodedTable!![intValue1]
                            cs2[state.pos + 1] = decodedTable[i8]
                        } else if (state.col == state.row) {
                            // When col equals row, both column indices step back one place and
                            // wrap around. With cv = 5, colIdx 0 becomes (0 + 4) % 5 = 4 and
                            // colIdx 3 becomes 2. Adding cv - 1 rather than subtracting 1 keeps
                            // the value from going negative.
                            state.colIdx = (state.colIdx + cv - 1) % cv
                            state.rowIdx = (state.rowIdx + cv - 1) % cv
                            val i8 = state.col * cv + state.colIdx
                            val i9 = state.row * cv + state.rowIdx
                            cs2[state.pos] = decodedTable!![i8]
                            cs2[state.pos + 1] = decodedTable[i9]
                            val i10 = cursorNext + 35
                            cursor = i10 % 128
                        } else {
                            // In this case the column indices swap between the two rows: the first
                            // output uses col's row with rowIdx, and the second uses row's row
                            // with colIdx. With cv = 5, col 1, row 3, colIdx 0 and rowIdx 4, it
                            // gives entries 9 and 15.
                            val i8 = state.col * cv + state.rowIdx
                            val i9 = state.row * cv + state.colIdx
                            cs2[state.pos] = decodedTable!![i8]
                            cs2[state.pos + 1] = decodedTable[i9]
                        }
                    }
                    // Pairs advance by two, so the loop covers indices 0 to length - 1 and never
                    // touches the odd tail handled above.
                    state.pos += 2
                }
            }

            var i8 = 0
            // This final pass XORs the chars with a constant chosen by the counter's parity before
            // the String is built.
            while (i8 < cs2.size) {
                val i10 = cursor + 93
                cursorNext = i10 % 128
                if (i10 % 2 == 0) {
                    cs2[i8] = (cs2[i8].code xor 0x2eb).toChar()
                    i8 += 120
                } else {
                    cs2[i8] = (cs2[i8].code xor 0x359a).toChar()
                    i8++
                }
            }

            // The result is returned through os[0] rather than as a return value, and callers cast
            // it to String.
            os[0] = String(cs2)
        }

        // Builds a reflective member name from encodedBytes and stores it in os[0].
        private fun decodeBytes(b: Byte, i: Int, b1: Byte, os: Array<Any?>) {
            // dest is the first index read from encodedBytes: 4 for i = 0, or 1 for i = 1.
            val i1 = 4 - i * 3
            // This is the output length: b = 0 gives 1 byte and b = 1 gives 4.
            val i2 = b * 3 + 1
            // The first byte is b1 + 65. Each later byte is the previous value plus the next
            // encodedBytes entry, as a running sum.
            var i3 = b1 + 65
            val bs = encodedBytes
            val bs1 = ByteArray(i2)
            var i4 = 0
            var dest = i1
            if (bs == null) {
                dest++
                i3 = i1 + i3
            }
            while (true) {
                val i5 = i4 + 1
                // Bytes are stored truncated and are read back as unsigned values from 0 to 255,
                // so a sum of 200 becomes char 200 rather than a negative value.
                bs1[i4] = i3.toByte()
                // The check comes after the store, so exactly i2 bytes are written and
                // encodedBytes is read i2 - 1 times.
                if (i5 == i2) {
                    os[0] = String(CharArray(i2) { (bs1[it].toInt() and 255).toChar() })
                    return
                }
                val b2 = bs[dest]
                i4 = i5
                dest++
                i3 += b2
            }
        }
    }
}
