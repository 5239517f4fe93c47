package o

import java.lang.reflect.Method

class StringValue {

    override fun toString(): String {
        val text = value
        val prefix = arrayOfNulls<Any>(1)
        decode(-1693042433, (-30).toByte(), 1578092076, (-39).toShort(), -102, prefix)
        val start = (prefix[0] as String).intern()
        val builder = StringBuilder(start).append(text)
        val suffix = arrayOfNulls<Any>(1)
        decode(-1693042463, 27.toByte(), 1578092119, (-128).toShort(), -102, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val step = callCounter + 111
        callCounterShadow = step % 128
        if (step % 2 == 0) {
            // intentionally fails with ArithmeticException on this branch
            78 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val step = callCounter + 15
        callCounterShadow = step % 128
        if (step % 2 != 0) {
            return value.hashCode()
        }
        val hash = value.hashCode()
        // intentionally fails with ArithmeticException on this branch
        45 / 0
        return hash
    }

    fun value(): String {
        val step = callCounter + 11
        callCounterShadow = step % 128
        val valueOf = value
        val next = callCounterShadow + 37
        callCounter = next % 128
        if (next % 2 != 0) {
            // intentionally fails with ArithmeticException on this branch
            2 / 0
        }
        return valueOf
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val step = callCounter + 19
            callCounterShadow = step % 128
        } else if (other !is StringValue) {
            result = false
        } else {
            val plaintext = other
            if (value == plaintext.value) {
                val step = callCounter + 105
                callCounterShadow = step % 128
            } else {
                val step = callCounter + 107
                callCounterShadow = step % 128
                result = false
            }
        }
        return result
    }

    private val value: String

    constructor(value: String) {
        this.value = value
    }

    companion object {
        private const val XOR_MASK = 0x264559edf55e2f5eL
        private const val NAME_KEY_MARKER = 124

        private var encodedShorts: ShortArray? = null
        private val nameKey: ByteArray = byteArrayOf()
        private var decodeCounter = 0
        private var decodeCounterShadow = 1
        private var callCounter = 0
        private var callCounterShadow = 1
        private var indexKey = 1420695178
        private var countKey = -178376901
        private var charKey = -1850218474
        private var encodedBytes: ByteArray? = byteArrayOf()

        /** Rebuilds an encoded string from the tables above and stores it in out[0]. */
        private fun decode(charSeed: Int, mask: Byte, offset: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            try {
                val state = DecodeState()
                val builder = StringBuilder()
                val lengthKey = countKey
                val lengthArgs = arrayOfNulls<Any>(2)
                lengthArgs[1] = lengthKey
                lengthArgs[0] = lengthSeed
                var lengthMethod: Any? = ReflectionCache.methods.get(-2013912985)
                if (lengthMethod == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameSeed: Byte = 0
                    val nameSize: Byte = nameSeed
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(nameSeed, nameSize, nameSize.toInt(), methodName)
                    lengthMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, lengthMethod)
                }
                var count = (lengthMethod as Method).invoke(null, *lengthArgs) as Int
                val lookupMissed: Boolean
                if (count != -1) {
                    lookupMissed = false
                } else {
                    val step = decodeCounter + 15
                    decodeCounterShadow = step % 128
                    lookupMissed = true
                }
                if (lookupMissed) {
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val length = bytes.size
                        val decoded = ByteArray(length)
                        var index = 0
                        while (index < length) {
                            val step = decodeCounterShadow + 1
                            decodeCounter = step % 128
                            if (step % 2 == 0) {
                                val byteArgs = arrayOf<Any?>(bytes[index].toInt())
                                var byteMethod: Any? = ReflectionCache.methods.get(26780931)
                                if (byteMethod == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val nameSeed: Byte = 1
                                    val nameSize = (nameSeed - 1).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed, nameSize, nameSize.toInt(), methodName)
                                    byteMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26780931, byteMethod)
                                }
                                decoded[index] = (byteMethod as Method).invoke(null, *byteArgs) as Byte
                                index++
                            } else {
                                val byteArgs = arrayOf<Any?>(bytes[index].toInt())
                                var byteMethod: Any? = ReflectionCache.methods.get(26780931)
                                if (byteMethod == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val nameSeed: Byte = 1
                                    val nameSize = (nameSeed - 1).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed, nameSize, nameSize.toInt(), methodName)
                                    byteMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26780931, byteMethod)
                                }
                                decoded[index] = (byteMethod as Method).invoke(null, *byteArgs) as Byte
                                // the index is left unchanged on this branch
                                index *= 1
                            }
                        }
                        bytes = decoded
                    }
                    if (bytes != null) {
                        val table = encodedBytes
                        val tableKey = indexKey
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = tableKey
                        indexArgs[0] = offset
                        var indexMethod: Any? = ReflectionCache.methods.get(-2013912985)
                        if (indexMethod == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameSeed: Byte = 0
                            val nameSize: Byte = nameSeed
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(nameSeed, nameSize, nameSize.toInt(), methodName)
                            indexMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, indexMethod)
                        }
                        val tableIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        count = ((table!![tableIndex].toLong() xor XOR_MASK).toInt().toByte() +
                                (countKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                    } else {
                        count = ((encodedShorts!![(indexKey.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK).toInt().toShort() +
                                (countKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                    }
                }
                if (count > 0) {
                    val step = decodeCounterShadow + 23
                    decodeCounter = step % 128
                    val last = offset + count - 2
                    state.index = (if (lookupMissed) 1 else 0) + ((indexKey.toLong() xor XOR_MASK).toInt() + last)
                    val firstCharKey = charKey
                    val charArgs = arrayOfNulls<Any>(4)
                    charArgs[3] = builder
                    charArgs[2] = firstCharKey
                    charArgs[1] = charSeed
                    charArgs[0] = state
                    var charMethod: Any? = ReflectionCache.methods.get(-225920088)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameSeed = nameKey.size.toByte()
                        val nameSize = (nameSeed - 4).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(nameSeed, nameSize, nameSize.toInt(), methodName)
                        charMethod = owner.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, charMethod)
                    }
                    val target = (charMethod as Method).invoke(null, *charArgs)
                    (target as StringBuilder).append(state.current)
                    state.previous = state.current
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val length = bytes.size
                        val decoded = ByteArray(length)
                        var index = 0
                        while (index < length) {
                            decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                            index++
                            val tick = decodeCounterShadow + 123
                            decodeCounter = tick % 128
                        }
                        bytes = decoded
                    }
                    val fromBytes = bytes != null
                    state.position = 1
                    while (state.position < count) {
                        val tick = decodeCounter + 99
                        decodeCounterShadow = tick % 128
                        if (fromBytes) {
                            val tock = decodeCounterShadow + 1
                            decodeCounter = tock % 128
                            state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + addend)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        } else {
                            state.current = ((((encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + addend)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // reflective failures surface with their underlying cause
                throw e.cause ?: e
            }
        }

        /** Builds a method name from [nameKey] and stores it in out[0]. */
        private fun decodeName(valueSeed: Byte, lengthSeed: Byte, keyOffset: Int, out: Array<Any?>) {
            var current = valueSeed * 2 + 102
            val length = lengthSeed * 4 + 1
            var keyIndex = 4 - keyOffset * 2
            val key = nameKey
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (key == null) {
                position = 0
                current = keyIndex + -current
                keyIndex++
            } else {
                position = 0
            }
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = key[keyIndex]
                position++
                current += -step
                keyIndex++
            }
        }
    }
}
