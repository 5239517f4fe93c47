/*
 * RecordItem holds five strings and an int code, implements ListItem, and gives value equality,
 * hashing and a string form over all six fields. Each getter and override also moves two counters
 * kept in the companion object and shared by every instance. The parity of those counters decides
 * whether a call returns or throws, so a call's outcome depends on earlier calls on any
 * RecordItem. toString builds its text from the fields joined by separators that the companion's
 * decoders produce at run time. The decoders call helper methods that they fetch through
 * MethodCache by fixed numeric ids, and they move a second pair of counters of their own.
 */
package core

import java.lang.reflect.Method

/**
 * part4 and part5 have no getters; callers see them only through toString, equals and hashCode.
 */
class RecordItem(
    private val part1: String,
    private val part2: String,
    private val part3: String,
    private val part4: String,
    private val part5: String,
    private val code: Int
) : ListItem {

    fun getPart1(): String {
        // Throws when branchCounterB is even, because 27 is odd. With the starting values A = 0
        // and B = 1: i = 28, which is even, so A becomes 28, B becomes (28 + 109) % 128 = 9, and
        // part1 is returned.
        val i = branchCounterB + 27
        branchCounterA = i % 128
        val s = part1
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        branchCounterB = (branchCounterA + 109) % 128
        return s
    }

    fun getPart3(): String {
        // Throws when branchCounterA is odd. From A = 0: i = 71, B becomes 71, and part3 is
        // returned.
        val i = branchCounterA + 71
        branchCounterB = i % 128
        val value = part3
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getCode(): Int {
        branchCounterB = (branchCounterA + 9) % 128
        val value = code
        // The value written to branchCounterB two lines up is replaced here. Throws when
        // branchCounterA is odd; from A = 0, i2 = 67, B = 67, and code is returned.
        val i2 = branchCounterA + 67
        branchCounterB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getPart2(): String {
        // From A = 0: i1 = 3, B becomes 3, no throw, then A becomes (3 + 29) % 128 = 32.
        val i1 = branchCounterA + 3
        branchCounterB = i1 % 128
        val s = part2
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        branchCounterA = (branchCounterB + 29) % 128
        return s
    }

    override fun toString(): String {
        // The result has the order separator, part1, separator, part2, separator, part3,
        // separator, part4, separator, part5, separator, code, closing piece. Each piece comes
        // back from a decoder through the one-slot array's os[0] and is interned before it is
        // appended.
        val os = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 479664748, charArrayOf(), '\u0000', charArrayOf(), os)
        val builder = StringBuilder((os[0] as String).intern()).append(part1)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0), intArrayOf(), false, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(part2)
        val os2 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(part3)
        val os3 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, charArrayOf(), '\u0669', charArrayOf(), os3)
        val builder3 = builder2.append((os3[0] as String).intern()).append(part4)
        val os4 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), os4)
        val builder4 = builder3.append((os4[0] as String).intern()).append(part5)
        val os5 = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), intArrayOf(), false, os5)
        val builder5 = builder4.append((os5[0] as String).intern()).append(code)
        val os6 = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(1), intArrayOf(), true, os6)
        val s4 = builder5.append((os6[0] as String).intern()).toString()
        branchCounterA = (branchCounterB + 111) % 128
        return s4
    }

    override fun hashCode(): Int {
        branchCounterB = (branchCounterA + 113) % 128
        // The usual 31-multiplier fold over the same six fields that equals compares, so equal
        // items hash alike. Overflow simply wraps in Int arithmetic. Integer.hashCode(code) is
        // code itself, so if every part hashed to 0 and code were 5, the result would be 5.
        val result = ((((part1.hashCode() * 31 + part2.hashCode()) * 31 + part3.hashCode()) * 31 +
            part4.hashCode()) * 31 + part5.hashCode()) * 31 + Integer.hashCode(code)
        // i4 is even, and the call returns, only when branchCounterB is odd. That happens when
        // branchCounterA was even on entry. From A = 0: B = 113, i4 = 192, A = 64, and the hash is
        // returned.
        val i4 = branchCounterB + 79
        branchCounterA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun getItemType(): Int {
        val i1 = branchCounterA + 51
        branchCounterB = i1 % 128
        // 27 is odd and % 128 keeps parity, so i5 and i1 always have opposite parity. An even i1
        // picks type 1 but then throws, which means a returned value is always 0. From A = 0: i1 =
        // 51 gives type 0, B = 51, i5 = 78, A = 78, and 0 is returned.
        val type = if (i1 % 2 == 0) 1 else 0
        val i5 = branchCounterB + 27
        branchCounterA = i5 % 128
        if (i5 % 2 != 0) {
            throw NullPointerException()
        }
        return type
    }

    override fun equals(other: Any?): Boolean {
        // Fields are compared in declaration order with String equality. The first mismatch
        // returns early after moving a counter.
        if (this === other) return true
        if (other !is RecordItem) {
            branchCounterA = (branchCounterB + 121) % 128
            return false
        }

        if (part1 != other.part1) {
            branchCounterB = (branchCounterA + 85) % 128
            return false
        }
        if (part2 != other.part2) return false
        if (part3 != other.part3) {
            branchCounterA = (branchCounterB + 85) % 128
            return false
        }
        if (part4 != other.part4) {
            branchCounterA = (branchCounterB + 61) % 128
            return false
        }
        if (part5 != other.part5) {
            branchCounterA = (branchCounterB + 13) % 128
            return false
        }
        if (code != other.code) {
            // This branch never returns true. If i is odd, z stays true, but i1 is then even and
            // the call throws. If i is even, z is false and i1 is odd, so false is returned.
            val i = branchCounterB + 55
            branchCounterA = i % 128
            var z = true
            if (i % 2 == 0) {
                z = false
            }
            val i1 = branchCounterA + 23
            branchCounterB = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return z
        }

        return true
    }

    private companion object {
        /**
         * decodeBytes reads names from these bytes, and decodeString reads its first entry as the
         * argument it passes to decodeBytes.
         */
        val encodedBytes = byteArrayOf()

        const val KEY_LENGTH: Int = 204

        // Counters used by the decoders; their parity selects branches.
        private var pendingIndexA = 0
        private var pendingIndexB = 1

        // Counters advanced by the instance methods.
        private var branchCounterA = 0
        private var branchCounterB = 1

        /**
         * These three seeds are read only in decodeChars' final XOR, and no method here assigns
         * them.
         */
        private var seedLong = -7386606399554750324L
        private var seedInt = 1657103114
        private var seedChar = '\u630a'
        /**
         * decodeString reads from this array and writes only to copies, so its contents stay as
         * set here.
         */
        private var keyChars = CharArray(0)

        // Decodes the given char data into os[0]; the helper methods are looked up reflectively and cached by id.
        private fun decodeChars(cs: CharArray, i: Int, cs1: CharArray, c: Char, cs2: CharArray, os: Array<Any?>) {
            // dg carries the loop position and lastChar. The reflective helpers receive it as
            // their Any argument, and the loop reads dg.lastChar back after those calls.
            val dg = CipherState()
            val cs4 = CharArray(cs2.size)
            val cs5 = CharArray(cs.size)
            System.arraycopy(cs2, 0, cs4, 0, cs4.size)
            System.arraycopy(cs, 0, cs5, 0, cs5.size)
            // The first char of cs2 is mixed with c, and the third char of cs is shifted by i.
            // This needs cs2 to have at least one char and cs at least three.
            cs4[0] = (cs4[0].code xor c.code).toChar()
            cs5[2] = (cs5[2].code + i).toChar()
            val cs6 = CharArray(cs1.size)
            dg.position = 0
            while (dg.position < cs1.size) {
                pendingIndexA = (pendingIndexB + 1) % 128
                val intValue = try {
                    var method = MethodCache.methods.get(-818761910)
                    if (method == null) {
                        val cls = MethodCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 7, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        MethodCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, dg) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception. Rethrowing the cause lets the
                    // caller see the helper's own exception, and the wrapper itself is rethrown
                    // only when it has no cause.
                    throw e.cause ?: e
                }
                val intValue2 = try {
                    var method = MethodCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (MethodCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, dg) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // dg.position % 4 cycles through indices 0 to 3; position 5, for example, reads
                // cs4[1]. cs4 therefore needs four chars once cs1 has more than four.
                val i2 = cs4[dg.position % 4].code * 32718
                val c2 = cs5[intValue]
                try {
                    var method = MethodCache.methods.get(1813657188)
                    if (method == null) {
                        method = (MethodCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, dg, i2, c2.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i4 = cs4[intValue2].code * 32718
                val c10 = cs5[intValue]
                val charValue = try {
                    var method = MethodCache.methods.get(-1139470247)
                    if (method == null) {
                        val cls = MethodCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, i4, c10.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both working arrays are updated at intValue2 before the output char is formed,
                // so the XOR below uses the key char just written rather than the old one.
                cs5[intValue2] = charValue
                cs4[intValue2] = dg.lastChar
                // The seed part of this XOR is the same on every pass, since nothing in the loop
                // changes the seeds. Only cs1 and the current cs4 entry vary.
                cs6[dg.position] = (cs1[dg.position].code.toLong() xor cs4[intValue2].code.toLong() xor
                    (seedLong xor 0x7e2d2a1262c5630aL) xor
                    (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                dg.position++
                pendingIndexB = (pendingIndexA + 65) % 128
            }
            // The result has exactly cs1.size chars.
            os[0] = String(cs6)
        }

        // Decodes a slice of keyChars into os[0]: optional char transform, rotation, reversal and offset.
        private fun decodeString(bs: ByteArray?, ints: IntArray, z: Boolean, os: Array<Any?>) {
            val error = DecodeCursor()
            // ints is laid out as start offset, length, amount to subtract and rotation, so it
            // needs at least four entries.
            val i = ints[0]
            val i2 = ints[1]
            val i3 = ints[2]
            val i4 = ints[3]
            var cs = keyChars
            if (cs != null) {
                val cs2 = CharArray(cs.size)
                var i5 = 0
                // Every char of keyChars goes through one cached helper into a fresh array, and
                // the slice below is taken from that array.
                while (i5 < cs.size) {
                    pendingIndexB = (pendingIndexA + 83) % 128
                    val c = cs[i5]
                    cs2[i5] = try {
                        var method = MethodCache.methods.get(26989468)
                        if (method == null) {
                            val cls = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, encodedBytes[0], name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i5++
                }
                cs = cs2
            }
            val cs3 = CharArray(i2)
            // The slice runs from index i for i2 chars, so i + i2 must not pass the array's end.
            System.arraycopy(cs, i, cs3, 0, i2)
            val c2: CharArray
            if (bs != null) {
                c2 = CharArray(i2)
                var c = '\u0000'
                error.position = 0
                while (error.position < i2) {
                    if (bs[error.position] == 1.toByte()) {
                        val intValue = error.position
                        val c4 = cs3[error.position]
                        c2[intValue] = try {
                            var method = MethodCache.methods.get(1317125068)
                            if (method == null) {
                                val cls = MethodCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0xe, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, c4.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val intValue2 = error.position
                        val c8 = cs3[error.position]
                        c2[intValue2] = try {
                            var method = MethodCache.methods.get(253592377)
                            if (method == null) {
                                val cls = MethodCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0xd, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, c8.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    c = c2[error.position]
                    // Nothing else in this loop moves error.position, so the loop ends only if
                    // this helper call moves it forward.
                    try {
                        var method = MethodCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (MethodCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, error, error)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                c2 = cs3
            }
            // This rotates left by i4. For "abcde" with i4 = 2, the copy of "ab" lands at index 3
            // and "cde" at index 0, giving "cdeab".
            if (i4 > 0) {
                pendingIndexA = (pendingIndexB + 1) % 128
                val cs6 = CharArray(i2)
                System.arraycopy(c2, 0, cs6, 0, i2)
                System.arraycopy(cs6, 0, c2, i2 - i4, i4)
                System.arraycopy(cs6, i4, c2, 0, i2 - i4)
            }
            // This reverses the chars when z is set, so "cdeab" becomes "baedc".
            val c3 = if (z) {
                val cs8 = CharArray(i2)
                error.position = 0
                while (error.position < i2) {
                    cs8[error.position] = c2[(i2 - error.position) - 1]
                    error.position++
                }
                cs8
            } else {
                c2
            }
            // ints[2] is subtracted from each char code, so 'd' (100) with 3 becomes 'a' (97).
            // Since cs3 was copied from the source, these in-place changes never reach keyChars.
            if (i3 > 0) {
                pendingIndexB = (pendingIndexA + 109) % 128
                error.position = 0
                while (error.position < i2) {
                    c3[error.position] = (c3[error.position].code - ints[2]).toChar()
                    error.position++
                    pendingIndexA = (pendingIndexB + 27) % 128
                }
            }
            os[0] = String(c3)
        }

        // Builds a name from encodedBytes into os[0].
        private fun decodeBytes(s: Short, i: Int, b: Byte, os: Array<Any?>) {
            // The first output byte is 121 - b. The read index into encodedBytes starts at 4 - 4 *
            // i, and the output length is 3 * s + 1.
            var b2 = 121 - b
            val bs = encodedBytes
            var i3 = 4 - i * 4
            val s2 = s * 3 + 1
            val bs2 = ByteArray(s2)
            val last = s2 - 1
            if (bs == null) {
                b2 = last + -b2
                i3++
            }
            var i4 = 0
            // Each later byte is the previous one minus the next encodedBytes entry. With s = 0
            // the loop writes one byte and never reads encodedBytes. With s = 2 and i = 0 it
            // writes seven bytes and reads entries 4 through 9.
            while (true) {
                bs2[i4] = b2.toByte()
                if (i4 == last) break
                b2 += -bs[i3]
                i3++
                i4++
            }
            // each byte becomes one char with a zero high byte
            os[0] = String(CharArray(bs2.size) { (bs2[it].toInt() and 0xff).toChar() })
        }
    }
}
