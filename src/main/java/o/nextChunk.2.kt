package o

import java.lang.reflect.Method

interface nextChunk {

    interface Kind : OnDeviceValidationTransformer {

        /**
         * Singleton kind whose text form is decoded at run time from a block-encoded
         * int table, using round keys and methods resolved by reflection.
         */
        object EncodedKind : Kind {
            private var keyTable: IntArray? = null
            private val nameBytes = byteArrayOf()
            private const val NAME_SEED = 7
            private var decodeState = 0
            private var decodeCounter = 1
            private var flowState = 0
            private var flowCounter = 1

            init {
                initKeyTable()
                val next = flowCounter + 95
                flowState = next % 128
            }

            private fun decode(input: IntArray, length: Int, output: Array<Any?>) {
                val state = CipherState()
                val block = CharArray(4)
                val out = CharArray(input.size * 2)

                var table = keyTable
                if (table != null) {
                    val transformed = IntArray(table.size)
                    for (index in table.indices) {
                        val entry = table[index]
                        val value = try {
                            var method = ReflectionRegistry.methodCache[-1907295932]
                            if (method == null) {
                                val type = ReflectionRegistry.resolveClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero, zero, zero.toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, entry) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = value
                    }
                    table = transformed
                }

                val roundKeys = IntArray(table!!.size)
                val source = keyTable
                val keys: IntArray?
                if (source == null) {
                    keys = source
                } else {
                    keys = IntArray(source.size)
                    for (index in source.indices) {
                        val entry = source[index]
                        val value = try {
                            var method = ReflectionRegistry.methodCache[-1907295932]
                            if (method == null) {
                                val type = ReflectionRegistry.resolveClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero, zero, zero.toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, entry) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        keys[index] = value
                    }
                }
                System.arraycopy(keys, 0, roundKeys, 0, roundKeys.size)

                state.position = 0
                while (state.position < input.size) {
                    val step = decodeState + 89
                    decodeCounter = step % 128

                    block[0] = (input[state.position] shr 16).toChar()
                    block[1] = input[state.position].toChar()
                    block[2] = (input[state.position + 1] shr 16).toChar()
                    block[3] = input[state.position + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    CipherState.mixKeys(roundKeys)

                    // 16 rounds, each mixing the left half through a reflectively resolved function
                    for (round in 0 until 16) {
                        val roundStep = decodeCounter + 47
                        decodeState = roundStep % 128
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.round(state.left)
                        val value = try {
                            var method = ReflectionRegistry.methodCache[-1961624268]
                            if (method == null) {
                                method = (ReflectionRegistry.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java)
                                ReflectionRegistry.methodCache.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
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
                    CipherState.mixKeys(roundKeys)

                    out[state.position * 2] = block[0]
                    out[state.position * 2 + 1] = block[1]
                    out[state.position * 2 + 2] = block[2]
                    out[state.position * 2 + 3] = block[3]

                    try {
                        var method = ReflectionRegistry.methodCache[1839068945]
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(1839068945, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(out, 0, length)
            }

            internal fun initKeyTable() {
                keyTable = intArrayOf()
            }

            override fun toString(): String {
                val first = flowState + 3
                flowCounter = first % 128
                val encoded = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(encoded, 17, out)
                val text = (out[0] as String).intern()
                val second = flowState + 117
                flowCounter = second % 128
                if (second % 2 == 0) {
                    throw NullPointerException()
                }
                return text
            }

            override fun hashCode(): Int {
                val first = flowState + 93
                flowCounter = first % 128
                val second = flowCounter + 59
                flowState = second % 128
                return -1798495326
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val step = flowState + 73
                    flowCounter = step % 128
                    return true
                }
                if (other !is EncodedKind) {
                    val step = flowState + 63
                    flowCounter = step % 128
                    return false
                }
                return true
            }

            private fun decodeName(b: Byte, b1: Byte, seed: Int, output: Array<Any?>) {
                val length = 1 - b * 4
                val start = b1 * 3 + 4
                var value = seed * 2 + 103
                val source = nameBytes
                val bytes = ByteArray(length)
                val last = length - 1
                var pos: Int
                var index: Int
                if (source == null) {
                    pos = 0
                    index = start
                    index++
                    value = start + -value
                } else {
                    pos = 0
                    index = start
                }
                while (true) {
                    bytes[pos] = value.toByte()
                    val next = pos + 1
                    if (pos == last) {
                        // each byte becomes one char with a zero high byte
                        output[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val delta = source[index]
                    pos = next
                    index++
                    value += -delta
                }
            }
        }
    }
}
