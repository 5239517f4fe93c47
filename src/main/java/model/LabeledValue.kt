/*
 * A four-string record with hand-written equality and hashing over every field, and a toString
 * that places the fields between literal pieces produced at runtime by decrypt. For each input
 * char, decrypt resolves four static methods by reflection, caching each Method in MethodCache
 * under an int key so a lookup happens once per key. A shared CipherState carries the loop index
 * and a current value between those calls. methodName builds reflective method names from a
 * running sum over nameBytes.
 */
package model

import java.lang.reflect.Method

data class LabeledValue(
    val label: String,
    val description: String?,
    val value: String,
    val suffix: String?
) {
    override fun toString(): String {
        // Each separator comes from decrypt with its own arguments and is interned. A null
        // description or suffix is appended by StringBuilder as the text "null".
        return StringBuilder((decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()) as java.lang.String).intern())
            .append(label)
            .append((decrypt(charArrayOf(), 1319679921, charArrayOf(), '\u0000', charArrayOf()) as java.lang.String).intern())
            .append(description)
            .append((decrypt(charArrayOf(), 133865446, charArrayOf(), '\u75d7', charArrayOf()) as java.lang.String).intern())
            .append(value)
            .append((decrypt(charArrayOf(), -768773755, charArrayOf(), '\u0000', charArrayOf()) as java.lang.String).intern())
            .append(suffix)
            .append((decrypt(charArrayOf(), -1568283862, charArrayOf('\uf474'), '\u54ad', charArrayOf()) as java.lang.String).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with a null field adding 0
        // and Int overflow wrapping. Example: label hash 1, value hash 2, both nullables null
        // gives 31, then 963, then 29853.
        var result = label.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + value.hashCode()
        result = 31 * result + (suffix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // After the identity and type checks, all four fields are compared with ==, which keeps
        // equals consistent with hashCode.
        if (this === other) return true
        if (other !is LabeledValue) return false
        if (label != other.label) return false
        if (description != other.description) return false
        if (value != other.value) return false
        if (suffix != other.suffix) return false
        return true
    }

    companion object {
        /**
         * Read by methodName as a table of deltas. When it is null, methodName starts from index +
         * length instead.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * The three KEY constants are each xored with MASK before use in the output step, so they
         * act only through that combination.
         */
        private const val KEY_LONG = 9091969481185780490L
        private const val KEY_INT = 1168329094
        private const val KEY_CHAR = '\u630a'
        private const val MASK = 0x7e2d2a1262c5630aL

        // Decodes an encoded string; the mixing steps are looked up reflectively and cached.
        private fun decrypt(base: CharArray, offset: Int, input: CharArray, seed: Char, key: CharArray): String {
            // Shared with every reflective call. Its index drives the loop, and its current value
            // becomes the next key char.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val baseCopy = CharArray(base.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(base, 0, baseCopy, 0, baseCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            baseCopy[2] = (baseCopy[2].code + offset).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first = try {
                    // Look up the cached Method. On a miss, load it and store it under the same
                    // key, so later iterations and calls skip the reflection lookup.
                    var indexMethod = MethodCache.methods.get(-818761910)
                    if (indexMethod == null) {
                        val owner = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        indexMethod = owner.getMethod(methodName(0, 1, -1), Any::class.java)
                        MethodCache.methods.put(-818761910, indexMethod)
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrow the invoked method's own exception rather than the reflection
                    // wrapper, falling back to the wrapper when there is no cause.
                    throw e.cause ?: e
                }
                val second = try {
                    var otherMethod = MethodCache.methods.get(-1356573093)
                    if (otherMethod == null) {
                        otherMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, otherMethod)
                    }
                    (otherMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Key chars are taken cyclically by index modulo 4; for example, index 5 reads
                // keyCopy[1].
                val scaled = keyCopy[state.index % 4].code * 32718
                val baseChar = baseCopy[first]
                try {
                    var stepMethod = MethodCache.methods.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        MethodCache.methods.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, scaled, baseChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = keyCopy[second].code * 32718
                val sourceChar = baseCopy[first]
                val nextChar = try {
                    var mixMethod = MethodCache.methods.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        mixMethod = owner.getMethod(methodName(0, 0, -1), Integer.TYPE, Integer.TYPE)
                        MethodCache.methods.put(-1139470247, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, mixed, sourceChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes back into the copies, so later iterations see the updated chars.
                baseCopy[second] = nextChar
                keyCopy[second] = state.current
                // The input char is xored with the updated key char and the masked constants. The
                // result is narrowed through Int to Char, so only the low 16 bits survive.
                output[state.index] = (input[state.index].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (KEY_LONG xor MASK)
                        xor (KEY_INT.toLong() xor MASK).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(output)
        }

        // Builds a reflective method name from nameBytes.
        private fun methodName(lengthSeed: Int, startSeed: Int, offsetSeed: Int, ): String {
            // Index is incremented before each read, so the first byte used is
            // nameBytes[offsetSeed + 5].
            var index = offsetSeed + 4
            // The first char code is 121 − 7·startSeed, and the length is 3·lengthSeed + 1. With
            // lengthSeed 0 the result has one char and nameBytes is never read.
            var current = 121 - startSeed * 7
            val length = lengthSeed * 3 + 1
            val bytes = nameBytes
            val result = ByteArray(length)
            var position = 0
            if (bytes == null) {
                current = index + length
            }
            while (true) {
                val next = position + 1
                // Each char is the low byte of the running sum. Decoding as ISO-8859-1 maps every
                // byte to exactly one char.
                result[position] = current.toByte()
                index++
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position = next
                current += bytes!![index]
            }
        }
    }
}
