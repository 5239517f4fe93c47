/*
 * Holds an optional title and description, with equality and hashing over both fields. toString
 * places the title and the description between three fixed pieces of text that decrypt produces at
 * run time. decrypt turns pairs of ints into chars with a keyed block cipher, calling helper
 * methods that are found by reflection and cached under int ids. decodeName builds a method name
 * from NAME_KEY for one of those lookups.
 */
package app

import java.lang.reflect.Method

class TitledMessage {
    private var title: String? = null
    private var description: String? = null

    override fun toString(): String {
        val title = this.title
        val description = this.description
        // Each decoded piece comes back through a one-element array; the second argument is how
        // many decoded chars to keep.
        val prefix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 27, prefix)
        val separator = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 14, separator)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(1661020795, -458012882), 1, suffix)
        return StringBuilder((prefix[0] as String).intern())
            .append(title)
            .append((separator[0] as String).intern())
            .append(description)
            .append((suffix[0] as String).intern())
            .toString()
    }

    override fun hashCode(): Int {
        val titleHash = title?.hashCode() ?: 0
        val descriptionHash = description?.hashCode() ?: 0
        // Equals 31 * titleHash + descriptionHash, and a null field counts as 0, so a message with
        // both fields null hashes to 0.
        return descriptionHash + titleHash * 31
    }

    fun title(): String? = title

    fun description(): String? = description

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitledMessage) return false
        if (title != other.title) return false
        if (description != other.description) return false
        return true
    }

    companion object {
        private val NAME_KEY: ByteArray = byteArrayOf()

        private val KEY: IntArray = intArrayOf()

        // Decodes an encrypted string two ints at a time with a 16-round Feistel cipher
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            // state carries the two cipher halves and the current index, and is passed to the
            // reflected helpers.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two chars, so a call with two ints gives four chars before
            // trimming to length.
            val chars = CharArray(2 * data.size)
            // Each key entry goes through a reflected static method taking an int; the method is
            // looked up once and cached under its id.
            fun unmaskKey(source: IntArray): IntArray {
                val unmasked = IntArray(source.size)
                for (index in source.indices) {
                    unmasked[index] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so callers see the helper's own
                        // exception.
                        throw e.cause ?: e
                    }
                }
                return unmasked
            }
            // A working copy of the unmasked key, permuted before and after each block.
            val roundKey = IntArray(unmaskKey(KEY).size)
            System.arraycopy(unmaskKey(KEY), 0, roundKey, 0, roundKey.size)
            state.index = 0
            while (state.index < data.size) {
                // Each int splits into its high and low 16 bits, so 0x00410042 gives the chars
                // 0x0041 and 0x0042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Chars are unsigned 16-bit values, so shifting and adding restores each int's
                // exact bits.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code

                CipherState.permute(roundKey)
                for (round in 0 until 16) {
                    // One round: xor the left half with that round's key, mix it, combine it with
                    // the state in a reflected helper, then swap the halves.
                    state.left = state.left xor roundKey[round]
                    val mixed = CipherState.mix(state.left)
                    val result = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Undoes the swap left by the last round, then xors the halves with the two key
                // entries after the round keys.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKey[16]
                state.left = state.left xor roundKey[17]
                // ushr keeps the high 16 bits free of sign bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()

                CipherState.permute(roundKey)

                // The four chars of a block land at twice the index of its first int.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // The loop body never increments state.index itself; the index is only changed
                // through state, which this helper receives.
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
            // Keeps only the first length chars of the decoded buffer.
            out[0] = String(chars, 0, length)
        }

        private fun decodeName(s: Short, b: Byte, s1: Short, out: Array<Any?>) {
            // The byte count is 1 - 4 * s, so s = 0 gives one byte and s = -1 gives five.
            val size = 1 - s * 4
            val key = NAME_KEY
            var value = b * 2 + 103
            var keyIndex = s1 * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            val position: Int
            if (key == null) {
                position = 0
                value += -keyIndex
                keyIndex++
            } else {
                position = 0
            }
            var current = position
            while (true) {
                bytes[current] = value.toByte()
                // The loop stops right after writing the last byte, so the key is read only for
                // the bytes after the first.
                if (current == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next key entry, wrapped to a
                // byte by toByte.
                val next = key[keyIndex]
                current++
                value += -next
                keyIndex++
            }
        }
    }
}
