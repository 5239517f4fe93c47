/*
 * Holds a channel, description and title string and gives them getters, equality, hashing and a
 * labelled text form. The getters and the equals, hashCode and toString overrides read and update
 * two shared companion counters, guardIndex and readIndex. Some of them throw when a derived step
 * has the wrong parity, so a call's outcome depends on earlier calls on any instance. toString
 * gets its label text from decrypt, which resolves helper methods by reflection, caches them in
 * ReflectionCache.methods and gets some method names from decodeString.
 */
package o

import java.lang.reflect.Method

class ChannelInfo(
    private val channel: String,
    private val description: String,
    private val title: String
) {
    companion object {
        /**
         * Byte source that decodeString walks; each byte read is added to the running value, so
         * later bytes act as deltas.
         */
        private val encodedData: ByteArray = byteArrayOf()
        private val xorSeed = 203

        // Control-flow counters updated by every member
        private var scratchIndex = 0
        private var stepCounter = 1
        private var guardIndex = 0
        private var readIndex = 1

        /**
         * These three keys feed only decrypt's output XOR, and each is XORed with the same 64-bit
         * constant before use.
         */
        private var longKey = -612867754137113545L
        private var intKey = 1657103114
        private var charKey = '\u630a'

        // Decodes one string; the key state is mixed per character through reflectively resolved helpers
        private fun decrypt(
            encryptedArray1: CharArray,
            offset: Int,
            encryptedArray2: CharArray,
            seed: Char,
            encryptedArray3: CharArray,
            result: Array<Any?>
        ) {
            // state.index is the loop position, and the reflective helpers receive state, so
            // state.current can change between steps.
            val state = CipherState()
            val array1 = CharArray(encryptedArray3.size)
            val array2 = CharArray(encryptedArray1.size)

            // work on copies of the key arrays
            System.arraycopy(encryptedArray3, 0, array1, 0, array1.size)
            System.arraycopy(encryptedArray1, 0, array2, 0, array2.size)

            // The seed is folded into the first char of array1 and the offset is added to the
            // third char of array2 before the loop, so the same key arrays give different streams
            // for different seeds and offsets.
            array1[0] = (array1[0].code xor seed.code).toChar()
            array2[2] = (array2[2].code + offset).toChar()

            val length = encryptedArray2.size
            val output = CharArray(length)
            state.index = 0

            while (state.index < length) {
                scratchIndex = (stepCounter + 9) % 128

                // Each helper Method is looked up once under its int key and reused from the cache
                // on later iterations and calls.
                val keyIndex = try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so callers see the helper's own exception
                    // rather than the reflection wrapper.
                    throw e.cause ?: e
                }

                val mixIndex = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Only positions modulo 4 are read from array1 here, so just its first four chars
                // feed this step.
                val value1 = array1[state.index % 4].code * 32718
                val value2 = array2[keyIndex]

                // The return value is discarded, so this helper takes effect only through state.
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, value1, value2.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val value3 = array1[mixIndex].code * 32718
                val value4 = array2[keyIndex]

                val nextChar = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, value3, value4.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing the mixed values back into both key arrays makes each later position
                // depend on all earlier ones.
                array2[mixIndex] = nextChar
                array1[mixIndex] = state.current

                val encodedChar = encryptedArray2[state.index]
                val decodedChar = array1[mixIndex]
                // The 64-bit XOR is cut to Int and then to Char, so only its low 16 bits reach the
                // output char.
                output[state.index] = (encodedChar.code.toLong() xor
                        decodedChar.code.toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                        ).toInt().toChar()

                state.index++
                scratchIndex = (stepCounter + 11) % 128
            }

            result[0] = String(output)
        }

        // Builds a short name from encodedData, starting at a value derived from the arguments
        private fun decodeString(byte1: Byte, short1: Short, short2: Short, result: Array<Any?>) {
            val source = encodedData
            // With byte1 = 0 the size is 1, so lastIndex is 0 and the first pass stores startIndex
            // as the only byte and returns before source is read; each step of short1 moves the
            // start by 7.
            var startIndex = short1 * 7 + 114
            var byteIndex = 4 - short2 * 3
            val size = 1 - byte1 * 4

            val tempArray = ByteArray(size)
            val lastIndex = size - 1
            var charIndex = 0

            if (source == null) {
                startIndex = byteIndex + lastIndex
                byteIndex++
            }

            while (true) {
                tempArray[charIndex] = startIndex.toByte()
                if (charIndex == lastIndex) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    result[0] = java.lang.String(tempArray, 0).toString()
                    return
                }
                val next = source[byteIndex]
                charIndex++
                startIndex += next
                byteIndex++
            }
        }
    }

    val channelValue: String
        get() {
            // With the starting readIndex of 1 the step is 32, which is even, so channel is
            // returned and guardIndex becomes 32; an odd step throws instead, so the same call can
            // succeed or fail depending on earlier calls.
            val step = readIndex + 31
            guardIndex = step % 128
            val value: String = channel

            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val descriptionValue: String
        get() {
            val step = guardIndex + 125
            readIndex = step % 128
            val value = description

            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }

            val intermediate = guardIndex + 63
            readIndex = intermediate % 128

            return value
        }

    val titleValue: String
        get() {
            // With the starting readIndex of 1 the step is 26, which is even, so title is returned
            // and guardIndex becomes 26.
            val step = readIndex + 25
            guardIndex = step % 128
            val value = title

            if (step % 2 != 0) {
                throw NullPointerException()
            }

            return value
        }

    override fun hashCode(): Int {
        val intermediate = (guardIndex + 43) % 128
        readIndex = intermediate

        // The fields are combined as channel times 31 squared plus description times 31 plus
        // title, with Int overflow wrapping; the counter updates never change the returned hash.
        var result1: Int = channel.hashCode()
        val hash = 31 * result1 + description.hashCode()
        result1 = 31 * hash + title.hashCode()

        val nextIndex = readIndex + 17
        guardIndex = nextIndex % 128

        return result1
    }

    override fun equals(other: Any?): Boolean {
        val intermediate = guardIndex + 113
        readIndex = intermediate % 128

        if (this !== other) {
            if (other !is ChannelInfo) {
                val newIntermediate = readIndex + 55
                guardIndex = newIntermediate % 128
                return newIntermediate % 2 != 0
            }

            // Fields are compared in the order channel, description, title, using each string's
            // equals, and the first mismatch returns.
            if (channel != other.channel) {
                val newIntermediate = readIndex + 93
                guardIndex = newIntermediate % 128
                return false
            }

            if (description != other.description) {
                val newIntermediate = readIndex + 69
                guardIndex = newIntermediate % 128
                if (newIntermediate % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }

            if (title != other.title) {
                val newIntermediate = guardIndex + 101
                readIndex = newIntermediate % 128
                return false
            }

            return true
        } else {
            val nextIndex = guardIndex + 95
            readIndex = nextIndex % 128
            val result = nextIndex % 2 != 0

            val finalIndex = readIndex + 7
            guardIndex = finalIndex % 128
            if (finalIndex % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
    }

    override fun toString(): String {
        var stringBuilder = StringBuilder()
        val localChannel = channel
        val localDescription = description
        val localTitle = title
        var charArray = CharArray(0)
        var seedArray = CharArray(0)
        var encryptedArray = CharArray(0)
        var result = arrayOfNulls<Any>(1)
        // Each decrypt call writes one label into result, which is interned and appended; the four
        // labels bracket the three field values in constructor order.
        decrypt(charArray, 0, seedArray, '\u63f7', encryptedArray, result)
        stringBuilder.append((result[0] as String).intern())
        stringBuilder.append(localChannel)
        charArray = CharArray(0)
        seedArray = CharArray(0)
        encryptedArray = CharArray(0)
        result = arrayOfNulls<Any>(1)
        decrypt(charArray, 0, seedArray, '\u5b2c', encryptedArray, result)
        stringBuilder.append((result[0] as String).intern())
        stringBuilder.append(localDescription)
        charArray = CharArray(0)
        seedArray = CharArray(0)
        encryptedArray = CharArray(0)
        result = arrayOfNulls<Any>(1)
        decrypt(charArray, 0, seedArray, '\u0000', encryptedArray, result)
        stringBuilder.append((result[0] as String).intern())
        stringBuilder.append(localTitle)
        charArray = CharArray(0)
        seedArray = charArrayOf('\u0612')
        encryptedArray = CharArray(0)
        result = arrayOfNulls<Any>(1)
        decrypt(charArray, -1660062572, seedArray, '\u94dd', encryptedArray, result)
        stringBuilder.append((result[0] as String).intern())
        val text = stringBuilder.toString()
        // As in the getters, an odd value here throws after the text has already been built.
        val intermediate = readIndex + 17
        guardIndex = intermediate % 128

        if (intermediate % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }
}
