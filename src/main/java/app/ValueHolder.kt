package app

import java.lang.reflect.Method

class ValueHolder(private val wrapped: WrappedValue) {

    fun getWrapped(): WrappedValue {
        val before = memberStepParity + 123
        memberStepCounter = before % 128
        val value = wrapped
        val after = memberStepCounter + 101
        memberStepParity = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    override fun toString(): String {
        val value = wrapped
        val prefix = arrayOfNulls<Any>(1)
        decodeString(-1908651077, 0, 454238516, 0, -68, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(-1908651119, 0, 454238572, 0, -68, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = memberStepParity + 27
        memberStepCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val step = memberStepCounter + 91
        memberStepParity = step % 128
        val hashCode = wrapped.hashCode()
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val first = memberStepParity + 21
            memberStepCounter = first % 128
            val second = memberStepCounter + 103
            memberStepParity = second % 128
            return true
        }
        if (other !is ValueHolder) return false
        return wrapped == other.wrapped
    }


    companion object {
        private var dataBytes: ByteArray? = null
        private var seed = 0
        private var dataShorts: ShortArray? = null
        private var baseIndexKey = 0
        private var valueKey = 0
        private val charTable = byteArrayOf()
        private val tableBase = 90

        // Counters that steer the branches taken while decoding and in the members above.
        private var decodeStepCounter = 0
        private var decodeStepParity = 1
        private var memberStepCounter = 0
        private var memberStepParity = 1

        init {
            initKeys()
            val step = memberStepCounter + 57
            memberStepParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initKeys() {
            baseIndexKey = 296939922
            valueKey = -178376931
            seed = -2070045754
            dataBytes = byteArrayOf()
        }

        // Resolves and caches the reflective method that maps two keys to an int.
        private fun indexMethod(): Method {
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, -1, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-2013912985, method)
            }
            return method as Method
        }

        // Resolves and caches the reflective method that maps one int to a byte.
        private fun byteMethod(): Method {
            var method = ReflectionCache.methods.get(26780931)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 1, -1, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(26780931, method)
            }
            return method as Method
        }

        // Resolves and caches the reflective method that writes the first char into the builder.
        private fun appendMethod(): Method {
            var method = ReflectionCache.methods.get(-225920088)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val tableLength = charTable.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(0, tableLength, (tableLength - 5).toByte(), name)
                method = type.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionCache.methods.put(-225920088, method)
            }
            return method as Method
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(salt: Int, mask: Byte, start: Int, addend: Short, lengthKey: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val key = valueKey
            var length: Int = try {
                indexMethod().invoke(null, lengthKey, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A result of -1 means the length has to be derived from the key tables.
            val derived = if (length == -1) 1 else 0
            if (derived != 0) {
                val step = decodeStepCounter + 5
                decodeStepParity = step % 128
                var bytes = dataBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        mapped[index] = try {
                            byteMethod().invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val branch = decodeStepCounter + 105
                    decodeStepParity = branch % 128
                    val source = dataBytes
                    val indexKey = baseIndexKey
                    val position: Int = try {
                        indexMethod().invoke(null, start, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = if (branch % 2 == 0) {
                        ((source!![position].toLong() % 2757709225393008478L).toInt().toByte() -
                                (valueKey.toLong() % 2757709225393008478L).toInt()).toByte().toInt()
                    } else {
                        ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                (valueKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                } else {
                    length = ((dataShorts!![(baseIndexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (valueKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val step = decodeStepCounter + 83
                decodeStepParity = step % 128
                val position = if (step % 2 == 0) {
                    (start / length + 3) % (baseIndexKey.toLong() % 2757709225393008478L).toInt()
                } else {
                    start + length - 2 + (baseIndexKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                }
                val extra = if (derived != 0) 1 else 0
                state.index = position + extra
                val seedValue = seed
                val appended = try {
                    appendMethod().invoke(null, state, salt, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = dataBytes
                val decoded: ByteArray?
                if (bytes != null) {
                    decoded = ByteArray(bytes.size)
                    var index = 0
                    while (index < bytes.size) {
                        val before = decodeStepParity + 27
                        decodeStepCounter = before % 128
                        decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                        val after = decodeStepCounter + 65
                        decodeStepParity = after % 128
                    }
                } else {
                    decoded = bytes
                }
                val useBytes = if (decoded != null) 1 else 0
                state.count = 1
                while (state.count < length) {
                    val check = decodeStepCounter + 73
                    decodeStepParity = check % 128
                    if (check % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (useBytes != 0) {
                        state.current = ((((dataBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                addend).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((dataShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                                addend).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective member name from the char table and stores it in out[0].
        private fun decodeName(lengthSeed: Short, startSeed: Byte, indexSeed: Byte, out: Array<Any?>) {
            var index = indexSeed + 4
            val table: ByteArray? = charTable
            var value = startSeed * 2 + 102
            val size = lengthSeed * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = last + -value
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes a char whose high byte is zero.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += -table!![index]
            }
        }
    }
}
