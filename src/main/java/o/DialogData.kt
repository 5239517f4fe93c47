/*
 * Holds an optional title and content for a dialog, each given either as an integer resource or as
 * text, with value-based equals, hashCode and toString. toString lists the four fields itself and
 * then appends a suffix that the companion decodes at run time. The companion turns pairs of ints
 * into chars through a sixteen-round Feistel network, using round keys built from keyTable by a
 * reflectively invoked transform. Each reflected Method is looked up on first use and cached in
 * ReflectionCache.methods under a fixed int key, so later calls skip the lookup.
 */
package o

import java.lang.reflect.Method

/**
 * All four fields may be null, and a resource and a text form of the same field may both be set;
 * nothing here requires that only one is given.
 */
class DialogData(
    private val titleRes: Int?,
    private val titleText: String?,
    private val contentRes: Int?,
    private val contentText: String?,
) {
    /**
     * The marker value is never read; the result has all four fields null.
     */
    constructor(marker: Byte) : this(null, null, null, null)

    /**
     * Delegates through the Byte constructor, so a no-argument call also yields all-null fields.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val builder = StringBuilder("DialogData(titleRes=").append(titleRes).append(", titleText=")
            .append(titleText).append(", contentRes=").append(contentRes).append(", contentText=").append(contentText)
        // decrypt writes its output into slot 0 of this one-element array; two ints decode to four
        // chars, and length 1 keeps only the first.
        val result = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(-1685484770, -1719796173), 1, result)
        return builder.append((result[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val titleResHash = titleRes?.hashCode() ?: 0
        val titleTextHash = titleText?.hashCode() ?: 0
        val contentResHash = contentRes?.hashCode() ?: 0
        val contentTextHash = contentText?.hashCode() ?: 0
        // Folds the fields in declaration order with multiplier 31, null counting as 0, so
        // all-null instances hash to 0 and equal objects hash alike.
        return ((titleResHash * 31 + titleTextHash) * 31 + contentResHash) * 31 + contentTextHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DialogData) {
            return false
        }
        // Comparing nullable Ints uses equals, so boxed values compare by value and two nulls
        // count as equal.
        if (titleRes != other.titleRes) {
            return false
        }
        if (titleText != other.titleText) {
            return false
        }
        if (contentRes != other.contentRes) {
            return false
        }
        return contentText == other.contentText
    }

    companion object {
        private val nameData = byteArrayOf()
        private val keyTable = intArrayOf()

        // Decodes a string from pairs of ints using a 16-round Feistel scheme with reflectively resolved helpers.
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // sizing only fixes the length of roundKeys; transformed is then copied over it, so
            // transformKey runs twice per keyTable entry.
            val sizing = IntArray(keyTable.size) { transformKey(keyTable[it]) }
            val roundKeys = IntArray(sizing.size)
            val transformed = IntArray(keyTable.size) { transformKey(keyTable[it]) }
            System.arraycopy(transformed, 0, roundKeys, 0, roundKeys.size)
            // chars has data.size * 2 slots, so the writes at index * 2 through index * 2 + 3 stay
            // inside it only if each pass moves index forward by two.
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Repacking the high and low 16-bit halves restores the original words, so left
                // equals data[index] and right equals data[index + 1].
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.applyKeys(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next: Int
                    try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "", Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        // The round function is static, hence the null receiver; its Int result
                        // becomes the new right half.
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Rethrows the cause of the reflection wrapper, so the called method's own
                        // exception is what propagates.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap of the last round before output keys 16 and 17 are applied, so
                // roundKeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.applyKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances the block index.
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars and drops the rest of the last block.
            out[0] = String(chars, 0, length)
        }

        /**
         * Passes one key word through a static int-to-int method whose name comes from decodeName.
         */
        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(-1, 0, 0, names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from a start value and the deltas in nameData.
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // For the call in transformKey, third is 0, so size is 1 and the loop writes one byte
            // and returns before it reads any delta from nameData.
            var index = first + 4
            val size = 1 - third * 4
            var value = second * 2 + 103
            val source = nameData
            val result = ByteArray(size)
            val last = size - 1
            var pos = 0
            while (true) {
                // toByte keeps the low 8 bits, and ISO-8859-1 maps each byte to exactly one char.
                result[pos] = value.toByte()
                index++
                val nextPos = pos + 1
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[index]
                pos = nextPos
                // Each later byte is the previous value minus the next delta.
                value += -delta
            }
        }
    }
}
