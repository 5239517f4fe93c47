/*
 * Holds a name paired with a list of UserConsentApi items, with equality and hashing based on both
 * fields. The companion builds toString's fixed text from packed int arrays. decryptText splits
 * each pair of ints into two 32-bit halves and runs sixteen rounds over them with a key table
 * derived through transformKey, writing four chars per pair. The round function and index step are
 * methods looked up by reflection and kept in ReflectionCache under fixed int keys. transformKey
 * gets its method name from unpackText, which builds bytes as running sums over keyBytes.
 */
package o

import java.lang.reflect.Method

class ItemGroup(
    val name: String,
    val items: List<UserConsentApi>
) {
    constructor() : this("", emptyList())

    override fun toString(): String {
        return StringBuilder(decryptText(intArrayOf(), 36).intern()).append(name)
            .append(decryptText(intArrayOf(), 8).intern()).append(items)
            .append(decryptText(intArrayOf(-1532475501, 790541809), 1).intern()).toString()
    }

    /**
     * Uses the same two fields as equals, so equal groups always hash alike; items contributes its
     * own list hash, which depends on element order.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + items.hashCode()
        return result
    }

    /**
     * List inequality is element-wise and order-sensitive, so two groups with the same items in a
     * different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemGroup) return false

        if (name != other.name) return false
        if (items != other.items) return false

        return true
    }

    companion object {
        private val keyBytes = byteArrayOf()
        private var lookupTable: IntArray

        init {
            lookupTable = intArrayOf()
        }

        // Decodes an encoded string from pairs of ints using the reflectively resolved block cipher steps.
        private fun decryptText(src: IntArray, len: Int): String {
            // The state object carries the two halves and the index, and the reflective methods
            // receive it, which is how they read and change them.
            val state = BlockState()
            val block = CharArray(4)
            // Each input int yields two chars, so two ints fill four slots; len later trims the
            // unused tail.
            val out = CharArray(src.size * 2)

            val baseKeyTable = lookupTable
            val sizedTable = IntArray(baseKeyTable.size)
            for (n in baseKeyTable.indices) {
                sizedTable[n] = transformKey(baseKeyTable[n])
            }
            val keyCopy = IntArray(sizedTable.size)

            // Every base entry goes through transformKey before use. Rounds read keyCopy[0] to
            // keyCopy[17], so the table must hold at least eighteen entries or indexing throws.
            val keyTable = IntArray(baseKeyTable.size)
            for (n in baseKeyTable.indices) {
                keyTable[n] = transformKey(baseKeyTable[n])
            }
            System.arraycopy(keyTable, 0, keyCopy, 0, keyCopy.size)

            // The index is advanced by the reflectively invoked step at the end of each block.
            state.index = 0
            // Each pass reads src[index] and src[index + 1], so the index must stop short of the
            // last element or the read throws.
            while (state.index < src.size) {
                block[0] = (src[state.index] shr 16).toChar()
                block[1] = src[state.index].toChar()
                block[2] = (src[state.index + 1] shr 16).toChar()
                block[3] = src[state.index + 1].toChar()
                // Rebuilding from the two chars gives back the original int bit for bit; for
                // example, 0x00410042 becomes chars 0x0041 and 0x0042 and then 0x00410042 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code

                BlockState.expandKey(keyCopy)
                // Each round mixes the left half with a round key, passes it through mix and the
                // reflective call, then shifts right into left and puts the result in right.
                for (j in 0 until 16) {
                    state.left = state.left xor keyCopy[j]
                    val mixed = BlockState.mix(state.left)
                    val next = try {
                        var method = ReflectionCache.cache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception, so the cause is rethrown to
                        // surface the real error, or the throwable itself when there is no cause.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }

                // Swapping back undoes the last round's exchange, and keyCopy[16] and keyCopy[17]
                // are then applied to the two halves.
                val temp = state.left
                state.left = state.right
                state.right = temp
                state.right = state.right xor keyCopy[16]
                state.left = state.left xor keyCopy[17]

                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.expandKey(keyCopy)

                // The block for index i lands at positions 2i to 2i+3 of out.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]

                try {
                    var method = ReflectionCache.cache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first len chars are returned; with two ints and len 1, three of the four
            // decoded chars are dropped.
            return String(out, 0, len)
        }

        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectionCache.cache.get(-1907295932)
                if (method == null) {
                    val methodName = arrayOfNulls<Any>(1)
                    unpackText(0, 0, 0, methodName)
                    method = (ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The first byte is 103 minus four times maskA. Each later byte adds the next keyBytes
         * entry, starting at index 4 − 3·len1. There are offsetSeed·4+1 bytes, so offsetSeed 2
         * gives nine; sums wrap on conversion to byte.
         */
        private fun unpackText(len1: Short, offsetSeed: Short, maskA: Int, args: Array<Any?>) {
            val view = keyBytes
            var value = 103 - maskA * 4
            var cursor = 3 - len1 * 3
            val size = offsetSeed * 4 + 1
            val buf = ByteArray(size)
            val last = size - 1
            var offset = 0

            while (true) {
                buf[offset] = value.toByte()
                if (offset == last) {
                    // Each byte becomes one char with a zero high byte.
                    args[0] = String(CharArray(buf.size) { (buf[it].toInt() and 0xff).toChar() })
                    return
                }
                cursor++
                val step = view[cursor]
                offset++
                value += step
            }
        }
    }
}
