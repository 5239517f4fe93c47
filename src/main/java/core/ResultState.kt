/*
 * Defines a four-field value holder whose equality and hash follow the fields in declaration
 * order, and whose text form is built from label strings produced at run time. Those labels come
 * from a private decoder in the companion object. The decoder runs pairs of ints through a
 * sixteen-round swap network, keyed by a converted copy of a key table. It resolves its helper
 * routines through reflection and caches each resolved Method in ReflectionCache.methodCache. A
 * second helper builds short byte strings from running sums over a byte table and supplies a
 * method name to the decoder.
 */
package core

import java.lang.reflect.Method

/**
 * Holds a flag, its model, an optional result and an optional number.
 */
internal data class ResultState(
    val enabled: Boolean,
    val model: Model,
    val result: InitializerResult? = null,
    val integer: Int? = null
) {
    companion object {
        const val blockWords = 8
        /**
         * Supplies the increments that buildString adds to its running sum, one per output byte
         * after the first.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val seedValue = 90
        /**
         * Key words read by decodeString; each is converted through a reflected static call before
         * use, and the rounds read entries 0 to 17, so the converted table needs at least eighteen
         * words.
         */
        private val viewModelKeys: IntArray = intArrayOf()

        // Decodes an encoded string: every two ints form one block that runs through 16 rounds with the key words.
        private fun decodeString(input: IntArray, value: Int, output: Array<Any?>) {
            val state = SHA3Core()
            val array = CharArray(4)
            val keyWords = CharArray(input.size * 2)
            val keys = viewModelKeys
            // This first converted table is used only for its size, which fixes how many key words
            // are copied into intArray below.
            val keyWords1 = if (keys != null) {
                val size = keys.size
                val decoded = IntArray(size)
                for (i in 0 until size) {
                    val key = keys[i]
                    val converted: Int
                    try {
                        // Looks up the cached Method by its int key; on a miss it loads a class,
                        // takes the method name from buildString, resolves a static method with
                        // one int parameter and caches it so later calls skip the lookup.
                        var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        converted = (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // InvocationTargetException wraps whatever the called method threw; its
                        // cause is rethrown so callers see the underlying exception, or the
                        // wrapper itself when there is no cause.
                        throw e.cause ?: e
                    }
                    decoded[i] = converted
                }
                decoded
            } else {
                keys
            }
            val intArray = IntArray(keyWords1.size)
            // The key table is converted again the same way, and the result is copied into
            // intArray as the working key words for the rounds.
            var `object` = viewModelKeys
            if (`object` != null) {
                val size = `object`.size
                val fill = IntArray(size)
                for (index in 0 until size) {
                    val key = `object`[index]
                    val converted: Int
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        converted = (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    fill[index] = converted
                }
                `object` = fill
            }
            System.arraycopy(`object`, 0, intArray, 0, intArray.size)
            state.index = 0
            while (state.index < input.size) {
                // Each int is split into its high and low 16 bits as chars, and each pair of chars
                // is then rejoined, so left and right end up equal to the two block ints.
                array[0] = (input[state.index] shr 16).toChar()
                array[1] = input[state.index].toChar()
                array[2] = (input[state.index + 1] shr 16).toChar()
                array[3] = input[state.index + 1].toChar()
                state.left = (array[0].code shl 16) + array[1].code
                state.right = (array[2].code shl 16) + array[3].code
                // transform is given the key words before the rounds of each block and again after
                // them.
                SHA3Core.transform(intArray)
                var i = 0
                // Each round mixes left with the next key word and passes the scrambled value and
                // the shared state to a reflected static routine. It then moves right into left
                // and the routine's result into right.
                while (i < 16) {
                    state.left = state.left xor intArray[i]
                    val scrambled = SHA3Core.scramble(state.left)
                    val roundResult: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = scrambled
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        roundResult = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = roundResult
                    i++
                }
                // The swap from the last round is undone by swapping back, and key words 16 and 17
                // are then folded into right and left.
                val originalLeft = state.left
                state.left = state.right
                state.right = originalLeft
                state.right = state.right xor intArray[16]
                state.left = state.left xor intArray[17]
                intArrayOf(state.left, state.right)
                array[0] = (state.left ushr 16).toChar()
                array[1] = state.left.toChar()
                array[2] = (state.right ushr 16).toChar()
                array[3] = state.right.toChar()
                SHA3Core.transform(intArray)
                // Four output chars are written starting at twice the current index; keyWords
                // holds two chars per input int.
                keyWords[state.index * 2] = array[0]
                keyWords[state.index * 2 + 1] = array[1]
                keyWords[state.index * 2 + 2] = array[2]
                keyWords[state.index * 2 + 3] = array[3]
                // Advances the state to the next block.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first value chars form the result, which is placed in output[0] for the
            // caller.
            output[0] = String(keyWords, 0, value)
        }

        // Builds a short string from the running sums of the encoded bytes.
        private fun buildString(offset: Short, length: Short, shift: Int, output: Array<Any?>) {
            // For offset, length and shift of zero, index starts at 4 and size is 1, so one byte
            // is written and the loop breaks before any table byte is read.
            var index = 4 - shift * 3
            val data = encodedBytes
            var scope = offset * 3 + 103
            val size = 1 - length * 2
            val chars = ByteArray(size)
            if (data == null) {
                scope = size + scope
                index++
            }
            var i = 0
            // Each byte is the current sum truncated to eight bits; the sum then grows by the next
            // table byte, so the table holds the differences between neighbouring output bytes.
            while (true) {
                val temp = i + 1
                chars[i] = scope.toByte()
                if (temp == size) break
                scope += data[index]
                index++
                i = temp
            }
            // ISO-8859-1 maps each byte to exactly one char with the same code.
            output[0] = String(chars, Charsets.ISO_8859_1)
        }
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // Each label comes from decodeString with its length as the second argument. The result is
        // interned and appended before the matching field, and a null result or integer is
        // appended as the text null.
        decodeString(intArrayOf(), 39, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(enabled)
        val modelLabel = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 10, modelLabel)
        builder.append((modelLabel[0] as String).intern()).append(model)
        val resultLabel = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 30, resultLabel)
        builder.append((resultLabel[0] as String).intern()).append(result)
        val integerLabel = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 12, integerLabel)
        builder.append((integerLabel[0] as String).intern()).append(integer)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(1037412529, -1578695651), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val enabledHash = enabled.hashCode()
        val modelHash = model.hashCode()
        val resultHash = result?.hashCode() ?: 0
        val integerHash = integer?.hashCode() ?: 0
        // Combines the field hashes in declaration order with the multiplier 31, with null fields
        // counting as 0. For example, a true flag (Boolean hash 1231) with all other hashes 0
        // gives 1231 times 29791, which is 36672721.
        return (resultHash + (enabledHash * 31 + modelHash) * 31) * 31 + integerHash
    }

    /**
     * Compares the same four fields that hashCode uses, so equal states always hash alike; any
     * object that is not a ResultState is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultState) return false
        if (enabled != other.enabled) return false
        if (model != other.model) return false
        if (result != other.result) return false
        if (integer != other.integer) return false
        return true
    }
}
