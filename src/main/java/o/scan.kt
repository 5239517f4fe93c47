package o

import java.lang.reflect.Method

class scan {
    abstract class Status private constructor() : OnDeviceValidationTransformer {

        constructor(marker: Byte) : this()

        class Initial private constructor() : Status(0) {
            companion object {
                init {
                    Initial()
                }
            }
        }

        class Empty private constructor() : Status(0) {
            companion object {
                @JvmField
                val INSTANCE: Empty = Empty()
            }
        }

        abstract class Report private constructor() : Reportable {

            constructor(marker: Byte) : this()

            class Entry(
                private val number: Int,
                private val first: String,
                private val second: String,
                private val flag: Boolean
            ) : Report(0) {

                companion object {
                    private const val keyLength = 34
                    private var shortTable: ShortArray? = null
                    private var stateA = 0
                    private var stateB = 1
                    private var keyA = -1304495398
                    private var keyB = -178376946
                    private var keyC = -1474891750
                    private var data: ByteArray? = ByteArray(0)
                    private val encodedData = ByteArray(0)
                    private var counterA = 0
                    private var counterB = 1

                    // Builds a string from the encrypted tables and stores it in out[0].
                    private fun decodeString(
                        tableKey: Int,
                        xorKey: Byte,
                        offset: Int,
                        addend: Short,
                        lengthKey: Int,
                        out: Array<Any?>
                    ) {
                        val state = DecodeState()
                        val builder = StringBuilder()
                        val keyBValue = keyB
                        var length: Int = try {
                            var method = ReflectionCache.methodCache.get(-2013912985)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val nameByte: Byte = 0
                                val nameByte2: Byte = nameByte
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeData(nameByte.toShort(), nameByte2.toShort(), nameByte2, nameHolder)
                                method = type.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, lengthKey, keyBValue) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val fromTable = length == -1
                        if (fromTable) {
                            val step = counterB + 67
                            counterA = step % 128
                            var copy = data
                            if (copy != null) {
                                val size = copy.size
                                val mapped = ByteArray(size)
                                var position = 0
                                while (position < size) {
                                    val value = copy[position]
                                    val mappedValue: Byte = try {
                                        var method = ReflectionCache.methodCache.get(26780931)
                                        if (method == null) {
                                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                            val nameByte: Byte = 1
                                            val nameByte2 = (nameByte - 1).toByte()
                                            val nameHolder = arrayOfNulls<Any>(1)
                                            decodeData(nameByte.toShort(), nameByte2.toShort(), nameByte2, nameHolder)
                                            method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                            ReflectionCache.methodCache.put(26780931, method)
                                        }
                                        (method as Method).invoke(null, value.toInt()) as Byte
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    mapped[position] = mappedValue
                                    position++
                                }
                                copy = mapped
                            }
                            length = if (copy != null) {
                                val source = data
                                val keyAValue = keyA
                                val index: Int = try {
                                    var method = ReflectionCache.methodCache.get(-2013912985)
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                        val nameByte: Byte = 0
                                        val nameByte2: Byte = nameByte
                                        val nameHolder = arrayOfNulls<Any>(1)
                                        decodeData(nameByte.toShort(), nameByte2.toShort(), nameByte2, nameHolder)
                                        method = type.getMethod(
                                            nameHolder[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methodCache.put(-2013912985, method)
                                    }
                                    (method as Method).invoke(null, offset, keyAValue) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                ((source!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                        (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                            } else {
                                ((shortTable!![(keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                                        xor 0x264559edf55e2f5eL).toInt().toShort() +
                                        (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                            }
                        }
                        if (length > 0) {
                            val start = (keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                            val extra: Int
                            if (fromTable) {
                                val step = counterA + 7
                                counterB = step % 128
                                extra = 1
                            } else {
                                extra = 0
                            }
                            state.index = extra + start
                            val keyCValue = keyC
                            val result: Any? = try {
                                var method = ReflectionCache.methodCache.get(-225920088)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val nameByte = encodedData.size.toByte()
                                    val nameByte2 = (nameByte - 4).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeData(nameByte.toShort(), nameByte2.toShort(), nameByte2, nameHolder)
                                    method = type.getMethod(
                                        nameHolder[0] as String,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-225920088, method)
                                }
                                (method as Method).invoke(null, state, tableKey, keyCValue, builder)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            (result as StringBuilder).append(state.current)
                            state.previous = state.current
                            var copy = data
                            if (copy != null) {
                                val size = copy.size
                                val mapped = ByteArray(size)
                                var position = 0
                                val step = counterA + 85
                                counterB = step % 128
                                while (position < size) {
                                    mapped[position] = (copy[position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                    position++
                                    val step2 = counterB + 73
                                    counterA = step2 % 128
                                }
                                copy = mapped
                            }
                            val hasData = copy != null
                            state.counter = 1
                            while (state.counter < length) {
                                if (hasData) {
                                    val step = counterA + 87
                                    counterB = step % 128
                                    if (step % 2 == 0) {
                                        val source = data
                                        val index = state.index
                                        // throws ArithmeticException
                                        state.index = index % 0
                                        val value = (source!![index] % 2757709225393008478L).toInt().toByte()
                                        state.current = (state.previous.code shl
                                                ((value - addend).toByte().toInt() xor xorKey.toInt())).toChar()
                                    } else {
                                        state.current = ((((data!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                            .toInt().toByte() + addend).toByte().toInt() xor xorKey.toInt()) +
                                                state.previous.code).toChar()
                                    }
                                } else {
                                    state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                        .toInt().toShort() + addend).toShort().toInt() xor xorKey.toInt()) +
                                            state.previous.code).toChar()
                                    val step = counterB + 57
                                    counterA = step % 128
                                }
                                builder.append(state.current)
                                state.previous = state.current
                                state.counter++
                            }
                        }
                        out[0] = builder.toString()
                    }

                    // Builds a method name for the reflective lookups and stores it in out[0].
                    private fun decodeData(
                        length2: Short,
                        length: Short,
                        endOffset: Byte,
                        out: Array<Any?>
                    ) {
                        var value = length2 * 2 + 102
                        var index = 4 - endOffset * 3
                        var position = -1
                        val source: ByteArray? = encodedData
                        val size = length * 3 + 1
                        val result = ByteArray(size)
                        val last = size - 1
                        if (source == null) {
                            value = index + value
                            index++
                        }
                        while (true) {
                            position++
                            result[position] = value.toByte()
                            if (position == last) {
                                out[0] = String(result, Charsets.ISO_8859_1)
                                return
                            }
                            value += source!![index]
                            index++
                        }
                    }
                }

                override fun toString(): String {
                    val numberValue = number
                    val firstValue = first
                    val secondValue = second
                    val flagValue = flag
                    val os = arrayOfNulls<Any>(1)
                    decodeString(-1565056765, 0, -1197528452, 112, -81, os)
                    val prefix = (os[0] as String).intern()
                    val builder = StringBuilder(prefix).append(numberValue)
                    val os1 = arrayOfNulls<Any>(1)
                    decodeString(-1565056792, 0, -1197528404, -99, -81, os1)
                    val builder1 = builder.append((os1[0] as String).intern()).append(firstValue)
                    val os2 = arrayOfNulls<Any>(1)
                    decodeString(-1565056792, 0, -1197528390, 85, -81, os2)
                    val builder2 = builder1.append((os2[0] as String).intern()).append(secondValue)
                    val os3 = arrayOfNulls<Any>(1)
                    decodeString(-1565056792, 0, -1197528379, -128, -81, os3)
                    val builder3 = builder2.append((os3[0] as String).intern()).append(flagValue)
                    val os4 = arrayOfNulls<Any>(1)
                    decodeString(-1565056795, 0, -1197528357, -107, -81, os4)
                    val text = builder3.append((os4[0] as String).intern()).toString()
                    val step = stateA + 47
                    stateB = step % 128
                    if (step % 2 == 0) {
                        // throws ArithmeticException
                        val trap = 40 / 0
                    }
                    return text
                }

                fun isFlag(): Boolean {
                    val step = stateB + 77
                    stateA = step % 128
                    val value = flag
                    val step2 = stateA + 99
                    stateB = step2 % 128
                    if (step2 % 2 == 0) {
                        // throws ArithmeticException
                        val trap = 24 / 0
                    }
                    return value
                }

                override fun hashCode(): Int {
                    val step = stateB + 65
                    stateA = step % 128
                    val result = if (step % 2 != 0) {
                        ((number.hashCode() / 51 / first.hashCode() - 92 + second.hashCode()) shr 112) -
                                flag.hashCode()
                    } else {
                        (((number.hashCode() * 31) + first.hashCode()) * 31 + second.hashCode()) * 31 + flag.hashCode()
                    }
                    val step2 = stateB + 113
                    stateA = step2 % 128
                    if (step2 % 2 != 0) {
                        // throws NullPointerException
                        val missing: Any? = null
                        missing!!.hashCode()
                    }
                    return result
                }

                fun getFirst(): String {
                    val step = stateB + 51
                    stateA = step % 128
                    val value = first
                    val step2 = stateA + 49
                    stateB = step2 % 128
                    if (step2 % 2 == 0) {
                        // throws NullPointerException
                        val missing: Array<Any?>? = null
                        missing!!.size
                    }
                    return value
                }

                fun getNumber(): Int {
                    val step = stateB + 57
                    stateA = step % 128
                    val value = number
                    val step2 = stateB + 95
                    stateA = step2 % 128
                    return value
                }

                fun getSecond(): String {
                    val step = stateA + 23
                    stateB = step % 128
                    val value = second
                    val step2 = stateB + 45
                    stateA = step2 % 128
                    return value
                }

                override fun equals(other: Any?): Boolean {
                    var result = true
                    val step = stateB + 67
                    stateA = step % 128
                    if (step % 2 != 0) {
                        // throws ArithmeticException
                        val trap = 50 / 0
                        if (this === other) {
                            return result
                        }
                    } else {
                        if (this === other) {
                            return result
                        }
                    }
                    if (other !is Entry) {
                        result = false
                    } else {
                        if (number != other.number) {
                            result = false
                        } else if (first != other.first) {
                            val step2 = stateA + 3
                            stateB = step2 % 128
                            result = false
                        } else if (second != other.second) {
                            val step2 = stateB + 63
                            stateA = step2 % 128
                            if (step2 % 2 != 0) {
                                // throws NullPointerException
                                val missing: Array<Any?>? = null
                                missing!!.size
                            }
                            result = false
                        } else if (flag != other.flag) {
                            result = false
                        }
                    }
                    return result
                }
            }
        }
    }
}
