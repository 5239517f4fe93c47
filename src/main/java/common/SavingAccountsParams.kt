/*
 * Wraps an account id for the savings use case and gives it value semantics: hashCode and equals
 * depend only on id, and toString puts the id between a prefix and a suffix built by decode. The
 * companion's decode turns char arrays into a string one char per step, calling methods found by
 * reflection and cached in ReflectionCache. methodName builds those methods' names from nameBytes.
 * The counters in the companion are shared by every instance, and id, toString, hashCode and
 * equals advance them without changing what they return.
 */
package common

import java.lang.reflect.Method

/**
 * Two instances with the same id are equal and hash alike, so either can serve as the same key.
 */
class SavingAccountsParams(private val id: String) {

    companion object {
        /**
         * methodName walks this array, and its first byte seeds the length and start of each name
         * it builds.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed = 234
        /**
         * Every update to these counters takes the result modulo 128, so from their starting
         * values they stay within 0 to 127.
         */
        private var loopCounter = 0
        private var entryCounter = 1
        private var callCounter = 0
        private var callCounterNext = 1
        /**
         * decode folds these three keys into every output char, each first XORed with the same
         * 64-bit mask.
         */
        private val longKey = 9091969481185780490L
        private val intKey = 1657103114
        private val charKey = '\uc024'

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(
            seed: CharArray,
            shift: Int,
            input: CharArray,
            mask: Char,
            key: CharArray,
            out: Array<Any?>
        ) {
            // The working copies are changed as the loop runs, so the caller's key and seed arrays
            // keep their contents.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + shift).toChar()

            val length = input.size
            val result = CharArray(length)
            state.index = 0
            // The shared counters move forward on each call; for example, loopCounter 10 gives
            // step 131, so entryCounter becomes 3.
            val step = loopCounter + 121
            entryCounter = step % 128
            if (step % 2 == 0) {
            }

            // state.index is the position in both input and result, and each pass writes exactly
            // one output char.
            while (state.index < length) {
                val loopStep = entryCounter + 111
                loopCounter = loopStep % 128

                // The method is resolved on the first miss and then kept under this cache key, so
                // later passes skip the class load and the name building.
                val seedIndex = try {
                    var method: Any? = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val lengthSeed = nameBytes[0]
                        val indexSeed = lengthSeed
                        val name = arrayOfNulls<Any>(1)
                        methodName(lengthSeed, indexSeed, (indexSeed + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Throwing the cause lets the invoked method's own exception reach the caller
                    // instead of its reflective wrapper.
                    throw e.cause ?: e
                }

                val keyIndex = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key char is picked by index modulo 4, so the first four key slots repeat as
                // the index grows.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[seedIndex]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val nextProduct = keyCopy[keyIndex].code * 32718
                val nextSeedChar = seedCopy[seedIndex]
                val decodedChar = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val lengthSeed = nameBytes[0]
                        val indexSeed = lengthSeed
                        val name = arrayOfNulls<Any>(1)
                        methodName(lengthSeed, indexSeed, indexSeed.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, nextProduct, nextSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The decoded char goes back into the seed and the state's keyValue goes into the
                // key, so each position's output depends on the steps before it.
                seedCopy[keyIndex] = decodedChar
                keyCopy[keyIndex] = state.keyValue
                // The output char is the input char XORed with the current key char and the three
                // masked constants. Narrowing the long to a char keeps only its low 16 bits.
                result[state.index] = (input[state.index].code.toLong()
                        xor keyCopy[keyIndex].code.toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively looked-up method and stores it in out[0].
        private fun methodName(lengthSeed: Byte, indexSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            // Start index, first value and length all come linearly from the seeds; for example, a
            // lengthSeed of -1 gives 1 - (-1 * 4) = 5 bytes.
            var index = 4 - indexSeed * 3
            var value = 121 - valueSeed * 7
            val source: ByteArray? = nameBytes
            val length = 1 - lengthSeed * 4
            val bytes = ByteArray(length)
            var position = 0
            if (source == null) {
                value = index + -length
            }
            // Each pass writes the current value and then subtracts the next source byte from it
            // to get the following one. The loop stops once length bytes are written.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // each byte becomes the char with the same low byte and a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val delta = source!![index]
                position = next
                value += -delta
            }
        }
    }

    fun id(): String {
        // callCounterNext is set from callCounter, and both branches read the same stored id.
        val step = callCounter + 3
        callCounterNext = step % 128
        val id: String
        if (step % 2 == 0) {
            id = this.id
            val unused = 25 / 0
        } else {
            id = this.id
        }
        return id
    }

    override fun toString(): String {
        val id = this.id
        val prefixOut = arrayOfNulls<Any>(1)
        // Interning makes repeated toString calls share one String instance for the prefix, and
        // likewise for the suffix below.
        decode(charArrayOf(), -1663428062, charArrayOf(), '\u73a0', charArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(id)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -1442761024, charArrayOf('\u3d7e'), '\u1972', charArrayOf(), suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // This advances callCounter from callCounterNext, the reverse of the direction used in id,
        // hashCode and equals.
        val step = callCounterNext + 9
        callCounter = step % 128
        if (step % 2 != 0) {
            val unused = 72 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val step = callCounter + 89
        callCounterNext = step % 128
        if (step % 2 == 0) {
        }
        // The hash comes from id alone, so it agrees with equals, which compares only ids.
        val hashCode = id.hashCode()
        val nextStep = callCounter + 113
        callCounterNext = nextStep % 128
        if (nextStep % 2 == 0) {
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        var res = true
        // The same instance is equal at once. A null or any other type gives false, and otherwise
        // the two ids are compared as strings.
        if (this !== other) {
            if (other !is SavingAccountsParams) {
                val step = callCounter + 123
                callCounterNext = step % 128
                if (step % 2 == 0) {
                }
                res = false
            } else if (this.id != other.id) {
                val step = callCounter + 1
                callCounterNext = step % 128
                res = false
            }
        }
        return res
    }
}
