/*
 * Holds a reference string and compares and hashes by it, while toString wraps it in decoded
 * prefix and suffix text. The companion holds counters shared by all instances, which the members
 * advance modulo 128, and the decoding routines. decodeStrings turns each pair of ints into four
 * chars through a sixteen-round keyed loop. decodeKey, mixCall and blockCall reach static methods
 * by reflection and cache each Method in MethodCache under a fixed id.
 */
package o

import java.lang.reflect.Method

public class TrnReference(
    private val trnRefNo: String,
) {
    override fun toString(): String {
        val trnRefNo = this.trnRefNo
        val prefixData = IntArray(0)
        val prefixOut = arrayOfNulls<Any?>(1)
        decodeStrings(prefixData, 29, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // The reference sits between the prefix and the suffix, and both pieces are decoded again
        // on every call; intern returns the pooled copy of each.
        val builder = StringBuilder(prefix).append(trnRefNo)
        val suffixData = intArrayOf(1364004295, 45582457)
        val suffixOut = arrayOfNulls<Any?>(1)
        decodeStrings(suffixData, 1, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // Advances counterA from counterB within 0..127; the returned text does not depend on it.
        val step = counterB + 47
        counterA = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = counterA + 77
        counterB = step % 128
        val hashCode: Int
        if (step % 2 == 0) {
            hashCode = trnRefNo.hashCode()
            val trap = 4 / 0
        } else {
            hashCode = trnRefNo.hashCode()
        }
        return hashCode
    }

    public fun trnRefNo(): String {
        val step = counterB + 59
        counterA = step % 128
        val trnRefNo = this.trnRefNo
        if (step % 2 != 0) {
            val trap = (null as Array<Any?>?)!!.size
        }
        val next = counterA + 111
        counterB = next % 128
        return trnRefNo
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = counterA + 49
            counterB = step % 128
            var result = false
            if (step % 2 != 0) {
                result = true
            }
            val next = counterA + 83
            counterB = next % 128
            return result
        }
        if (other !is TrnReference) {
            return false
        }
        if (trnRefNo != other.trnRefNo) {
            val step = counterA + 21
            counterB = step % 128
            return step % 2 == 0
        }
        return true
    }

    private companion object {
        /**
         * decodeChunk adds these bytes one by one to its running value, starting at index 4 -
         * offset * 3.
         */
        private val encodedBytes: ByteArray? = ByteArray(0)

        private const val KEY_SEED = 105

        private var cursorA = 0

        private var cursorB = 1

        /**
         * counterA and counterB stay within 0..127 once updated, because each assignment takes a
         * non-negative sum modulo 128.
         */
        private var counterA = 0

        private var counterB = 1

        /**
         * decodeStrings passes each entry through decodeKey twice: once in mapKeys to size the key
         * table, and once to fill it.
         */
        private val intKeys: IntArray? = IntArray(0)

        private fun decodeChunk(
            count: Int,
            start: Short,
            offset: Byte,
            out: Array<Any?>,
        ) {
            // Each output byte is the running sum so far, starting at start * 4 + 103. For
            // example, count 2 gives size 7, so seven bytes become seven ISO-8859-1 chars.
            var value = start * 4 + 103
            val bytes: ByteArray? = encodedBytes
            val size = count * 3 + 1
            var index = 4 - offset * 3
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (bytes == null) {
                index++
                value = last + value
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = bytes!![index]
                index++
                value += delta
            }
        }

        private fun decodeStrings(
            data: IntArray,
            length: Int,
            out: Array<Any?>,
        ) {
            val block = CipherBlock()
            val chars = CharArray(4)
            val output = CharArray(data.size * 2)
            var firstKeys = intKeys
            if (firstKeys != null) {
                // Only the length of this mapped copy is used, to size expanded; the values are
                // mapped again below.
                firstKeys = mapKeys(firstKeys)
            }
            val expanded = IntArray(firstKeys!!.size)
            var keys = intKeys
            if (keys != null) {
                cursorA = (cursorB + 123) % 128
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    mapped[index] = decodeKey(keys[index])
                    cursorA = (cursorB + 113) % 128
                }
                keys = mapped
            }
            // expanded needs at least 18 words, because the rounds read indices 0..15 and the
            // final step reads 16 and 17.
            System.arraycopy(keys, 0, expanded, 0, expanded.size)
            block.blockIndex = 0
            // Nothing else in the loop changes blockIndex, so the loop ends only if blockCall
            // advances it.
            while (block.blockIndex < data.size) {
                cursorA = (cursorB + 121) % 128
                // Splitting into 16-bit chars and rejoining leaves each int unchanged: 0x00010002
                // becomes chars 0x0001 and 0x0002, then left is 0x00010002 again.
                chars[0] = (data[block.blockIndex] shr 16).toChar()
                chars[1] = data[block.blockIndex].toChar()
                chars[2] = (data[block.blockIndex + 1] shr 16).toChar()
                chars[3] = data[block.blockIndex + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                CipherBlock.expandKey(expanded)
                cursorB = (cursorA + 53) % 128
                // In each round, left is keyed and mixed, mixCall combines the result with the
                // block, and the halves swap so that the combined value becomes the new right.
                for (round in 0 until 16) {
                    block.left = block.left xor expanded[round]
                    val mixed = CipherBlock.mix(block.left)
                    val next = mixCall(block, mixed)
                    block.left = block.right
                    block.right = next
                }
                // Undoes the last round's swap before the final two key words are applied.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor expanded[16]
                block.left = block.left xor expanded[17]
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.expandKey(expanded)
                // Each block's four chars go to blockIndex * 2 through blockIndex * 2 + 3 of
                // output, which holds two chars per input int.
                output[block.blockIndex * 2] = chars[0]
                output[block.blockIndex * 2 + 1] = chars[1]
                output[block.blockIndex * 2 + 2] = chars[2]
                output[block.blockIndex * 2 + 3] = chars[3]
                blockCall(block)
            }
            out[0] = String(output, 0, length)
        }

        // Reflective calls rethrow the cause of a failure when there is one.
        private fun decodeKey(value: Int): Int {
            try {
                // The Method is resolved on first use and then cached under this id, so later
                // calls skip both the class lookup and the decodeChunk name decoding.
                var method: Any? = MethodCache.cache.get(-1907295932)
                if (method == null) {
                    val owner = MethodCache.classNamed('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decodeChunk(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType!!)
                    MethodCache.cache.put(-1907295932, method)
                }
                // The null receiver means the target is invoked as a static method that takes and
                // returns an int.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun mixCall(block: CipherBlock, mixed: Int): Int {
            try {
                // The block fills three of the argument slots, matching the Object, int, Object,
                // Object signature looked up below.
                val args = arrayOf<Any?>(block, mixed, block, block)
                var method: Any? = MethodCache.cache.get(-1961624268)
                if (method == null) {
                    method = (MethodCache.classNamed('\u4bbe', 65, 17) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                    MethodCache.cache.put(-1961624268, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun blockCall(block: CipherBlock) {
            try {
                val args = arrayOf<Any?>(block, block)
                var method: Any? = MethodCache.cache.get(1839068945)
                if (method == null) {
                    method = (MethodCache.classNamed('\u0000', 3321, 39) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    MethodCache.cache.put(1839068945, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Returns a new array and leaves keys unchanged; an empty input gives an empty result.
         */
        private fun mapKeys(keys: IntArray): IntArray {
            val out = IntArray(keys.size)
            for (i in keys.indices) {
                out[i] = decodeKey(keys[i])
            }
            return out
        }
    }
}
