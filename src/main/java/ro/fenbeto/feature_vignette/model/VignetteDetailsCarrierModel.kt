/*
 * Holds eight vehicle and validity-period values as an immutable Parceler data class, with a
 * toString that puts field values between labels decoded at run time. Labels come from
 * decodeChars, which works on masked per-character values, or from decodeBlocks, which runs a
 * 16-round transform on blocks of two ints. That transform uses 18 round keys taken from
 * BLOCK_KEYS through transformKey, and transformKey finds its method by a name built in
 * decodeName. Each reflective method call goes through invokeCached and the ReflectionCache it
 * shares with the parcel helper. EMPTY provides a placeholder instance.
 */
package ro.fenbeto.feature_vignette.model

import java.lang.reflect.Method

import common.BlockCipherState
import common.CharCipherState
import common.ReflectionCache

import org.parceler.Parcel

import ro.fenbeto.businessmodel.vignette.model.PeriodItemModel

/**
 * The parcel helper passes values to this constructor by position, so adding or reordering
 * properties needs the same change in its read and write.
 */
@Parcel
data class VignetteDetailsCarrierModel (

    val vehicleCategoryType: kotlin.String?,
    val periodDescription: PeriodItemModel,
    val vehicleChassisNumber: kotlin.String,
    val vehicleRegistrationNumber: kotlin.String,
    val vehicleCountry: kotlin.String,
    val startOfValidity: kotlin.Long,
    val vehicleCategoryId: kotlin.Int,
    val vehicleCountryCode: kotlin.String
) {

    /**
     * Each field value is appended after a decoded label; decodeBlocks is given a length so that
     * padding in the final block is dropped.
     */
    override fun toString(): String {
        return StringBuilder(decodeChars(charArrayOf(), 12343).intern())
            .append(vehicleCategoryType)
            .append(decodeBlocks(intArrayOf(), 20).intern())
            .append(periodDescription)
            .append(decodeBlocks(intArrayOf(), 23).intern())
            .append(vehicleChassisNumber)
            .append(decodeBlocks(intArrayOf(), 28).intern())
            .append(vehicleRegistrationNumber)
            .append(decodeChars(charArrayOf(), 2897).intern())
            .append(vehicleCountry)
            .append(decodeBlocks(intArrayOf(), 18).intern())
            .append(startOfValidity)
            .append(decodeChars(charArrayOf(), 61343).intern())
            .append(vehicleCategoryId)
            .append(decodeBlocks(intArrayOf(), 21).intern())
            .append(vehicleCountryCode)
            .append(decodeBlocks(intArrayOf(355066856, -370244616), 1).intern())
            .toString()
    }

    companion object {
        private const val CHAR_KEY = -2443775783742230571L
        private val BLOCK_KEYS = intArrayOf()
        private val NAME_BYTES = byteArrayOf()

        /**
         * EMPTY uses empty strings and zeros for every field and PeriodItemModel.empty() for the
         * period.
         */
        val EMPTY = VignetteDetailsCarrierModel("", PeriodItemModel.empty(), "", "", "", 0, 0, "")

        // Decodes a text stored one masked value per character
        private fun decodeChars(data: CharArray, key: Int): String {
            // Same scheme as in the parcel helper, but with this class's own CHAR_KEY.
            val state = CharCipherState()
            state.key = key
            val values = LongArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val index = state.index
                val c = data[state.index]
                val value = invokeCached(1402162071, {
                    (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, c.code, state, state) as Long
                // CHAR_KEY differs from the helper's, so identical data and key values produce
                // different text in the two classes.
                values[index] = value xor (CHAR_KEY xor -0x11e10fedc38ae632L)
                stepChars(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < data.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                stepChars(state)
            }
            return String(chars)
        }

        // Steps the character cipher state after each character
        private fun stepChars(state: CharCipherState) {
            invokeCached(-1754542114, {
                (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        // Decodes a text stored as 16-round blocks of two ints, keeping the first [length] characters
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // the keys run through the transform twice; the first pass only sets the size of the round keys
            val firstPass = IntArray(BLOCK_KEYS.size) { transformKey(BLOCK_KEYS[it]) }
            // roundKeys takes its size from the first pass and its contents from the second, so
            // transformKey runs twice for each key.
            val roundKeys = IntArray(firstPass.size)
            val secondPass = IntArray(BLOCK_KEYS.size) { transformKey(BLOCK_KEYS[it]) }
            // The rounds read roundKeys up to index 17, so at least 18 entries are needed.
            System.arraycopy(secondPass, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each block reads data[index] and data[index + 1] and writes four chars at index * 2,
            // so index 0 fills chars 0–3 and index 2 fills chars 4–7, as long as the call at the
            // end of the loop moves index ahead by two.
            while (state.index < data.size) {
                // Splitting each int into high and low 16-bit chars and joining them again as (hi
                // shl 16) + lo gives back the original ints as the left and right halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKeys(roundKeys)
                // In each round the left half is keyed and mixed, the old right half moves left,
                // and the reflective call's result becomes the new right half.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // The swap cancels the last round's exchange, and then both halves are combined
                // with the two keys that follow the 16 round keys.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // prepareKeys runs on roundKeys both before and after each block.
                BlockCipherState.prepareKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(chars, 0, length)
        }

        private fun transformKey(value: Int): Int {
            // Sends the value through a static int-to-int method found by reflection and cached
            // under its own key; the method name comes from decodeName(-1, 0, 0).
            return invokeCached(-1907295932, {
                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(decodeName(-1, 0, 0), Int::class.javaPrimitiveType)
            }, value) as Int
        }

        // Builds a method name from the stored byte deltas
        private fun decodeName(start: Byte, count: Short, shift: Byte): String {
            // The first byte is 103 - 2 * shift; each later byte subtracts the next NAME_BYTES
            // entry, starting at index start + 5.
            var value = 103 - shift * 2
            var position = start + 4
            // The size is 1 - 3 * count, so count must be zero or negative: count 0 gives one
            // byte, and the loop returns before reading NAME_BYTES; count -1 gives four bytes.
            val size = 1 - count * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes a character with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                position++
                value -= NAME_BYTES[position]
            }
        }

        // Looks a method up once, caches it under [key] and calls it; failures surface their cause
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The first use of a key pays for loading the class and running getMethod; every
                // later use reads the cached Method.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // The exception's cause, such as the one InvocationTargetException wraps, is
                // rethrown so callers see the target's own exception.
                throw e.cause ?: e
            }
        }
    }
}
