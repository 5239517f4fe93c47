package o

import java.lang.reflect.Method

class FlaggedText(
      val isFlag: Boolean,
      val text: String,
) {

        override fun toString(): String {
        val flag = isFlag
        val value = text
        return StringBuilder(decode(intArrayOf(), 38).intern()).append(flag)
            .append(decode(intArrayOf(), 14).intern()).append(value)
            .append(decode(intArrayOf(-976447553, -795650017), 1).intern()).toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlaggedText) return false
        if (isFlag != other.isFlag) return false
        return text == other.text
    }

    override fun hashCode(): Int = isFlag.hashCode() * 31 + text.hashCode()

    private companion object {
        // Key for the string cipher; every entry is transformed reflectively before use.
        private val KEY = intArrayOf()

        // Byte deltas from which the name of the key transform method is built.
        private val METHOD_NAME_BYTES = byteArrayOf()

        // Decrypts `length` chars from int pairs with 16 Feistel rounds over the transformed key.
        private fun decode(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            val keyCopy = transformKey(KEY)
            val roundKeys = IntArray(keyCopy.size)
            System.arraycopy(transformKey(KEY), 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKeys(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = unwrapping { roundMethod().invoke(null, state, mixed, state, state) as Int }
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(roundKeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Moves the state on to the next block.
                unwrapping { advanceMethod().invoke(null, state, state) }
            }
            return String(output, 0, length)
        }

        private fun transformKey(key: IntArray): IntArray {
            val result = IntArray(key.size)
            for (i in key.indices) {
                result[i] = unwrapping { keyMethod().invoke(null, key[i]) as Int }
            }
            return result
        }

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private fun keyMethod(): Method {
            var method = ReflectionCache.methodCache[-1907295932]
            if (method == null) {
                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                method = type.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[-1907295932] = method
            }
            return method as Method
        }

        private fun roundMethod(): Method {
            var method = ReflectionCache.methodCache[-1961624268]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methodCache[-1961624268] = method
            }
            return method as Method
        }

        private fun advanceMethod(): Method {
            var method = ReflectionCache.methodCache[1839068945]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methodCache[1839068945] = method
            }
            return method as Method
        }

        // Builds a name byte by byte, each byte being the previous one minus the next delta.
        private fun decodeMethodName(offset: Short, count: Byte, start: Byte): String {
            val length = 1 - count * 2
            var index = 3 - offset * 2
            val source = METHOD_NAME_BYTES
            var current = start * 4 + 103
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = current.toByte()
                index++
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                current -= source[index]
            }
        }
    }
}
