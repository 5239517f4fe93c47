package app

import java.lang.reflect.Method

interface Definitions {

    interface Entry : OnDeviceValidationTransformer {

        object StringDecoder : Entry {

            private var encodedChars: CharArray? = null
            private val encodedBytes: ByteArray = byteArrayOf()
            private var keyChar: Char = '\u0000'

            init {
                initState()
            }

            internal fun initState() {
                encodedChars = charArrayOf()
                keyChar = '\u54b0'
            }

            private fun decrypt(
                shiftAmount: Byte,
                length: Int,
                charArray: CharArray,
                destination: Array<Any?>,
            ) {
                val decodeState = DecodeState()
                val source = encodedChars
                // Substitution table, every entry passed through the reflectively resolved mapping
                val table = if (source != null) {
                    CharArray(source.size) { mapChar(source[it]) }
                } else source
                val size = mapChar(keyChar).code

                var end = length
                val result = CharArray(end)
                if (end % 2 != 0) {
                    // A trailing odd character is only shifted
                    end--
                    result[end] = (charArray[end].code - shiftAmount).toChar()
                }

                if (end > 1) {
                    decodeState.index = 0
                    while (decodeState.index < end) {
                        decodeState.first = charArray[decodeState.index]
                        decodeState.second = charArray[decodeState.index + 1]
                        if (decodeState.first == decodeState.second) {
                            result[decodeState.index] = (decodeState.first.code - shiftAmount).toChar()
                            result[decodeState.index + 1] = (decodeState.second.code - shiftAmount).toChar()
                        } else {
                            val firstColumn = invokeCached(
                                -40273166,
                                arrayOf(
                                    decodeState, decodeState, size,
                                    decodeState, decodeState, size,
                                    decodeState, decodeState, size,
                                    decodeState, decodeState, size,
                                    decodeState,
                                ),
                            ) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53, 0, 0, name)
                                owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                            } as Int

                            if (firstColumn == decodeState.secondColumn) {
                                // Same column
                                val firstIndex = invokeCached(
                                    2034981593,
                                    arrayOf(
                                        decodeState, decodeState, size, size,
                                        decodeState, decodeState, size, size,
                                        decodeState, size, decodeState,
                                    ),
                                ) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(51, 0, 0, name)
                                    owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                } as Int
                                val secondIndex = decodeState.secondRow * size + decodeState.secondColumn
                                result[decodeState.index] = table!![firstIndex]
                                result[decodeState.index + 1] = table[secondIndex]
                            } else if (decodeState.firstRow == decodeState.secondRow) {
                                // Same row: step both columns back by one
                                decodeState.firstColumn = (decodeState.firstColumn + size - 1) % size
                                decodeState.secondColumn = (decodeState.secondColumn + size - 1) % size
                                val firstIndex = decodeState.firstRow * size + decodeState.firstColumn
                                val secondIndex = decodeState.secondRow * size + decodeState.secondColumn
                                result[decodeState.index] = table!![firstIndex]
                                result[decodeState.index + 1] = table[secondIndex]
                            } else {
                                // Rectangle: swap the columns
                                val firstIndex = decodeState.firstRow * size + decodeState.secondColumn
                                val secondIndex = decodeState.secondRow * size + decodeState.firstColumn
                                result[decodeState.index] = table!![firstIndex]
                                result[decodeState.index + 1] = table[secondIndex]
                            }
                        }
                        decodeState.index += 2
                    }
                }

                for (i in result.indices) {
                    result[i] = (result[i].code xor 0x359a).toChar()
                }
                destination[0] = String(result)
            }

            private fun mapChar(value: Char): Char =
                invokeCached(592732776, arrayOf(value.code)) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                } as Char

            // Looks the method up once, caches it and calls it statically; failures rethrow their cause
            private fun invokeCached(key: Int, arguments: Array<Any?>, lookup: () -> Method): Any? {
                try {
                    var method = ReflectionCache.methods.get(key)
                    if (method == null) {
                        method = lookup()
                        ReflectionCache.methods.put(key, method)
                    }
                    return (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            override fun toString(): String {
                val destination = arrayOfNulls<Any>(1)
                decrypt(83, 22, charArrayOf(), destination)
                return (destination[0] as String).intern()
            }

            override fun hashCode(): Int {
                return -184880421
            }

            override fun equals(other: Any?): Boolean {
                return when {
                    this === other -> true
                    other is StringDecoder -> true
                    else -> false
                }
            }

            private fun decodeName(base: Short, offset: Short, size: Int, destination: Array<Any?>) {
                var position = 4 - offset * 2
                val table = encodedBytes
                val length = size * 3 + 1
                var value = 118 - base
                val bytes = ByteArray(length)
                var count = 0
                while (true) {
                    val next = count + 1
                    bytes[count] = value.toByte()
                    if (next == length) {
                        // Each byte becomes one char with a zero high byte
                        destination[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val step = table[position]
                    position++
                    value -= step
                    count = next
                }
            }
        }
    }
}
