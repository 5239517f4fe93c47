package o

import java.lang.reflect.Method

data class ItemGroup(val name: String = "", val items: List<UserConsentApi> = emptyList()) {

    override fun toString(): String = buildString {
        val prefix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 31, prefix)
        append((prefix[0] as java.lang.String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 8, separator)
        append((separator[0] as java.lang.String).intern()).append(items)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(-1058295179, -1094926512), 1, suffix)
        append((suffix[0] as java.lang.String).intern())
    }

    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val key: IntArray? = intArrayOf()

        /** Maps one key word through a method that is looked up by reflection and cached. */
        private fun transformKeyWord(value: Int): Int {
            try {
                var method = ReflectionCache.members.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.classFor('\u7705', 867, 40) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 0, -1, methodName)
                    method = owner.getMethod(methodName[0] as String, Integer.TYPE)
                    ReflectionCache.members.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Decodes [data] block by block and stores the first [length] chars as a string in out[0]. */
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val firstSource = key
            // Only the size of this first copy is used.
            val firstCopy = if (firstSource == null) null else IntArray(firstSource.size) { transformKeyWord(firstSource[it]) }
            val roundKey = IntArray(firstCopy!!.size)
            val secondSource = key
            val secondCopy = if (secondSource == null) null else IntArray(secondSource.size) { transformKeyWord(secondSource[it]) }
            System.arraycopy(secondCopy, 0, roundKey, 0, roundKey.size)
            state.index = 0
            // The block index is advanced by the reflective call at the end of each pass.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mixKey(roundKey)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKey[round]
                    val mixed = CipherState.round(state.left)
                    val next = try {
                        var method = ReflectionCache.members.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.classFor('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            ReflectionCache.members.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKey[16]
                state.left = state.left xor roundKey[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKey(roundKey)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.members.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.classFor('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.members.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 0, length)
        }

        /** Builds a method name from [nameBytes] and stores it in out[0]. */
        private fun decodeName(lengthFactor: Short, seed: Byte, start: Byte, out: Array<Any?>) {
            var index = start + 4
            val size = lengthFactor * 4 + 1
            var value = 103 - seed * 3
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = index + -value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val next = source!![index]
                position++
                value += -next
            }
        }
    }
}
