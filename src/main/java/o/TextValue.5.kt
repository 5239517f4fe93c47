package o

import java.lang.reflect.Method

class TextValue(
    private val text: String
) {
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        private val keyTable: IntArray = intArrayOf()

        // Decodes the packed blocks in keys and stores the first length chars in out[0].
        private fun decodeString(
            keys: IntArray,
            length: Int,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val chars = CharArray(4)
            val result = CharArray(keys.size * 2)
            val table = decodeTable(keyTable)
            val blocks = IntArray(table.size)
            System.arraycopy(decodeTable(keyTable), 0, blocks, 0, blocks.size)
            state.counter = 0
            while (state.counter < keys.size) {
                chars[0] = (keys[state.counter] shr 16).toChar()
                chars[1] = keys[state.counter].toChar()
                chars[2] = (keys[state.counter + 1] shr 16).toChar()
                chars[3] = keys[state.counter + 1].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                CipherState.shuffleKeys(blocks)
                for (i in 0..15) {
                    state.left = state.left xor blocks[i]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        val method = (ReflectionCache.DebugUtils.get(-1961624268) as? Method)
                            ?: ((ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                ).also { ReflectionCache.DebugUtils[-1961624268] = it })
                        method.invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                state.left = state.right.also { state.right = state.left }
                state.right = state.right xor blocks[16]
                state.left = state.left xor blocks[17]
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherState.shuffleKeys(blocks)
                result[state.counter * 2] = chars[0]
                result[state.counter * 2 + 1] = chars[1]
                result[state.counter * 2 + 2] = chars[2]
                result[state.counter * 2 + 3] = chars[3]
                try {
                    val method = (ReflectionCache.DebugUtils.get(1839068945) as? Method)
                        ?: ((ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.DebugUtils[1839068945] = it })
                    method.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        private fun decodeTable(table: IntArray): IntArray {
            val key = IntArray(table.size)
            for (i in key.indices) {
                val raw = table[i]
                key[i] = try {
                    val method = (ReflectionCache.DebugUtils.get(-1907295932) as? Method)
                        ?: ((ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                            .getMethod(
                                arrayOfNulls<Any>(1).also { decodeBytes(0, 0, 0, it) }[0] as String,
                                Int::class.javaPrimitiveType!!
                            ).also { ReflectionCache.DebugUtils[-1907295932] = it })
                    method.invoke(null, raw) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return key
        }

        private fun decodeBytes(
            i: Int,
            s: Short,
            b: Byte,
            out: Array<Any?>
        ) {
            val len = b * 4 + 1
            var key = i * 3 + 103
            var index = 3 - s * 4
            val decoded = encodedBytes
            val result = ByteArray(len)
            val loopLen = len - 1
            var offset = 0
            while (true) {
                index++
                result[offset] = key.toByte()
                if (offset == loopLen) break
                key += decoded[index]
                offset += 1
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }

    override fun toString(): String {
        val option = arrayOfNulls<Any>(1)
        decodeString(IntArray(0), 40, option)
        val modifiedText = (option[0] as String).intern()
        val optionOne = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(1818202658, -1130170711), 1, optionOne)
        val suffix = (optionOne[0] as String).intern()
        return modifiedText + text + suffix
    }

    override fun hashCode(): Int = text.hashCode()

    fun value(): String = text

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TextValue -> false
            else -> text == other.text
        }
    }
}
