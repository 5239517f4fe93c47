package core

import java.lang.reflect.Method

// Singleton variants whose toString decodes a string through reflectively resolved helpers.
class Variants {
    abstract class Codec : CodecContract {

        abstract class Ops : Codec {

            object Impl : Ops(0.toByte()) {
                private var key: Long = 0
                private var stepA: Int = 0
                private var stepB: Int = 1
                private var lastIndex: Int = 0
                private var index: Int

                init {
                    index = 1
                    initKey()
                    val step = lastIndex + 27
                    index = step % 128
                }

                // Rebuilds a string from encoded; each char goes through a reflectively resolved
                // transform and is then masked with key.
                private fun decode(encoded: CharArray, seed: Int, out: Array<Any?>) {
                    val state = DecodeState()
                    state.seed = seed
                    val values = LongArray(encoded.size)
                    state.index = 0
                    val step = stepA + 53
                    stepB = step % 128
                    while (state.index < encoded.size) {
                        val next = stepA + 3
                        stepB = next % 128
                        val position = state.index
                        val ch = encoded[state.index]
                        val value = try {
                            var method = ReflectionCache.methodCache.get(1402162071)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1402162071, method)
                            }
                            (method as Method).invoke(null, ch.code, state, state) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[position] = value xor (key xor 0xee1ef0123c7519ceUL.toLong())
                        try {
                            var method = ReflectionCache.methodCache.get(-1754542114)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val chars = CharArray(values.size)
                    state.index = 0
                    while (state.index < encoded.size) {
                        chars[state.index] = values[state.index].toInt().toChar()
                        try {
                            var method = ReflectionCache.methodCache.get(-1754542114)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(chars)
                }

                internal fun initKey() {
                    key = -7107779283407357126L
                }

                // Decode obfuscated string using key and reflected helper method
                override fun toString(): String {
                    val step = index + 43
                    lastIndex = step % 128
                    val result: String
                    if (step % 2 == 0) {
                        val chars = CharArray(0)
                        val out = arrayOfNulls<Any>(1)
                        decode(chars, 52153, out)
                        result = (out[0] as String).intern()
                    } else {
                        val chars = CharArray(0)
                        val out = arrayOfNulls<Any>(1)
                        decode(chars, 52153, out)
                        (out[0] as String).intern()
                        throw NullPointerException()
                    }
                    return result
                }

                override fun hashCode(): Int {
                    val step = lastIndex + 31
                    index = step % 128
                    val next = lastIndex + 109
                    index = next % 128
                    return 666499209
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        return true
                    }
                    if (other !is Impl) {
                        val step = index + 117
                        lastIndex = step % 128
                        return false
                    }
                    val step = index + 85
                    lastIndex = step % 128
                    return true
                }
            }
        }
    }

    abstract class Base private constructor() : BaseContract {
        constructor(marker: Byte) : this()

        object BaseImpl : Base(0.toByte()) {
            private var charA: Char = '\u0000'
            private var charB: Char = '\u0000'
            private var charC: Char = '\u0000'
            private var charD: Char = '\u0000'
            private val data: ByteArray = byteArrayOf()
            private const val dataMask: Int = 133
            private var stepA: Int = 0
            private var stepB: Int = 1
            private var counter: Int = 0
            private var tick: Int = 1

            init {
                initChars()
                val step = counter + 125
                tick = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            // Decodes the chars pairwise in 16 rounds, each half going through a reflectively
            // resolved transform.
            private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
                val state = PairDecodeState()
                val decoded = CharArray(encoded.size)
                state.index = 0
                val pair = CharArray(2)
                while (state.index < encoded.size) {
                    pair[0] = encoded[state.index]
                    pair[1] = encoded[state.index + 1]
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val step = stepA + 73
                        stepB = step % 128
                        val first = pair[1]
                        val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                                (charC.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                        val shifted = pair[0].code ushr 5
                        val firstKey = charD
                        pair[1] = try {
                            var method = ReflectionCache.methodCache.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1430812162, method)
                            }
                            (method as Method).invoke(null, first.code, mixed, shifted, firstKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val second = pair[0]
                        val mixedSecond = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                                (charA.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                        val shiftedSecond = pair[1].code ushr 5
                        val secondKey = charB
                        pair[0] = try {
                            var method = ReflectionCache.methodCache.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1430812162, method)
                            }
                            (method as Method).invoke(null, second.code, mixedSecond, shiftedSecond, secondKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        sum -= 40503
                        round++
                    }
                    decoded[state.index] = pair[0]
                    decoded[state.index + 1] = pair[1]
                    try {
                        var method = ReflectionCache.methodCache.get(-1313859182)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte(), names)
                            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val s = String(decoded, 0, length)
                val step = stepA + 53
                stepB = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                out[0] = s
            }

            internal fun initChars() {
                charA = '\uc248'
                charB = '\u0f2b'
                charC = '\uc69f'
                charD = '\u5ec8'
            }

            override fun toString(): String {
                val step = counter + 89
                tick = step % 128
                val result: String
                if (step % 2 == 0) {
                    val chars = CharArray(0)
                    val out = arrayOfNulls<Any>(1)
                    decode(chars, 107, out)
                    result = (out[0] as String).intern()
                } else {
                    val chars = CharArray(0)
                    val out = arrayOfNulls<Any>(1)
                    decode(chars, 13, out)
                    result = (out[0] as String).intern()
                }
                return result
            }

            override fun hashCode(): Int {
                val step = counter + 55
                tick = step % 128
                val next = counter + 77
                tick = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return -1664967113
            }

            override fun equals(other: Any?): Boolean {
                var result = 0
                val step = counter + 95
                tick = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (this !== other) {
                    if (other !is BaseImpl) {
                        val next = counter + 85
                        tick = next % 128
                        return false
                    }
                    val next = tick + 119
                    counter = next % 128
                    if (next % 2 == 0) {
                        result = 1
                    }
                    if (result == 1) {
                        return true
                    }
                    throw NullPointerException()
                }
                val next = tick + 77
                counter = next % 128
                if (next % 2 == 0) {
                    result = 1
                }
                return result != 0
            }

            private fun decodeName(lengthSeed: Short, start: Int, valueSeed: Byte, out: Array<Any?>) {
                val table = data
                var position = start + 4
                var value = 72 - valueSeed * 3
                val size = 1 - lengthSeed * 2
                val bytes = ByteArray(size)
                val last = size - 1
                var i = 0
                if (table == null) {
                    value += -position
                }
                while (true) {
                    position++
                    bytes[i] = value.toByte()
                    val following = i + 1
                    if (i == last) {
                        // each byte maps to the char of the same value (high byte zero)
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table[position]
                    i = following
                    value += -delta
                }
            }
        }
    }
}
