/*
 * Holds a regex pattern with an integer error code and carries it between Android components
 * through Parcel, with value equality over both fields. writeToParcel and the nested Creator must
 * agree on field order. toString appends a suffix that the companion rebuilds at runtime: decrypt
 * runs a 16-round block transform over pairs of ints, using round keys derived from keySchedule.
 * Methods found by reflection are cached in ReflectionCache.methodCache under fixed int keys, so
 * each is looked up only once.
 */
package app.pago.rca.domain.models.car

import android.os.Parcel
import android.os.Parcelable
import o.BlockCipherState
import o.ReflectionCache
import java.lang.reflect.Method

data class PagoRegexError(
    val regex: String,
    val error: Int
) : Parcelable {

    /**
     * The field order here is the wire format: createFromParcel reads regex then error in this
     * same order, so changing either side breaks round-tripping.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(regex)
            writeInt(error)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "PagoRegexError(" +
                "regex=$regex, " +
                "error=$error" +
                decrypt(intArrayOf(-744121521, -1960346284), 1).intern()
    }

    override fun hashCode(): Int {
        // Uses the same two fields that equals compares, so equal objects always get equal hash
        // codes.
        return (regex.hashCode() * 31) + error.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagoRegexError) return false
        return regex == other.regex &&
                error == other.error
    }

    class Creator : Parcelable.Creator<PagoRegexError> {
        /**
         * The !! throws if the parcel holds null at this position; writeToParcel writes a non-null
         * String there, because regex is not nullable.
         */
        override fun createFromParcel(parcel: Parcel): PagoRegexError =
            PagoRegexError(
                parcel.readString()!!,
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<PagoRegexError?> = arrayOfNulls(size)
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val keySchedule = intArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<PagoRegexError> = Creator()

        // Reflection failures are rethrown as their cause when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * The method is invoked with a null receiver, so it must be static; the cache means only
         * the first call pays for the reflective lookup.
         */
        private fun transformKey(key: Int): Int = unwrapping {
            val method = ReflectionCache.methodCache[-1907295932]
                ?: (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(decodeName(0, 0, 0), Int::class.java)
                    .also { ReflectionCache.methodCache[-1907295932] = it }
            (method as Method).invoke(null, key) as Int
        }

        // Decodes a block-encrypted string: each pair of ints yields four chars.
        private fun decrypt(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each input int supplies two chars, so the length passed in must not exceed data.size
            // * 2.
            val output = CharArray(data.size * 2)
            // The keys pass through the looked-up transform twice; only the second pass is kept.
            val transformed = IntArray(keySchedule.size) { transformKey(keySchedule[it]) }
            val roundKeys = IntArray(transformed.size)
            val keys = IntArray(keySchedule.size) { transformKey(keySchedule[it]) }
            System.arraycopy(keys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are permuted in place both before and after each block, so the
                // order of these calls affects every later block.
                BlockCipherState.permuteKeys(roundKeys)
                // Each round XORs left with its round key, mixes it, and passes the result through
                // the reflective combiner; the halves then move along. Keys 16 and 17 are also
                // used after the loop, so roundKeys needs at least 18 entries.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = unwrapping {
                        val method = ReflectionCache.methodCache[-1961624268]
                            ?: (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                .also { ReflectionCache.methodCache[-1961624268] = it }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the final round's swap before the two output keys are XORed in.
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
                // Each block writes four chars starting at state.index * 2, so a block covering
                // ints 0 and 1 fills output slots 0 to 3.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Advances state.index to the next block.
                unwrapping {
                    val method = ReflectionCache.methodCache[1839068945]
                        ?: (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methodCache[1839068945] = it }
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(output, 0, length)
        }

        private fun decodeName(first: Byte, second: Short, third: Byte): String {
            // The three arguments set the output size, the first byte and the start position in
            // encodedBytes. Each later byte is the previous byte plus the next source byte. A size
            // of 1 returns before any source byte is read.
            val size = 1 - first * 4
            var value = 103 - third * 3
            var position = 3 - second * 4
            val source = encodedBytes
            val result = ByteArray(size)
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                index++
                if (index == size) {
                    // Masking with 0xff treats each byte as unsigned (0 to 255) before it becomes
                    // a char.
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                value += source[position]
            }
        }
    }
}
