/*
 * Produces dialog text by prefixing a porting request's description with a string decoded at
 * runtime. The decoder walks the input one char at a time, taking indexes and intermediate values
 * from helper methods that are looked up by reflection and cached in ReflectionCache under integer
 * keys. decodeName rebuilds some helper method names from a byte table. The companion's counters
 * are shared mutable state updated on each call.
 */
package o

import java.lang.reflect.Method

internal class DialogTextProvider(private val portingRequest: SalaryPortingRequest) : () -> String {

    override fun invoke(): String {
        val description = portingRequest.description()
        // The prefix is decoded again on every call; prefix interns it, so equal results share one
        // pooled instance.
        val text = StringBuilder(prefix()).append(description).toString()
        // callParity keeps the counter modulo 128; with callBase at 0 the counter is 93, which is
        // odd, so the branch below is skipped.
        val counter = callBase + 93
        callParity = counter % 128
        if (counter % 2 == 0) {
            // Throws ArithmeticException on this path
            3 / 0
        }
        return text
    }

    private fun prefix(): String {
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 18732983, charArrayOf(), '\u0000', charArrayOf(), out)
        // decode writes out[0] before returning normally, so the cast sees its String result.
        return (out[0] as String).intern()
    }

    private companion object {
        private val NAME_TABLE = byteArrayOf()
        /**
         * Only the low two bits are used, through NAME_SEED and 3, which gives 1.
         */
        private const val NAME_SEED = 101
        private var loopBase = 0
        private var loopParity = 1
        private var callBase = 0
        private var callParity = 1
        /**
         * These three constants only feed the per-character XOR in decode, each first combined
         * with the same 64-bit mask.
         */
        private const val LONG_KEY = 9091969481185780490L
        private const val INT_KEY = 1657103114
        private const val CHAR_KEY = '\u078c'

        // Decodes an obfuscated string into out[0]; the helper methods it needs are resolved
        // by reflection and cached, and exceptions thrown by them are unwrapped.
        private fun decode(
            key: CharArray,
            offset: Int,
            input: CharArray,
            mask: Char,
            seed: CharArray,
            out: Array<Any?>
        ) {
            // The state object carries the current position and a value that the reflected helpers
            // read and update.
            val state = DecoderState()
            // Working copies are taken so the tweaks to index 0 and index 2 below never change the
            // caller's arrays.
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = input.size
            // The loop writes exactly one output char for each input position.
            val output = CharArray(length)
            state.position = 0
            while (state.position < length) {
                loopParity = (loopBase + 69) % 128
                val keyIndex = try {
                    // Each helper Method is resolved on first use and then reused from the cache
                    // under its fixed key.
                    var method: Any? = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val first = (NAME_SEED and 3).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Here first is 1 and second is 0, so decodeName is called with length 0
                        // and start -1, which gives a one-byte name.
                        decodeName(first.toInt(), second.toShort(), (second - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the helper's own exception, or the original
                    // one when there is no cause.
                    throw e.cause ?: e
                }
                val seedIndex = try {
                    var method: Any? = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed copy is indexed modulo 4, so it must hold at least four chars.
                val product = seedCopy[state.position % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var method: Any? = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product2 = seedCopy[seedIndex].code * 32718
                val keyChar2 = keyCopy[keyIndex]
                val next = try {
                    var method: Any? = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        // As above, this passes length 0 and start -1, so the name is one byte
                        // long.
                        decodeName(first.toInt(), second.toShort(), (second - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, product2, keyChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back at seedIndex means later positions see the updated key and seed
                // arrays.
                keyCopy[seedIndex] = next
                seedCopy[seedIndex] = state.value
                // The combined 64-bit XOR is truncated to Int and then to a 16-bit char.
                output[state.position] = (input[state.position].code.toLong() xor
                        seedCopy[seedIndex].code.toLong() xor
                        (LONG_KEY xor 0x7e2d2a1262c5630aL) xor
                        (INT_KEY.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (CHAR_KEY.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            val result = String(output)
            loopParity = (loopBase + 7) % 128
            // The result reaches the caller only through out[0].
            out[0] = result
        }

        // Builds a reflective method name from NAME_TABLE into out[0].
        private fun decodeName(seed: Int, length: Short, start: Short, out: Array<Any?>) {
            // tableIndex is incremented before each table read, so the first byte read is
            // table[start + 5].
            var tableIndex = start + 4
            // For example, length 2 gives a nine-byte name built from the start value and eight
            // table steps.
            val size = length * 4 + 1
            val table = NAME_TABLE
            var value = 121 - seed * 7
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                index = 0
                value += -tableIndex
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                tableIndex++
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each table byte is subtracted from the running value, so the table must reach
                // index start + size + 3.
                val step = table[tableIndex]
                index++
                value += -step
            }
        }
    }
}
