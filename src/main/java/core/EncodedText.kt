package core

import java.lang.reflect.Method

class EncodedText(private val encoded: String) {

    val text: String
        get() {
            val entry = branchCounter + 17
            branchMarker = entry % 128
            val result = encoded
            val exit = branchMarker + 119
            branchCounter = exit % 128
            return result
        }

    override fun toString(): String {
        val value = encoded
        val head = arrayOfNulls<Any>(1)
        decode(42, '\u0000', 0, head)
        val prefix = (head[0] as String).intern()
        val builder = StringBuilder(prefix).append(value)
        val tail = arrayOfNulls<Any>(1)
        decode(1, '\u732b', 42, tail)
        val result = builder.append((tail[0] as String).intern()).toString()
        val step = branchMarker + 41
        branchCounter = step % 128
        return result
    }

    override fun hashCode(): Int {
        val entry = branchCounter + 23
        branchMarker = entry % 128
        val hash = encoded.hashCode()
        val exit = branchCounter + 41
        branchMarker = exit % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val entry = branchCounter + 125
        branchMarker = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is EncodedText) {
            val exit = branchCounter + 19
            branchMarker = exit % 128
            return false
        }
        if (encoded != other.encoded) {
            val exit = branchMarker + 39
            branchCounter = exit % 128
            return exit % 2 == 0
        }
        return true
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 202

        // Counters that only feed the opaque branch checks.
        private var decodeState = 0
        private var decodeStep = 1
        private var branchMarker = 0
        private var branchCounter = 1

        private var encodedTable = charArrayOf()
        private var decodeKey = 5855866800511992943L

        // Decodes `length` chars of encodedTable from `offset` through reflectively loaded helpers; the result goes to out[0].
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeStep + 49
                decodeState = step % 128
                val position = cursor.index
                val source = if (step % 2 != 0) {
                    encodedTable[offset - cursor.index]
                } else {
                    encodedTable[cursor.index + offset]
                }
                val charValue = try {
                    val args = arrayOf<Any?>(source.code)
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val one = 1.toByte()
                        val zero = (one - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(one.toShort(), zero, (zero - 1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val currentKey = decodeKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = index
                    args[0] = charValue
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
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeStep + 91
                decodeState = step % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        private fun advance(cursor: DecodeCursor) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero = 0.toByte()
                    val same = zero
                    val name = arrayOfNulls<Any>(1)
                    buildName(zero.toShort(), same, (same - 1).toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from NAME_BYTES; the result goes to out[0].
        private fun buildName(base: Short, extra: Byte, start: Short, out: Array<Any?>) {
            val size = 1 - extra * 4
            val source: ByteArray? = NAME_BYTES
            var index = -1
            var value = 116 - base * 4
            var cursor = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = cursor + -value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                cursor++
                value += -source!![cursor]
            }
        }
    }
}
