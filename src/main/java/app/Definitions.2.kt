package app

import java.lang.reflect.Method

interface Definitions {

    interface Variant : OnDeviceValidationTransformer {

        object Entry : Variant {
            private val seedBytes = byteArrayOf()
            private var keySchedule: IntArray? = null
            private const val maskValue = 252

            private var phaseA = 0
            private var phaseB = 1

            private var stateA = 0
            private var stateB = 1

            init {
                initKeySchedule()
                stateB = (stateA + 33) % 128
            }

            internal fun initKeySchedule() {
                keySchedule = intArrayOf()
            }

            /**
             * Decodes [data] (two chars per int) into a string of [length] chars stored in out[0].
             * Each pair of ints is run through 16 keyed rounds; the key transform, the round
             * function and the index step are looked up by reflection and cached.
             */
            private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
                val state = CipherState()
                val block = CharArray(4)
                val chars = CharArray(data.size * 2)
                var keys = keySchedule
                if (keys != null) {
                    val probe = phaseA + 123
                    phaseB = probe % 128
                    val size = keys.size
                    val converted = IntArray(size)
                    var index = if (probe % 2 == 0) 1 else 0
                    while (index < size) {
                        val value = try {
                            val args = arrayOf<Any?>(keys[index])
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toShort(), zero.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = value
                        index++
                    }
                    keys = converted
                }
                val roundKeys = IntArray(keys!!.size)
                val source = keySchedule
                val transformedKeys: IntArray? = if (source == null) {
                    source
                } else {
                    val size = source.size
                    val converted = IntArray(size)
                    var index = 0
                    while (index < size) {
                        val value = try {
                            val args = arrayOf<Any?>(source[index])
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toShort(), zero.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = value
                        index++
                    }
                    converted
                }
                System.arraycopy(transformedKeys, 0, roundKeys, 0, roundKeys.size)
                state.index = 0
                while (state.index < data.size) {
                    val probe = phaseB + 59
                    phaseA = probe % 128
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    CipherState.flipKeys(roundKeys)
                    var round = 0
                    while (round < 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.mix(state.left)
                        val result = try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            var method = ReflectionCache.methods.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java)
                                ReflectionCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                        round++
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
                    CipherState.flipKeys(roundKeys)
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[state.index * 2 + 2] = block[2]
                    chars[state.index * 2 + 3] = block[3]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1839068945)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1839068945, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars, 0, length)
            }

            override fun toString(): String {
                val probe = stateA + 3
                stateB = probe % 128
                val text: String
                if (probe % 2 != 0) {
                    val data = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decrypt(data, 25, out)
                    text = (out[0] as String).intern()
                } else {
                    val data = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decrypt(data, 95, out)
                    text = (out[0] as String).intern()
                }
                val check = stateB + 39
                stateA = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                return text
            }

            override fun hashCode(): kotlin.Int {
                stateB = (stateA + 1) % 128
                stateB = (stateA + 75) % 128
                return -67575180
            }

            override fun equals(other: Any?): kotlin.Boolean {
                var equal = true
                stateB = (stateA + 13) % 128
                if (this === other) {
                    val probe = stateB + 89
                    stateA = probe % 128
                    if (probe % 2 != 0) {
                        equal = false
                    }
                } else if (other !is Entry) {
                    val probe = stateB + 81
                    stateA = probe % 128
                    equal = false
                }
                return equal
            }

            /**
             * Builds a reflective method name from [seedBytes] and stores it in out[0].
             */
            private fun decodeName(base: Byte, offset: Short, count: Int, out: Array<Any?>) {
                var value = 103 - base * 3
                val size = count * 3 + 1
                var position = offset * 3 + 4
                val buffer = ByteArray(size)
                var written: Int
                when (seedBytes != null) {
                    true -> {
                        written = 0
                    }
                    false -> {
                        written = 0
                        value = position + -size
                        position++
                    }
                }
                while (true) {
                    val next = written + 1
                    buffer[written] = value.toByte()
                    if (next == size) {
                        out[0] = String(buffer, 0, buffer.size, Charsets.ISO_8859_1)
                        return
                    } else {
                        val step = seedBytes[position]
                        written = next
                        value += -step
                        position++
                    }
                }
            }

        }
    }
}
