package core

import java.lang.reflect.Method

class TextPair(private val firstPart: String, private val secondPart: String) {
    companion object {
        private val KEY_TABLE = byteArrayOf()
        private var resultTable: IntArray = intArrayOf()
    }

    // Deciphers the blocks in input and stores the first length chars as a String in out[0].
    private fun decode(input: IntArray, length: Int, out: Array<Any?>) {
        val state = CipherState()
        val chars = CharArray(4)
        val outChars = CharArray(input.size * 2)
        val table = transformTable(resultTable)
        val key = IntArray(table.size)
        System.arraycopy(transformTable(resultTable), 0, key, 0, key.size)
        state.cursor = 0
        while (state.cursor < input.size) {
            chars[0] = (input[state.cursor] shr 16).toChar()
            chars[1] = input[state.cursor].toChar()
            chars[2] = (input[state.cursor + 1] shr 16).toChar()
            chars[3] = input[state.cursor + 1].toChar()
            state.left = (chars[0].code shl 16) + chars[1].code
            state.right = (chars[2].code shl 16) + chars[3].code
            CipherState.prepare(key)

            for (index in 0 until 16) {
                state.left = state.left xor key[index]
                val mixed = CipherState.round(state.left)
                val next = invokeCached(-1961624268, {
                    (ReflectionCache.classFor('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, state, mixed, state, state) as Int
                state.left = state.right
                state.right = next
            }
            val temp = state.left
            state.left = state.right
            state.right = temp
            state.right = state.right xor key[16]
            state.left = state.left xor key[17]
            chars[0] = (state.left ushr 16).toChar()
            chars[1] = state.left.toChar()
            chars[2] = (state.right ushr 16).toChar()
            chars[3] = state.right.toChar()
            CipherState.prepare(key)
            outChars[state.cursor * 2] = chars[0]
            outChars[state.cursor * 2 + 1] = chars[1]
            outChars[state.cursor * 2 + 2] = chars[2]
            outChars[state.cursor * 2 + 3] = chars[3]
            invokeCached(1839068945, {
                (ReflectionCache.classFor('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }
        out[0] = String(outChars, 0, length)
    }

    // Maps every entry of the table through a reflectively resolved static method.
    private fun transformTable(table: IntArray): IntArray {
        val result = IntArray(table.size)
        for (index in table.indices) {
            result[index] = invokeCached(-1907295932, {
                val owner = ReflectionCache.classFor('\u7705', 867, 40) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }, table[index]) as Int
        }
        return result
    }

    // Looks the method up once, caches it under key and invokes it statically.
    private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
        try {
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = resolve()
                ReflectionCache.methods.put(key, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps failures; the underlying cause is rethrown when there is one.
            throw e.cause ?: e
        }
    }

    private fun decodeName(offset: Int, start: Int, count: Short, out: Array<Any?>) {
        var index = 4 - offset * 4
        var value = 103 - start * 3
        val table = KEY_TABLE
        val size = 1 - count * 3
        var position = -1
        val bytes = ByteArray(size)
        val last = size - 1
        if (table == null) {
            value = index + value
            index++
        }
        while (true) {
            position++
            bytes[position] = value.toByte()
            if (position == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += table[index]
            index++
        }
    }

    override fun toString(): String {
        val start = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 37, start)
        val builder = StringBuilder((start[0] as String).intern()).append(firstPart)
        val middle = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 21, middle)
        builder.append((middle[0] as String).intern()).append(secondPart)
        val end = arrayOfNulls<Any>(1)
        decode(intArrayOf(799525289, -21591619), 1, end)
        return builder.append((end[0] as String).intern()).toString()
    }

    public override fun hashCode(): Int {
        return (firstPart.hashCode() * 31) + secondPart.hashCode()
    }

    public fun secondPart(): String = secondPart

    public fun firstPart(): String = firstPart

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextPair) return false
        if (firstPart != other.firstPart) return false
        if (secondPart != other.secondPart) return false
        return true
    }
}
