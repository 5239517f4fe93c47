/*
 * Produces a text value for a sealed OnDeviceValidationTransformer whose one declared case, the
 * singleton Default, builds its toString result by running packed int words through a 16-round
 * block decipher. The decipher's subkeys come from the stored key, with each word passed through a
 * static method found by reflection. Method lookups go through ReflectionCache and are stored
 * under fixed integer keys, so each is resolved once and reused. The init block calls initKey, so
 * key is set before any decrypt call. Most methods also step the shared counters, each kept in
 * 0..127 by % 128.
 */
package validation

import java.lang.reflect.Method
import o.OnDeviceValidationTransformer

class OnDeviceTransformers {

    /**
     * Being sealed, Transformer can only be subclassed within its own module and package; Default
     * is the one subclass declared here.
     */
    sealed class Transformer : OnDeviceValidationTransformer {

        /**
         * As an object, Default holds one copy of key and all counters, shared by every caller.
         */
        object Default : Transformer() {
            /**
             * Stays null until initKey runs; init calls initKey, which sets it to an empty array.
             */
            private var key: IntArray? = null
            /**
             * Offset table read by decodeName; a null table selects the other starting branch
             * there.
             */
            private val nameTable: ByteArray? = byteArrayOf()
            private val nameSeed: Int = 232

            // Counters that drive the opaque branches
            private var branchCounter = 0
            /**
             * branchState and branchCounter are stepped inside decrypt's loops, each alternately
             * derived from the other.
             */
            private var branchState = 1
            private var flowCounter = 0
            private var flowState = 1

            /**
             * initKey must come first so that decrypt, which reads key, never sees it unset.
             */
            init {
                initKey()
                val next = flowState + 47
                flowCounter = next % 128
                if (next % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
            }

            // Block-deciphers the packed words into out[0], keeping the first `length` chars
            private fun decrypt(input: IntArray, length: Int, out: Array<Any?>) {
                // The state object carries index, left and right between this loop and the
                // reflective helpers, which receive it as an argument.
                val state = CipherState()
                val block = CharArray(4)
                // Each 32-bit input word yields two 16-bit chars, hence twice the input size.
                val chars = CharArray(input.size * 2)
                var keyWords = key
                if (keyWords != null) {
                    val transformed = IntArray(keyWords.size)
                    for (i in keyWords.indices) {
                        transformed[i] = try {
                            // On a cache miss, decodeName rebuilds the method name and the Method
                            // is stored, so later words reuse it. With first = 0, size is 0*3+1 =
                            // 1, so decodeName stores one byte and returns without reading the
                            // table.
                            var method = ReflectionCache.cache.get(-1907295932)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toShort(), zero.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, keyWords[i]) as Int
                        } catch (e: Throwable) {
                            // Unwraps the reflective wrapper so callers see the helper's own
                            // exception; if there is no cause, the caught throwable is rethrown.
                            throw e.cause ?: e
                        }
                    }
                    keyWords = transformed
                }
                // The subkeys length comes from the transformed key, and key must be non-null
                // here.
                val subkeys = IntArray(keyWords!!.size)
                // A second pass applies the same per-word transform to key; its output is what
                // gets copied into subkeys.
                var source = key
                if (source != null) {
                    val transformed = IntArray(source.size)
                    var i = 0
                    while (i < source.size) {
                        val before = branchCounter + 41
                        branchState = before % 128
                        transformed[i] = try {
                            var method = ReflectionCache.cache.get(-1907295932)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toShort(), zero.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, source[i]) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i++
                        val after = branchState + 113
                        branchCounter = after % 128
                    }
                    source = transformed
                }
                // Both passes start from key, so source and subkeys have the same length.
                System.arraycopy(source, 0, subkeys, 0, subkeys.size)
                state.index = 0
                // Reads input[index] and input[index + 1] as one 64-bit block; with empty input
                // the body never runs.
                while (state.index < input.size) {
                    val next = branchCounter + 119
                    branchState = next % 128
                    block[0] = (input[state.index] shr 16).toChar()
                    block[1] = input[state.index].toChar()
                    block[2] = (input[state.index + 1] shr 16).toChar()
                    block[3] = input[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // Applied before the rounds and again after them, so subkeys are reordered
                    // twice per block.
                    CipherState.reorder(subkeys)
                    var round = 0
                    // Each round XORs left with subkeys[round], mixes it through roundFunction,
                    // combines it via the reflective helper, then shifts the halves so right takes
                    // the result.
                    while (round < 16) {
                        val step = branchState + 87
                        branchCounter = step % 128
                        state.left = state.left xor subkeys[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val result = try {
                            var method = ReflectionCache.cache.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                        round += if (step % 2 != 0) 58 else 1
                    }
                    // Undoes the final half swap, then XORs in subkeys[16] and subkeys[17], so
                    // subkeys needs at least 18 entries.
                    val swapped = state.left
                    state.left = state.right
                    state.right = swapped
                    state.right = state.right xor subkeys[16]
                    state.left = state.left xor subkeys[17]
                    val words = intArrayOf(state.left, state.right)
                    // toChar keeps only the low 16 bits, so ushr here and shr on input yield the
                    // same chars.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.reorder(subkeys)
                    // Each two-word block writes four chars starting at index * 2.
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[state.index * 2 + 2] = block[2]
                    chars[state.index * 2 + 3] = block[3]
                    try {
                        var method = ReflectionCache.cache.get(1839068945)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1839068945, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // length must not exceed chars.size (twice the input size); String throws
                // IndexOutOfBoundsException otherwise.
                out[0] = String(chars, 0, length)
            }

            /**
             * JvmStatic makes initKey a static method of Default on the Java side as well.
             */
            @JvmStatic
            internal fun initKey() {
                key = intArrayOf()
            }

            /**
             * The deciphered text is interned, so equal results share one String instance.
             */
            override fun toString(): String {
                val next = flowState + 61
                flowCounter = next % 128
                val packed = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                decrypt(packed, 13, out)
                val text = (out[0] as String).intern()
                val after = flowCounter + 51
                flowState = after % 128
                return text
            }

            /**
             * A constant hash agrees with equals, which treats any two Default values as equal.
             */
            override fun hashCode(): Int {
                val first = flowState + 69
                flowCounter = first % 128
                val second = flowState + 93
                flowCounter = second % 128
                if (second % 2 != 0) {
                    val quotient = 49 / 0
                }
                return 449558146
            }

            /**
             * Returns true for the same reference or any Default, and false for null or any other
             * type, since the is check fails on null.
             */
            override fun equals(other: Any?): Boolean {
                val first = flowCounter + 91
                flowState = first % 128
                if (this === other) {
                    val next = flowCounter + 81
                    flowState = next % 128
                    val last = flowState + 41
                    flowCounter = last % 128
                    return true
                }
                if (other !is Default) {
                    val next = flowState + 35
                    flowCounter = next % 128
                    return false
                }
                return true
            }

            // Rebuilds a method name from the offset table
            private fun decodeName(first: Byte, second: Short, third: Int, out: Array<Any?>) {
                val size = first * 3 + 1
                var index = second * 2 + 4
                var value = third * 4 + 103
                val table = nameTable
                val bytes = ByteArray(size)
                val last = size - 1
                var position: Int
                if (table == null) {
                    value += -last
                    index++
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    val nextPosition = position + 1
                    if (position == last) {
                        // Masking with 0xff maps each byte to a char in 0..255 instead of a
                        // negative value.
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // The running value is an Int, so toByte on the next pass keeps only its low 8
                    // bits.
                    value += -table!![index]
                    index++
                    position = nextPosition
                }
            }
        }
    }
}
