/*
 * Holds two optional MarketingOptions values and gives them value semantics through equals,
 * hashCode and toString. toString builds its text from fragments that the companion's decrypt
 * produces from int arrays. decrypt runs a Feistel-style block loop. It resolves key words and
 * helper routines through reflection and caches each Method in ReflectionCache by an int id.
 * decodeMethodName builds the name of the method that unmaskKeyWord looks up.
 */
package app

import java.lang.reflect.Method

/**
 * Both options are nullable and default to null, and the JsonName annotations give each field its
 * serialized name.
 */
class MarketingSettings(
    @field:JsonName(value = "marketingOptionsIT") private val marketingOptionsIT: MarketingOptions? = null,
    @field:JsonName(value = "communicationChannelMktOptionsIT") private val communicationChannelMktOptionsIT: MarketingOptions? = null,
) {
    /**
     * The marker argument is ignored, so this gives the same object as calling the constructor
     * with no arguments.
     */
    constructor(marker: Byte) : this(null, null)

    override fun toString(): String {
        val marketingOptionsIT = this.marketingOptionsIT
        val communicationChannelMktOptionsIT = this.communicationChannelMktOptionsIT
        val prefix = decrypt(intArrayOf(), 63).intern()
        val builder = StringBuilder(prefix).append(marketingOptionsIT)
        val separator = decrypt(intArrayOf(), 35).intern()
        val withChannel = builder.append(separator).append(communicationChannelMktOptionsIT)
        // Two ints form one four-char block, and a length of 1 keeps only its first char.
        val suffix = decrypt(intArrayOf(1517643647, -91601182), 1).intern()
        return withChannel.append(suffix).toString()
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an instance with both fields null hashes to 0, which matches
        // equals treating two such instances as equal.
        var result = marketingOptionsIT?.hashCode() ?: 0
        result = 31 * result + (communicationChannelMktOptionsIT?.hashCode() ?: 0)
        return result
    }

    fun getMarketingOptions(): MarketingOptions? {
        return marketingOptionsIT
    }

    fun getCommunicationChannelOptions(): MarketingOptions? {
        return communicationChannelMktOptionsIT
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketingSettings) return false
        if (marketingOptionsIT != other.marketingOptionsIT) return false
        if (communicationChannelMktOptionsIT != other.communicationChannelMktOptionsIT) return false
        return true
    }

    companion object {
        private val methodNameBytes = byteArrayOf()
        private val cipherKey = intArrayOf()

        // Decodes an obfuscated string with a 16-round Feistel cipher over pairs of ints.
        private fun decrypt(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            // Each int yields two chars, and ints are consumed in pairs, so data must have an even
            // size or data[state.index + 1] goes out of range.
            val output = CharArray(data.size * 2)
            // The key words are unmasked twice; the first pass only sizes the key buffer.
            val sizing = IntArray(cipherKey.size) { unmaskKeyWord(cipherKey[it]) }
            val key = IntArray(sizing.size)
            val unmasked = IntArray(cipherKey.size) { unmaskKeyWord(cipherKey[it]) }
            System.arraycopy(unmasked, 0, key, 0, key.size)
            state.index = 0
            // The body never assigns state.index itself, so the loop moves on only if one of the
            // reflected calls that receives state advances it.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Splitting into high and low 16-bit chars and rejoining them gives back the
                // original ints, for example 0x00010002 becomes 0x0001 and 0x0002 and then
                // 0x00010002 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.scheduleKey(key)
                // Rounds read key[0] to key[15], and the whitening after the loop reads key[16]
                // and key[17], so the key needs at least 18 words.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        // The Method is looked up once, stored under this id, and reused on every
                        // later round.
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so rethrowing
                        // the cause lets callers see the original exception.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the left/right exchange made in the final round.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.scheduleKey(key)
                // A block that starts at data index i fills output[2i] to output[2i + 3].
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, and any chars beyond that in the last block
            // are dropped.
            return String(output, 0, length)
        }

        private fun unmaskKeyWord(word: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    // The same derived byte is passed as the length, start and seed of
                    // decodeMethodName.
                    val nameByte = (methodNameBytes[2] + 1).toByte()
                    val name = decodeMethodName(nameByte.toShort(), nameByte, nameByte)
                    method = owner.getMethod(name, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(length: Short, start: Byte, seed: Byte): String {
            val source = methodNameBytes
            // A start of -1 gives position 6, and since position is incremented before it is read,
            // the first source byte used is at 4 - start * 3.
            var position = 3 - start * 3
            // The result has 1 - 3 * length bytes, so a length of -1 gives 4 bytes.
            val size = 1 - length * 3
            var value = seed * 4 + 103
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte becomes the char with the same low 8 bits.
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = source[position]
                index++
                value += -step
            }
        }
    }
}
