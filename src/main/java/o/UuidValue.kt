/*
 * Wraps a nullable UUID string and gives it value semantics: equals and hashCode go by the string
 * alone. toString surrounds the string with a prefix and a suffix that the companion decodes at
 * run time. Decoding runs each pair of ints through a sixteen-round block routine. Its round
 * function and key mapping are methods looked up by reflection and cached in ReflectionCache under
 * fixed numbers.
 */
package o

import java.lang.reflect.Method

/**
 * uuid may be null; two values with a null uuid are equal to each other and both hash to 0.
 */
class UuidValue(private val uuid: String?) {

    override fun toString(): String {
        val uuid = uuid
        val prefix = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), 29, prefix)
        // The decoded strings are interned, so repeated calls share one instance of each.
        val s = (prefix[0] as String).intern()
        // StringBuilder appends a null uuid as the text null.
        val sb = StringBuilder(s).append(uuid)
        val suffixData = intArrayOf(282570086, -1947332835)
        val suffix = arrayOfNulls<Any>(1)
        decryptBlocks(suffixData, 1, suffix)
        val string = sb.append((suffix[0] as String).intern()).toString()
        iconIndex = (remoteIndex + 87) % 128
        return string
    }

    override fun hashCode(): Int {
        var result = 0
        val uuid = uuid
        // A null uuid hashes to 0, which matches equals treating two null uuids as equal.
        if (uuid != null) {
            result = uuid.hashCode()
        } else {
            remoteIndex = (iconIndex + 19) % 128
            iconIndex = (remoteIndex + 121) % 128
        }
        iconIndex = (remoteIndex + 119) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Identity returns true before the type check and the string comparison run.
        if (this === other) return true
        if (other !is UuidValue) {
            iconIndex = (remoteIndex + 115) % 128
            return false
        }
        // Kotlin's != on nullable strings compares content, so two instances holding equal text
        // are equal.
        if (uuid != other.uuid) return false
        iconIndex = (remoteIndex + 39) % 128
        return true
    }

    private companion object {
        private const val seed = 108
        private var counter = 0
        private var nextCounter = 1
        private var iconIndex = 0
        private var remoteIndex = 1
        private val encodedBytes = byteArrayOf()
        private val keys = intArrayOf()

        // Decodes [data] block by block into output[0], cut to [totalLength] characters.
        private fun decryptBlocks(data: IntArray, totalLength: Int, output: Array<Any?>) {
            // state carries the block position and the two 32-bit halves of the current block
            // between the rounds and the reflective calls.
            val state = CipherBlock()
            val buf = CharArray(4)
            // Each int of data yields two chars, so the buffer holds twice as many chars as there
            // are ints; totalLength then cuts it, as when the suffix's 2 ints fill 4 chars and 1
            // is kept.
            val result = CharArray(data.size * 2)

            // This pass only determines the key count; its values are not used.
            val firstPass = IntArray(keys.size) { i -> mapKey(keys[i]) }
            val processedKeys = IntArray(firstPass.size)

            nextCounter = (counter + 3) % 128
            val secondPass = IntArray(keys.size)
            var k = 0
            while (k < keys.size) {
                val step = counter + 67
                nextCounter = step % 128
                secondPass[k] = mapKey(keys[k])
                if (step % 2 == 0) k %= 1 else k++
                nextCounter = (counter + 95) % 128
            }
            System.arraycopy(secondPass, 0, processedKeys, 0, processedKeys.size)

            state.position = 0
            while (true) {
                if (state.position < data.size) {
                    counter = (nextCounter + 107) % 128
                    // Each int is split into its high and low 16 bits as two chars; the ints at
                    // position and position+1 form one 64-bit block.
                    buf[0] = (data[state.position] shr 16).toChar()
                    buf[1] = data[state.position].toChar()
                    buf[2] = (data[state.position + 1] shr 16).toChar()
                    buf[3] = data[state.position + 1].toChar()

                    // The chars are joined back into the same two ints: for example an int
                    // 0x00010002 gives chars 1 and 2, which rebuild 0x00010002.
                    val v0 = (buf[0].code shl 16) + buf[1].code
                    val v1 = (buf[2].code shl 16) + buf[3].code
                    state.left = v0
                    state.right = v1
                    CipherBlock.cycleKeys(processedKeys)

                    var i = 0
                    // Each of the sixteen rounds xors left with the round key, mixes it and passes
                    // it to the reflected round function. Then the halves move, and that
                    // function's result becomes the new right.
                    while (i < 16) {
                        counter = (nextCounter + 25) % 128
                        state.left = state.left xor processedKeys[i]
                        val mixed = CipherBlock.mixHalf(state.left)
                        val next = try {
                            var method = ReflectionCache.methods[-1961624268]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps failures in InvocationTargetException; rethrowing
                            // the cause surfaces the round function's own exception.
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                        i++
                    }

                    // Undoes the last round's swap before the final key xors, using i as the
                    // temporary.
                    i = state.left
                    state.left = state.right
                    state.right = i

                    // Keys 16 and 17 are applied after the rounds, so processedKeys needs at least
                    // 18 entries.
                    state.right = state.right xor processedKeys[16]
                    state.left = state.left xor processedKeys[17]

                    buf[0] = (state.left ushr 16).toChar()
                    buf[1] = state.left.toChar()
                    buf[2] = (state.right ushr 16).toChar()
                    buf[3] = state.right.toChar()
                    CipherBlock.cycleKeys(processedKeys)
                    // Block position p fills chars 2p to 2p+3 of the result.
                    result[state.position * 2] = buf[0]
                    result[state.position * 2 + 1] = buf[1]
                    result[state.position * 2 + 2] = buf[2]
                    result[state.position * 2 + 3] = buf[3]

                    // Reflective call on the block state once a block is written.
                    try {
                        // The loop ends only once state.position reaches data.size, and no line
                        // here changes the position apart from the reflective calls that receive
                        // state.
                        var method = ReflectionCache.methods[1839068945]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1839068945, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // The text is handed back through output[0] rather than a return value, and
                    // callers cast it to String.
                    output[0] = String(result, 0, totalLength)
                    return
                }
            }
        }

        /**
         * Each key is mapped by a reflected static int-to-int method; the Method is resolved once
         * and later read from the cache under the same fixed number.
         */
        private fun mapKey(key: Int): Int {
            try {
                var method = ReflectionCache.methods[-1907295932]
                if (method == null) {
                    val cls = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                    method = cls.getMethod(decodeString(0, 0, -1), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Each output byte is the running value k, which drops by the next table byte at each
         * step. The output is constant*2+1 bytes long and is read as ISO-8859-1.
         */
        private fun decodeString(constant: Int, constant2: Int, constant3: Int): String {
            val xorData = encodedBytes
            var k = 103 - constant2 * 2
            val key = constant * 2 + 1
            var index = constant3 + 4
            val output = ByteArray(key)
            val len = key - 1
            var offset = 0

            while (true) {
                index++
                output[offset] = k.toByte()
                if (offset == len) {
                    return String(output, Charsets.ISO_8859_1)
                }
                k += -xorData[index]
                offset++
            }
        }
    }
}
