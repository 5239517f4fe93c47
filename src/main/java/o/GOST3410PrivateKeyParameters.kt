/*
 * Wraps one string and shows it through the value getter, hashCode, equals and toString. toString
 * runs the companion's decrypt twice, once for a prefix and once for a suffix, and puts them
 * around the wrapped string. decrypt resolves helper methods by reflection and keeps them in
 * ReflectionLoader.methods by integer id. decodeName builds the names of some of those methods.
 * flowCounter and flowState are shared by every instance, and each member steps them modulo 128.
 */
package o

import java.lang.reflect.Method

/**
 * The constructor argument is the only per-instance state, and hashCode and value are derived from
 * it.
 */
class GOST3410PrivateKeyParameters(private val suppliedJPushMessageService: String) {

    /**
     * Returns the wrapped string unchanged; the counter updates around it do not change the
     * result.
     */
    val value: String
        get() {
            val before = flowState + 119
            flowCounter = before % 128
            val result = suppliedJPushMessageService
            val after = flowState + 21
            flowCounter = after % 128
            return result
        }

    /**
     * The result is the decrypted prefix, then the wrapped string, then the decrypted suffix, in
     * that order.
     */
    override fun toString(): String {
        val text = suppliedJPushMessageService
        val prefix = arrayOfNulls<Any>(1)
        // decrypt writes its output into slot 0 of the array it is given, so the cast on the next
        // line depends on that slot being filled.
        decrypt(charArrayOf(), 420597919, charArrayOf(), '\u328f', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(text)
        val suffix = arrayOfNulls<Any>(1)
        // The input here is one char long, so decrypt's loop runs once and the suffix is a single
        // char.
        decrypt(charArrayOf(), -2075573280, charArrayOf('\u6c20'), '\ue693', charArrayOf(), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // This step only moves the shared counters and does not change the returned text.
        val step = flowCounter + 61
        flowState = step % 128
        return result
    }

    /**
     * Uses the wrapped string's hash, so instances wrapping equal strings hash alike.
     */
    override fun hashCode(): Int {
        val before = flowState + 59
        flowCounter = before % 128
        val hash = suppliedJPushMessageService.hashCode()
        val after = flowState + 41
        flowCounter = after % 128
        return hash
    }

    /**
     * result starts as true, so an identical reference or an equal wrapped string returns true.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val step = flowCounter + 3
            flowState = step % 128
        } else if (other is GOST3410PrivateKeyParameters) {
            if (suppliedJPushMessageService != other.suppliedJPushMessageService) {
                val step = flowCounter + 1
                flowState = step % 128
                if (step % 2 != 0) {
                    result = false
                }
                val next = flowCounter + 55
                flowState = next % 128
                if (next % 2 == 0) {
                    // Deliberately dereferences null on this path
                    val length = (null as Array<Any?>?)!!.size
                }
            }
        } else {
            // Any object that is not a GOST3410PrivateKeyParameters, including null, is never
            // equal.
            result = false
        }
        return result
    }

    companion object {
        private val p_1to16: ByteArray = byteArrayOf()
        private val seedBase = 163
        private var decryptCursor = 0
        private var decryptStep = 1
        /**
         * These two counters live in the companion, so every instance reads and writes the same
         * values.
         */
        private var flowCounter = 0
        private var flowState = 1
        private val xorKeyLong = 9091969481185780490L
        private val xorKeyInt = 1657103114
        private val xorKeyChar = '\u7bc4'

        /**
         * Builds a string of input.size chars, changing seed and key only through copies, and
         * stores the result in out[0].
         */
        private fun decrypt(seed: CharArray, offset: Int, input: CharArray, mask: Char, key: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + offset).toChar()
            val length = input.size
            val output = CharArray(length)
            // state.index is both the loop position and the index that the reflected helpers read
            // from state.
            state.index = 0
            val start = decryptStep + 113
            decryptCursor = start % 128
            while (state.index < length) {
                val step = decryptStep + 61
                decryptCursor = step % 128

                // Helper methods are resolved reflectively once and cached by id
                val seedIndex = try {
                    // The first call for each id loads the class, looks up the method and stores
                    // it; later calls reuse the stored Method.
                    var method: Any? = ReflectionLoader.methods.get(-818761910)
                    if (method == null) {
                        val cls = ReflectionLoader.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), one.toShort(), (one - 1).toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionLoader.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so the caller sees the helper's own
                    // exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }

                val keyIndex = try {
                    var method: Any? = ReflectionLoader.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionLoader.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key slot cycles through indices 0 to 3 as state.index grows, so for example
                // index 5 uses key slot 1.
                val mixed = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[seedIndex]
                try {
                    var method: Any? = ReflectionLoader.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionLoader.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixedKey = keyCopy[keyIndex].code * 32718
                val nextSeedChar = seedCopy[seedIndex]
                val nextChar = try {
                    var method: Any? = ReflectionLoader.methods.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectionLoader.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val same = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), same.toShort(), same.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionLoader.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedKey, nextSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writes the helper's char back into the seed copy, so later iterations read the
                // updated seed.
                seedCopy[keyIndex] = nextChar
                // The key slot takes the state's current char; the output char below is built from
                // this new key value.
                keyCopy[keyIndex] = state.current
                // Each output char is the input char XORed with the updated key char and three
                // fixed constants, then narrowed to Char.
                output[state.index] = (input[state.index].code.toLong()
                        xor keyCopy[keyIndex].code.toLong()
                        xor (xorKeyLong xor 0x7e2d2a1262c5630aL)
                        xor (xorKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++

                val end = decryptCursor + 59
                decryptStep = end % 128
            }
            // Runs after the loop, so an empty input gives an empty string.
            out[0] = String(output)
        }

        // Builds a short name from the seed bytes, one char per byte
        private fun decodeName(start: Int, base: Short, size: Short, out: Array<Any?>) {
            var pos = -1
            // value is the first byte written, and base changes it by 7 per unit.
            var value = 121 - base * 7
            // The calls here pass size 0, so count is 1 and the name is one char long.
            val count = 1 - size * 2
            val bytes = p_1to16
            var source = 4 - start * 4
            val result = ByteArray(count)
            val last = count - 1
            if (bytes == null) {
                source++
                value = last + -value
            }
            while (true) {
                pos++
                result[pos] = value.toByte()
                // When count is 1, pos reaches last on the first pass, so the method returns
                // before it ever reads the empty p_1to16.
                if (pos == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next seed byte, with source
                // moving forward by one each time.
                val next = bytes[source]
                source++
                value += -next
            }
        }
    }
}
