/*
 * Holds three key strings and compares and hashes them by value. toString joins the keys with
 * label texts that decode() deciphers at run time. Each label is deciphered by a 16-round block
 * routine whose round keys come from keyTable, passed through a method reached by reflection. Each
 * reflected method is looked up once per integer cache key and kept in ReflectionCache. Reflection
 * failures surface as their underlying cause.
 */
package app

import java.lang.reflect.Method

class KeyBundle(
    private var serverPublicKey: String,
    private var hmacKey: String,
    private var reverseHMACKey: String
) {
    /**
     * Every call deciphers and interns each label again. The second argument to decode sets how
     * many characters of its output are kept.
     */
    override fun toString(): String =
        decode(intArrayOf(), 30).intern() + serverPublicKey +
            decode(intArrayOf(), 10).intern() + hmacKey +
            decode(intArrayOf(), 17).intern() + reverseHMACKey +
            decode(intArrayOf(-293431556, -418723656), 1).intern()

    /**
     * Combines the three hashes with multiplier 31 in field order, so bundles that are equal under
     * equals hash alike.
     */
    override fun hashCode(): Int = ((serverPublicKey.hashCode() * 31) + hmacKey.hashCode()) * 31 + reverseHMACKey.hashCode()
    fun serverPublicKey() = this.serverPublicKey
    fun reverseHMACKey() = this.reverseHMACKey
    fun hmacKey() = this.hmacKey
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyBundle) return false

        return (serverPublicKey == other.serverPublicKey) &&
                (hmacKey == other.hmacKey) &&
                (reverseHMACKey == other.reverseHMACKey)
    }

    private companion object {
        private val nameTable = byteArrayOf()
        private val keyTable = intArrayOf()

        /** Rebuilds the name of a reflected method from [nameTable]. */
        private fun decodeName(lengthSeed: Int, valueSeed: Int, offsetSeed: Int): String {
            // The result has lengthSeed * 4 + 1 bytes; for example, seed 0 gives one byte. The
            // first byte comes from valueSeed, and each later byte subtracts the next nameTable
            // entry, starting at index 4 - offsetSeed * 3.
            var tableIndex = 4 - offsetSeed * 3
            val length = lengthSeed * 4 + 1
            var value = 103 - valueSeed * 3
            val bytes = ByteArray(length)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == length - 1) {
                    // Masking with 0xff keeps each char in 0–255, so negative bytes do not become
                    // high chars.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value -= nameTable[tableIndex]
                tableIndex++
            }
        }

        /** Runs [block] and rethrows the cause of any failure, if it has one. */
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions, so the cause is rethrown instead. A
                // throwable without a cause is rethrown as is.
                throw e.cause ?: e
            }

        /** Looks a method up once and keeps it in the shared reflection cache. */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // On a miss, lookup runs and its result is stored under key for later calls.
            var method = ReflectionCache.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(key, method)
            }
            return method as Method
        }

        /** Passes every entry of [keyTable] through the reflected key transform. */
        private fun transformedKeys(): IntArray =
            IntArray(keyTable.size) { i ->
                rethrowingCause {
                    // Each entry goes through a static int-to-int method. The result keeps
                    // keyTable's size and order.
                    cachedMethod(-1907295932) {
                        (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    }.invoke(null, keyTable[i]) as Int
                }
            }

        /** Deciphers one of the class's enciphered string constants. */
        private fun decode(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            val keys = IntArray(transformedKeys().size)
            // transformedKeys() runs twice, once for the size and once as the copy source. The
            // copy gives decode its own keys array.
            System.arraycopy(transformedKeys(), 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                // Each pair of ints splits into four 16-bit chars, taking the high half and then
                // the low half of each int.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKeys(keys)
                // Each round XORs left with that round's key, derives a value from it and swaps
                // the halves, with the new right coming from the reflected call.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundValue(state.left)
                    val next = rethrowingCause {
                        cachedMethod(-1961624268) {
                            (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        }.invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoing the last round's swap and then applying keys[16] and keys[17] means keys
                // needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(keys)
                // Block index i fills output positions 2i to 2i+3, so blocks only avoid
                // overlapping if index advances by two per block.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Moves the state on to the next block
                rethrowingCause {
                    cachedMethod(1839068945) {
                        (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            // Only the first length characters are returned, and the rest of output is dropped.
            return String(output, 0, length)
        }
    }
}
