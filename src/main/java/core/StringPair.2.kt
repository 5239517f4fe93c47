package core

import java.lang.reflect.Method

class StringPair(prefix: String, suffix: String) {
    private val prefix: String = prefix
    private val suffix: String = suffix

    companion object {
        private var shortTable: ShortArray? = null
        private val nameBytes: ByteArray = ByteArray(0)
        private val nameSeed: Int = 184

        // Branch counters; their values only steer control flow
        private var decodeStep: Int = 0
        private var decodeTick: Int = 1
        private var callStep: Int = 0
        private var callTick: Int = 1

        private var offsetKey: Int = 954023989
        private var lengthKey: Int = -178376955
        private var appendKey: Int = 1921827733
        private var byteTable: ByteArray? = ByteArray(0)

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            try {
                val dg = DecoderState()
                val msg = StringBuilder()
                var n: Int
                try {
                    val ids = arrayOf<Any?>(lengthSeed, lengthKey)
                    var method = ReflectionCache.methodCache.get(-2013912985)
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val name = arrayOfNulls<Any>(1)
                        buildName(b1, b2, b2, name)
                        method = clazz.getMethod(name[0] as String, *arrayOf<Class<*>>(Int::class.java, Int::class.java))
                        ReflectionCache.methodCache.put(-2013912985, method)
                    }
                    n = (method as Method).invoke(null, *ids) as Int
                } catch (throwable: Throwable) {
                    throw if (throwable.cause == null) throwable else throwable.cause!!
                }
                val lengthUnset = (n == -1)
                if (lengthUnset) {
                    decodeStep = (decodeTick + 121) % 128
                }
                if (lengthUnset) {
                    var table = byteTable
                    if (table != null) {
                        val ys = ByteArray(table.size)
                        var k = 0
                        while (k < ys.size) {
                            try {
                                val ids = arrayOf<Any?>(table[k].toInt())
                                var method = ReflectionCache.methodCache.get(26780931)
                                if (method == null) {
                                    val clazz = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                    val b2: Byte = 0
                                    val b3: Byte = b2
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(b2, b3, (b3 + 1).toByte(), name)
                                    method = clazz.getMethod(name[0] as String, *arrayOf<Class<*>>(Int::class.java))
                                    ReflectionCache.methodCache.put(26780931, method)
                                }
                                ys[k] = (method as Method).invoke(null, *ids) as Byte
                            } catch (throwable: Throwable) {
                                throw if (throwable.cause == null) throwable else throwable.cause!!
                            }
                            ++k
                        }
                        table = ys
                    }
                    if (table != null) {
                        val bytes = byteTable
                        val index: Int
                        try {
                            val ids = arrayOf<Any?>(
                                offset,
                                offsetKey
                            )
                            var method = ReflectionCache.methodCache.get(-2013912985)
                            if (method == null) {
                                val clazz = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val name = arrayOfNulls<Any>(1)
                                buildName(b1, b2, b2, name)
                                method = clazz.getMethod(
                                    name[0] as String, *arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                                ReflectionCache.methodCache.put(-2013912985, method)
                            }
                            index = (method as Method).invoke(null, *ids) as Int
                        } catch (throwable: Throwable) {
                            throw if (throwable.cause == null) throwable else throwable.cause!!
                        }
                        n = ((bytes!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        val shorts = shortTable!!
                        val i = shorts[(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset]
                        n = ((i.toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                                (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    }
                }
                if (n > 0) {
                    val step = decodeStep + 47
                    decodeTick = step % 128
                    val start: Int
                    val extra: Int
                    if (step % 2 == 0) {
                        start = offset % n + 5 - (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                        extra = if (lengthUnset) 1 else 0
                    } else {
                        start = offset + n - 2 + (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                        extra = if (!lengthUnset) 0 else 1
                    }
                    dg.index = start + extra
                    val result: Any?
                    try {
                        val ids = arrayOf<Any?>(dg, seed, appendKey, msg)
                        var method = ReflectionCache.methodCache.get(-225920088)
                        if (method == null) {
                            val clazz = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(b1, b1, b2, name)
                            method = clazz.getMethod(name[0] as String, *arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java))
                            ReflectionCache.methodCache.put(-225920088, method)
                        }
                        result = (method as Method).invoke(null, *ids)
                    } catch (throwable: Throwable) {
                        throw if (throwable.cause == null) throwable else throwable.cause!!
                    }
                    (result as StringBuilder).append(dg.current)
                    dg.previous = dg.current
                    var table = byteTable
                    if (table != null) {
                        decodeTick = (decodeStep + 59) % 128
                        val ys2 = ByteArray(table.size)
                        decodeTick = (decodeStep + 111) % 128
                        var k2 = 0
                        while (k2 < ys2.size) {
                            ys2[k2] = (table[k2].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            ++k2
                        }
                        table = ys2
                    }
                    val useBytes: Boolean
                    if (table != null) {
                        useBytes = true
                    } else {
                        useBytes = false
                        decodeTick = (decodeStep + 113) % 128
                    }
                    dg.count = 1
                    while (dg.count < n) {
                        if (useBytes) {
                            val b13 = byteTable!![dg.index--]
                            dg.current = ((((b13.toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift).toByte().toInt() xor
                                    mask.toInt()) + dg.previous.code).toChar()
                        } else {
                            val n15 = shortTable!![dg.index--]
                            dg.current = ((((n15.toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift).toShort().toInt() xor
                                    mask.toInt()) + dg.previous.code).toChar()
                        }
                        msg.append(dg.current)
                        dg.previous = dg.current
                        dg.count++
                    }
                }
                out[0] = msg.toString()
            } catch (undeclaredThrowable: Throwable) {
                throw undeclaredThrowable
            }
        }

        // Builds a reflective method name from nameBytes and stores it in out[0]
        private fun buildName(sizeSeed: Byte, offsetSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            var value = valueSeed * 2 + 102
            val size = sizeSeed * 4 + 1
            var source = 4 - offsetSeed * 3
            val bytes = nameBytes
            val ys = ByteArray(size)
            val last = size - 1
            var num = 0
            if (bytes == null) {
                value = source + -value
                source++
            }
            while (true) {
                ys[num] = value.toByte()
                if (num == last) {
                    out[0] = String(ys, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes[source]
                ++num
                value += -b
                ++source
            }
        }
    }

    override fun toString(): String {
        val first = prefix
        val second = suffix
        val obj = arrayOfNulls<Any>(1)
        decodeString(2016220025, 0, 847024277, 56, -92, obj)
        val intern = (obj[0] as String).intern()
        val builder = StringBuilder(intern).append(first)
        val obj2 = arrayOfNulls<Any>(1)
        decodeString(2016220001, 0, 847024310, 23, -92, obj2)
        val builder1 = builder.append((obj2[0] as String).intern()).append(second)
        val obj3 = arrayOfNulls<Any>(1)
        decodeString(2016219998, 0, 847024322, 30, -92, obj3)
        val text = builder1.append((obj3[0] as String).intern()).toString()
        val step = callStep + 59
        callTick = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        callTick = (callStep + 7) % 128
        val result = prefix.hashCode() * 31 + suffix.hashCode()
        val step = callStep + 101
        callTick = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun readSuffix(): String {
        val step = callStep + 93
        callTick = step % 128
        val str = suffix
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return str
    }

    fun readPrefix(): String {
        callTick = (callStep + 117) % 128
        val str = prefix
        val step = callTick + 7
        callStep = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return str
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            callTick = (callStep + 115) % 128
            return true
        }
        if (other !is StringPair) {
            val step = callStep + 59
            callTick = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (prefix != other.prefix) {
            callStep = (callTick + 17) % 128
            return false
        }
        if (suffix != other.suffix) {
            callTick = (callStep + 87) % 128
            callTick = (callStep + 57) % 128
            return false
        }
        return true
    }
}
