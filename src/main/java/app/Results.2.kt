package app

import java.lang.reflect.Method

class Results {

    sealed class TextResult : ResultContract {

        sealed class Described : TextResult() {

            class Message(private val value: String) : Described() {

                override fun toString(): String {
                    val text = value
                    val prefixOut = arrayOfNulls<Any>(1)
                    decodeString(445178517, 0.toByte(), 769342732, (-97).toShort(), -62, prefixOut)
                    val prefix = (prefixOut[0] as String).intern()
                    val builder = StringBuilder(prefix).append(text)
                    val suffixOut = arrayOfNulls<Any>(1)
                    decodeString(445178479, 0.toByte(), 769342743, 109.toShort(), -73, suffixOut)
                    val result = builder.append((suffixOut[0] as String).intern()).toString()
                    val i = stateB + 29
                    stateA = i % 128
                    if (i % 2 != 0) {
                        throw NullPointerException()
                    }
                    return result
                }

                override fun hashCode(): Int {
                    val i = stateB + 61
                    stateA = i % 128
                    val hashCode = value.hashCode()
                    val next = stateA + 15
                    stateB = next % 128
                    return hashCode
                }

                fun value(): String {
                    val i = stateA + 63
                    stateB = i % 128
                    val text: String
                    if (i % 2 == 0) {
                        text = value
                        throw NullPointerException()
                    } else {
                        text = value
                    }
                    val next = stateA + 81
                    stateB = next % 128
                    return text
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        return true
                    }
                    if (other !is Message) {
                        val i = stateA + 31
                        stateB = i % 128
                        val next = stateB + 17
                        stateA = next % 128
                        return false
                    }
                    if (value != other.value) {
                        return false
                    }
                    val i = stateB + 57
                    stateA = i % 128
                    return true
                }

                companion object {
                    private const val KEY = 0x264559edf55e2f5eL
                    private var shortTable: ShortArray? = null
                    private val nameBytes = byteArrayOf()
                    private val nameSeed = 156
                    private var counterA = 0
                    private var counterB = 1
                    private var stateA = 0
                    private var stateB = 1
                    private var offsetKey = 662367658
                    private var addKey = -178376940
                    private var mixKey = 271135460
                    private var byteTable: ByteArray? = byteArrayOf()

                    // Rebuilds an encoded string; helper methods are resolved reflectively and cached by id.
                    private fun decodeString(seed: Int, mask: Byte, start: Int, delta: Short, lengthKey: Int, out: Array<Any?>) {
                        val state = DecodeState()
                        val builder = StringBuilder()
                        val lengthAddKey = addKey
                        var length: Int = try {
                            var lookup = ReflectionCache.methodCache[-2013912985]
                            if (lookup == null) {
                                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val first = (-1).toByte()
                                val size = nameBytes.size.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                readName(first, (first + 1).toByte(), size.toInt(), nameOut)
                                lookup = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-2013912985, lookup)
                            }
                            (lookup as Method).invoke(null, lengthKey, lengthAddKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val fromTable = if (length == -1) 1 else 0
                        if (fromTable != 0) {
                            var table = byteTable
                            if (table != null) {
                                val size = table.size
                                val copy = ByteArray(size)
                                val step = counterA + 1
                                counterB = step % 128
                                var index = 0
                                while (index < size) {
                                    val raw = table[index]
                                    val converted: Byte = try {
                                        var convert = ReflectionCache.methodCache[26780931]
                                        if (convert == null) {
                                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                            val first = (-1).toByte()
                                            val second = (first + 1).toByte()
                                            val nameOut = arrayOfNulls<Any>(1)
                                            readName(first, second, (second + 3).toByte().toInt(), nameOut)
                                            convert = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                            ReflectionCache.methodCache.put(26780931, convert)
                                        }
                                        (convert as Method).invoke(null, raw.toInt()) as Byte
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    copy[index] = converted
                                    index++
                                }
                                table = copy
                            }
                            if (table != null) {
                                val source = byteTable
                                val offsetKeyValue = offsetKey
                                val position: Int = try {
                                    var lookup = ReflectionCache.methodCache[-2013912985]
                                    if (lookup == null) {
                                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                        val first = (-1).toByte()
                                        val size = nameBytes.size.toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        readName(first, (first + 1).toByte(), size.toInt(), nameOut)
                                        lookup = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache.put(-2013912985, lookup)
                                    }
                                    (lookup as Method).invoke(null, start, offsetKeyValue) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                length = ((source!![position].toLong() xor KEY).toInt().toByte() + (addKey.toLong() xor KEY).toInt()).toByte().toInt()
                            } else {
                                length = ((shortTable!![(offsetKey.toLong() xor KEY).toInt() + start].toLong() xor KEY).toInt().toShort() + (addKey.toLong() xor KEY).toInt()).toShort().toInt()
                            }
                        }
                        if (length > 0) {
                            val cursorStart = (offsetKey.toLong() xor KEY).toInt() + (start + length - 2)
                            val extra: Int
                            if (fromTable != 0) {
                                val step = counterA + 125
                                counterB = step % 128
                                extra = if (step % 2 == 0) 0 else 1
                            } else {
                                extra = 0
                            }
                            state.cursor = extra + cursorStart
                            val mixKeyValue = mixKey
                            val appended: Any? = try {
                                var first = ReflectionCache.methodCache[-225920088]
                                if (first == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val b1 = (-1).toByte()
                                    val b2 = (b1 + 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    readName(b1, b2, b2.toInt(), nameOut)
                                    first = type.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(-225920088, first)
                                }
                                (first as Method).invoke(null, state, seed, mixKeyValue, builder)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            (appended as StringBuilder).append(state.current)
                            state.previous = state.current
                            var table = byteTable
                            if (table != null) {
                                val step = counterB + 65
                                counterA = step % 128
                                val size = table.size
                                val copy = ByteArray(size)
                                var index = 0
                                while (index < size) {
                                    val inner = counterA + 35
                                    counterB = inner % 128
                                    if (inner % 2 == 0) {
                                        copy[index] = (table[index] % 2757709225393008478L).toInt().toByte()
                                        index += 0
                                    } else {
                                        copy[index] = (table[index].toLong() xor KEY).toInt().toByte()
                                        index++
                                    }
                                }
                                table = copy
                            }
                            val useBytes: Int
                            if (table != null) {
                                val step = counterB + 61
                                counterA = step % 128
                                useBytes = 1
                                val next = counterA + 35
                                counterB = next % 128
                            } else {
                                useBytes = 0
                                val step = counterA + 79
                                counterB = step % 128
                            }
                            state.step = 1
                            while (state.step < length) {
                                val step = counterA + 73
                                counterB = step % 128
                                if (useBytes != 0) {
                                    state.current = ((((byteTable!![state.cursor--].toLong() xor KEY).toInt().toByte() + delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                                } else {
                                    state.current = ((((shortTable!![state.cursor--].toLong() xor KEY).toInt().toShort() + delta).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                                }
                                builder.append(state.current)
                                state.previous = state.current
                                state.step++
                            }
                            out[0] = builder.toString()
                            return
                        }
                        out[0] = builder.toString()
                    }

                    private fun readName(offset: Byte, count: Byte, shift: Int, out: Array<Any?>) {
                        val size = count * 4 + 1
                        val bytes: ByteArray? = nameBytes
                        var position = offset + 4
                        var value = 110 - shift * 2
                        val result = ByteArray(size)
                        val last = size - 1
                        var index: Int
                        if (bytes == null) {
                            value = last + value
                            index = 0
                        } else {
                            index = 0
                        }
                        while (true) {
                            result[index] = value.toByte()
                            val next = index + 1
                            if (index == last) {
                                out[0] = java.lang.String(result, 0).toString()
                                return
                            }
                            position++
                            value += bytes!![position]
                            index = next
                        }
                    }
                }
            }
        }
    }

    sealed class Signal : SignalContract {

        object Single : Signal() {
            private var charTable: CharArray? = null
            private val nameBytes = byteArrayOf()
            private val nameSeed = 17
            private var counterA = 0
            private var counterB = 1
            private var stateA = 0
            private var stateB = 1

            init {
                loadTable()
                val i = stateA + 83
                stateB = i % 128
            }

            // Rebuilds an encoded string from the char table; helper methods are resolved reflectively and cached by id.
            private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
                val cursor = CharCursor()
                val offset = params[0]
                val length = params[1]
                val subtract = params[2]
                val rotation = params[3]
                var table = charTable
                if (table != null) {
                    val size = table.size
                    val copy = CharArray(size)
                    val step = counterB + 59
                    counterA = step % 128
                    var index = 0
                    while (index < size) {
                        val inner = counterB + 37
                        counterA = inner % 128
                        val raw = table[index]
                        val converted: Char = try {
                            var convert = ReflectionCache.methodCache[26989468]
                            if (convert == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = 0.toByte()
                                val second = first
                                val nameOut = arrayOfNulls<Any>(1)
                                readName(first.toInt(), second, second.toInt(), nameOut)
                                convert = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26989468, convert)
                            }
                            (convert as Method).invoke(null, raw.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = converted
                        index++
                    }
                    table = copy
                }
                val slice = CharArray(length)
                System.arraycopy(table, offset, slice, 0, length)
                val mixed: CharArray
                if (flags != null) {
                    val step = counterB + 105
                    counterA = step % 128
                    mixed = CharArray(length)
                    var previous = '\u0000'
                    cursor.index = 0
                    while (cursor.index < length) {
                        if (flags[cursor.index].toInt() == 1) {
                            val flagStep = counterA + 109
                            counterB = flagStep % 128
                            val position = cursor.index
                            val current = slice[cursor.index]
                            val converted: Char = try {
                                var combine = ReflectionCache.methodCache[1317125068]
                                if (combine == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                    val size = nameBytes.size.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    readName(0, size, (size - 4).toByte().toInt(), nameOut)
                                    combine = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1317125068, combine)
                                }
                                (combine as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[position] = converted
                        } else {
                            val position = cursor.index
                            val current = slice[cursor.index]
                            val converted: Char = try {
                                var combine = ReflectionCache.methodCache[253592377]
                                if (combine == null) {
                                    val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                    val first = 0.toByte()
                                    val second = (first + 3).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    readName(first.toInt(), second, (second - 3).toByte().toInt(), nameOut)
                                    combine = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(253592377, combine)
                                }
                                (combine as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[position] = converted
                        }
                        previous = mixed[cursor.index]
                        try {
                            var advance = ReflectionCache.methodCache[-1571968791]
                            if (advance == null) {
                                advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1571968791, advance)
                            }
                            (advance as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val loopStep = counterA + 99
                        counterB = loopStep % 128
                    }
                } else {
                    mixed = slice
                }
                if (rotation > 0) {
                    val step = counterB + 67
                    counterA = step % 128
                    val copy = CharArray(length)
                    System.arraycopy(mixed, 0, copy, 0, length)
                    System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                    System.arraycopy(copy, rotation, mixed, 0, length - rotation)
                }
                val result: CharArray
                if (reverse) {
                    result = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        val step = counterB + 99
                        counterA = step % 128
                        result[cursor.index] = mixed[length - cursor.index - 1]
                        cursor.index++
                    }
                } else {
                    result = mixed
                }
                if (subtract > 0) {
                    cursor.index = 0
                    while (cursor.index < length) {
                        result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                        cursor.index++
                    }
                }
                out[0] = String(result)
            }

            @JvmStatic
            internal fun loadTable() {
                charTable = charArrayOf()
            }

            override fun toString(): String {
                val i = stateB + 75
                stateA = i % 128
                val text: String
                if (i % 2 != 0) {
                    val flags = byteArrayOf()
                    val params = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(false, flags, params, out)
                    text = (out[0] as String).intern()
                } else {
                    val flags = byteArrayOf()
                    val params = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(false, flags, params, out)
                    text = (out[0] as String).intern()
                }
                return text
            }

            override fun hashCode(): Int {
                val i = stateB + 65
                stateA = i % 128
                if (i % 2 != 0) {
                    val divisor = 0
                    24 / divisor
                }
                return 791848675
            }

            override fun equals(other: Any?): Boolean {
                val i = stateB + 103
                stateA = i % 128
                if (this === other) {
                    val next = stateA + 61
                    stateB = next % 128
                    return true
                }
                if (other !is Single) {
                    return false
                }
                return true
            }

            private fun readName(shift: Int, offset: Byte, start: Int, out: Array<Any?>) {
                val size = 1 - shift * 3
                val bytes: ByteArray? = nameBytes
                var value = 111 - offset
                var position = start * 3 + 4
                val result = ByteArray(size)
                var index: Int
                if (bytes == null) {
                    index = 0
                    value = position + value
                    position++
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    result[index] = value.toByte()
                    if (next == size) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    val b = bytes!![position]
                    index = next
                    value += b
                    position++
                }
            }
        }
    }
}
