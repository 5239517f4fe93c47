/*
 * Holds five UI settings as one immutable value with value semantics. Equality and hashing compare
 * the five settings in declaration order. The text form interleaves the settings with labels that
 * two character-decoding routines build at run time. Those routines find helper methods by
 * reflection and cache them in ReflectCache.methods under fixed integer keys. The companion
 * object's shared counters are stepped by nearly every method, only through modulo-128 arithmetic
 * and parity tests. The companion initializer must assign the key fields before any decoding runs.
 */
package core

import java.lang.reflect.Method

/**
 * Each setting starts from a fixed default; the properties are private, so callers reach them only
 * through the explicit getters below, which also step the shared counters.
 */
data class SettingsState(
    private val flag: Setting<Boolean> = Setting(true),
    private val text: Setting<String> = Setting(""),
    private val reading: Setting<Reading?> = Setting(null),
    private val on: Setting<Toggle> = Setting(Toggle.ON),
    private val off: Setting<Toggle> = Setting(Toggle.OFF)
) : UiState {

    companion object {
        private const val dataLength: Int = 184
        private val dataBytes: ByteArray = byteArrayOf()
        /**
         * These four fields stay zero until initKeys assigns them; decodeString folds keyA, keyC
         * and keyD into every output character, and decodeText folds keyB into every encoded
         * value.
         */
        private var keyA: Long = 0L
        private var keyB: Long = 0L
        private var keyC: Int = 0
        private var keyD: Char = ' '
        /**
         * counterA/counterB are stepped by the decoders and indexA/indexB by the accessors; every
         * update ends in % 128 on a non-negative sum, so each stays in 0..127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var indexA: Int = 0
        private var indexB: Int = 1

        /**
         * Counters are reset before the keys are set; the catch rethrows unchanged, so a failure
         * in initKeys aborts class initialization.
         */
        init {
            counterA = 0
            counterB = 1
            indexA = 0
            indexB = 1
            try {
                initKeys()
            } catch (e: Exception) {
                throw e
            }
            val i = indexB + 85
            indexA = i % 128
            if (i % 2 != 0) {
            }
        }

        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            val i3 = i * -1939 + i1 * 971 + ((i1.inv() or i).inv() or (i2.inv() or i1).inv()) * -970 + ((i.inv() or i1).inv() * 1940) + ((i.inv() or i1.inv()).inv() or (i2.inv() or i1).inv()) * 970
            return offOf(os)
        }

        private fun offOf(os: Array<Any?>): Any? {
            // os[0] must hold a SettingsState, otherwise the cast raises ClassCastException.
            val state = os[0] as SettingsState
            val i = indexB + 17
            indexA = i % 128
            val write: Setting<Toggle>
            if (i % 2 != 0) {
                write = state.off
                try {
                    23 / 0
                } catch (e: Throwable) {
                    throw e
                }
            } else {
                try {
                    write = state.off
                } catch (e: Exception) {
                    throw e
                }
            }
            val i1 = indexA + 77
            indexB = i1 % 128
            if (i1 % 2 == 0) {
            }
            return write
        }

        /**
         * Builds a string of i3 = 1 - i * 3 bytes, starting from i2 = 121 - s * 7 and subtracting
         * one byte of dataBytes per further position, read from index s1 + 5 onward. With i = 0
         * the buffer has one byte, and the loop returns on its first pass because i5 equals i4 =
         * 0, so dataBytes is never indexed.
         */
        private fun decodeBytes(s: Short, i: Int, s1: Short, os: Array<Any?>) {
            var i1 = s1 + 4
            val bs = dataBytes
            var i2 = 121 - s * 7
            val i3 = 1 - i * 3
            val bs1 = ByteArray(i3)
            val i4 = i3 - 1
            var i5: Int

            if (bs == null) {
                i2 = i4 + -i2
                i5 = 0
            } else {
                i5 = 0
            }

            while (true) {
                bs1[i5] = i2.toByte()
                val i6 = i5 + 1
                i1++
                if (i5 == i4) {
                    // ISO_8859_1 maps each byte to the char with the same code 0..255, so the
                    // string has exactly as many chars as bs1 has bytes.
                    os[0] = String(bs1, 0, bs1.size, Charsets.ISO_8859_1)
                    return
                }
                i2 = i2 - bs[i1]
                i5 = i6
            }
        }

        /**
         * Fixed key constants; decodeString and decodeText XOR them with their own constants, so
         * changing either side changes every decoded label.
         */
        private fun initKeys() {
            keyA = 9091969481185780490L
            keyC = 1657103114
            keyD = '\u7fb3'
            keyB = -1798210709569155124L
        }

        /**
         * Produces one char per keyChars element. data and seedChars are copied first, so the
         * caller's arrays are never modified. Only the copies get the mask on seed index 0 and the
         * shift on data index 2.
         */
        private fun decodeString(data: CharArray, shift: Int, keyChars: CharArray, mask: Char, seedChars: CharArray, out: Array<Any?>) {
            val state = KeyCursor()
            val seedWork = CharArray(seedChars.size).also {
                System.arraycopy(seedChars, 0, it, 0, it.size)
                it[0] = (it[0].code xor mask.code).toChar()
            }
            val dataWork = CharArray(data.size).also {
                System.arraycopy(data, 0, it, 0, it.size)
                it[2] = (it[2].code + shift).toChar()
            }
            val result = CharArray(keyChars.size)
            state.position = 0

            val i1 = counterA + 85
            counterB = i1 % 128

            while (state.position < result.size) {
                val i2 = counterA + 47
                counterB = i2 % 128
                if (i2 % 2 != 0) {
                }
                try {
                    // Each helper is resolved at most once per cache key: the first pass loads the
                    // class, decodes the method name and stores the Method; later passes reuse it.
                    var first = ReflectCache.methods[-818761910]
                    if (first == null) {
                        val type = ReflectCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Here b = 1, b1 = 0 and the third argument is -1, so decodeBytes yields a
                        // one-byte name from i2 = 121 - 7 = 114.
                        decodeBytes(b.toShort(), b1.toInt(), (b1 - 1).toByte().toShort(), name)
                        first = type.getMethod(name[0] as String, Any::class.java)
                        ReflectCache.methods[-818761910] = first
                    }
                    val idx1 = (first as Method).invoke(null, state) as Int
                    var second = ReflectCache.methods[-1356573093]
                    if (second == null) {
                        second = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectCache.methods[-1356573093] = second
                    }
                    val idx2 = (second as Method).invoke(null, state) as Int

                    // The seed slot cycles with position % 4, so seedWork needs at least four
                    // entries once position reaches 3.
                    val i6 = seedWork[state.position % 4].code * 32718
                    val c1 = dataWork[idx1]
                    var step = ReflectCache.methods[1813657188]
                    if (step == null) {
                        step = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methods[1813657188] = step
                    }
                    (step as Method).invoke(null, state, i6, c1.code)

                    val i7 = seedWork[idx2].code * 32718
                    val c2 = dataWork[idx1]
                    var mix = ReflectCache.methods[-1139470247]
                    if (mix == null) {
                        val type = ReflectCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        // With b = 0, b1 = 0 and a third argument of -1, decodeBytes returns a
                        // one-byte name from i2 = 121.
                        decodeBytes(b.toShort(), b1.toInt(), (b1 - 1).toByte().toShort(), name)
                        mix = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectCache.methods[-1139470247] = mix
                    }
                    val charValue = (mix as Method).invoke(null, i7, c2.code) as Char

                    // Writing back into both working arrays means later iterations read values
                    // changed by earlier ones, so the characters must be produced strictly in
                    // order.
                    dataWork[idx2] = charValue
                    seedWork[idx2] = state.current
                    // Every term is XORed together, and the 64-bit constant is truncated to Int
                    // for keyA, keyC and keyD alike; toChar then keeps only the low 16 bits.
                    val c3 = (keyChars[state.position].code xor
                            seedWork[idx2].code xor
                            (keyA xor 0x7e2d2a1262c5630aL).toInt() xor
                            (keyC xor 0x7e2d2a1262c5630aL.toInt()) xor
                            (keyD.code xor 0x7e2d2a1262c5630aL.toInt()))
                    result[state.position] = c3.toChar()
                    state.position++
                } catch (e: Throwable) {
                    // Reflective calls wrap failures; surface the underlying cause when present
                    throw e.cause ?: e
                }
            }

            val res = String(result)
            val i3 = counterA + 125
            counterB = i3 % 128
            if (i3 % 2 == 0) {
            }
            out[0] = res
        }

        /**
         * Works in two passes over the same cursor. The first turns each input char into a masked
         * long through the encode helper. The second truncates each long back to a char. Both
         * loops end only if the advance helper increases dg.write, because nothing else moves it.
         */
        private fun decodeText(cs: CharArray, seed: Int, os: Array<Any?>) {
            val dg = TextCursor()
            dg.read = seed
            val ls = LongArray(cs.size)
            dg.write = 0

            try {
                val i1 = counterA + 117
                counterB = i1 % 128
                if (i1 % 2 != 0) {
                }
            } catch (e: Exception) {
                throw e
            }

            while (dg.write < cs.size) {
                val i2 = counterB + 53
                counterA = i2 % 128
                if (i2 % 2 != 0) {
                }
                val index = dg.write
                val c = cs[dg.write]
                try {
                    var encode = ReflectCache.methods[1402162071]
                    if (encode == null) {
                        encode = (ReflectCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectCache.methods[1402162071] = encode
                    }
                    val longValue = (encode as Method).invoke(null, c.code, dg, dg) as Long
                    // 0xee1ef0123c7519ceUL.toLong() reinterprets the unsigned literal's bits as a
                    // negative Long; XOR with keyB yields the per-string mask.
                    ls[index] = longValue xor (keyB xor 0xee1ef0123c7519ceUL.toLong())
                    var advance = ReflectCache.methods[-1754542114]
                    if (advance == null) {
                        advance = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods[-1754542114] = advance
                    }
                    (advance as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = counterB + 37
                counterA = i3 % 128
            }

            val cs1 = CharArray(ls.size)
            // The cursor is rewound so the second pass walks ls from index 0.
            dg.write = 0
            while (dg.write < cs.size) {
                // toInt().toChar() keeps only the low 16 bits of each masked long.
                cs1[dg.write] = ls[dg.write].toInt().toChar()
                try {
                    var advance = ReflectCache.methods[-1754542114]
                    if (advance == null) {
                        advance = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods[-1754542114] = advance
                    }
                    (advance as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            os[0] = String(cs1)
        }
    }

    /**
     * The output places the five settings in declaration order, each after its decoded label,
     * between a decoded prefix and suffix. Each decoded piece is interned before use.
     */
    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1613626430, charArrayOf(), '\u562b', charArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()

        val sb = StringBuilder(prefix)
        sb.append(flag)
        val textOut = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 16421, textOut)
        val textLabel = (textOut[0] as String).intern()
        sb.append(textLabel)
        sb.append(text)
        val readingOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u5c3e', charArrayOf(), readingOut)
        val readingLabel = (readingOut[0] as String).intern()
        sb.append(readingLabel)
        sb.append(reading)
        val onOut = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 49223, onOut)
        val onLabel = (onOut[0] as String).intern()
        sb.append(onLabel)
        sb.append(on)
        val offOut = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 57839, offOut)
        val offLabel = (offOut[0] as String).intern()
        sb.append(offLabel)
        sb.append(off)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 543706492, charArrayOf('\ua9da'), '\u1cc4', charArrayOf(), suffixOut)
        val suffix = (suffixOut[0] as String).intern()
        sb.append(suffix)

        val result = sb.toString()
        val i2 = indexB + 63
        indexA = i2 % 128
        if (i2 % 2 != 0) {
            try {
                val length = (null as Array<Any?>).size
            } catch (e: Throwable) {
                throw e
            }
        }
        return result
    }

    /**
     * The counter steps around the read never change the returned value.
     */
    fun getFlag(): Setting<Boolean> {
        val i = indexB + 5
        indexA = i % 128
        if (i % 2 != 0) {
        }
        val value = flag
        val i1 = indexA + 125
        indexB = i1 % 128
        if (i1 % 2 == 0) {
        }
        return value
    }

    /**
     * Folds the five hashes with multiplier 31 in declaration order; if each hash were 1, the
     * steps give 32, 993, 30784, 954305. Int overflow wraps silently. It uses the same fields as
     * equals, so equal states hash equally.
     */
    override fun hashCode(): Int {
        val i = indexB + 87
        indexA = i % 128
        if (i % 2 != 0) {
        }
        val result = flag.hashCode()
        val resultWithText = (31 * result) + text.hashCode()
        val resultWithReading = (31 * resultWithText) + reading.hashCode()
        val resultWithOn = (31 * resultWithReading) + on.hashCode()
        val finalResult = (31 * resultWithOn) + off.hashCode()
        val i2 = indexA + 75
        indexB = i2 % 128
        if (i2 % 2 == 0) {
        }
        return finalResult
    }

    @Suppress("UNCHECKED_CAST")
    fun getOff(): Setting<Toggle> {
        // The integer arguments do not affect the result, which is this state's off setting
        // returned through dispatch and offOf.
        return dispatch(arrayOf<Any?>(this), 1286455556, -1286455556, System.identityHashCode(this)) as Setting<Toggle>
    }

    /**
     * Returns the reading setting after stepping indexA and indexB.
     */
    fun getReading(): Setting<Reading?> {
        val i = indexB + 75
        indexA = i % 128
        if (i % 2 != 0) {
        }
        val value = reading
        val i1 = indexA + 73
        indexB = i1 % 128
        if (i1 % 2 == 0) {
            val length = (null as Array<Any?>).size
        }
        return value
    }

    /**
     * Returns the text setting after stepping indexA twice from indexB.
     */
    fun getText(): Setting<String> {
        val i = indexB + 15
        indexA = i % 128
        if (i % 2 != 0) {
        }
        val value = text
        val i1 = indexB + 79
        indexA = i1 % 128
        if (i1 % 2 != 0) {
            val length = (null as Array<Any?>).size
        }
        return value
    }

    /**
     * Unlike the other getters, this one steps indexB from indexA.
     */
    fun getOn(): Setting<Toggle> {
        val i = indexA + 119
        indexB = i % 128
        val value = on
        if (i % 2 == 0) {
            (null as Any).hashCode()
        }
        return value
    }

    /**
     * Identity short-circuits to true; otherwise the fields are compared in the same order as
     * hashCode, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i = indexB + 21
            indexA = i % 128
            return true
        }
        if (other !is SettingsState) {
            val i = indexB + 71
            indexA = i % 128
            return false
        }

        if (flag != other.flag) {
            val i = indexA + 87
            indexB = i % 128
            return false
        }
        if (text != other.text) {
            val i = indexB + 3
            indexA = i % 128
            return false
        }
        if (reading != other.reading) {
            val i = indexA + 35
            indexB = i % 128
            return false
        }
        if (on != other.on) {
            val i = indexB + 109
            indexA = i % 128
            if (i % 2 != 0) {
                (null as Any).hashCode()
            }
            return false
        }
        if (off != other.off) {
            val i = indexB + 121
            indexA = i % 128
            return false
        }

        return true
    }
}
