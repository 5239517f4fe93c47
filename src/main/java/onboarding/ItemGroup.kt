/*
 * Holds a named list of ItemGroupEntry values with value-based equality, and builds its text form
 * from strings decoded at run time. toString asks decryptString for three pieces and joins them
 * around name and items. decryptString runs a 16-round block cipher over pairs of ints, using
 * round keys from transformKeys and round helpers found by reflection. decryptChunk rebuilds a
 * short Latin-1 string, such as a method name, from a running byte difference over encodedBytes.
 * Reflected methods are looked up once and kept in ReflectionCache.methodCache under fixed int
 * keys.
 */
package onboarding

import java.lang.reflect.Method

/**
 * name is private, so it takes part in equals, hashCode and toString but cannot be read from
 * outside the class.
 */
class ItemGroup public constructor(
    private val name: String = "",
    val items: List<ItemGroupEntry> = emptyList()
) {
    override fun toString(): String {
        // Each decoded piece comes back through a one-element array, and the String cast assumes
        // that decryptString has filled slot 0.
        val prefix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 40, prefix)
        val separator = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 8, separator)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(-948229941, 1772301564), 1, suffix)
        // The result is the prefix, name, separator, the list's own toString and the suffix, in
        // that order.
        return StringBuilder((prefix[0] as String).intern()).append(name).append((separator[0] as String).intern()).append(items).append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal groups always hash alike; for example, a
        // name hash of 2 and an items hash of 5 give 2 * 31 + 5 = 67.
        return name.hashCode() * 31 + items.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemGroup) return false
        // Item order matters, because List equality compares the lists element by element.
        return name == other.name && items == other.items
    }

    private companion object {
        // Encrypted bytes read by decryptChunk
        private val encodedBytes: ByteArray = byteArrayOf()

        // Round keys, passed through a reflectively resolved transform before use
        private val keyTable: IntArray = intArrayOf()

        /**
         * Builds a new array the size of keyTable and passes each entry through a static one-int
         * method found by reflection, so keyTable itself is only read.
         */
        private fun transformKeys(): IntArray {
            val transformed = IntArray(keyTable.size)
            for (index in keyTable.indices) {
                transformed[index] = try {
                    // The Method is resolved only when the cache has nothing under this key, and
                    // its name comes from decryptChunk.
                    var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decryptChunk(0, 0, 0, methodName)
                        method = cls.getMethod(methodName[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, keyTable[index]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the target's failure in an InvocationTargetException, and
                    // rethrowing its cause lets callers see the original exception.
                    throw e.cause ?: e
                }
            }
            return transformed
        }

        // Decodes pairs of ints in 16 rounds, two chars per int, into a string of the given length
        internal fun decryptString(ints: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val halves = CharArray(4)
            // Each pair of ints yields four chars, so decoded needs two chars per input int.
            // ints.size must be even because each step reads ints[state.index + 1].
            val decoded = CharArray(ints.size * 2)
            val transformedKeys = transformKeys()
            val roundKeys = IntArray(transformedKeys.size)
            System.arraycopy(transformKeys(), 0, roundKeys, 0, roundKeys.size)

            state.index = 0
            while (state.index < ints.size) {
                halves[0] = (ints[state.index] shr 16).toChar()
                halves[1] = ints[state.index].toChar()
                halves[2] = (ints[state.index + 1] shr 16).toChar()
                halves[3] = ints[state.index + 1].toChar()
                state.left = (halves[0].code shl 16) + halves[1].code
                state.right = (halves[2].code shl 16) + halves[3].code
                // permuteKeys reorders roundKeys in place before and after each block, so each
                // block can see a different key order.
                CipherState.permuteKeys(roundKeys)

                // Each round XORs the left half with a round key, mixes it and feeds it to the
                // reflected round function. The old right half then moves to the left, and the
                // function's result becomes the new right half.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val result = try {
                        var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }

                // After the last round the halves are swapped back and XORed with keys 16 and 17,
                // so roundKeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]

                halves[0] = (state.left ushr 16).toChar()
                halves[1] = state.left.toChar()
                halves[2] = (state.right ushr 16).toChar()
                halves[3] = state.right.toChar()
                CipherState.permuteKeys(roundKeys)
                // The chars are written at state.index * 2, which matches two chars for each
                // consumed int.
                decoded[state.index * 2] = halves[0]
                decoded[state.index * 2 + 1] = halves[1]
                decoded[state.index * 2 + 2] = halves[2]
                decoded[state.index * 2 + 3] = halves[3]

                // Advances the block index
                try {
                    // The loop condition depends on state.index, and only this reflected call
                    // changes it, so the loop ends only after this call moves the index to
                    // ints.size or beyond.
                    var method: Any? = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Chars beyond length are dropped, and a length larger than decoded.size makes the
            // String constructor throw.
            out[0] = String(decoded, 0, length)
        }

        private fun decryptChunk(offsetSeed: Byte, indexSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
            // The seeds shift the start value, the read position in encodedBytes and the chunk
            // length linearly; for example, indexSeed 1 makes reading start at 4 - 4 = 0.
            val chunkLength: Int = 1 - lengthSeed * 3
            var byteOffset: Int = 103 - offsetSeed * 4
            var byteIndex: Int = 4 - indexSeed * 4
            val encryptedBuffer: ByteArray = encodedBytes
            val chunkBuffer: ByteArray = ByteArray(chunkLength)
            val lastIndex: Int = chunkLength - 1
            var bufferIndex: Int = 0

            // Each byte is the previous byte minus the next key byte, cut to 8 bits; a start of 10
            // followed by key bytes 3 and -2 gives 10, 7, 9. The check comes after the write, so
            // the chunk ends at exactly chunkLength bytes.
            while (true) {
                chunkBuffer[bufferIndex] = byteOffset.toByte()
                if (bufferIndex == lastIndex) {
                    break
                }

                val keyByte = encryptedBuffer[byteIndex]
                bufferIndex++
                byteIndex++
                byteOffset -= keyByte
            }

            // ISO_8859_1 maps each byte to the char with the same unsigned value, from 0 to 255.
            out[0] = String(chunkBuffer, Charsets.ISO_8859_1)
        }
    }
}
