/*
 * Holds a card instance id, an installment count and a transaction id, and compares and hashes
 * objects by all three fields. toString builds its text by placing the fields between fragments
 * that decodeString produces at run time. decodeString first gets a working key by passing each
 * cipherKey word through a reflectively loaded method. It then runs sixteen Feistel rounds over
 * each pair of input ints, calling two more reflectively loaded methods. Every reflective lookup
 * is stored in ReflectionCache.methodCache under a fixed int, so it is resolved only once.
 */
package installment

import java.lang.reflect.Method

class InstallmentRequest(private val cardInstanceUuid: String?,
                         private val noOfInstallments: Int,
                         private val txnUuid: String?) {

    /**
     * The marker value is ignored, and every field starts as null or 0.
     */
    constructor(marker: Byte) : this(null, 0, null)

    /**
     * Delegates through the byte constructor, so the result is (null, 0, null).
     */
    constructor() : this(0.toByte())

    /**
     * Each fragment is decoded and then interned, so repeated calls share the same pooled fragment
     * strings. Null fields are appended as the text "null".
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 31, prefix)
        // The cast works only because decodeString always stores a String in dest[0].
        val builder = StringBuilder((prefix[0] as String).intern()).append(cardInstanceUuid)
        val afterCard = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 19, afterCard)
        builder.append((afterCard[0] as String).intern()).append(noOfInstallments)
        val afterInstallments = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 10, afterInstallments)
        builder.append((afterInstallments[0] as String).intern()).append(txnUuid)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(-1683609004, 827234976), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Combines the fields with multiplier 31, and a null hashes as 0. For example, (null, 3, null)
     * gives 0, then 31*0+3 = 3, then 31*3+0 = 93.
     */
    override fun hashCode(): Int {
        var result = cardInstanceUuid?.hashCode() ?: 0
        result = 31 * result + noOfInstallments.hashCode()
        result = 31 * result + (txnUuid?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same three fields that hashCode uses, so equal objects always get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentRequest) return false

        if (cardInstanceUuid != other.cardInstanceUuid) return false
        if (noOfInstallments != other.noOfInstallments) return false
        if (txnUuid != other.txnUuid) return false

        return true
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private var cipherKey = intArrayOf()

        // Builds a reflective method name from the seed bytes
        private fun decodeName(
            startIndex: Byte, nameOffset: Short,
            lengthSeed: Byte, dest: Array<Any?>
        ) {
            // With lengthSeed 0 the size is 1. With nameOffset 0 the first byte is 103.
            val size = 1 - lengthSeed * 4
            var current = 103 - nameOffset * 3
            val bytes = nameBytes
            var position = startIndex + 4
            val name = ByteArray(size)
            val last = size - 1
            var index = 0
            // Each pass writes current and returns once the last index is filled. Only after that
            // does it subtract the next seed byte, so a one-byte name never reads nameBytes.
            while (true) {
                position++
                name[index] = current.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    dest[0] = String(name, Charsets.ISO_8859_1)
                    return
                }
                index++
                current += -bytes[position]
            }
        }

        private fun transformKeyWord(word: Int): Int {
            try {
                // On a cache miss, the class is loaded and its int-taking method is resolved and
                // cached. It is invoked with a null receiver, so it must be static.
                var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val minusOne = (-1).toByte()
                    val zero = (minusOne + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(minusOne, zero.toShort(), zero, name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                // Rethrows the wrapped cause, so callers see the invoked method's own exception
                // rather than the reflection wrapper.
                throw e.cause ?: e
            }
        }

        private fun feistelRound(state: BlockState, mixed: Int): Int {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1961624268, method)
                }
                // The block state is passed in three argument slots. The returned int becomes the
                // new right half.
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The loop in decodeString relies on this call to move state.index forward, because
         * nothing else in that loop changes it.
         */
        private fun advanceBlock(state: BlockState) {
            try {
                var method: Any? = ReflectionCache.methodCache.get(1839068945)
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

        // 16-round Feistel block decryption of pairs of ints into chars
        private fun decodeString(data: IntArray, length: Int, dest: Array<Any?>) {
            val state = BlockState()
            val block = CharArray(4)
            val decoded = CharArray(data.size * 2)

            // the first transformed key only fixes the size of the working key
            val sizingKey = IntArray(cipherKey.size) { transformKeyWord(cipherKey[it]) }
            val key = IntArray(sizingKey.size)
            val transformedKey = IntArray(cipherKey.size) { transformKeyWord(cipherKey[it]) }
            System.arraycopy(transformedKey, 0, key, 0, key.size)

            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilding the halves from the 16-bit pieces reproduces the two input ints.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key is permuted both before and after every block, so each block sees a
                // different key order.
                BlockState.permute(key)
                // The rounds use key[0] through key[15], and the final step uses key[16] and
                // key[17], so the key needs at least 18 words.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = BlockState.mix(state.left)
                    val next = feistelRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap made by the last round.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                // ushr takes the upper 16 bits without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.permute(key)
                // Writes from index*2, giving two chars per input int.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                advanceBlock(state)
            }
            // length must not exceed decoded.size.
            dest[0] = String(decoded, 0, length)
        }
    }
}
