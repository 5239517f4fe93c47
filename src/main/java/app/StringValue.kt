package app

import java.lang.reflect.Method

public class StringValue {
    private val value: String

    public fun text(): String {
        return this.value
    }
    public constructor(
        value: String,
    ){
        this.value = value
    }
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringValue) {
            return false
        }
        if (this.value != other.value) {
            return false
        }
        return true
    }

    override fun toString(): String {
        val obj = this.value
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(49, '\u0000', 0, prefix)
        val append = StringBuilder(
            (prefix[0] as String).intern()
        ).append(obj)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(1, '\u0000', 49, suffix)
        append.append(
            (suffix[0] as String).intern()
        )
        val sb = append.toString()
        return sb
    }
    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 107
        private val charTable = charArrayOf()
        private const val KEY: Long = -5926603490690799132L

        // Decodes `length` characters of the table, starting at `start`, into out[0].
        private fun decodeChars(
            length: Int,
            salt: Char,
            start: Int,
            out: Array<Any?>,
        ) {
            val state = LongDecoderState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val source = charTable[state.index + start]
                val expanded: Long
                try {
                    var method = ClassRegistry.methodCache[-1906896943]
                    if (method == null) {
                        val type = ClassRegistry.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(-1906896943, method)
                    }
                    expanded = (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val offset = state.index.toLong()
                val key = KEY
                val decoded: Long
                try {
                    var method = ClassRegistry.methodCache[-1618389283]
                    if (method == null) {
                        method = (ClassRegistry.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ClassRegistry.methodCache.put(-1618389283, method)
                    }
                    decoded = (method as Method).invoke(null, expanded, offset, key, salt.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var method = ClassRegistry.methodCache[-583565890]
                    if (method == null) {
                        val type = ClassRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                        val first = (NAME_SEED and 5).toByte()
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassRegistry.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ClassRegistry.methodCache[-583565890]
                    if (method == null) {
                        val type = ClassRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                        val first = (NAME_SEED and 5).toByte()
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassRegistry.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a method name from the seed and the byte table into out[0].
        private fun decodeName(
            seed: Int,
            start: Byte,
            count: Byte,
            out: Array<Any?>,
        ) {
            var position = start + 4
            val length = count * 3 + 1
            val bytes = nameBytes
            var current = seed * 4 + 112
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                result[index] = current.toByte()
                if (index == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = bytes[position]
                index++
                current += next
            }
        }
    }
}
