/*
 * Wraps one text value as use-case parameters. It exposes the text through value and bases
 * equality and hashing on it. toString puts the text between two strings produced by the private
 * decode routine. Most members also update the shared counters stateA and stateB, and every write
 * reduces them modulo 128. decode translates charTable through a per-character method found by
 * reflection and gets a shift from offset through another such method. It then reads one of three
 * inputs in reverse, chosen by flagB and flagA, while decodeString builds the names used for those
 * lookups.
 */
package app

import java.lang.reflect.Method

class CardParams(private val text: String) {

    /**
     * Returns the wrapped text unchanged. Reading it also sets stateA from stateB plus 21; for
     * example, stateB 1 gives stateA 22.
     */
    val value: String
        get() {
            val i = stateB + 21
            stateA = i % 128
            val i2 = i % 2
            val value = text
            if (i2 != 0) {
                (null as Array<Any?>).size
            }
            return value
        }

    /**
     * Decodes one string from an empty byte array and another from a one-byte array, both with an
     * index offset of 127, and returns the first, then the text, then the second.
     */
    override fun toString(): String {
        val text = text
        val bs = byteArrayOf()
        val os = arrayOfNulls<Any?>(1)
        decode(null, 127, null, bs, os)
        // intern() returns the pooled instance of the decoded string. Every branch of decode fills
        // slot 0, so the !! only fails if decode throws first.
        val s = (os[0] as String?)!!.intern()
        val builder = StringBuilder(s).append(text)
        val bs1 = byteArrayOf(
            -108
        )
        val os1 = arrayOfNulls<Any?>(1)
        decode(null, 127, null, bs1, os1)
        val s2 = builder.append((os1[0] as String?)!!.intern()).toString()
        // Sets stateB from stateA plus 125 modulo 128; for example, stateA 22 gives 147 % 128 =
        // 19.
        val i = stateA + 125
        stateB = i % 128
        val value = i % 2
        if (value == 0) {
            (null as Any).hashCode()
        }
        return s2
    }

    /**
     * The result is the text's hash, which matches equals comparing text. stateA is written twice,
     * and only the second value, (stateB + 39) % 128, remains.
     */
    override fun hashCode(): Int {
        stateA = (stateB + 27) % 128
        val plus = stateB + 39
        stateA = plus % 128
        var result: Int = text.hashCode()
        if (plus % 2 != 0) {
            (null as Any).hashCode()
        }
        return result
    }

    /**
     * Equal when other is this same instance or a CardParams with equal text. Only the identity
     * branch also updates stateB.
     */
    override fun equals(other: Any?): Boolean {
        stateA = (stateB + 69) % 128
        var z = false
        if (this === other) {
            stateB = (stateA + 39) % 128
            z = true
        } else {
            if (other is CardParams) {
                if (text == other.text) {
                    z = true
                }
            }
        }
        return z
    }

    companion object {
        /**
         * Supplies the running-sum deltas that decodeString reads. Its size also sets the first
         * argument of one method-name lookup.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val KEY_SEED = 68
        private var cursorA = 0
        private var cursorB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Source characters that decode translates one by one into its working table. When null,
         * translation is skipped and the table stays null.
         */
        private var charTable: CharArray? = CharArray(0)
        /**
         * Seed passed to the reflective method whose result is the shift subtracted from each
         * output character.
         */
        private var offset = -1975575362

        /**
         * If flagB is set, decode reads the byte-array input. Otherwise, if flagA is set, it reads
         * the char-array input; if neither is set, it reads the int array.
         */
        private var flagA: Boolean = true
        private var flagB: Boolean = true

        // Decodes an encoded string from one of the index arrays through the character table.
        private fun decode(
            ints: IntArray?,
            i: Int,
            strChars: CharArray?,
            secondByteArray: ByteArray?,
            outMsg: Array<Any?>
        ) {
            // state holds the index and length, so the reflective helper called inside the loops
            // can advance the index.
            val state = DecodeState()
            val source = charTable
            val table: CharArray?
            if (source != null) {
                cursorA = (cursorB + 35) % 128
                val length = source.size
                table = CharArray(length)
                var i2 = 0
                while (i2 < length) {
                    cursorB = (cursorA + 117) % 128
                    val ch = source[i2]
                    val charValue: Char
                    try {
                        // Each looked-up Method is cached in ReflectionCache.methods under a fixed
                        // key, so loading the class and building the name happen only on the first
                        // miss.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            decodeString(b, b1, (b1 + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        charValue = (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause, so an exception thrown by the invoked
                        // method surfaces directly instead of wrapped by reflection.
                        throw e.cause ?: e
                    }
                    table[i2] = charValue
                    i2++
                }
            } else {
                // With no source the table is null, and each loop below dereferences it with !!.
                table = source
            }
            val seed = offset
            val shift: Int
            try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 1
                    val b1 = (-b).toByte()
                    val name = arrayOfNulls<Any?>(1)
                    decodeString(b, b1, (b1 + 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                shift = (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (flagB) {
                cursorA = (cursorB + 125) % 128
                state.length = secondByteArray!!.size
                val chars = CharArray(state.length)
                state.index = 0
                // Output is filled front to back from the input read back to front. An input [x,
                // y] yields table[y + i] then table[x + i], each with shift subtracted.
                while (state.index < state.length) {
                    chars[state.index] =
                        (table!![secondByteArray[state.length - 1 - state.index] + i].code - shift).toChar()
                    // The reflective helper advances state.index.
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = encodedBytes!!.size.toByte()
                            val b1 = (b - 5).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            decodeString(b, b1, (b1 + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cursorA = (cursorB + 87) % 128
                }
                outMsg[0] = String(chars)
            } else {
                if (flagA) {
                    cursorA = (cursorB + 37) % 128
                    state.length = strChars!!.size
                    val chars = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Here each input char code minus i indexes the table, where the byte
                        // branch adds i instead.
                        chars[state.index] =
                            (table!![strChars[state.length - 1 - state.index].code - i].code - shift).toChar()
                        // The reflective helper advances state.index.
                        try {
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val b = encodedBytes!!.size.toByte()
                                val b1 = (b - 5).toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeString(b, b1, (b1 + 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    outMsg[0] = String(chars)
                } else {
                    state.length = ints!!.size
                    val chars = CharArray(state.length)
                    state.index = 0
                    // This branch advances state.index itself rather than through the reflective
                    // helper.
                    while (state.index < state.length) {
                        cursorB = (cursorA + 3) % 128
                        chars[state.index] =
                            (table!![ints[state.length - 1 - state.index] - i].code - shift).toChar()
                        state.index++
                    }
                    outMsg[0] = String(chars)
                }
            }
        }

        // Builds a method name from encodedBytes as a running sum of its bytes.
        private fun decodeString(b: Byte, b2: Byte, i: Int, outChars: Array<Any?>) {
            // Builds i * 2 + 1 bytes. The first is 101 - b, and each later byte adds the
            // encodedBytes entry at a position that starts at b2 + 5 and moves up by one. With i =
            // 0 the result is one byte and encodedBytes is never read.
            val length = i * 2 + 1
            val termsdata = encodedBytes
            var i2 = 101 - b
            var i3 = -1
            var i4 = b2 + 4
            val arr = ByteArray(length)
            val i5 = length - 1
            // A null encodedBytes only shifts the starting value by b2 + 4. It is dereferenced
            // only when more than one byte is needed.
            if (termsdata == null) {
                i2 += i4
            }
            while (true) {
                i3 += 1
                i4 += 1
                arr[i3] = i2.toByte()
                if (i3 == i5) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has length chars.
                    outChars[0] = String(arr, Charsets.ISO_8859_1)
                    return
                }
                i2 += termsdata!![i4]
            }
        }
    }
}
