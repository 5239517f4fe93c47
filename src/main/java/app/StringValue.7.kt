package app

import java.lang.reflect.Method

class StringValue(val value: String) {
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(45, 54, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(22, 1, charArrayOf('\u35c9'), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false

        if (value != other.value) return false

        return true
    }

    private companion object {

        private val NAME_DATA = byteArrayOf()
        private val table = charArrayOf()
        private const val WIDTH_KEY = '\u54b1'

        // Looks up a reflected static method once, caches it and calls it; wrapped failures are unwrapped.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = DynamicClasses.methodCache[key]
                if (method == null) {
                    method = lookup()
                    DynamicClasses.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeChar(code: Int): Char = invokeCached(592732776, {
            val type = DynamicClasses.resolveClass('\ud32b', 419, 37) as Class<*>
            val first = NAME_DATA[0]
            val second = (NAME_DATA[0] - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(first.toInt(), (first.toInt() or 0x35).toByte().toInt(), second.toShort(), name)
            type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        }, code) as Char

        private fun locatePair(state: CipherState, width: Int): Int = invokeCached(-40273166, {
            val type = DynamicClasses.resolveClass('\ue776', 1352, 16) as Class<*>
            val first = NAME_DATA[0]
            val name = arrayOfNulls<Any>(1)
            decodeName(first.toInt(), first.toInt(), (first - 1).toByte().toShort(), name)
            val o = Any::class.java
            val n = Int::class.javaPrimitiveType
            type.getMethod(name[0] as String, o, o, n, o, o, n, o, o, n, o, o, n, o)
        }, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int

        private fun shiftedIndex(state: CipherState, width: Int): Int = invokeCached(2034981593, {
            val type = DynamicClasses.resolveClass('\u0000', 147, 14) as Class<*>
            val first = NAME_DATA[0]
            val second = (first + 2).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(first.toInt(), second.toInt(), (second - 3).toByte().toShort(), name)
            val o = Any::class.java
            val n = Int::class.javaPrimitiveType
            type.getMethod(name[0] as String, o, o, n, n, o, o, n, n, o, n, o)
        }, state, state, width, width, state, state, width, width, state, width, state) as Int

        // Digraph substitution over the decoded table, followed by a fixed XOR mask.
        private fun decode(shift: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val decodedTable = CharArray(table.size) { decodeChar(table[it].code) }
            val width = decodeChar(WIDTH_KEY.code).code
            val result = CharArray(length)
            var count = length
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else if (locatePair(state, width) == state.secondColumn) {
                        val firstIndex = shiftedIndex(state, width)
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = decodedTable[firstIndex]
                        result[state.index + 1] = decodedTable[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        result[state.index] = decodedTable[state.firstRow * width + state.firstColumn]
                        result[state.index + 1] = decodedTable[state.secondRow * width + state.secondColumn]
                    } else {
                        result[state.index] = decodedTable[state.firstRow * width + state.secondColumn]
                        result[state.index + 1] = decodedTable[state.secondRow * width + state.firstColumn]
                    }
                    state.index += 2
                }
            }
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from the name data.
        private fun decodeName(lengthKey: Int, start: Int, position: Short, out: Array<Any?>) {
            var current = start + 65
            val data = NAME_DATA
            val size = 1 - lengthKey * 4
            var index = position + 5
            val bytes = ByteArray(size)
            var count = 0
            while (true) {
                bytes[count++] = current.toByte()
                index++
                if (count == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current -= data[index]
            }
        }
    }
}
