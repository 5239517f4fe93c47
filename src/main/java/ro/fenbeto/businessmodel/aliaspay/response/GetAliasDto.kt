/*
 * Holds an alias and iban pair as a Parceler-annotated, serializable data class. Its toString
 * builds its text from three pieces made by a private decoder rather than from literal strings.
 * toString calls decode once per piece, passing a packed int array, a target length and a one-slot
 * output array. decode runs a 16-round loop over each pair of ints, using round keys prepared from
 * cipherKey through convertKeyWord. It hands the round mixing and the index step to methods looked
 * up by reflection and cached in ReflectionRegistry.methodCache, and decodeName supplies the name
 * of one of those methods from nameBytes.
 */
package ro.fenbeto.businessmodel.aliaspay.response

import java.lang.reflect.Method

import common.BlockCipherState
import common.ReflectionRegistry

import org.parceler.Parcel

@Parcel
data class GetAliasDto(
    val alias: String?,
    val iban: String?
) : java.io.Serializable {
    /**
     * Appends head, alias, middle, iban and tail in that order, and StringBuilder.append writes a
     * null alias or iban as the text "null". Each decoded piece is interned, so repeated calls
     * share one String instance per piece.
     */
    override fun toString(): String {
        // decode returns its result only through slot 0 of the array it is given, so each piece
        // gets its own one-element array.
        val head = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 18, head)
        val middle = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 7, middle)
        val tail = arrayOfNulls<Any>(1)
        decode(intArrayOf(1217487885, -1630120665), 1, tail)
        return StringBuilder((head[0] as String).intern())
            .append(alias)
            .append((middle[0] as String).intern())
            .append(iban)
            .append((tail[0] as String).intern())
            .toString()
    }

    companion object {
        private val cipherKey: IntArray? = intArrayOf()
        private val nameBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string stored as packed 32-bit blocks, using a 16-round block cipher.
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            // Each pass of the while loop reads two ints, data[index] and data[index + 1], and
            // writes four chars, which is why chars has room for data.size * 2 entries. The final
            // String keeps only the first length chars; for example, two ints give four chars and
            // a length of 1 keeps just the first.
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // key and the array built below are both made by mapping every word of cipherKey
            // through convertKeyWord, and key only sets the size of roundKeys. The key!! below
            // throws if cipherKey is null.
            var key = cipherKey
            if (key != null) {
                val converted = IntArray(key.size)
                for (i in key.indices) {
                    converted[i] = convertKeyWord(key[i])
                }
                key = converted
            }
            val roundKeys = IntArray(key!!.size)
            val source = cipherKey
            val converted: IntArray?
            if (source != null) {
                converted = IntArray(source.size)
                for (i in source.indices) {
                    converted[i] = convertKeyWord(source[i])
                }
            } else {
                converted = source
            }
            System.arraycopy(converted, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into a high and a low 16-bit char, and left and right are then
                // the two 32-bit halves rebuilt from those chars.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // permuteKeys is called before the rounds and again after them, so roundKeys
                // changes twice per block and the next block sees the changed keys.
                BlockCipherState.permuteKeys(roundKeys)
                // Each round xors left with roundKeys[round], feeds it through roundFunction and
                // then mixRound, and rotates the halves so the mixed value becomes the new right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = mixRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last rotation, then xors the halves with roundKeys[16] and
                // roundKeys[17] before splitting them back into four chars.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // The while loop ends only once the reflective method has moved state.index past
                // data.size.
                advanceBlock(state)
            }
            out[0] = String(chars, 0, length)
        }

        /**
         * Looks up a static method taking one int, caches it under a fixed key in methodCache and
         * invokes it on value, taking its name from decodeName. A failure is rethrown as its
         * cause, so an exception thrown inside the invoked method surfaces unwrapped instead of as
         * InvocationTargetException.
         */
        private fun convertKeyWord(value: Int): Int {
            try {
                var method = ReflectionRegistry.methodCache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                    val nameSeed: Byte = 0
                    val nameStart: Byte = nameSeed
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameSeed.toInt(), nameStart.toShort(), (nameStart - 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same lookup-and-cache pattern under its own cache key. It passes the state
         * object in three argument slots, and the Int result becomes the next right half.
         */
        private fun mixRound(state: BlockCipherState, value: Int): Int {
            try {
                var method = ReflectionRegistry.methodCache.get(-1961624268)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1961624268, method)
                }
                return (method as Method).invoke(null, state, value, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same lookup-and-cache pattern, and the method is invoked only for its effect on
         * state.
         */
        private fun advanceBlock(state: BlockCipherState) {
            try {
                var method = ReflectionRegistry.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the byte table.
        private fun decodeName(offset: Int, seed: Short, start: Short, out: Array<Any?>) {
            // The first byte is seed * 3 + 103, and each later byte adds the next table entry,
            // reading from position start + 5 onward. The name holds 1 - offset * 2 bytes, so
            // offset 0 gives one byte.
            var value = seed * 3 + 103
            var position = start + 4
            val size = 1 - offset * 2
            val table = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                index = 0
                value = last + position
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // The String(bytes, hibyte) constructor turns each byte into one char whose
                    // high byte is 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = table!![position]
                index++
                value += delta
            }
        }
    }
}
