package app

import java.lang.reflect.Method

class ValidationTransformers {

    sealed class Variant : OnDeviceValidationTransformer {

        object EncryptedNameVariant : Variant() {

            private var encodedChars: CharArray? = null
            private val nameBytes: ByteArray = byteArrayOf()
            private const val SEED: Int = 242
            private var flowCounter: Int = 0
            private var flowSeed: Int = 1
            private var stateCounter: Int = 0
            private var stateSeed: Int = 1

            init {
                initChars()
                val step = stateSeed + 19
                stateCounter = step % 128
            }

            // params holds offset, length, shift and rotation; the decoded string is stored in out[0]
            private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
                val cursor = DecodeCursor()
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source = encodedChars
                if (source != null) {
                    val step = flowSeed + 93
                    flowCounter = step % 128
                    val size = source.size
                    val mapped = CharArray(size)
                    for (position in 0 until size) {
                        val c = source[position]
                        val charValue = try {
                            var method = ReflectionCache.methodCache.get(26989468)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameLength = nameBytes.size.toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, nameLength, (nameLength - 4).toByte().toInt(), names)
                                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26989468, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[position] = charValue
                    }
                    source = mapped
                }
                val slice = CharArray(length)
                System.arraycopy(source, offset, slice, 0, length)
                val mixed: CharArray
                if (flags != null) {
                    mixed = CharArray(length)
                    var previous = '\u0000'
                    cursor.index = 0
                    while (cursor.index < length) {
                        val step = flowSeed + 55
                        flowCounter = step % 128
                        val useSecond = if (step % 2 != 0) {
                            flags[cursor.index].toInt() == 0
                        } else {
                            flags[cursor.index].toInt() == 1
                        }
                        val position = cursor.index
                        val current = slice[cursor.index]
                        val charValue = try {
                            if (useSecond) {
                                var method = ReflectionCache.methodCache.get(1317125068)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(first, second, second.toInt(), names)
                                    method = owner.getMethod(
                                        names[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(1317125068, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } else {
                                var method = ReflectionCache.methodCache.get(253592377)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                    val first: Byte = 0
                                    val second = (first + 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(first, second, (second - 1).toByte().toInt(), names)
                                    method = owner.getMethod(
                                        names[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(253592377, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            }
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = charValue
                        previous = mixed[cursor.index]
                        // advances the cursor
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
                    val step = flowSeed + 31
                    flowCounter = step % 128
                } else {
                    mixed = slice
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(mixed, 0, copy, 0, length)
                    System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                    System.arraycopy(copy, rotation, mixed, 0, length - rotation)
                }
                val ordered: CharArray
                if (reverse) {
                    ordered = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        val step = flowCounter + 69
                        flowSeed = step % 128
                        ordered[cursor.index] = mixed[length - cursor.index - 1]
                        cursor.index++
                        val next = flowCounter + 107
                        flowSeed = next % 128
                    }
                } else {
                    ordered = mixed
                }
                if (shift > 0) {
                    cursor.index = 0
                    while (cursor.index < length) {
                        val step = flowCounter + 65
                        flowSeed = step % 128
                        ordered[cursor.index] = ordered[cursor.index] - params[2]
                        cursor.index++
                    }
                }
                out[0] = String(ordered)
            }

            @JvmStatic
            internal fun initChars() {
                encodedChars = charArrayOf()
            }

            override fun toString(): String {
                val step = stateCounter + 49
                stateSeed = step % 128
                val params = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(true, null, params, out)
                val name = (out[0] as String).intern()
                val next = stateSeed + 49
                stateCounter = next % 128
                return name
            }

            override fun hashCode(): Int {
                val step = stateSeed + 89
                stateCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                val next = stateSeed + 41
                stateCounter = next % 128
                return 494012026
            }

            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (other !is EncryptedNameVariant) {
                        val step = stateCounter + 85
                        stateSeed = step % 128
                        return step % 2 == 0
                    }
                    return true
                }
                val step = stateCounter + 83
                stateSeed = step % 128
                val next = stateSeed + 49
                stateCounter = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return true
            }

            private fun decodeName(indexSeed: Byte, valueSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
                val size = 1 - lengthSeed * 3
                var index = 3 - indexSeed * 2
                var value = valueSeed + 107
                val source = nameBytes
                val result = ByteArray(size)
                val last = size - 1
                var position = 0
                while (true) {
                    result[position] = value.toByte()
                    index++
                    if (position == last) {
                        // each byte becomes one char with a zero high byte
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source[index]
                    position++
                    value += delta
                }
            }
        }
    }
}
