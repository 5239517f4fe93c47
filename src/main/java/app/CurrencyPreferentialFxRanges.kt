/*
 * Holds a currency code with its list of preferential FX range DTOs and gives the pair value
 * semantics: equals compares currency and then the list, hashCode combines both, and toString
 * joins them between three text pieces. Those pieces are produced at run time by decodeString,
 * which copies its key and seed arrays and then, for each encrypted character, calls helper
 * methods found by reflection and cached in ReflectionCache.methods by integer id. buildName
 * supplies names for some of those lookups. Every accessor here also rewrites the companion
 * counters evenCounter and oddCounter, so this state is shared by all instances.
 */
package app

import java.lang.reflect.Method

/**
 * A currency together with its preferential FX ranges.
 */
class CurrencyPreferentialFxRanges(
    currency: String,
    preferentialFxRangeDtoList: List<PreferentialFxRangeDto>
) {

    /**
     * The getter updates the shared counters before returning the stored value, so each read
     * changes companion state even though the returned currency never changes.
     */
    val currency: String = currency
        get() {
            val i = evenCounter + 17
            oddCounter = i % 128
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            val i2 = oddCounter + 43
            evenCounter = i2 % 128
            if (i2 % 2 != 0) {
                67 / 0
            }
            return field
        }

    /**
     * Like the currency getter, each read of the list rewrites oddCounter before returning the
     * list given to the constructor.
     */
    val preferentialFxRangeDtoList: List<PreferentialFxRangeDto> = preferentialFxRangeDtoList
        get() {
            val i = evenCounter + 101
            oddCounter = i % 128
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val i1 = evenCounter + 67
            oddCounter = i1 % 128
            return field
        }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\ubdb5', charArrayOf(), prefix)
        // The result is built in the order prefix, currency, separator, list, suffix; each literal
        // piece comes back from decodeString through a one-element array and is interned before
        // appending.
        val builder = StringBuilder((prefix[0] as String).intern()).append(currency)
        val separator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1527571345, charArrayOf(), '\u350a', charArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(preferentialFxRangeDtoList)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1368754675, charArrayOf('\u2211'), '\u2745', charArrayOf(), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val i = evenCounter + 115
        oddCounter = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return text
    }

    override fun hashCode(): Int {
        val i = oddCounter + 85
        evenCounter = i % 128
        // Uses the usual 31-multiplier combination, so for a currency hash of 5 and a list hash of
        // 2 the result is 5 * 31 + 2 = 157, consistent with equals comparing the same two fields.
        val result = currency.hashCode() * 31 + preferentialFxRangeDtoList.hashCode()
        val i2 = evenCounter + 9
        oddCounter = i2 % 128
        if (i2 % 2 == 0) {
            88 / 0
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val i = evenCounter + 63
        oddCounter = i % 128
        // Checks run in the order identity, type, currency, list, and the first mismatch sets the
        // result to false.
        if (this === other) {
            val i1 = oddCounter + 7
            evenCounter = i1 % 128
            if (i1 % 2 != 0) {
                32 / 0
            }
        } else if (other !is CurrencyPreferentialFxRanges) {
            val i1 = evenCounter + 125
            oddCounter = i1 % 128
            if (i1 % 2 != 0) {
                result = false
            }
        } else if (currency != other.currency) {
            val i1 = oddCounter + 25
            evenCounter = i1 % 128
            result = false
        } else if (preferentialFxRangeDtoList != other.preferentialFxRangeDtoList) {
            val i1 = oddCounter + 37
            evenCounter = i1 % 128
            val i2 = oddCounter + 5
            evenCounter = i2 % 128
            result = false
        }
        return result
    }

    companion object {

        private val encodedData: ByteArray = byteArrayOf()

        private val decodeOffset: Int = 99

        private var tempIndex: Int = 0

        private var tempStep: Int = 1

        // Counters used only by checks whose branches are never taken.
        private var evenCounter: Int = 0

        private var oddCounter: Int = 1

        /**
         * The three keys are each XORed with the same 64-bit mask in decodeString before being
         * folded into every output character.
         */
        private var longKey: Long = 9091969481185780490

        private var intKey: Int = 1657103114

        private var charKey: Char = '\uf974'

        /**
         * Decrypts [encrypted] using [key] and [seed] and stores the text in result[0].
         */
        @JvmStatic
        private fun decodeString(seed: CharArray, offset: Int, encrypted: CharArray, keyMask: Char, key: CharArray, result: Array<Any?>) {
            // The state object carries the current index and the latest key character between this
            // loop and the reflective helpers.
            val state = CipherState()
            // Key and seed are copied because both copies are overwritten during decoding, which
            // leaves the caller's arrays untouched.
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            // Only the low 16 bits of offset matter here, since offset.toChar() truncates it; an
            // offset of 0 leaves the seed character unchanged.
            seedCopy[2] = (seedCopy[2].code + offset.toChar().code).toChar()
            val length: Int = encrypted.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                tempIndex = (tempStep + 53) % 128
                val seedIndex: Int = try {
                    // Each helper is resolved once and stored under a fixed id, so later
                    // characters and later calls reuse the cached Method instead of repeating the
                    // lookup.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, -1, 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets the caller see the helper's own exception.
                    throw e.cause ?: e
                }
                val keyIndex: Int = try {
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
                // The key character is chosen cyclically by index mod 4, so positions 0 and 4 use
                // the same key slot.
                val mixKey = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[seedIndex]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixKey, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val swapKey = keyCopy[keyIndex].code * 32718
                val swapChar = seedCopy[seedIndex]
                val nextChar: Char = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, -1, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, swapKey, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the helper's result back into seed and key makes every later character
                // depend on the ones decoded before it.
                seedCopy[keyIndex] = nextChar
                keyCopy[keyIndex] = state.keyChar
                // Each output character is the encrypted character XOR the current key character
                // XOR the masked constants; the final toInt().toChar() keeps only the low 16 bits.
                decoded[state.index] = ((encrypted[state.index].code xor keyCopy[keyIndex].code).toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing the shared index moves both this loop and the helpers, which read the
                // same state, to the next character.
                state.index++
                tempIndex = (tempStep + 53) % 128
            }
            result[0] = String(decoded)
        }

        /**
         * Builds a method name used for reflective lookups and stores it in result[0].
         */
        @JvmStatic
        private fun buildName(lengthSeed: Short, startIndex: Byte, valueSeed: Byte, result: Array<Any?>) {
            // Produces lengthSeed * 4 + 1 bytes: the first is 121 - valueSeed * 7 and each later
            // one subtracts the next byte of encodedData; with lengthSeed 0 the loop returns after
            // the first byte without reading encodedData.
            var index = startIndex + 4
            val data: ByteArray? = encodedData
            val size = lengthSeed * 4 + 1
            var value = 121 - valueSeed * 7
            val bytes = ByteArray(size)
            var position = 0
            if (data == null) {
                value += -size
            }
            while (true) {
                bytes[position] = value.toByte()
                position++
                index++
                if (position == size) {
                    // This String constructor takes a high byte of 0, so each byte becomes a char
                    // whose upper 8 bits are zero.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -data!![index]
            }
        }
    }
}
