package core

import java.lang.reflect.Method

// Sealed set of singletons; each one keeps its display name encoded and decodes it in toString.
interface Category {

    interface Subcategory : OnDeviceValidationTransformer {

        object XorNamed : Subcategory {

            private var xorSeed: Long = 0

            // Call counters; their parity picks between the branches below.
            private var decodeCount: Int = 0
            private var decodePhase: Int = 1
            private var callCount: Int = 0
            private var callPhase: Int = 0

            init {
                callPhase = 1
                initKey()
                val tick = callCount + 35
                callPhase = tick % 128
                if (tick % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            // Maps every encoded char through a reflective lookup, then masks it with the seed.
            private fun decodeChars(
                encoded: CharArray,
                key: Int,
                result: Array<Any?>
            ) {

                val state = DecodeState()
                state.key = key
                val values = LongArray(encoded.size)
                state.index = 0
                while (state.index < encoded.size) {
                    val tick = decodeCount + 57
                    decodePhase = tick % 128
                    val position = state.index
                    val symbol = encoded[state.index]
                    val mapped = try {
                        var cached = ReflectCache.methods.get(1402162071)
                        if (cached == null) {
                            cached = (ReflectCache.findClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectCache.methods.put(1402162071, cached)
                        }
                        (cached as Method).invoke(null, symbol.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (tick % 2 == 0) {
                        values[position] = mapped / (xorSeed + -1288328482266998322L)
                    } else {
                        values[position] = mapped xor (xorSeed xor 0xee1ef0123c7519ceUL.toLong())
                    }
                    try {
                        var cached = ReflectCache.methods.get(-1754542114)
                        if (cached == null) {
                            cached = (ReflectCache.findClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-1754542114, cached)
                        }
                        (cached as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val chars = CharArray(values.size)
                state.index = 0
                while (state.index < encoded.size) {
                    val tick = decodeCount + 67
                    decodePhase = tick % 128
                    chars[state.index] =
                        values[state.index].toInt().toChar()
                    try {
                        var cached = ReflectCache.methods.get(-1754542114)
                        if (cached == null) {
                            cached = (ReflectCache.findClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-1754542114, cached)
                        }
                        (cached as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val tock = decodeCount + 125
                    decodePhase = tock % 128
                }
                result[0] = String(chars)
            }

            internal fun initKey() {
                xorSeed = -6936913139418215999L
            }

            override fun toString(): String {
                val tick = callPhase + 117
                callCount = tick % 128
                val result = arrayOfNulls<Any?>(1)
                decodeChars(charArrayOf(), 15101, result)
                val name = (result[0] as String).intern()
                val tock = callCount + 7
                callPhase = tock % 128
                return name
            }


            override fun equals(other: Any?): Boolean {
                var result = true
                val tick = callCount + 59
                callPhase = tick % 128
                if (this === other) {
                    val tock = callPhase + 37
                    callCount = tock % 128
                    if (tock % 2 != 0) {
                        result = false
                    }
                } else if (other !is XorNamed) {
                    val tock = callPhase + 121
                    callCount = tock % 128
                    val check = callPhase + 13
                    callCount = check % 128
                    if (check % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    result = false
                }
                return result
            }

            override fun hashCode(): Int {
                val tick = callCount + 63
                callPhase = tick % 128
                if (tick % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return -152253120
            }

        }

        object FeistelNamed : Subcategory {

            private var keys: IntArray? = null
            private val nameTable: ByteArray? = byteArrayOf()
            private val nameOffset: Int = 142

            // Call counters; their parity picks between the branches below.
            private var decodeCount: Int = 0
            private var decodePhase: Int = 1
            private var callCount: Int = 0
            private var callPhase: Int = 1

            init {
                initKeys()
                val tick = callCount + 119
                callPhase = tick % 128
                if (tick % 2 == 0) {
                    val unreachable = 1 / 0
                }
            }

            // Block decode over 16 rounds; round keys are [keys] mapped through a reflective lookup.
            private fun decode(encoded: IntArray, length: Int, result: Array<Any?>) {
                val state = BlockState()
                val block = CharArray(4)
                val decoded = CharArray(encoded.size * 2)
                var scheduled = keys
                if (scheduled != null) {
                    val tick = decodeCount + 125
                    decodePhase = tick % 128
                    val size = scheduled.size
                    val copy = IntArray(size)
                    var index = if (tick % 2 == 0) 1 else 0
                    while (index < size) {
                        val value = scheduled[index]
                        val mapped = try {
                            var cached = ReflectCache.methods.get(-1907295932)
                            if (cached == null) {
                                val type = ReflectCache.findClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any?>(1)
                                decodeName(zero.toShort(), zero.toInt(), zero.toInt(), name)
                                cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectCache.methods.put(-1907295932, cached)
                            }
                            (cached as Method).invoke(null, value) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = mapped
                        index++
                    }
                    scheduled = copy
                }
                val roundKeys = IntArray(scheduled!!.size)
                var source = keys
                if (source != null) {
                    val size = source.size
                    val copy = IntArray(size)
                    val tick = decodePhase + 33
                    decodeCount = tick % 128
                    var index = 0
                    while (index < size) {
                        val step = decodeCount + 75
                        decodePhase = step % 128
                        val value = source[index]
                        val mapped = try {
                            var cached = ReflectCache.methods.get(-1907295932)
                            if (cached == null) {
                                val type = ReflectCache.findClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any?>(1)
                                decodeName(zero.toShort(), zero.toInt(), zero.toInt(), name)
                                cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectCache.methods.put(-1907295932, cached)
                            }
                            (cached as Method).invoke(null, value) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = mapped
                        index++
                    }
                    source = copy
                }
                System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
                state.position = 0
                while (state.position < encoded.size) {
                    block[0] = (encoded[state.position] shr 16).toChar()
                    block[1] = encoded[state.position].toChar()
                    block[2] = (encoded[state.position + 1] shr 16).toChar()
                    block[3] = encoded[state.position + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    BlockState.mixKeys(roundKeys)
                    val tick = decodeCount + 69
                    decodePhase = tick % 128
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockState.roundFunction(state.left)
                        val next = try {
                            var cached = ReflectCache.methods.get(-1961624268)
                            if (cached == null) {
                                cached = (ReflectCache.findClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java)
                                ReflectCache.methods.put(-1961624268, cached)
                            }
                            (cached as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                    }
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    val output = intArrayOf(state.left, state.right)
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockState.mixKeys(roundKeys)
                    decoded[state.position * 2] = block[0]
                    decoded[state.position * 2 + 1] = block[1]
                    decoded[state.position * 2 + 2] = block[2]
                    decoded[state.position * 2 + 3] = block[3]
                    try {
                        var cached = ReflectCache.methods.get(1839068945)
                        if (cached == null) {
                            cached = (ReflectCache.findClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(1839068945, cached)
                        }
                        (cached as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded, 0, length)
            }

            internal fun initKeys() {
                keys = intArrayOf()
            }

            override fun toString(): String {
                val tick = callPhase + 121
                callCount = tick % 128
                val result = arrayOfNulls<Any?>(1)
                decode(intArrayOf(), 18, result)
                val name = (result[0] as String).intern()
                val tock = callCount + 105
                callPhase = tock % 128
                return name
            }

            override fun equals(other: Any?): Boolean {
                var result = true
                val tick = callPhase + 41
                callCount = tick % 128
                if (this === other) {
                    val tock = callCount + 105
                    callPhase = tock % 128
                    result = tock % 2 != 0
                } else if (other !is FeistelNamed) {
                    val tock = callCount + 25
                    callPhase = tock % 128
                    if (tock % 2 != 0) {
                        result = false
                    }
                }
                return result
            }

            override fun hashCode(): Int {
                val tick = callPhase + 87
                callCount = tick % 128
                val tock = callCount + 91
                callPhase = tock % 128
                if (tock % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
                return 620999470
            }

            // Builds a byte string from the name table, one step per byte.
            private fun decodeName(first: Short, second: Int, third: Int, result: Array<Any?>) {
                var tableIndex = 4 - first * 3
                var current = 103 - second * 3
                val table = nameTable
                var position = -1
                val size = 1 - third * 3
                val bytes = ByteArray(size)
                val last = size - 1
                if (table == null) {
                    tableIndex++
                    current = last + -current
                }
                while (true) {
                    position++
                    bytes[position] = current.toByte()
                    if (position == last) {
                        result[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table!![tableIndex]
                    tableIndex++
                    current += -delta
                }
            }

        }

    }

}
