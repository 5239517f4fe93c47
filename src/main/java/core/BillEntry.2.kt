package core

import java.lang.reflect.Method
import ro.fenbeto.commons.model.BillModel

class BillEntry(val read: Boolean, val model: BillModel) {
    companion object {
        private const val keyMask = 59

        private val encodedBytes = byteArrayOf()

        private var encodedChars: CharArray? = null

        init {
            initEncodedChars()
        }

        private fun initEncodedChars() {
            encodedChars = CharArray(0)
        }

        // Builds a short name from encodedBytes; used as the reflective method name.
        private fun decodeKey(base: Short, count: Byte, start: Short, out: Array<Any?>) {
            var index = start + 4
            val source = encodedBytes
            val length = 1 - count * 2
            var value = (97 + 14) - base
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                position++
                if (position == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source[index]
            }
        }

        private fun decryptString(
            reverse: Boolean,
            mask: ByteArray?,
            params: IntArray,
            out: Array<Any?>
        ) {
            val cursor = DecodeCursor()
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val converted = CharArray(size)
                var index = 0
                while (index < size) {
                    val original = source[index]
                    // Each character goes through a reflectively resolved, cached transform.
                    val charValue = try {
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(b.toShort(), b1, (b1 - 1).toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = charValue
                    index++
                }
                source = converted
            }
            val chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            val decoded: CharArray
            if (mask != null) {
                decoded = CharArray(length)
                var previous = '\u0000'
                cursor.read = 0
                while (cursor.read < length) {
                    val position = cursor.read
                    val current = chars[cursor.read]
                    val charValue = if (mask[cursor.read].toInt() == 1) {
                        try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = encodedBytes.size.toByte()
                                val b1 = (b - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b.toShort(), b1, (b1 - 1).toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b = (keyMask and 7).toByte()
                                val b1 = (b - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b.toShort(), b1, (b1 - 1).toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded[position] = charValue
                    previous = decoded[cursor.read]
                    // Advances the cursor reflectively.
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = chars
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                cursor.read = 0
                while (cursor.read < length) {
                    result[cursor.read] = decoded[length - cursor.read - 1]
                    cursor.read++
                }
            } else {
                result = decoded
            }
            if (offset > 0) {
                cursor.read = 0
                while (cursor.read < length) {
                    result[cursor.read] = result[cursor.read] - params[2]
                    cursor.read++
                }
            }
            out[0] = String(result)
        }
    }

    override fun hashCode(): Int {
        return read.hashCode() * 31 + model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BillEntry) {
            return false
        }
        val other2 = other as BillEntry?
        return if (read != other2!!.read) {
            false
        } else {
            !(model != other2.model)
        }
    }

    override fun toString(): String {
        val read = this.read
        val model = this.model
        val first = arrayOfNulls<Any>(1)
        decryptString(true, byteArrayOf(), intArrayOf(), first)
        val builder = StringBuilder((first[0] as String).intern()).append(read)
        val second = arrayOfNulls<Any>(1)
        decryptString(true, byteArrayOf(), intArrayOf(), second)
        val builder2 = builder.append((second[0] as String).intern()).append(model)
        val third = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(1), intArrayOf(), third)
        return builder2.append((third[0] as String).intern()).toString()
    }
}
