/*
 * Holds three nullable strings and gives them value semantics: equals compares the three fields in
 * order, hashCode combines their hashes with the usual multiplier of 31, and toString joins each
 * field after a piece of text built by decode. Each accessor, and toString, hashCode and equals on
 * some branches, updates counters in the companion object that all instances share. The parity
 * checks that pick a branch therefore depend on the order of earlier calls anywhere in the
 * program. decode looks up its helper methods by reflection and caches them in MethodCache, and
 * decodeName builds the names it looks up.
 */
package app

import java.lang.reflect.Method

class TextTriple(
    private val first: String?,
    private val second: String?,
    private val third: String?
) {

    override fun toString(): String {
        val first = this.first
        val second = this.second
        val third = this.third
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out)
        // Each piece from decode is interned, so equal pieces from repeated calls share one String
        // instance.
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(first)
        val out1 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(second)
        val out2 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1315944496, charArrayOf(), '\u0000', charArrayOf(), out2)
        val builder2 = builder1.append((out2[0] as String).intern()).append(third)
        val out3 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1159336336, charArrayOf('\u32b2'), '\u0cc4', charArrayOf(), out3)
        val text = builder2.append((out3[0] as String).intern()).toString()
        // With counterA at its starting 0, step is 105 and counterB becomes 105; because that step
        // is odd, the method returns the text.
        val step = counterA + 105
        counterB = step % 128
        if (step % 2 == 0) {
            // Deliberate fault on this path
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val first = this.first
        // A null field adds 0, so two triples with matching null fields hash alike.
        val firstHash = first?.hashCode() ?: 0
        val second = this.second
        val secondHash: Int
        if (second == null) {
            val step = counterB + 83
            counterA = step % 128
            secondHash = 0
        } else {
            secondHash = second.hashCode()
        }
        var thirdHash = 0
        val third = this.third
        if (third != null) {
            val step = counterB + 71
            counterA = step % 128
            thirdHash = third.hashCode()
            if (step % 2 != 0) {
                // Deliberate fault on this path
                throw NullPointerException()
            }
        }
        // With field hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026; Int overflow wraps
        // silently.
        return (firstHash * 31 + secondHash) * 31 + thirdHash
    }

    fun third(): String? {
        val step = counterB + 13
        // Starting from counterB = 1, step is 14, so counterA becomes 14 and the even step reaches
        // the return; counterB then becomes (14+85)%128 = 99.
        counterA = step % 128
        val value = third
        if (step % 2 != 0) {
            // Deliberate fault on this path
            throw NullPointerException()
        }
        val next = counterA + 85
        counterB = next % 128
        return value
    }

    fun second(): String? {
        val step = counterB + 23
        counterA = step % 128
        val value = second
        // This write replaces the value stored just above, so only counterB + 111 remains in
        // counterA.
        val next = counterB + 111
        counterA = next % 128
        return value
    }

    fun first(): String? {
        val step = counterA + 123
        counterB = step % 128
        val value = first
        // With counterA = 0, next is 117, which is odd, so the value is returned; counterB ends at
        // 117 and the earlier 123 is overwritten.
        val next = counterA + 117
        counterB = next % 128
        if (next % 2 == 0) {
            // Deliberate fault on this path
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = counterB + 11
            counterA = step % 128
            return true
        }
        if (other !is TextTriple) {
            return false
        }
        // On String? the != check uses null-safe equality, so two null fields count as equal here
        // and in the later checks.
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            val step = counterA + 11
            counterB = step % 128
            return false
        }
        return third == other.third
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_BYTES_SEED = 67
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Shared by every instance; each update takes the sum modulo 128, so the counters stay in
         * 0..127.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * These three keys are each XORed with the same mask and folded into every character
         * decode produces.
         */
        private var keyLong = 9091969481185780490L
        private var keyInt = -1994914034
        private var keyChar = '\u630a'

        // Decodes an obfuscated string into out[0]
        private fun decode(key: CharArray, offset: Int, input: CharArray, seed: Char, mix: CharArray, out: Array<Any?>) {
            // Works on copies of key and mix so the caller's arrays stay unchanged; the seed goes
            // into the first mix slot and the offset is added to the third key slot before the
            // loop.
            val state = DecodeState()
            val mixCopy = CharArray(mix.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(mix, 0, mixCopy, 0, mixCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            mixCopy[0] = (mixCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounterA + 79
                decodeCounterB = step % 128
                val keyIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    // The Method is resolved by reflection only on the first call and stored under
                    // this int key, so later calls reuse it from the cache.
                    var cached: Any? = MethodCache.methods.get(-818761910)
                    if (cached == null) {
                        val owner = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1.toShort(), names)
                        cached = owner.getMethod(names[0] as String, Any::class.java)
                        MethodCache.methods.put(-818761910, cached)
                    }
                    keyIndex = (cached as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the exception that the invoked method raised,
                    // rather than the reflection wrapper around it.
                    throw e.cause ?: e
                }
                val mixIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var cached: Any? = MethodCache.methods.get(-1356573093)
                    if (cached == null) {
                        cached = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, cached)
                    }
                    mixIndex = (cached as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through the first four mix slots, so mix needs at least
                // four entries once input is non-empty.
                val scaled = mixCopy[state.index % 4].code * 32718
                val keyChar1 = keyCopy[keyIndex]
                try {
                    val args = arrayOf<Any?>(state, scaled, keyChar1.code)
                    var cached: Any? = MethodCache.methods.get(1813657188)
                    if (cached == null) {
                        cached = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1813657188, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaled1 = mixCopy[mixIndex].code * 32718
                val keyChar2 = keyCopy[keyIndex]
                val mixed: Char
                try {
                    val args = arrayOf<Any?>(scaled1, keyChar2.code)
                    var cached: Any? = MethodCache.methods.get(-1139470247)
                    if (cached == null) {
                        val owner = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), (b1 + 1).toByte().toShort(), names)
                        cached = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1139470247, cached)
                    }
                    mixed = (cached as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both copies feeds each step into the next, so characters must
                // be produced in index order.
                keyCopy[mixIndex] = mixed
                mixCopy[mixIndex] = state.value
                // Each output char is the input char XORed with a mix slot and with the three
                // masked companion keys.
                val value = (input[state.index].code xor mixCopy[mixIndex].code).toLong() xor
                    (keyLong xor 0x7e2d2a1262c5630aL) xor
                    (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                // Converting through Int to Char keeps only the low 16 bits of the combined value.
                result[state.index] = value.toInt().toChar()
                state.index++
                val next = decodeCounterA + 115
                decodeCounterB = next % 128
            }
            out[0] = String(result)
        }

        // Builds a reflected method name into out[0]
        private fun decodeName(start: Int, lengthFactor: Int, base: Short, out: Array<Any?>) {
            val bytes = NAME_BYTES
            // The first byte is derived from base alone; each later byte adds the next entry of
            // bytes to the running value.
            var value = base * 7 + 114
            val offset = start * 4 + 4
            // lengthFactor 0 gives a one-byte buffer, so the loop writes once and returns without
            // reading bytes.
            val size = 1 - lengthFactor * 4
            val buffer = ByteArray(size)
            var pos: Int
            var src: Int
            if (bytes == null) {
                pos = 0
                src = offset
                src++
                value = offset + value
            } else {
                pos = 0
                src = offset
            }
            while (true) {
                val next = pos + 1
                buffer[pos] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                    return
                }
                // Reading starts at offset, which is start*4+4, so bytes must hold size-1 entries
                // beyond that point.
                val b = bytes[src]
                pos = next
                src++
                value += b
            }
        }
    }
}
