package app

import java.lang.reflect.Method

class TextValue(private val value: String) {
    fun text(): String = value

    override fun toString(): String =
        decode(23, 58, charArrayOf()).intern() + value + decode(17, 1, charArrayOf('\u35C4')).intern()

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValue) return false
        return value == other.value
    }

    companion object {
        private val encodedBytes = byteArrayOf()

        private var table = charArrayOf()
        private var mask = '\u54B2'

        // Decodes character pairs against a square grid built from the mapped table
        private fun decode(i: Int, length: Int, str: CharArray): String {
            val arr = table
            val arr2 = CharArray(arr.size)
            var token = 0
            while (true) {
                if (token >= arr.size) break
                arr2[token] = lookupChar(arr[token])
                token++
            }
            val width = lookupChar(mask).code
            var i2 = length
            val arr3 = CharArray(i2)
            val remainder = i2 % 2
            if (remainder != 0) {
                i2--
                arr3[i2] = (str[i2].code - i).toChar()
            }
            if (i2 > 1) {
                val state = DecodeState()
                state.index = 0
                while (true) {
                    if (state.index < i2) {
                        state.charA = str[state.index]
                        state.charB = str[state.index + 1]
                        if (state.charA == state.charB) {
                            arr3[state.index] = (state.charA.code - i).toChar()
                            arr3[state.index + 1] = (state.charB.code - i).toChar()
                        } else {
                            val pair = pairIndex(state, width)
                            if (pair == state.y) {
                                val first = columnIndex(state, width)
                                val second = state.col * width + state.y
                                arr3[state.index] = arr2[first]
                                arr3[state.index + 1] = arr2[second]
                            } else if (state.row == state.col) {
                                state.x = (state.x + width - 1) % width
                                state.y = (state.y + width - 1) % width
                                arr3[state.index] = arr2[state.row * width + state.x]
                                arr3[state.index + 1] = arr2[state.col * width + state.y]
                            } else {
                                arr3[state.index] = arr2[state.row * width + state.y]
                                arr3[state.index + 1] = arr2[state.col * width + state.x]
                            }
                        }
                        state.index += 2
                    } else {
                        break
                    }
                }
            }
            var token2 = 0
            while (token2 < arr3.size) {
                arr3[token2] = (arr3[token2].code xor 0x359A).toChar()
                token2++
            }
            return String(arr3)
        }

        // Maps one character through a reflectively resolved, cached method
        private fun lookupChar(c: Char): Char {
            try {
                var method = ReflectionCache.cache.get(592732776)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\uD32B', 419, 37) as Class<*>
                    val first = encodedBytes[0]
                    val last = encodedBytes[0]
                    method = cls.getMethod(
                        unpackKey(first.toInt(), (first.toInt() or 0x35).toByte().toInt(), last.toInt()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(592732776, method)
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Fills the grid positions of the current pair and returns a value compared with its second column
        private fun pairIndex(state: DecodeState, width: Int): Int {
            try {
                var method = ReflectionCache.cache.get(-40273166)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\uE776', 1352, 16) as Class<*>
                    val first = encodedBytes[0]
                    val obj = Any::class.java
                    val int = Int::class.javaPrimitiveType
                    method = cls.getMethod(
                        unpackKey(first.toInt(), first.toInt(), first.toInt()),
                        obj, obj, int, obj, obj, int, obj, obj, int, obj, obj, int, obj
                    )
                    ReflectionCache.cache.put(-40273166, method)
                }
                return (method as Method).invoke(
                    null,
                    state, state, width, state, state, width, state, state, width, state, state, width, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Returns the grid index of the first character when both share a column
        private fun columnIndex(state: DecodeState, width: Int): Int {
            try {
                var method = ReflectionCache.cache.get(2034981593)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                    val first = encodedBytes[0]
                    val last = encodedBytes[0]
                    val obj = Any::class.java
                    val int = Int::class.javaPrimitiveType
                    method = cls.getMethod(
                        unpackKey(first.toInt(), (first + 2).toByte().toInt(), last.toInt()),
                        obj, obj, int, int, obj, obj, int, int, obj, int, obj
                    )
                    ReflectionCache.cache.put(2034981593, method)
                }
                return (method as Method).invoke(
                    null,
                    state, state, width, width, state, state, width, width, state, width, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun unpackKey(length: Int, start: Int, mod: Int): String {
            val out = ByteArray(length * 4 + 1)
            var key = 65 + start
            var j = 0
            var i = 4 - (mod * 2)
            while (true) {
                out[j] = key.toByte()
                if (j != out.size - 1) {
                    key += -encodedBytes[i].toInt()
                    i++
                    j++
                } else {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
            }
        }
    }
}
