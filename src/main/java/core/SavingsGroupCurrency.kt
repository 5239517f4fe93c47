/*
 * Holds a currency and a savings-group name and gives them value semantics through toString,
 * hashCode and equals. toString joins the two fields with text pieces that the companion's
 * decodeChars builds from char arrays at run time. decodeChars runs 16 mixing rounds on each pair
 * of chars and calls helpers found by reflection, with each Method cached under a fixed integer
 * key after its first lookup. decodeBytes turns the companion's byte table into a string, which
 * decodeChars uses as a method name. The companion's counters are shared by every instance and are
 * rewritten on each call.
 */
package core

import java.lang.reflect.Method

class SavingsGroupCurrency(
    private val currency: String,
    private val savingsGroup: String
) {

    /**
     * The result is prefix, currency, separator, savingsGroup and suffix, in that order. Each
     * piece comes back from decodeChars in slot 0 of a one-element array and is interned before
     * joining.
     */
    override fun toString(): String {
        val currencyVal = currency
        val savingsGroupVal = savingsGroup
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 36, prefix)
        val separator = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 15, separator)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\ub559', '\u5455'), 1, suffix)
        val result = (prefix[0] as String).intern() + currencyVal + (separator[0] as String).intern() + savingsGroupVal + (suffix[0] as String).intern()
        // Only the shared counter changes here. The string already built is returned unchanged.
        toggleB = (toggleA + 115) % 128
        return result
    }

    override fun hashCode(): Int {
        toggleB = (toggleA + 27) % 128
        // Same scheme as a generated data-class hash. For example, hashes 2 and 5 give 2 * 31 + 5
        // = 67.
        val hash = currency.hashCode() * 31 + savingsGroup.hashCode()
        val counter = toggleA + 21
        toggleB = counter % 128
        if (counter % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        // Starts at true, so identical objects and objects with matching currency and savingsGroup
        // fall through to true unless a branch sets false.
        var result = true
        if (this === other) {
            val counter = toggleB + 115
            toggleA = counter % 128
            if (counter % 2 != 0) {
                result = false
            }
        } else if (other !is SavingsGroupCurrency) {
            val counter = toggleB + 37
            toggleA = counter % 128
            if (counter % 2 == 0) {
                result = false
            }
        } else if (currency != other.currency) {
            result = false
        } else if (savingsGroup != other.savingsGroup) {
            val counter = toggleA + 91
            toggleB = counter % 128
            if (counter % 2 != 0) {
                result = false
            }
        }
        return result
    }

    companion object {
        private val mask: Int = 246
        /**
         * Read by decodeBytes, indexed from offset + 5 onward.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        // Counters whose parity steers the branches below
        private var cursor: Int = 0
        private var step: Int = 1

        /**
         * Companion state, so every SavingsGroupCurrency instance reads and writes the same
         * values.
         */
        private var toggleA: Int = 0
        private var toggleB: Int = 1

        /**
         * Each round mixes these four chars into its output, so changing them changes every
         * decoded string.
         */
        private var charA: Char = '\u7832'
        private var charB: Char = '\u59ca'
        private var charC: Char = '\uc88b'
        private var charD: Char = '\u7c75'

        // Decrypts the input two chars at a time over 16 rounds and puts the first `length` chars into out[0]
        private fun decodeChars(input: CharArray, length: Int, out: Array<Any?>) {
            val state = DecodeState()
            // The output has the same size as the input. The loop reads index and index + 1, so
            // the input length must be even.
            val decoded = CharArray(input.size)

            state.index = 0

            val pair = CharArray(2)

            while (state.index < input.size) {
                cursor = (step + 47) % 128

                pair[0] = input[state.index]
                pair[1] = input[state.index + 1]

                // The key starts at 58224 and drops by 40503 after each of the 16 rounds, in
                // wrapping Int arithmetic.
                var key = 58224

                repeat(16) {
                    val v = pair[1]
                    // Mixes the first char with the current key and a 16-bit value taken from
                    // charC. The reflected helper then folds this into the second char.
                    val i = (pair[0].code + key) xor ((pair[0].code shl 4) + ((charC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF))

                    pair[1] = try {
                        // The Method is resolved by reflection only when the cache has no entry
                        // under this key, then stored for later calls.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, v.code, i, pair[0].code ushr 5, charD.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one.
                        throw e.cause ?: e
                    }

                    val j = pair[0]
                    // Same step as the first half, but now driven by the updated second char,
                    // charA and charB.
                    val k = (pair[1].code + key) xor ((pair[1].code shl 4) + ((charA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF))

                    pair[0] = try {
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, j.code, k, pair[1].code ushr 5, charB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    key -= 40503
                }

                // The mixed pair is written back at the same positions it was read from.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]

                // Advances state.index to the next pair
                try {
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The helper's method name is built by decodeBytes instead of being
                        // written literally.
                        decodeBytes(low.toInt(), high.toInt(), high.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Keeps only the first length chars. If length exceeds the input size, the String
            // constructor throws IndexOutOfBoundsException.
            val result = String(decoded, 0, length)
            val counter = step + 87
            cursor = counter % 128
            if (counter % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 90 / 0
                out[0] = result
            } else {
                out[0] = result
            }
        }

        private fun decodeBytes(offset: Int, seed: Int, count: Short, out: Array<Any?>) {
            val data = encodedBytes
            // The first output byte is 72 - 3 * seed. Reading from the table starts at index
            // offset + 5, because k is incremented before the first read.
            var i = 72 - seed * 3
            var k = offset + 4
            // The output length is 1 - 4 * count bytes. For example, count = 0 gives a single
            // byte.
            val size = 1 - count * 4
            val buf = ByteArray(size)
            val maxIdx = size - 1
            var pos = 0

            if (data == null) {
                i = k + -maxIdx
            }

            while (true) {
                buf[pos] = i.toByte()
                k++
                if (pos == maxIdx) {
                    out[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous byte value minus the next table byte, truncated
                // to a byte. The string is decoded as ISO-8859-1, so each byte maps to one char.
                val b = data[k]
                pos++
                i += -b
            }
        }
    }
}
