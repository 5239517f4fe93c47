package o

import java.lang.reflect.Method

/**
 * Holds a string value; its text form is built from encoded parts.
 */
class StringDecoder(private val value: String = "") {

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(93, 38, charArrayOf(), prefix)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(49, 1, charArrayOf('\u35e4'), suffix)
        return (prefix[0] as String).intern() + value + (suffix[0] as String).intern()
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringDecoder) return false

        if (value != other.value) return false

        return true
    }

    companion object {

        private val key: ByteArray = byteArrayOf()

        @Suppress("unused")
        private var keyOffset: Int = 107

        private var charTable: CharArray? = charArrayOf()

        private var encodedWidth: Char = '\u54b1'

        /**
         * Decodes a pair-substitution encoded string with the help of a character table.
         */
        private fun decodeString(shift: Byte, length: Int, encoded: CharArray, output: Array<Any?>) {
            var count = length
            val state = DecoderState()
            try {
                val table = charTable
                val decodedTable: CharArray?
                if (table != null) {
                    decodedTable = CharArray(table.size)
                    for (k in table.indices) {
                        var method: Any? = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(0, 0, (0 or 0x35).toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = method
                        }
                        decodedTable[k] = (method as Method).invoke(null, table[k].code) as Char
                    }
                } else {
                    decodedTable = table
                }

                var widthMethod: Any? = ReflectionCache.methods[592732776]
                if (widthMethod == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeKey(0, 0, (0 or 0x35).toShort(), name)
                    widthMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = widthMethod
                }
                val width = ((widthMethod as Method).invoke(null, encodedWidth.code) as Char).code
                val result = CharArray(count)

                if (count % 2 != 0) {
                    --count
                    result[count] = (encoded[count].code - shift).toChar()
                }

                if (count > 1) {
                    state.position = 0

                    while (state.position < count) {
                        state.first = encoded[state.position]
                        state.second = encoded[1 + state.position]

                        // Equal characters are only shifted
                        if (state.first == state.second) {
                            result[state.position] =
                                (state.first.code - shift).toChar()
                            result[1 + state.position] =
                                (state.second.code - shift).toChar()
                        } else {
                            var stateMethod: Any? = ReflectionCache.methods[-40273166]
                            if (stateMethod == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(0, 0, 0, name)
                                stateMethod = owner.getMethod(name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java)
                                ReflectionCache.methods[-40273166] = stateMethod
                            }
                            val column = (stateMethod as Method).invoke(null,
                                state,
                                state,
                                width,
                                state,
                                state,
                                width,
                                state,
                                state,
                                width,
                                state,
                                state,
                                width,
                                state) as Int

                            if (column == state.column2) {
                                var indexMethod: Any? = ReflectionCache.methods[2034981593]
                                if (indexMethod == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeKey(0, 0, 2, name)
                                    indexMethod = owner.getMethod(name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods[2034981593] = indexMethod
                                }
                                val u = (indexMethod as Method).invoke(null,
                                    state,
                                    state,
                                    width,
                                    width,
                                    state,
                                    state,
                                    width,
                                    width,
                                    state,
                                    width,
                                    state) as Int
                                val d = state.row2 * width + state.column2
                                result[state.position] = decodedTable!![u]
                                result[state.position + 1] = decodedTable[d]
                            } else {
                                if (state.row1 == state.row2) {
                                    // Same row: both columns move one to the left
                                    state.column1 =
                                        (state.column1 + width - 1) % width
                                    state.column2 =
                                        (state.column2 + width - 1) % width

                                    val dk = state.row1 * width + state.column1
                                    val dn = state.row2 * width + state.column2
                                    result[state.position] =
                                        decodedTable!![dk]
                                    result[state.position + 1] =
                                        decodedTable[dn]

                                } else {
                                    // Swap the columns
                                    val dk = state.row1 * width + state.column2
                                    val dn = state.row2 * width + state.column1
                                    result[state.position] =
                                        decodedTable!![dk]
                                    result[state.position + 1] =
                                        decodedTable[dn]
                                }
                            }
                        }
                        state.position += 2
                    }
                }
                for (d in 0 until result.size) {
                    result[d] = (result[d].code xor 13722).toChar()
                }
                output[0] = result.concatToString()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeKey(startIndex: Byte, length: Byte, offset: Short, output: Array<Any?>) {
            var keyIndex = (0
                    + startIndex * 2
                    + 4)
            var currentKeyChar = offset + 65

            val decoded = ByteArray(1 - length * 2)
            val lastIndex = decoded.size - 1

            var index = 0
            while (true) {
                decoded[index] = currentKeyChar.toByte()
                if (index == lastIndex) {
                    output[0] = CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() }.concatToString()
                    return
                }
                index++
                currentKeyChar -= key[keyIndex].toInt()
                keyIndex++
            }
        }
    }
}
