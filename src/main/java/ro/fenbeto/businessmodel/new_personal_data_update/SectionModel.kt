/*
 * Holds a section's id, permission and PIN flag, with equality and hashing over all three fields
 * and a toString that puts runtime-built labels between the field values. The labels come from the
 * companion's decrypt, which unpacks int arrays into chars through a round loop. That loop's key
 * transform, per-round step and index advance are static methods found by reflection and kept in
 * DynamicLoader.methodCache after first use. The companion init fills cipherKey before any decrypt
 * call, and decodeMethodName supplies the key transform's method name.
 */
package ro.fenbeto.businessmodel.new_personal_data_update

import java.lang.reflect.Method
import support.CipherState
import support.DynamicLoader
import org.parceler.Parcel

@Parcel
data class SectionModel(val id : String, val permission : String, val pinRequired : Boolean){
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 16, prefix)
        // Each decrypt call leaves its String in slot 0 of a one-element array, which is cast and
        // interned before the field value is appended.
        val builder = StringBuilder((prefix[0] as String).intern()).append(id)
        val permissionLabel = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 13, permissionLabel)
        builder.append((permissionLabel[0] as String).intern()).append(permission)
        val pinLabel = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 14, pinLabel)
        builder.append((pinLabel[0] as String).intern()).append(pinRequired)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(1328188367, 1694689618), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the same three fields that equals compares, so equal models hash alike; e.g. id hash 1,
     * permission hash 2 and pinRequired false (hash 1237) give (31*1+2)*31+1237 = 2260.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 *result + permission.hashCode()
        result = 31 *result + pinRequired.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionModel) return false
        val otherTemp: SectionModel = other
        if(id != otherTemp.id) return false
        if(permission != otherTemp.permission) return false
        if(pinRequired != otherTemp.pinRequired) return false
        return true
    }

    companion object{
        private val methodNameBytes : ByteArray? = byteArrayOf()
        /**
         * Set once by the companion init through initCipherKey; decrypt asserts it non-null and
         * reads key[0] to key[17] from the words derived from it.
         */
        private var cipherKey : IntArray? = null

        init {
            initCipherKey()
        }

        private fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        /**
         * Decodes an encrypted string stored as int pairs with a 16-round Feistel cipher
         * and puts its first [length] chars into out[0].
         */
        private fun decrypt(input: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)
            // Every call rebuilds the key by passing each cipherKey word through the reflected key
            // transform, and mixKey later changes only the copy, so cipherKey itself stays as set.
            val source = cipherKey!!
            val transformed = IntArray(
                source.size
            ) {
                try {
                    keyWordMethod().invoke(
                        null,
                        source[it]
                    ) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException; rethrowing
                    // its cause lets callers see the original error.
                    throw e.cause ?: e
                }
            }
            val key = IntArray(transformed.size)
            System.arraycopy(transformed, 0, key, 0, key.size)
            state.index = 0
            // Ints are read in pairs at index and index+1. state.index changes only through the
            // advance call at the end of each pass, so that call must move it on for the loop to
            // end.
            while (state.index < input.size) {
                // Each int splits into its high and low 16 bits as two chars, e.g. 0x00410042
                // gives 0x41 and 0x42, and the four chars are packed back into the left and right
                // halves.
                block[0] = (input.get(state.index) shr 16).toChar()
                block[1] = input.get(state.index).toChar()
                block[2] =
                    (input.get(state.index + 1) shr 16).toChar()
                block[3] = input.get(state.index + 1).toChar()
                state.left =
                    (block[0].code shl 16) + block[1].code
                state.right =
                    (block[2].code shl 16) + block[3].code
                CipherState.mixKey(key)
                // Each round XORs left with that round's key word, passes roundFunction's result
                // to the reflected round method, then moves right into left and the returned value
                // into right.
                for (round in 0 until 16) {
                    state.left =
                        state.left xor key[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val intValue = try {
                        roundMethod().invoke(
                            null,
                            state,
                            mixed,
                            state,
                            state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = intValue
                }
                // Undoes the last round's swap, then XORs in key[16] and key[17] before the halves
                // are split back into four chars.
                val swapped: Int = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor key[16]
                state.left =
                    state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] =
                    (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKey(key)
                // The four chars land at index*2 onward, so each pair of input ints fills four
                // output slots.
                val position: Int =
                    state.index * 2
                output[position] = block[0]
                output[position + 1] = block[1]
                output[position + 2] = block[2]
                output[position + 3] = block[3]
                try {
                    advanceMethod().invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, which drops any trailing chars of the last
            // block.
            out[0] = String(output, 0, length)
        }

        /** Builds the name of the key transform method from [methodNameBytes]. */
        private fun decodeMethodName(seed: Int, offset: Int, count: Int, out: Array<Any?>) {
            // index is incremented before each table read, so the first byte used is at 4 -
            // offset*3. With count 0, as keyWordMethod passes, size is 1 and the loop returns
            // after writing seed*2+103 without touching the table.
            var index = 3 - offset * 3
            val source = methodNameBytes
            val size = count * 2 + 1
            var value = seed * 2 + 103
            val bytes = ByteArray(size)
            var position = 0
            if (source == null) {
                value += size
            }
            while (true) {
                val next = position + 1
                index++
                bytes[position] = value.toByte()
                if (next == size) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of
                    // sign-extending it.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source!![index]
                position = next
            }
        }

        private fun keyWordMethod(): Method {
            // A cache hit skips name building and the class load. SectionModel$$Parcelable uses
            // the same cache keys, so whichever class runs first fills the entry for both.
            var method = DynamicLoader.methodCache.get(-1907295932)
            if(method == null){
                val nameOut = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 0, nameOut)
                method =
                    (DynamicLoader.loadClass('\u7705', 867, 40) as Class<*>).getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType
                    )
                DynamicLoader.methodCache.put(
                    -1907295932,
                    method
                )
            }
            return method as Method
        }

        private fun roundMethod(): Method {
            var method = DynamicLoader.methodCache.get(-1961624268)
            if(method == null){
                method =
                    (DynamicLoader.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                DynamicLoader.methodCache.put(
                    -1961624268,
                    method
                )
            }
            return method as Method
        }

        private fun advanceMethod(): Method {
            var method = DynamicLoader.methodCache.get(1839068945)
            if(method == null){
                method =
                    (DynamicLoader.loadClass('\u0000', 3321, 39) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                DynamicLoader.methodCache.put(
                    1839068945,
                    method
                )
            }
            return method as Method
        }
    }
}
