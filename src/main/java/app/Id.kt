/*
 * Id wraps one string and uses it alone for equality and hashing, and reports item type 0 as a
 * ListItem. Its toString builds text from a decoded prefix, the wrapped value and a decoded
 * suffix. Decoding runs a 16-round Feistel-style block routine over pairs of ints, with round keys
 * taken from a table that is first passed through a method found by reflection. Each reflective
 * lookup is cached in ReflectionCache.methods under a fixed int key, so only the first call pays
 * for getMethod.
 */
package app

import java.lang.reflect.Method

data class Id(private val dialCodeRes: String) : ListItem {

    /**
     * Every Id reports the same item type, whatever string it wraps.
     */
    override val itemType: Int
        get() = 0

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 25, prefix)
        // The result is the decoded prefix, then the raw value, then the decoded suffix; both
        // decoded parts are interned before use.
        val builder = StringBuilder((prefix[0] as String).intern()).append(dialCodeRes)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(1285731062, -800633413), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * The hash and equals both depend only on dialCodeRes, so two Ids with equal strings are equal
     * and hash alike.
     */
    override fun hashCode(): Int {
        return dialCodeRes.hashCode()
    }

    fun read(): String {
        return dialCodeRes
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Id) return false
        return dialCodeRes == other.dialCodeRes
    }

    companion object {
        private val keyBytes = byteArrayOf()
        private val keyOffset: Int = 169
        private var table = intArrayOf()

        // Decrypts the data two ints at a time and keeps the first length chars
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = FeistelState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val unmasked = IntArray(table.size) { unmaskKey(table[it]) }
            val keys = IntArray(unmasked.size)
            // Each key is a table entry passed through unmaskKey, so keys has one entry per table
            // entry and must hold at least 18 for rounds 0 to 15 plus the two final whitening
            // keys.
            val source = IntArray(table.size) { unmaskKey(table[it]) }
            System.arraycopy(source, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into a high and a low 16-bit char, so two ints fill one
                // four-char block; for example 0x00010002 gives chars with codes 1 and 2.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                FeistelState.swapKeys(keys)
                // In each round left is mixed with the round key, the reflected method combines
                // the state with the mixed value, and the halves rotate so right takes the result.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = FeistelState.mix(state.left)
                    val next = try {
                        val method = ReflectionCache.methods[-1961624268]
                            ?: (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                                .also { ReflectionCache.methods[-1961624268] = it }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the exchange from the last round before keys 16 and 17 are
                // applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val output = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.swapKeys(keys)
                // The block for ints at index i and i+1 lands at chars 2i to 2i+3, so each pass
                // must advance index by two for the output to line up.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val method = ReflectionCache.methods[1839068945]
                        ?: (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods[1839068945] = it }
                    // Advances the state to the next block
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length may not exceed twice the number of
            // ints.
            out[0] = String(chars, 0, length)
        }

        // Passes a key through a method resolved by reflection and cached
        private fun unmaskKey(value: Int): Int {
            try {
                // The method is resolved on the first call only; later calls reuse the cached
                // entry.
                val method = ReflectionCache.methods[-1907295932] ?: run {
                    val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        .also { ReflectionCache.methods[-1907295932] = it }
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the reflection wrapper so callers see the exception
                // the invoked method raised.
                throw e.cause ?: e
            }
        }

        /**
         * Each byte after the first is the previous value minus the next keyBytes entry. The
         * length is 1 - 3*size, so with size 0 one byte is produced and the loop returns before
         * reading keyBytes.
         */
        private fun decodeBytes(start: Short, base: Int, size: Byte, out: Array<Any?>) {
            var value = 103 - base * 3
            val source = keyBytes
            var position = 3 - start * 2
            val length: Int = 1 - size * 3
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                position++
                bytes[count] = value.toByte()
                count++
                if (count == length) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += -source[position]
            }
        }
    }
}
