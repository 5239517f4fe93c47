package core

import java.lang.reflect.Method

class TextHolder (private val text: String){

    companion object {
        private var shortTable: ShortArray? = null

        private val keyData: ByteArray = byteArrayOf()

        private const val keyLength = 203
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        private var seedA = -1677528606
        private var seedB = -178376946
        private var seedC = -1579497104
        private var decodedBytes: ByteArray? = byteArrayOf()

        private const val XOR_MASK = 0x264559edf55e2f5eL

        // Builds a method name from keyData and stores it in out[0].
        @JvmStatic
        private fun decodeKeyBlock(indexSeed: Byte, valueSeed: Short, lengthSeed: Short, out: Array<Any?>)
        {
            var index = indexSeed + 4
            val data = keyData
            var value = 110 - (valueSeed * 2)
            val length = 1 - (lengthSeed * 3)
            val result = ByteArray(length)
            var pos = 0

            var newPos = pos
            if (data == null) {
                value += -length
                newPos = pos
            }

            while (true) {
                result[newPos++] = value.toByte()
                if (newPos == length) {
                    break
                }
                index++
                value += -data[index]
            }
            // every byte becomes the char with the same unsigned value
            out[0] = String(result, Charsets.ISO_8859_1)
        }


        // Decodes an encoded string constant and stores it in out[0].
        @JvmStatic
        private fun decodeText(start: Int, xorKey: Byte, base: Int, shift: Short, count: Int, out: Array<Any?>)
        {
            val dg = DecodeState()
            val sb = StringBuilder()
            val lengthSeed = seedB

            var length = try {
                val args = arrayOf<Any?>(count, lengthSeed)
                var method = Reflector.methodCache.get(-2013912985)
                if (method == null) {
                    val cls = Reflector.loadClass('\u3a43', 1518, 41) as Class<*>
                    val sizeByte = keyData.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeKeyBlock(
                        (-1).toByte(),
                        sizeByte.toShort(),
                        (sizeByte - 4).toByte().toShort(),
                        nameOut
                    )
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    Reflector.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (error: Throwable) {
                throw (error.cause ?: error)
            }

            val lengthFlag = if (length == -1) 1 else 0
            if (lengthFlag != 0) {
                var bytes = decodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val output = ByteArray(size)
                    for (j in 0 until size) {
                        output[j] = try {
                            val args = arrayOf<Any?>(bytes[j].toInt())
                            var method = Reflector.methodCache.get(26780931)
                            if (method == null) {
                                val cls = Reflector.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeKeyBlock((-1).toByte(), 3.toShort(), 0.toShort(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                Reflector.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (error: Throwable) {
                            throw (error.cause ?: error)
                        }
                    }
                    bytes = output
                }

                if (bytes != null) {
                    val staticBytes = decodedBytes
                    val indexSeed = seedA
                    val index = try {
                        val args = arrayOf<Any?>(base, indexSeed)
                        var method = Reflector.methodCache.get(-2013912985)
                        if (method == null) {
                            val cls = Reflector.loadClass('\u3a43', 1518, 41) as Class<*>
                            val sizeByte = keyData.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKeyBlock(
                                (-1).toByte(),
                                sizeByte.toShort(),
                                (sizeByte - 4).toByte().toShort(),
                                nameOut
                            )
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            Reflector.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (error: Throwable) {
                        throw (error.cause ?: error)
                    }
                    length = ((staticBytes!![index].toLong() xor XOR_MASK).toInt().toByte() +
                            (seedB.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(seedA.toLong() xor XOR_MASK).toInt() + base].toLong() xor XOR_MASK).toInt().toShort() +
                            (seedB.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                dg.index = lengthFlag + ((seedA.toLong() xor XOR_MASK).toInt() + (base + length - 2))
                val callSeed = seedC
                val result = try {
                    val args = arrayOf<Any?>(dg, start, callSeed, sb)
                    var method = Reflector.methodCache.get(-225920088)
                    if (method == null) {
                        val cls = Reflector.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyBlock((-1).toByte(), 0.toShort(), 0.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        Reflector.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    throw (error.cause ?: error)
                }
                (result as StringBuilder).append(dg.current)
                dg.previous = dg.current

                val input = decodedBytes
                val decoded: ByteArray?
                if (input == null) {
                    decoded = input
                } else {
                    val size = input.size
                    val output = ByteArray(size)
                    var pos = 0
                    while (pos < size) {
                        val step = counterA + 21
                        counterB = step % 128
                        if (step % 2 == 0) {
                            output[pos] = (input[pos].toLong() or XOR_MASK).toInt().toByte()
                            pos = pos ushr 0
                            continue
                        }
                        output[pos] = (input[pos].toLong() xor XOR_MASK).toInt().toByte()
                        pos++
                    }
                    decoded = output
                }

                // selects whether characters come from decodedBytes or from shortTable
                val useBytes: Boolean
                if (decoded != null) {
                    val step = counterB + 91
                    counterA = step % 128
                    useBytes = step % 2 == 0
                } else {
                    useBytes = false
                }

                dg.count = 1
                val step = counterB + 119
                counterA = step % 128
                while (dg.count < length) {
                    if (useBytes) {
                        val next = counterB + 51
                        counterA = next % 128
                        val source = decodedBytes
                        val pos = dg.index
                        dg.index = pos - 1
                        dg.current = ((((source!![pos].toLong() xor XOR_MASK).toInt().toByte() + shift).toByte().toInt()
                                xor xorKey.toInt()) + dg.previous.code).toChar()
                    } else {
                        dg.current = ((((shortTable!![dg.index--].toLong() xor XOR_MASK).toInt().toShort() + shift).toShort().toInt()
                                xor xorKey.toInt()) + dg.previous.code).toChar()
                    }
                    sb.append(dg.current)
                    dg.previous = dg.current
                    dg.count++
                }
            }

            out[0] = sb.toString()
        }
    }

    override fun toString(): String {
        val value = text
        val prefixOut = arrayOfNulls<Any>(1)
        decodeText(-1417995738, 0.toByte(), -1767694012, 35.toShort(), -81, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(value)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeText(-1417995781, 0.toByte(), -1767693995, 19.toShort(), -81, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val step = stateB + 11
        stateA = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = stateB + 15
        stateA = step % 128
        val hash = text.hashCode()
        val check = stateB + 13
        stateA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    fun text(): String {
        val step = stateB + 17
        stateA = step % 128
        val value = text
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val after = stateB + 7
        stateA = after % 128
        return value
    }

    override fun equals(other: Any?): Boolean {
        val step = stateA + 57
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is TextHolder) {
            return false
        }
        if (text != other.text) {
            val next = stateB + 11
            stateA = next % 128
            val check = stateB + 89
            stateA = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        val next = stateB + 13
        stateA = next % 128
        return true
    }
}
