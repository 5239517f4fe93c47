package app

import java.lang.reflect.Method

class StringValue(private val value: String) {

    override fun equals(other: Any?): Boolean {
        var equal = true
        if (this === other) {
            val tick = callParity + 95
            callCounter = tick % 128
        } else if (other !is StringValue) {
            val tick = callCounter + 117
            callParity = tick % 128
            if (tick % 2 != 0) {
                equal = false
            }
        } else if (value != other.value) {
            equal = false
        } else {
            val tick = callCounter + 35
            callParity = tick % 128
            if (tick % 2 == 0) {
                val unreachable = 76 / 0
            }
        }
        return equal
    }

    fun value(): String {
        val tick = callCounter + 69
        callParity = tick % 128
        val result = value
        if (tick % 2 == 0) {
            val unreachable = 32 / 0
        }
        val tock = callCounter + 95
        callParity = tock % 128
        if (tock % 2 == 0) {
            val unreachable = 29 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val tick = callCounter + 65
        callParity = tick % 128
        val hashCode = value.hashCode()
        val tock = callParity + 47
        callCounter = tock % 128
        return hashCode
    }

    override fun toString(): String {
        val current = value
        val prefix = arrayOfNulls<Any>(1)
        decodeString(35, '\u67c2', 0, prefix)
        val start = (prefix[0] as String).intern()
        val builder = StringBuilder(start).append(current)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 35, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val tick = callCounter + 35
        callParity = tick % 128
        if (tick % 2 == 0) {
            val none: Any? = null
            none!!.hashCode()
        }
        return text
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_KEY = 175

        // Counters keep their parity, so the throwing branches are never taken.
        private var decodeCounter = 0
        private var decodeParity = 1
        private var callCounter = 0
        private var callParity = 1
        private var encodedChars = charArrayOf()
        private var decodeKey = 8989105170672821634L

        // Rebuilds an encoded string from encodedChars through helpers resolved by reflection.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val codes = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val tick = decodeCounter + 51
                decodeParity = tick % 128
                val position = cursor.index
                val encoded = if (tick % 2 == 0) {
                    encodedChars[offset shl cursor.index]
                } else {
                    encodedChars[cursor.index + offset]
                }
                val charCode = try {
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val seed = decodeKey
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, charCode, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                codes[position] = mixed
                advance(cursor)
            }
            val chars = CharArray(codes.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = codes[cursor.index].toInt().toChar()
                advance(cursor)
            }
            val decoded = String(chars)
            val tock = decodeParity + 95
            decodeCounter = tock % 128
            out[0] = decoded
        }

        // Moves the cursor forward through the reflectively resolved helper.
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(start: Short, lengthKey: Short, bias: Byte, out: Array<Any?>) {
            val length = 1 - lengthKey * 3
            val table = nameBytes
            var current = 116 - bias * 4
            val first = start * 4 + 4
            val decoded = ByteArray(length)
            var written: Int
            var position: Int
            if (table == null) {
                written = 0
                position = first
                position++
                current += first
            } else {
                written = 0
                position = first
            }
            while (true) {
                val next = written + 1
                decoded[written] = current.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = table[position]
                written = next
                position++
                current += step
            }
        }
    }
}
