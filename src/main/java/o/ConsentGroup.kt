/*
 * Holds a named list of UserConsentApi entries, with equality and hashing over name and items and
 * a toString that places the name and items between three decoded text pieces. The companion turns
 * int arrays into strings. decrypt splits each pair of ints into four 16-bit chars and runs
 * sixteen xor-and-swap rounds on the two 32-bit halves, using round keys from mapKey. mapKey and
 * decrypt resolve helper methods by reflection once and keep them in ReflectionCache.methodCache
 * under fixed int keys. decodeName builds the method name that mapKey looks up.
 */
package o

import java.lang.reflect.Method

class ConsentGroup(val name: String, val items: List<UserConsentApi>) {

    // Creates an empty group; the argument is ignored.
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Byte) : this("", emptyList())

    /**
     * Delegates through the Byte constructor, so it also gives an empty name and an empty list.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 38, prefix)
        // The text is built in this order: decoded prefix, name, decoded separator, items, decoded
        // suffix; each cast reads slot 0, which decrypt fills just before it returns.
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 8, separator)
        builder.append((separator[0] as String).intern()).append(items)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(1717943376, -560950443), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the same two fields as equals, so equal groups hash alike; items adds List.hashCode,
     * which depends on element order.
     */
    override fun hashCode(): Int = name.hashCode() * 31 + items.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentGroup) return false
        if (name != other.name) return false
        // List equality compares elements in order, so the same items in another order make the
        // groups unequal.
        return items == other.items
    }

    companion object {
        private val nameTable: ByteArray = byteArrayOf()

        private val cipherKey: IntArray = intArrayOf()

        // Runs every key word through the reflectively resolved mapping method.
        private fun mapKey(key: IntArray): IntArray {
            val mapped = IntArray(key.size)
            for (i in key.indices) {
                val value = try {
                    // The fixed int is the cache key; only the first miss does the reflective
                    // lookup, and later words reuse the stored Method.
                    var method = ReflectionCache.methodCache.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0.toShort(), (-1).toByte(), 0.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, key[i]) as Int
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause, such as the target of an
                    // InvocationTargetException, so callers see the invoked method's own
                    // exception; a throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                mapped[i] = value
            }
            return mapped
        }

        // Decodes two-int blocks of the input into characters and stores the first `length` of them in out[0].
        private fun decrypt(input: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val chars = CharArray(4)
            // Each two-int block yields four chars, so output is twice the input length; input
            // must have an even length, or reading input[index + 1] overruns.
            val output = CharArray(input.size * 2)
            val mapped = mapKey(cipherKey)
            val roundKeys = IntArray(mapped.size)
            System.arraycopy(mapKey(cipherKey), 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < input.size) {
                chars[0] = (input[state.index] shr 16).toChar()
                chars[1] = input[state.index].toChar()
                chars[2] = (input[state.index + 1] shr 16).toChar()
                chars[3] = input[state.index + 1].toChar()
                // Rejoins two 16-bit chars into one half; for example, chars 0x0001 and 0x0002
                // give 0x00010002.
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                CipherState.prepareKey(roundKeys)
                // Each round xors left with roundKeys[round], mixes it, and passes it to the
                // reflective call; right then moves to left and the result to right. With the two
                // keys used after the loop, roundKeys needs at least 18 entries.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's exchange before the halves are xored with roundKeys[16]
                // and roundKeys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits each half back into high and low chars without sign fill.
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherState.prepareKey(roundKeys)
                // The block at index i fills output[2i] through output[2i + 3], so two ints in
                // become four chars out.
                output[state.index * 2] = chars[0]
                output[state.index * 2 + 1] = chars[1]
                output[state.index * 2 + 2] = chars[2]
                output[state.index * 2 + 3] = chars[3]
                // Nothing in the loop body changes state.index directly, so the loop ends only
                // when a call that receives state advances it.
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
            // length must not exceed output.size, or the String constructor throws.
            out[0] = String(output, 0, length)
        }

        // Builds a method name from the byte table and stores it in out[0].
        private fun decodeName(length: Short, offset: Byte, seed: Short, out: Array<Any?>) {
            // The first stored byte is 103 minus four times seed, and position is incremented
            // before each table read, so reads start at offset + 5.
            var value = 103 - seed * 4
            val table = nameTable
            var position = offset + 4
            // Gives 2 * length + 1 bytes, so length 0 stores a single byte and returns before the
            // table is read.
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps every byte to the char of the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the table byte at the current
                // position; toByte keeps only the low eight bits when it is stored.
                value += -table[position]
                index++
            }
        }
    }
}
