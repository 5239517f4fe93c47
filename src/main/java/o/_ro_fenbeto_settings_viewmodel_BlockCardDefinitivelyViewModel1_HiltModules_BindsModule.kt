/*
 * Holds thirteen instance fields (numbers, strings and an id) that equals compares field by field,
 * plus companion routines that build label text at run time for toString. Both decoders take a
 * one-slot output array and write the finished string into slot 0 instead of returning it. They
 * reach helper methods by reflection: each call site looks up a Method in
 * ClassResolver.methodCache under a fixed int key, resolves it with ClassResolver.loadClass and
 * getMethod only on a miss, then stores it. The companion's counters are advanced modulo 128
 * across calls, and a few branches in equals and decryptString depend on their parity.
 */
package o

import java.lang.reflect.Method
import o.alt1.CharCipherState

class _ro_fenbeto_settings_viewmodel_BlockCardDefinitivelyViewModel1_HiltModules_BindsModule {

    /**
     * All thirteen fields start at zero or null, and equals compares every one of them.
     */
    private var valueA: Double = 0.0
    private var nameA: String? = null
    private var valueB: Double = 0.0
    private var nameB: String? = null
    private var valueC: Double = 0.0
    private var valueD: Double = 0.0
    private var label: String? = null
    private var ratio: Double = 0.0
    private var scale: Double = 0.0
    private var offset: Double = 0.0
    private var tag: String? = null
    private var weight: Double = 0.0
    private var id: Long = 0L

    companion object {

        /**
         * Key parts mixed into each char that decodeChars produces. initKeys sets them, and the
         * companion's init block runs it before any decoder is reached.
         */
        private var xorKeyLong: Long = 0L
        private var xorKeyInt: Int = 0
        private var xorKeyChar: Char = '\u0000'
        /**
         * Word list that decryptString maps through a reflective call to build its round-key
         * table. initKeys sets it to a non-null array, so decryptString takes its non-null
         * branches.
         */
        private var intArrayCache: IntArray? = null
        private val stringBytes: ByteArray = byteArrayOf()

        private val magicBase = 176
        /**
         * Each counter is rewritten as (other counter + step) % 128, so it stays in 0..127.
         * decryptString alternates updates between these two, and equals and toString do the same
         * with accessCounter and componentCounter.
         */
        private var switchStateA = 0
        private var switchStateB = 1
        private var accessCounter = 0
        private var componentCounter = 1

        /**
         * Runs once at class load. initKeys runs first, then componentCounter becomes (0 + 45) %
         * 128 = 45, because accessCounter still holds its initial 0.
         */
        init {
            initKeys()
            val i = accessCounter + 45
            componentCounter = i % 128
        }

        @JvmStatic
        fun initKeys() {
            xorKeyLong = 9091969481185780490L
            xorKeyInt = -1575890599
            xorKeyChar = '\u630a'
            intArrayCache = intArrayOf()
        }

        /**
         * Builds a string of 1 - 2*s bytes. The first byte is s1 + 103, and each later byte is the
         * previous one minus stringBytes[b + 5], then stringBytes[b + 6], and so on. Every caller
         * here passes s = 0, so the length is 1, the loop stops right after the first byte, and
         * stringBytes is never indexed.
         */
        private fun buildString(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
            val i = 1 - s * 2
            var i1 = -1
            val bs = stringBytes
            var i2 = b + 4
            var i3 = s1 + 103
            val bs1 = ByteArray(i)
            val i4 = i - 1
            if (bs == null) {
                i3 = i4 + -i3
            }
            while (true) {
                i1++
                i2++
                bs1[i1] = i3.toByte()
                // i4 is the last index, so exactly i bytes are written before returning.
                if (i1 == i4) {
                    // each byte becomes the char of its unsigned value
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i3 += -bs[i2]
            }
        }

        /**
         * Decodes cs1 one char at a time into a new array of the same length. Working copies are
         * made first so the caller's arrays stay unchanged. cs3, the copy of cs2, has its first
         * char XORed with c, and cs4, the copy of cs, has i added to its third char. cs2 needs at
         * least one char and cs at least three, or the setup throws
         * ArrayIndexOutOfBoundsException. Both copies are rewritten inside the loop, so each
         * output char depends on the steps before it.
         */
        private fun decodeChars(cs: CharArray, i: Int, cs1: CharArray, c: Char, cs2: CharArray, out: Array<Any?>) {
            val dg = CharCipherState()
            val cs3 = CharArray(cs2.size)
            val cs4 = CharArray(cs.size)
            System.arraycopy(cs2, 0, cs3, 0, cs3.size)
            System.arraycopy(cs, 0, cs4, 0, cs4.size)
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i.toChar().code).toChar()
            val length = cs1.size
            val a = CharArray(length)
            dg.index = 0
            val i1 = switchStateB + 117
            switchStateA = i1 % 128
            while (dg.index < length) {
                val i3 = switchStateB + 19
                switchStateA = i3 % 128
                // Two reflective lookups turn the cipher state into a read position in cs4 and a
                // write position in cs3 and cs4. Both positions must fall inside those arrays.
                val readIndex = try {
                    // The name is built with buildString only on a cache miss, and the Method is
                    // then stored, so later iterations and calls skip the lookup.
                    var method = ClassResolver.methodCache.get(-818761910)
                    if (method == null) {
                        val c1 = ClassResolver.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildString(b.toShort(), (b.toInt() or 0xb).toByte().toShort(), -1, name)
                        method = c1.getMethod(name[0] as String, Any::class.java)
                        ClassResolver.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, dg) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing its cause lets callers see the helper's own exception. Lookup
                    // failures, which have no cause, are rethrown unchanged.
                    throw e.cause ?: e
                }
                val writeIndex = try {
                    var method = ClassResolver.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ClassResolver.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ClassResolver.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, dg) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // cs3 is read at dg.index % 4, so once four or more chars are decoded it needs at
                // least four entries.
                val i6 = cs3[dg.index % 4].code * 32718
                val c1 = cs4[readIndex]
                // The return value of this helper is not used. dg.key, read a few lines below, is
                // what the loop takes from the state afterwards.
                try {
                    var method = ClassResolver.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ClassResolver.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, dg, i6, c1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i7 = cs3[writeIndex].code * 32718
                val c2 = cs4[readIndex]
                val charValue = try {
                    var method = ClassResolver.methodCache.get(-1139470247)
                    if (method == null) {
                        val c3 = ClassResolver.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildString(b.toShort(), (b.toInt() or 0x12).toByte().toShort(), -1, name)
                        method = c3.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, i7, c2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes back into the working copies, so later iterations read updated key
                // material at writeIndex.
                cs4[writeIndex] = charValue
                cs3[writeIndex] = dg.key
                // Each output char is the input char XOR the fresh key char XOR three terms
                // derived from the key fields. The Long result is narrowed to Int and then Char,
                // keeping the low 16 bits.
                a[dg.index] = (cs1[dg.index].code.toLong() xor cs3[writeIndex].code.toLong() xor
                        (xorKeyLong xor 0x7e2d2a1262c5630aL) xor
                        (xorKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                dg.index++
            }
            out[0] = String(a)
        }

        /**
         * Decrypts keys, read as pairs of 32-bit words, into chars. Each pair forms one block that
         * goes through 16 rounds keyed by is2[0..15], then is whitened with is2[16] and is2[17],
         * producing four chars. The decoded array holds keys.size * 2 chars, and only the first
         * length of them become the result, so length must not exceed that size.
         */
        private fun decryptString(keys: IntArray, length: Int, out: Array<Any?>) {
            val dg = IntCipherState()
            val cs = CharArray(4)
            val a = CharArray(keys.size * 2)
            val cached = intArrayCache
            val is1: IntArray?
            if (cached != null) {
                is1 = IntArray(cached.size)
                for (i1 in cached.indices) {
                    val i2 = switchStateA + 15
                    switchStateB = i2 % 128
                    is1[i1] = try {
                        var method = ClassResolver.methodCache.get(-1907295932)
                        if (method == null) {
                            val c = ClassResolver.loadClass('\u7705', 867, 40) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            buildString(b.toShort(), b1.toShort(), (b1 - 1).toByte(), name)
                            method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, cached[i1]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val i2 = switchStateB + 85
                switchStateA = i2 % 128
            } else {
                is1 = cached
            }
            // is2 has as many entries as intArrayCache and needs at least 18 for the whitening
            // step after each block.
            val is2 = IntArray(is1!!.size)
            // The round-key table is rebuilt from intArrayCache on every call rather than kept
            // between calls.
            var keyWords = intArrayCache
            if (keyWords != null) {
                val i1 = switchStateB + 65
                switchStateA = i1 % 128
                val is3 = IntArray(keyWords.size)
                for (i2 in is3.indices) {
                    val i3 = switchStateA + 25
                    switchStateB = i3 % 128
                    val word = keyWords[i2]
                    is3[i2] = try {
                        var method = ClassResolver.methodCache.get(-1907295932)
                        if (method == null) {
                            val c = ClassResolver.loadClass('\u7705', 867, 40) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            buildString(b.toShort(), b1.toShort(), (b1 - 1).toByte(), name)
                            method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keyWords = is3
            }
            // transformKeys receives is2 before and after each block, so any change it makes
            // carries over into the next block.
            System.arraycopy(keyWords, 0, is2, 0, is2.size)
            dg.index = 0
            while (dg.index < keys.size) {
                // keys must hold an even number of words, since index + 1 is read. Splitting a
                // word into high and low 16-bit chars and rejoining them gives back the same word.
                // For 0x12345678, cs[0] is 0x1234, cs[1] is 0x5678, and (0x1234 shl 16) + 0x5678
                // is 0x12345678.
                cs[0] = (keys[dg.index] shr 16).toChar()
                cs[1] = keys[dg.index].toChar()
                cs[2] = (keys[dg.index + 1] shr 16).toChar()
                cs[3] = keys[dg.index + 1].toChar()
                dg.left = (cs[0].code shl 16) + cs[1].code
                dg.right = (cs[2].code shl 16) + cs[3].code
                IntCipherState.transformKeys(is2)
                // Feistel-style rounds over the key schedule
                var i1 = 0
                // Each round XORs the left half with the next round key, passes it through
                // roundValue and a reflective helper, then shifts halves so the helper's result
                // becomes the new right half.
                while (i1 < 16) {
                    val i2 = switchStateB + 29
                    switchStateA = i2 % 128
                    dg.left = dg.left xor is2[i1]
                    val round = IntCipherState.roundValue(dg.left)
                    val result = try {
                        var method = ClassResolver.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ClassResolver.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, dg, round, dg, dg) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    dg.left = dg.right
                    dg.right = result
                    // switchStateB does not change inside this loop, so the step is the same for
                    // every round. If switchStateB + 29 is odd, the step is 71 and the loop ends
                    // after one round. With switchStateB = 1 the sum is 30, which is even, so all
                    // 16 rounds run.
                    i1 += if (i2 % 2 != 0) 71 else 1
                }
                // Undoes the last half swap, then whitens right with is2[16] and left with
                // is2[17].
                val i2 = dg.left
                dg.left = dg.right
                dg.right = i2
                dg.right = dg.right xor is2[16]
                dg.left = dg.left xor is2[17]
                val is3 = intArrayOf(dg.left, dg.right)
                cs[0] = (dg.left ushr 16).toChar()
                cs[1] = dg.left.toChar()
                cs[2] = (dg.right ushr 16).toChar()
                cs[3] = dg.right.toChar()
                IntCipherState.transformKeys(is2)
                // The words keys[k] and keys[k+1] land in a[2k..2k+3], which is why a is twice the
                // length of keys.
                a[dg.index * 2] = cs[0]
                a[dg.index * 2 + 1] = cs[1]
                a[dg.index * 2 + 2] = cs[2]
                a[dg.index * 2 + 3] = cs[3]
                // dg.index is never changed directly in this loop, so only the reflective calls,
                // which all receive dg, can move it toward keys.size.
                try {
                    var method = ClassResolver.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ClassResolver.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars. For the last call in toString, keys has two
            // words, so a has four chars, and length 1 keeps one of them.
            out[0] = String(a, 0, length)
        }
    }

    /**
     * Builds the text from fourteen decoded pieces, eleven from decryptString and three from
     * decodeChars. Each piece is interned and appended in order. After every piece but the last, a
     * literal is appended: 0L, null (which StringBuilder writes as "null") or 0.0. The field
     * values copied into locals above are not appended.
     */
    override fun toString(): String {
        val id = this.id
        val s = label
        val d = valueA
        val d1 = ratio
        val offset = this.offset
        val d2 = valueB
        val tag = this.tag
        val weight = this.weight
        val s1 = nameA
        val scale = this.scale
        val d3 = valueC
        val d4 = valueD
        val s2 = nameB

        val os = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 29, os)
        val s3 = (os[0] as String).intern()
        val builder = StringBuilder(s3).append(0L)
        val os1 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 13, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(null as String?)
        val os2 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 27, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(0.0)
        val os3 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 25, os3)
        val builder3 = builder2.append((os3[0] as String).intern()).append(0.0)
        val os4 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 26, os4)
        val builder4 = builder3.append((os4[0] as String).intern()).append(0.0)
        val os5 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, charArrayOf(), '\ucc7a', charArrayOf(), os5)
        val builder5 = builder4.append((os5[0] as String).intern()).append(0.0)
        val os6 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 18, os6)
        val builder6 = builder5.append((os6[0] as String).intern()).append(null as String?)
        val os7 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 28, os7)
        val builder7 = builder6.append((os7[0] as String).intern()).append(0.0)
        val os8 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 1270348008, charArrayOf(), '\uc1ad', charArrayOf(), os8)
        val builder8 = builder7.append((os8[0] as String).intern()).append(null as String?)
        val os9 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 26, os9)
        val builder9 = builder8.append((os9[0] as String).intern()).append(0.0)
        val os10 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 484828691, charArrayOf(), '\u7953', charArrayOf(), os10)
        val builder10 = builder9.append((os10[0] as String).intern()).append(0.0)
        val os11 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 23, os11)
        val builder11 = builder10.append((os11[0] as String).intern()).append(0.0)
        val os12 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 21, os12)
        val builder12 = builder11.append((os12[0] as String).intern()).append(null as String?)
        val os13 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(-1811196580, -1595135436), 1, os13)
        val s4 = builder12.append((os13[0] as String).intern()).toString()

        // Advances accessCounter on each call that completes, and equals later reads it when
        // choosing branch outcomes.
        val i = componentCounter + 81
        accessCounter = i % 128
        return s4
    }

    /**
     * Every call throws NullPointerException after discarding the id hash and the label read. No
     * instance yields a hash code, so none can be a HashMap key or a HashSet member.
     */
    override fun hashCode(): Int {
        id.hashCode()
        val s = label
        throw NullPointerException()
    }

    /**
     * Returns true for the same reference. Otherwise it compares id, label, then the doubles and
     * strings in a fixed order, returning on the first mismatch. Doubles go through compareTo, so
     * NaN equals NaN while 0.0 and -0.0 differ. Some mismatch branches use counter parity: ratio
     * and nameA mismatches may throw ArithmeticException, and a weight mismatch may return true.
     */
    override fun equals(other: Any?): Boolean {
        // Runs before any comparison. With accessCounter at 0, componentCounter becomes 93.
        val i = accessCounter + 93
        componentCounter = i % 128
        if (this === other) return true
        if (other !is _ro_fenbeto_settings_viewmodel_BlockCardDefinitivelyViewModel1_HiltModules_BindsModule) return false
        if (id != other.id) return false
        if (label != other.label) return false
        if (valueA.compareTo(other.valueA) != 0) {
            val i1 = accessCounter + 13
            componentCounter = i1 % 128
            return false
        }
        if (ratio.compareTo(other.ratio) != 0) {
            val i1 = componentCounter + 103
            accessCounter = i1 % 128
            // Throws when the unreduced sum is odd. With componentCounter 93 the sum is 196, which
            // is even, so accessCounter becomes 68 and false is returned.
            if (i1 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        if (offset.compareTo(other.offset) != 0) return false
        if (valueB.compareTo(other.valueB) != 0) return false
        if (tag != other.tag) {
            val i1 = accessCounter + 101
            componentCounter = i1 % 128
            return false
        }
        if (weight.compareTo(other.weight) != 0) {
            val i1 = componentCounter + 117
            accessCounter = i1 % 128
            // The result follows the parity of componentCounter + 117. With 93 the sum is 210,
            // even, so false is returned. With 94 it is 211, odd, so true is returned.
            return i1 % 2 != 0
        }
        if (nameA != other.nameA) {
            val i1 = componentCounter + 77
            accessCounter = i1 % 128
            // With componentCounter 93 the sum is 170, which is even, so false is returned without
            // throwing.
            if (i1 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        if (scale.compareTo(other.scale) != 0) {
            val i1 = componentCounter + 63
            accessCounter = i1 % 128
            return false
        }
        if (valueC.compareTo(other.valueC) != 0) return false
        if (valueD.compareTo(other.valueD) != 0) {
            val i1 = componentCounter + 23
            accessCounter = i1 % 128
            return false
        }
        if (nameB != other.nameB) {
            val i1 = accessCounter + 19
            componentCounter = i1 % 128
            return false
        }
        return true
    }
}
