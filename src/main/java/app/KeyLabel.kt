/*
 * Holds a fixed key and label pair with equality and hashing based on both values, and builds its
 * text form from character sequences decoded at runtime. Each getter and override moves two shared
 * companion counters, cursor and position, each kept in 0..127 by taking a sum modulo 128; the
 * parity of those sums picks branches. toString calls decodeChars three times for the text placed
 * around the key and label. decodeChars finds helper methods through ReflectionCache on first use,
 * caches them under fixed integer ids, and calls decodeString to build those methods' names.
 */
package app

import java.lang.reflect.Method

/**
 * Two-string value; both fields are set once at construction and are always compared together.
 */
class KeyLabel(private val key: String, private val label: String) {
    val labelText: String
        get() {
            // Moves cursor from position, then position from cursor: with position 1, cursor
            // becomes 4 and then position becomes 103.
            val i = position + 3
            cursor = i % 128
            val label = this.label
            val i2 = cursor + 99
            position = i2 % 128
            if (i2 % 2 == 0) {
            }
            // Returns the stored label as it is; the counter updates never change the result.
            return label
        }
    val keyText: String
        get() {
            // Starting from cursor 4, the sum is 77, which is odd, so the else branch runs.
            val i = cursor + 73
            position = i % 128
            val key: String
            if (i % 2 == 0) {
                key = this.key
                (null as Array<Any?>?)!!.size
            } else {
                key = this.key
            }
            val i1 = position + 55
            cursor = i1 % 128
            if (i1 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return key
        }

    /**
     * The result is a decoded prefix, then the key, a decoded separator, the label and a decoded
     * suffix, joined in that order.
     */
    override fun toString(): String {
        val key = this.key
        val label = this.label
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        // The first argument is subtracted from input chars and the second is the number of output
        // chars; the decoded text is left in os[0].
        decodeChars(15, 21, cs, os)
        // Interning makes repeated toString calls share one instance of each decoded piece.
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(key)
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeChars(126, 8, cs1, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(label)
        val cs2 = charArrayOf('\u35b5')
        val os2 = arrayOfNulls<Any>(1)
        decodeChars(2, 1, cs2, os2)
        val s1 = builder1.append((os2[0] as String).intern()).toString()
        val i = position + 125
        cursor = i % 128
        if (i % 2 != 0) {
        }
        return s1
    }

    override fun hashCode(): Int {
        val i = cursor + 121
        position = i % 128
        if (i % 2 == 0) {
        }
        // Uses the usual multiply-by-31 mix, so equal key and label give equal hashes, as equals
        // needs; hashes 1 and 2 give 1*31+2 = 33.
        val i1 = key.hashCode() * 31 + label.hashCode()
        val i2 = cursor + 99
        position = i2 % 128
        if (i2 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return i1
    }

    override fun equals(other: Any?): Boolean {
        // Checks the type, then the key, then the label, and returns false at the first mismatch;
        // the counter writes on those paths do not change the result.
        if (this !== other) {
            if (other !is KeyLabel) {
                val i1 = cursor + 63
                position = i1 % 128
                return false
            }
            if (key != other.key) {
                val i = cursor + 109
                position = i % 128
                return false
            }
            if (label != other.label) {
                val i = position + 15
                cursor = i % 128
                return false
            }
            return true
        }
        // Identity result depends on the shared counter state
        val i = cursor + 3
        position = i % 128
        return i % 2 != 0
    }

    companion object {
        /**
         * slotIndex and slotBase are used only by the decode functions; slotBase is assigned only
         * here, so sums such as slotBase + 39 are fixed.
         */
        private var slotIndex = 0
        private var slotBase = 1
        /**
         * cursor and position are shared by every instance and are read and written by all the
         * getters and overrides.
         */
        private var cursor = 0
        private var position = 1
        /**
         * Source alphabet; decodeChars maps each char through a reflected method into a grid of
         * the same length.
         */
        private var charTable: CharArray = charArrayOf()
        private var marker: Char = '\u54B1'
        /**
         * Step bytes read by decodeString; when b is 0 the first read is at index 4.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val mask: Int = 185

        // Decodes an encoded char sequence and stores the resulting string in os[0]
        private fun decodeChars(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
            // Working state for one char pair: its position, the two chars and the row and column
            // fields read by the grid cases below.
            val dg = PairState()
            val cs1 = charTable
            val i0 = slotBase + 17
            slotIndex = i0 % 128
            if (i0 % 2 != 0) {
            }
            // cs2 becomes the mapped alphabet, indexed as row * width + column.
            val length = cs1.size
            val cs2 = CharArray(length)
            for (i2 in 0 until length) {
                val i3 = slotBase + 103
                slotIndex = i3 % 128
                if (i3 % 2 != 0) {
                }

                val ch = cs1[i2]
                val converted = try {
                    // The method is cached under id 592732776; only the first call loads the class
                    // and builds its name through decodeString.
                    var o1 = ReflectionCache.methods.get(592732776)
                    if (o1 == null) {
                        val c1 = ReflectionCache.loadClass('\uD32B', 419, 37) as Class<*>
                        val b1: Byte = 0
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(b1.toInt(), b1, b1.toShort(), os2)
                        o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, o1)
                    }
                    (o1 as Method).invoke(null, ch.code) as Char
                } catch (e: Throwable) {
                    // Rethrows the reflected method's own exception when invoke wrapped it,
                    // otherwise the caught exception itself.
                    throw e.cause ?: e
                }
                cs2[i2] = converted
            }
            val i4 = slotBase + 47
            slotIndex = i4 % 128
            // marker is mapped the same way, and its code is the grid width used in every row *
            // width + column index.
            val write = marker
            val c = try {
                var o1 = ReflectionCache.methods.get(592732776)
                if (o1 == null) {
                    val c1 = ReflectionCache.loadClass('\uD32B', 419, 37) as Class<*>
                    val b1: Byte = 0
                    val os2 = arrayOfNulls<Any>(1)
                    decodeString(b1.toInt(), b1, b1.toShort(), os2)
                    o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, o1)
                }
                (o1 as Method).invoke(null, write.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // n is i rounded down to even so pairs can be read two at a time; for i = 21, n is 20
            // and cs3[20] is cs[20] minus b.
            val n = if (i % 2 != 0) i - 1 else i
            val cs3 = CharArray(i)
            if (i % 2 != 0) {
                cs3[n] = (cs[n].code - b).toChar()
            }
            // Only runs when there is at least one pair; for i = 1, n is 0 and only the
            // single-char step applies.
            if (n > 1) {
                dg.index = 0
                while (dg.index < n) {
                    dg.first = cs[dg.index]
                    dg.second = cs[dg.index + 1]
                    // A pair of identical chars skips the grid: each char is simply shifted down
                    // by b.
                    if (dg.first == dg.second) {
                        cs3[dg.index] =
                            (dg.first.code - b).toChar()
                        cs3[dg.index + 1] =
                            (dg.second.code - b).toChar()
                    } else {
                        // The reflected method (id -40273166) gets the pair state and the width;
                        // whether its result equals dg.secondColumn picks which of the three cases
                        // below runs.
                        val intValue = try {
                            var o1 = ReflectionCache.methods.get(-40273166)
                            if (o1 == null) {
                                val c1 = ReflectionCache.loadClass('\uE776', 1352, 16) as Class<*>
                                val b1: Byte = 0
                                val os2 = arrayOfNulls<Any>(1)
                                decodeString(53, b1, b1.toShort(), os2)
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
                                ReflectionCache.methods.put(-40273166, o1)
                            }
                            (o1 as Method).invoke(
                                null,
                                dg,
                                dg,
                                c.code,
                                dg,
                                dg,
                                c.code,
                                dg,
                                dg,
                                c.code,
                                dg,
                                dg,
                                c.code,
                                dg
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case a second reflected method (id 2034981593) gives the first
                        // char's grid index, and the second char comes from secondRow * width +
                        // secondColumn, e.g. width 5, row 2, column 3 gives 13.
                        if (intValue == dg.secondColumn) {
                            val intValue1 = try {
                                var o1 = ReflectionCache.methods.get(2034981593)
                                if (o1 == null) {
                                    val c1 = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val b1: Byte = 0
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeString(51, b1, b1.toShort(), os2)
                                    o1 = c1.getMethod(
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
                                    ReflectionCache.methods.put(2034981593, o1)
                                }
                                (o1 as Method).invoke(
                                    null,
                                    dg,
                                    dg,
                                    c.code,
                                    c.code,
                                    dg,
                                    dg,
                                    c.code,
                                    c.code,
                                    dg,
                                    c.code,
                                    dg
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i3 =
                                dg.secondRow * c.code + dg.secondColumn
                            cs3[dg.index] = cs2[intValue1]
                            val chars = cs3
                            val i4b = dg.index + 1
                            chars[i4b] = cs2[i3]
                        } else if (dg.firstRow == dg.secondRow) {
                            dg.firstColumn = (dg.firstColumn + c.code - 1) % c.code
                            dg.secondColumn =
                                (dg.secondColumn + c.code - 1) % c.code
                            val i5 =
                                dg.firstRow * c.code + dg.firstColumn
                            val i6 =
                                dg.secondRow * c.code + dg.secondColumn
                            cs3[dg.index] = cs2[i5]
                            val chars2 = cs3
                            val i7 = dg.index + 1
                            chars2[i7] = cs2[i6]
                        } else {
                            // Otherwise each char takes the other's column in its own row: first
                            // (1,0) and second (3,4) with width 5 give indices 9 and 15.
                            val i8 =
                                dg.firstRow * c.code + dg.secondColumn
                            val i9 =
                                dg.secondRow * c.code + dg.firstColumn
                            cs3[dg.index] = cs2[i8]
                            val chars3 = cs3
                            val i10 = dg.index + 1
                            chars3[i10] = cs2[i9]
                        }
                    }
                    // Moves to the next pair; the loop stops once index reaches n.
                    dg.index = dg.index + 2
                }
            }
            var i1 = 0
            // slotBase is always 1, so slotBase + 39 is 40, which is even; every char is therefore
            // XORed with 0x359a and the index moves by one.
            while (true) {
                if (i1 < cs3.size) {
                    val i2 = slotBase + 39
                    slotIndex = i2 % 128
                    if (i2 % 2 != 0) {
                        cs3[i1] = (cs3[i1].code xor 0x7522).toChar()
                        i1 += 14
                    } else {
                        cs3[i1] = (cs3[i1].code xor 0x359a).toChar()
                        i1++
                    }
                } else {
                    // The result always has exactly i chars.
                    val str = String(cs3)
                    os[0] = str
                    return
                }
            }
        }

        // Builds a member name from the encoded byte table and stores it in os[0]
        private fun decodeString(i: Int, b: Byte, s: Short, os: Array<Any?>) {
            // i1 is the read cursor; it is increased before each read, so with b = 0 reading
            // starts at encodedBytes[4].
            var i1 = 3 - b * 4
            val bs: ByteArray = encodedBytes
            // Sets the output length to 1 - s * 4, which is one byte when s is 0.
            val i2 = 1 - s * 4
            // The first output byte is 118 - i; each later byte adds the next table byte to the
            // running value.
            var i3 = 118 - i
            val bs1 = ByteArray(i2)
            val i4 = i2 - 1
            var i5 = 0
            if (bs == null) {
                i3 = i1 + i3
            }

            while (true) {
                // Each byte is the running sum cut to 8 bits; the loop returns right after writing
                // index i4.
                bs1[i5] = i3.toByte()
                if (i5 == i4) {
                    // ISO-8859-1 maps each byte to one char with the same code, so the name has as
                    // many chars as bs1 has bytes.
                    val str = String(bs1, Charsets.ISO_8859_1)
                    os[0] = str
                    return
                }
                i1++
                val b1 = bs[i1]
                i5++
                i3 += b1
            }
        }
    }
}
