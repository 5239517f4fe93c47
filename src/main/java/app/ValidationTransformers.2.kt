package app

import java.lang.reflect.Method

// Holds the nested implementations of Transformer. The response class decodes its text at runtime
// through reflectively loaded helpers and provides toString, hashCode and equals.
interface ValidationTransformers {

    interface Transformer : OnDeviceValidationTransformer {

        class response private constructor() : Transformer {

            companion object {
                private var secondMixKey: Char = 0.toChar()
                private var secondPassKey: Char = 0.toChar()
                private var firstMixKey: Char = 0.toChar()
                private var firstPassKey: Char = 0.toChar()
                private val encoded: ByteArray = ByteArray(0)
                private val mask: Int = 44
                private var decodeState: Int = 0
                private var decodeStep: Int = 1
                private var stateCounter: Int = 0
                private var stateFlag: Int = 1
                @JvmField
                val instance: response

                init {
                    decodeState = 0
                    decodeStep = 1
                    stateCounter = 0
                    stateFlag = 1
                    initKeys()
                    instance = response()
                    run {
                        stateCounter = (75 + stateFlag) % 128
                        if ((stateFlag + 75) % 2 != 0) {
                            (null as Any).hashCode()
                        }
                    }
                }

                @JvmStatic
                private fun decryptString(source: CharArray, length: Int, out: Array<Any?>) {
                    val cursor = DecodeCursor()
                    val decoded = CharArray(source.size)
                    val block = CharArray(2)
                    cursor.index = 0
                    while (cursor.index < source.size) {
                        block[0] = source[cursor.index]
                        block[1] = source[cursor.index + 1]
                        var sum = 58224
                        var round = 0
                        while (round < 16) {
                            val right = block[1]
                            // -0x41e128acb50fccf8L is 0xbe1ed7534af03308 as a signed Long
                            val firstArgs = arrayOf<Any?>(
                                right.code,
                                (sum + block[0].code) xor ((block[0].code shl 4) + (firstMixKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code),
                                (block[0].code ushr 5),
                                firstPassKey.code
                            )
                            block[1] = try {
                                var roundMethod = ReflectionCache.methodCache.get(1430812162)
                                if (roundMethod == null) {
                                    roundMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1430812162, roundMethod)
                                }
                                (roundMethod as Method).invoke(null, *firstArgs) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val left = block[0]
                            val secondArgs = arrayOf<Any?>(
                                left.code,
                                (sum + block[1].code) xor ((block[1].code shl 4) + (secondMixKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code),
                                (block[1].code ushr 5),
                                secondPassKey.code
                            )
                            block[0] = try {
                                var roundMethod = ReflectionCache.methodCache.get(1430812162)
                                if (roundMethod == null) {
                                    roundMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1430812162, roundMethod)
                                }
                                (roundMethod as Method).invoke(null, *secondArgs) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            sum = sum - 40503
                            round++
                            decodeState = (decodeStep + 119) % 128
                        }
                        decoded[cursor.index] = block[0]
                        decoded[cursor.index + 1] = block[1]
                        val advanceArgs = arrayOf<Any?>(cursor, cursor)
                        try {
                            var advanceMethod = ReflectionCache.methodCache.get(-1313859182)
                            if (advanceMethod == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(first, second.toInt(), second.toInt(), name)
                                advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1313859182, advanceMethod)
                            }
                            (advanceMethod as Method).invoke(null, *advanceArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(decoded, 0, length)
                    decodeState = (decodeStep + 33) % 128
                }

                fun initKeys() {
                    secondMixKey = 25733.toChar()
                    secondPassKey = 532.toChar()
                    firstMixKey = 9573.toChar()
                    firstPassKey = 9436.toChar()
                }

                @JvmStatic
                private fun decodeBytes(offsetSeed: Byte, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
                    var value = (72 - (valueSeed * 2))
                    val length = (1 - (lengthSeed * 4))
                    val table = encoded
                    var index = (offsetSeed + 4)
                    val bytes = ByteArray(length)
                    var position: Int
                    if (table == null) {
                        position = 0
                        value = (length + index)
                    } else {
                        position = 0
                    }
                    while (true) {
                        val next = position + 1
                        bytes[position] = value.toByte()
                        if (next == length) {
                            // Each byte becomes one char with a zero high byte
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        index++
                        val delta = table[index]
                        position = next
                        value += delta
                    }
                }
            }

            override fun toString(): String {
                val text = run {
                    stateCounter = (81 + stateFlag) % 128
                    if ((stateFlag + 81) % 2 == 0) {
                        run {
                            val source = CharArray(0)
                            val out = arrayOfNulls<Any>(1)
                            decryptString(source, 22, out)
                            (out[0] as String).intern()
                        }
                    } else {
                        run {
                            val source = CharArray(0)
                            val out = arrayOfNulls<Any>(1)
                            decryptString(source, 75, out)
                            (out[0] as String).intern()
                        }
                    }
                }
                stateFlag = (stateCounter + 113) % 128
                if ((stateCounter + 113) % 2 == 0) {
                }
                return text
            }

            override fun hashCode(): Int {
                run {
                    stateFlag = (stateCounter + 15) % 128
                    if ((stateCounter + 15) % 2 == 0) {
                        39 / 0
                    }
                    stateCounter = (stateFlag + 59) % 128
                    if ((stateFlag + 59) % 2 != 0) {
                        52 / 0
                    }
                    return 437262294
                }
            }

            override fun equals(other: Any?): Boolean {
                stateFlag = (stateCounter + 13) % 128
                if ((stateCounter + 13) % 2 == 0) {
                    (null as Array<Any?>).size
                }
                if (this !== other) {
                    return other is response
                }
                stateFlag = (stateCounter + 73) % 128
                if ((stateCounter + 73) % 2 == 0) {
                }
                stateFlag = (stateCounter + 109) % 128
                if ((stateCounter + 109) % 2 == 0) {
                    (null as Array<Any?>).size
                }
                return true
            }
        }
    }
}
