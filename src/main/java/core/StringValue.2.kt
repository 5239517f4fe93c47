package core

import java.lang.reflect.Method

/**
 * Holds a single string; [toString] wraps it in two decoded text fragments.
 */
class StringValue(private val value: String) {
    override fun toString(): String {
        val text = value
        val prefixResult = arrayOfNulls<Any>(1)
        decode(-1519066353, 62, 1503560425, 0, -17, prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(text)
        val suffixResult = arrayOfNulls<Any>(1)
        decode(-1519066379, -100, 1503560494, 0, -86, suffixResult)
        val full = builder.append((suffixResult[0] as String).intern()).toString()
        val step = counterA + 105
        counterB = step % 128
        if (step % 2 == 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return full
    }

    override fun hashCode(): Int {
        val step = counterA + 39
        counterB = step % 128
        val text = value
        val hash = text.hashCode()
        val next = counterB + 125
        counterA = next % 128
        return hash
    }

    fun value(): String {
        val step = counterB + 105
        counterA = step % 128
        val text = value
        val next = counterA + 45
        counterB = next % 128
        return text
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        if (this === other) {
            val step = counterB + 17
            counterA = step % 128
            result = true
        } else if (other is StringValue) {
            if (value == other.value) {
                val step = counterA + 73
                counterB = step % 128
                result = true
            } else {
                val step = counterB + 95
                counterA = step % 128
                if (step % 2 != 0) {
                    result = true
                }
            }
        }
        return result
    }

    companion object {
        private var encodedShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private val nameSeed = 156

        // Control-flow counters; their parity selects the branches taken.
        private var cursorA = 0
        private var cursorB = 1
        private var counterA = 0
        private var counterB = 1

        private var indexKey = 1396658761
        private var lengthKey = -178376951
        private var charKey = -1344982422
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Decodes a string from the encoded tables into result[0], resolving the
         * helper methods it needs by reflection and caching them.
         */
        private fun decode(
            inProductID: Int,
            inKey: Byte,
            inBegin: Int,
            inLenShift: Short,
            inSeedDelta: Int,
            result: Array<Any?>
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeed = lengthKey
            var length: Int = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.findClass('\u3a43', 1518, 41) as Class<*>
                    val first = (nameBytes[2] + 1).toByte()
                    val size = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, first.toShort(), size.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, inSeedDelta, lengthSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val useBytes: Int
            if (length == -1) {
                val step = cursorA + 55
                cursorB = step % 128
                useBytes = if (step % 2 == 0) 0 else 1
            } else {
                useBytes = 0
            }
            if (useBytes != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val encoded = bytes[index]
                        decoded[index] = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                                val first = (nameBytes[2] + 1).toByte()
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toShort(), (second + 3).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, encoded.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val step = cursorA + 79
                    cursorB = step % 128
                    if (step % 2 == 0) {
                        val source = encodedBytes
                        val seed = indexKey
                        val position = try {
                            var method = ReflectionCache.methodCache.get(-2013912985)
                            if (method == null) {
                                val owner = ReflectionCache.findClass('\u3a43', 1518, 41) as Class<*>
                                val first = (nameBytes[2] + 1).toByte()
                                val size = nameBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, first.toShort(), size.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, inBegin, seed) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        length = ((source!![position] - 2757709225393008478L).toInt().toByte()
                                - (lengthKey * 2757709225393008478L).toInt()).toByte().toInt()
                    } else {
                        val source = encodedBytes
                        val seed = indexKey
                        val position = try {
                            var method = ReflectionCache.methodCache.get(-2013912985)
                            if (method == null) {
                                val owner = ReflectionCache.findClass('\u3a43', 1518, 41) as Class<*>
                                val first = (nameBytes[2] + 1).toByte()
                                val size = nameBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, first.toShort(), size.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, inBegin, seed) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        length = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                } else {
                    val shortValue = ((encodedShorts!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + inBegin].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()
                    val step = cursorB + 19
                    cursorA = step % 128
                    length = shortValue.toInt()
                }
            }
            if (length <= 0) {
                result[0] = builder.toString()
                return
            }
            val start = (indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (inBegin + length - 2)
            val extra: Int
            if (useBytes != 0) {
                val step = cursorB + 99
                cursorA = step % 128
                extra = 1
                val next = cursorA + 93
                cursorB = next % 128
            } else {
                extra = 0
            }
            state.index = extra + start
            val currentCharKey = charKey
            val appended = try {
                var method = ReflectionCache.methodCache.get(-225920088)
                if (method == null) {
                    val owner = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                    val first = (nameBytes[2] + 1).toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), second.toShort(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(-225920088, method)
                }
                (method as Method).invoke(null, state, inProductID, currentCharKey, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current.code
            var bytes = encodedBytes
            if (bytes != null) {
                val step = cursorB + 57
                cursorA = step % 128
                val size = bytes.size
                val decoded = ByteArray(size)
                var index = 0
                while (index < size) {
                    decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    index++
                }
                bytes = decoded
            }
            val fromBytes = if (bytes != null) 1 else 0
            state.count = 1
            while (state.count < length) {
                if (fromBytes != 0) {
                    state.current = ((((encodedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + inLenShift).toByte().toInt() xor inKey.toInt()) + state.previous).toChar()
                } else {
                    state.current = ((((encodedShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                            + inLenShift).toShort().toInt() xor inKey.toInt()) + state.previous).toChar()
                }
                builder.append(state.current)
                state.previous = state.current.code
                state.count++
            }
            result[0] = builder.toString()
        }

        /**
         * Builds a reflective member name from [nameBytes] into result[0].
         */
        private fun decodeName(indexSeed: Byte, lengthSeed: Short, valueSeed: Short, result: Array<Any?>) {
            var value = 110 - valueSeed * 2
            val source = nameBytes
            val size = lengthSeed * 3 + 1
            var position = 4 - indexSeed * 2
            val decoded = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value += -position
                position++
            }
            while (true) {
                decoded[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    result[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val delta = source[position]
                index = next
                value += -delta
                position++
            }
        }
    }
}
