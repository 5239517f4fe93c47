package o

import java.lang.reflect.Method

class ObfuscatedStrings
{
    interface Layer : Status
    {
        interface Codec : Layer
        {
            object Decoder : Codec
            {
                private var key = 0
                private val encodedBytes: ByteArray = ByteArray(0)
                private var counterA = 0
                private var counterB = 1
                private var position = 0
                private var marker = 1

                init
                {
                    state()
                    position = (marker + 101) % 128
                }

                internal fun state()
                {
                    key = 661538707
                }

                private fun decrypt(
                    flag: Boolean,
                    n: Int,
                    cs: CharArray,
                    len: Int,
                    shift: Int,
                    os: Array<Any?>
                )
                {
                    val msg = ErrorState()
                    val ss = CharArray(len)
                    msg.index = 0
                    counterB = (counterA + 37) % 128
                    while (msg.index < len) {
                        val c = cs[msg.index]
                        msg.current = c
                        ss[msg.index] = (msg.current.code + shift).toChar()
                        val at = msg.index
                        val encoded = ss[at]
                        val currentKey = key
                        // Per-character transform, resolved reflectively and cached by id
                        val decoded = try {
                            var transform = ReflectionCache.methodCache.get(2055536084)
                            if (transform == null) {
                                val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, names)
                                transform = owner.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(2055536084, transform)
                            }
                            (transform as Method).invoke(null, encoded.code, currentKey) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        ss[at] = decoded
                        // Advances msg.index
                        try {
                            var advance = ReflectionCache.methodCache.get(-508744446)
                            if (advance == null) {
                                advance = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-508744446, advance)
                            }
                            (advance as Method).invoke(null, msg, msg)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    if (n > 0) {
                        counterB = (counterA + 29) % 128
                        msg.rotation = n
                        val s = CharArray(len)
                        System.arraycopy(ss, 0, s, 0, len)
                        System.arraycopy(s, 0, ss, len - msg.rotation, msg.rotation)
                        System.arraycopy(s, msg.rotation, ss, 0, len - msg.rotation)
                    }
                    if (flag) {
                        val s = CharArray(len)
                        msg.index = 0
                        while (msg.index < len) {
                            s[msg.index] = ss[len - msg.index - 1]
                            try {
                                var advance = ReflectionCache.methodCache.get(-508744446)
                                if (advance == null) {
                                    advance = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-508744446, advance)
                                }
                                (advance as Method).invoke(null, msg, msg)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        os[0] = String(s)
                    } else os[0] = String(ss)
                }

                private fun decodeBytes(
                    s: Short,
                    s1: Short,
                    b: Byte,
                    os: Array<Any?>
                )
                {
                    var value = 122 - b * 3
                    val bs: ByteArray? = encodedBytes
                    var index = 3 - s * 3
                    val size = s1 * 2 + 1
                    val result = ByteArray(size)
                    val last = size - 1
                    var resultIndex = 0
                    if (bs == null) {
                        value = last - index
                    }
                    while (true) {
                        index++
                        result[resultIndex] = value.toByte()
                        if (resultIndex == last) {
                            // Each byte maps to the char with the same low 8 bits
                            os[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        val next = bs!![index]
                        resultIndex++
                        value -= next
                    }
                }

                override fun toString(): String
                {
                    position = (marker + 65) % 128
                    val cs = CharArray(0)
                    val os = arrayOfNulls<Any>(1)
                    decrypt(true, 6, cs, 6, 274, os)
                    val s = (os[0] as String).intern()
                    marker = (position + 107) % 128
                    return s
                }

                override fun hashCode(): Int
                {
                    val i = position + 121
                    marker = i % 128
                    if (i % 2 == 0) throw NullPointerException()
                    return -692990991
                }

                override fun equals(other: Any?): Boolean
                {
                    if (this === other) {
                        marker = (position + 29) % 128
                        val i = position + 81
                        marker = i % 128
                        if (i % 2 == 0) throw NullPointerException()
                        return true
                    }
                    return other is Decoder
                }

                private const val KEY_SEED = 134
            }
        }
    }

    interface Wrapped : OnDeviceValidationTransformer
    {
        class Text(private val value: String) : Wrapped
        {
            override fun hashCode(): Int
            {
                val i = state + 5
                position = i % 128
                val hash = value.hashCode()
                if (i % 2 != 0) throw ArithmeticException("/ by zero")
                state = (position + 43) % 128
                return hash
            }

            override fun equals(other: Any?): Boolean
            {
                val i = position + 23
                state = i % 128
                if (i % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                } else if (this === other) {
                    return true
                }
                if (other !is Text) {
                    position = (state + 115) % 128
                    return false
                }
                return value == other.value
            }

            fun currentValue(): String
            {
                val i = state + 73
                position = i % 128
                if (i % 2 != 0) throw NullPointerException()
                return value
            }

            override fun toString(): String
            {
                val text = buildString {
                    val cs = CharArray(0)
                    val obj = arrayOfNulls<Any>(1)
                    decrypt(cs, 35107, obj)
                    append((obj[0] as String).intern())
                    append(value)
                    val cs2 = charArrayOf('\u0344')
                    val obj2 = arrayOfNulls<Any>(1)
                    decrypt(cs2, 3989, obj2)
                    append((obj2[0] as String).intern())
                }
                state = (position + 31) % 128
                return text
            }

            private fun decrypt(cs: CharArray, readArg: Int, os: Array<Any?>) {
                val dg = DecodeState()
                dg.key = readArg
                val jArr = LongArray(cs.size.toLong().toInt())
                dg.index = 0
                counterA = (counterB + 83) % 128
                while (dg.index < cs.size) {
                    counterB = (counterA + 1) % 128
                    val i = dg.index
                    val c = cs[dg.index]
                    // Per-character transform, resolved reflectively and cached by id
                    val longValue = try {
                        var transform = ReflectionCache.methodCache.get(1402162071)
                        if (transform == null) {
                            transform = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1402162071, transform)
                        }
                        (transform as Method).invoke(null, c.code, dg, dg) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    jArr[i] = longValue xor (seed xor 0xee1ef0123c7519ceUL.toLong())
                    // Advances dg.index
                    try {
                        var advance = ReflectionCache.methodCache.get(-1754542114)
                        if (advance == null) {
                            advance = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1754542114, advance)
                        }
                        (advance as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val cs2 = CharArray(jArr.size)
                dg.index = 0
                while (dg.index < cs.size) {
                    cs2[dg.index] = jArr[dg.index].toInt().toChar()
                    try {
                        var advance = ReflectionCache.methodCache.get(-1754542114)
                        if (advance == null) {
                            advance = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1754542114, advance)
                        }
                        (advance as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(cs2)
            }

            companion object
            {
                private var counterA = 0
                private var counterB = 1
                private var state = 1
                private var seed = 1768097215439116963L
                private var position = 0
            }
        }
    }
}
