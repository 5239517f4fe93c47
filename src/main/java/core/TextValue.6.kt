package core

import java.lang.reflect.Method

class TextValue(
    private val text: String
) {
    fun asString(): String {
        val turn = counterB + 65
        counterA = turn % 128
        val value = text
        val nextTurn = counterA + 91
        counterB = nextTurn % 128
        return value
    }

    override fun toString(): String {
        val value = text
        val prefix = arrayOfNulls<Any>(1)
        decode(1475936350, 3.toByte(), -1210004563, 0.toShort(), -50, prefix)
        val head = (prefix[0] as String).intern()
        val builder = StringBuilder(head).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(1475936305, (-84).toByte(), -1210004530, 0.toShort(), -83, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val turn = counterA + 81
        counterB = turn % 128
        if (turn % 2 == 0) {
            // Throws a NullPointerException on even turns.
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    override fun hashCode(): Int {
        val turn = counterB + 103
        counterA = turn % 128
        val hash = text.hashCode()
        val nextTurn = counterA + 119
        counterB = nextTurn % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValue) {
            val turn = counterB + 111
            counterA = turn % 128
            return false
        }
        if (text == other.text) return true
        val turn = counterB + 83
        counterA = turn % 128
        return false
    }

    companion object {
        private val byteTable = byteArrayOf(
        )
        private val keyLength = 76
        private var shortTable: ShortArray? = null

        // Turn counters that select the branches below.
        private var stateA = 0
        private var stateB = 1
        private var counterA = 0
        private var counterB = 1
        private const val seedA = -1119806707
        private const val seedB = -178376950
        private const val seedC = 1566101670
        private var byteData: ByteArray? = byteArrayOf(
        )

        // Builds the name of a reflectively called method into out[0].
        private fun write(
            seed: Short,
            sizeKey: Byte,
            offset: Int,
            out: Array<Any?>,
        ) {
            val size = 1 - sizeKey * 2
            var index = offset + 4
            var current = 110 - seed * 2
            val table: ByteArray? = byteTable
            val chars = ByteArray(size)
            var pos = 0
            if (table == null) {
                current = size + -index
            }
            while (true) {
                val next = pos + 1
                chars[pos] = current.toByte()
                index++
                if (next == size) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![index]
                pos = next
                current += -step
            }
        }

        // Decodes a string from the tables into out[0].
        private fun decode(
            key: Int,
            mask: Byte,
            start: Int,
            shift: Short,
            encodedLength: Int,
            out: Array<Any?>,
        ) {
            val state = DecodeState()
            val builder: StringBuilder = StringBuilder()
            val lengthKey = seedB
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = encodedLength
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameSize = byteTable.size.toByte()
                    val nameSeed = (nameSize - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    write(nameSize.toShort(), nameSeed, (nameSeed - 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                val turn = stateA + 53
                stateB = turn % 128
                var bytes: ByteArray? = byteData
                if (turn % 2 == 0) {
                    // Throws a NullPointerException on even turns.
                    (null as Any?)!!.hashCode()
                }
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var pos = 0
                    while (pos < size) {
                        val loopTurn = stateA + 63
                        stateB = loopTurn % 128
                        val raw = bytes[pos]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameSize = 3.toByte()
                                val nameSeed = (nameSize - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                write(nameSize.toShort(), nameSeed, (nameSeed - 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[pos] = value
                        pos++
                        val nextTurn = stateA + 21
                        stateB = nextTurn % 128
                    }
                    val endTurn = stateB + 73
                    stateA = endTurn % 128
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = byteData
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = seedA
                        args[0] = start
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameSize = byteTable.size.toByte()
                            val nameSeed = (nameSize - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            write(nameSize.toShort(), nameSeed, (nameSeed - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (seedB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(seedA.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (seedB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val base = (seedA.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + length - 2)
                val extra: Int
                if (fromTable != 0) {
                    val turn = stateB + 45
                    stateA = turn % 128
                    extra = if (turn % 2 != 0) 0 else 1
                } else {
                    extra = 0
                }
                state.index = extra + base
                val seed = seedC
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed
                    args[1] = key
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameSize = 0.toByte()
                        val nameSeed = nameSize
                        val name = arrayOfNulls<Any>(1)
                        write(nameSize.toShort(), nameSeed, (nameSeed - 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = byteData
                val decoded: ByteArray?
                if (bytes != null) {
                    val turn = stateA + 95
                    stateB = turn % 128
                    val size = bytes.size
                    decoded = ByteArray(size)
                    var pos = if (turn % 2 == 0) 1 else 0
                    while (pos < size) {
                        decoded[pos] = (bytes[pos].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        pos++
                    }
                } else {
                    decoded = bytes
                }
                val useBytes = if (decoded != null) 1 else 0
                state.position = 1
                while (state.position < length) {
                    val turn = stateA + 57
                    stateB = turn % 128
                    if (turn % 2 == 0) {
                        // Throws an ArithmeticException on even turns.
                        64 / 0
                    }
                    if (useBytes != 0) {
                        state.current = ((((byteData!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }
    }
}
