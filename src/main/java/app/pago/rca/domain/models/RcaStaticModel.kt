/*
 * Holds one static RCA entry (id, name, type, optional logo) as a Parcelable data class, built
 * directly or from an RcaStaticDto. Parceling writes the four fields in a fixed order that Creator
 * reads back in that same order. toString writes the fields itself and appends a short string made
 * at run time by decodeString. decodeString expands keyTable through transformKey, whose target
 * method is found by reflection under a name assembled by buildName. Each method found is stored
 * in ReflectionCache.methodCache under an int key, so later calls skip the lookup.
 */
package app.pago.rca.domain.models

import android.os.Parcel
import android.os.Parcelable
import core.CipherState
import core.RcaStaticDto
import core.ReflectionCache
import java.lang.reflect.Method

data class RcaStaticModel(
    val id: Int,
    val name: String,
    val type: String,
    val logo: String? = null
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RcaStaticModel> = Creator()

        private val nameBytes: ByteArray? = byteArrayOf()

        private var keyTable: IntArray = intArrayOf()

        // Resolves the key transformation method reflectively (cached) and applies it to one key entry.
        private fun transformKey(value: Int): Int {
            try {
                // The method is looked up once and then reused from the cache under this fixed
                // key.
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val seed: Byte = -1
                    val zero = (seed + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // With seed -1 and both seeds 0, buildName gets start -1 and length 1, so it
                    // writes a single byte and returns before reading nameBytes.
                    buildName(seed.toInt(), zero, zero.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                // The null receiver means the target must be a static method taking one int.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the original exception.
                throw e.cause ?: e
            }
        }

        // Decodes an encoded string block by block with the transformed key table.
        private fun decodeString(input: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val chars = CharArray(4)
            val output = CharArray(input.size * 2)
            val table = keyTable
            val transformedTable = IntArray(table.size)
            for (i in table.indices) {
                transformedTable[i] = transformKey(table[i])
            }
            val key = IntArray(transformedTable.size)
            val source = keyTable
            val transformedSource = IntArray(source.size)
            for (i in source.indices) {
                transformedSource[i] = transformKey(source[i])
            }
            // Only the transformed copy of keyTable is used as the round key; the other
            // transformed array is never read.
            System.arraycopy(transformedSource, 0, key, 0, key.size)
            state.index = 0
            // Each pass reads input[index] and input[index + 1], so input is consumed as pairs of
            // ints and needs an even length.
            while (state.index < input.size) {
                chars[0] = (input[state.index] shr 16).toChar()
                chars[1] = input[state.index].toChar()
                chars[2] = (input[state.index + 1] shr 16).toChar()
                chars[3] = input[state.index + 1].toChar()
                // Splitting into 16-bit chars and joining again yields the same int, so left and
                // right are simply the two input words.
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                CipherState.shuffleKey(key)
                // Sixteen rounds use key[0] to key[15], and key[16] and key[17] are used
                // afterwards, so the key needs at least 18 entries.
                for (step in 0 until 16) {
                    state.left = state.left xor key[step]
                    val mixed = CipherState.mix(state.left)
                    val next: Int
                    try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap cancels the swap made by the last round before the final two key words
                // are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherState.shuffleKey(key)
                // Each pair of input ints becomes four output chars at twice the pair's index,
                // which is why output is twice the input size.
                output[state.index * 2] = chars[0]
                output[state.index * 2 + 1] = chars[1]
                output[state.index * 2 + 2] = chars[2]
                output[state.index * 2 + 3] = chars[3]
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
            // Only the first length chars are kept; toString passes two ints (four chars) and
            // keeps just one.
            out[0] = String(output, 0, length)
        }

        // Builds a method name from the encoded name bytes.
        private fun buildName(start: Int, lengthSeed: Byte, offsetSeed: Short, out: Array<Any?>) {
            // With offsetSeed 0 the first byte is 103, and with lengthSeed 0 the length is 1.
            var current = 103 - offsetSeed * 4
            var position = start + 4
            val length = 1 - lengthSeed * 2
            val source = nameBytes
            val result = ByteArray(length)
            var index = 0
            if (source == null) {
                current = position + -length
            }
            while (true) {
                val next = index + 1
                result[index] = current.toByte()
                position++
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![position]
                index = next
                current += -delta
            }
        }
    }

    /**
     * Copies the four fields from the DTO through its getters.
     */
    constructor(request: RcaStaticDto) : this(request.getId(), request.getName(), request.getType(), request.getLogo())

    /**
     * The order int, string, string, string must match the reads in Creator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.name)
        dest.writeString(this.type)
        dest.writeString(this.logo)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder("RcaStaticModel(id=").append(id).append(", name=").append(name)
            .append(", type=").append(type).append(", logo=").append(logo)
        val out = arrayOfNulls<Any>(1)
        // The two ints form a single block, and the decoded one-char result is interned before
        // being appended.
        decodeString(intArrayOf(2141119657, 381008625), 1, out)
        return builder.append((out[0] as String).intern()).toString()
    }

    class Creator : Parcelable.Creator<RcaStaticModel> {
        override fun createFromParcel(`in`: Parcel): RcaStaticModel {
            // name and type were written from non-null fields, so the !! holds for parcels made by
            // writeToParcel, while logo may come back null.
            return RcaStaticModel(`in`.readInt(), `in`.readString()!!, `in`.readString()!!, `in`.readString())
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RcaStaticModel?> {
            return arrayOfNulls<RcaStaticModel?>(size)
        }
    }
}
