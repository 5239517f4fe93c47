package app

import java.lang.reflect.Method

interface States {
    interface Status : BaseStatus {
        interface EmptyStatus : Status {
            object NoData : EmptyStatus {
                private val key: ByteArray = byteArrayOf()

                private val keySeed: Int = 134

                private var table: CharArray? = null

                private var offsetA = 0

                private var flagA = false

                private var flagB = false

                private var cursorA = 0

                private var cursorB = 1

                private var sequence = 0

                private var nextSequence = 1

                init {
                    initTables()
                    val i = sequence + 25
                    nextSequence = i % 128
                    if (i % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                }

                internal fun initTables() {
                    table = CharArray(0)
                    offsetA = -1975575389
                    flagA = true
                    flagB = true
                }

                override fun hashCode(): Int {
                    val i = sequence + 61
                    nextSequence = i % 128
                    val j = sequence + 115
                    nextSequence = j % 128
                    return -168605902
                }

                // Resolves the cached int-returning method and applies it to the given value.
                private fun invokeIntOf(value: Int): Int {
                    return try {
                        var method: Any? = ReflectionCache.methodCache.get(1899903855)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                            val start: Byte = 0
                            val position = (start + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(start.toShort(), position.toInt(), (position - 4).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1899903855, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Decodes one of the encoded inputs into out[0], chosen by the flags.
                private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                    val cursor = DecodeCursor()
                    val source = table
                    val mapped: CharArray?
                    if (source != null) {
                        val length = source.size
                        mapped = CharArray(length)
                        var i = 0
                        while (i < length) {
                            val c = source[i]
                            val value = try {
                                var method: Any? = ReflectionCache.methodCache.get(678113782)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                                    val size = key.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, size.toInt(), (size - 5).toByte().toInt(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(678113782, method)
                                }
                                (method as Method).invoke(null, c.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[i] = value
                            i++
                        }
                    } else {
                        mapped = source
                    }
                    val offset = invokeIntOf(offsetA)
                    if (flagB) {
                        cursor.size = bytes!!.size
                        val result = CharArray(cursor.size)
                        cursor.index = 0
                        while (cursor.index < cursor.size) {
                            result[cursor.index] =
                                (mapped!![bytes[cursor.size - 1 - cursor.index] + shift].code - offset).toChar()
                            callStep(cursor, cursor)
                            val i = cursorA + 125
                            cursorB = i % 128
                        }
                        out[0] = String(result)
                        return
                    }
                    if (flagA) {
                        val i = cursorA + 25
                        cursorB = i % 128
                        val length = chars!!.size
                        cursor.size = length
                        val result = CharArray(cursor.size)
                        cursor.index = 0
                        while (cursor.index < cursor.size) {
                            val j = cursorB + 51
                            cursorA = j % 128
                            result[cursor.index] =
                                (mapped!![chars[cursor.size - 1 - cursor.index].code - shift].code - offset).toChar()
                            callStep(cursor, cursor)
                        }
                        out[0] = String(result)
                        return
                    }
                    cursor.size = ints!!.size
                    val result = CharArray(cursor.size)
                    cursor.index = 0
                    val i = cursorA + 53
                    cursorB = i % 128
                    while (cursor.index < cursor.size) {
                        val j = cursorA + 31
                        cursorB = j % 128
                        result[cursor.index] =
                            (mapped!![ints[cursor.size - 1 - cursor.index] - shift].code - offset).toChar()
                        cursor.index++
                    }
                    out[0] = String(result)
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other is NoData) {
                        val i = sequence + 11
                        nextSequence = i % 128
                        return true
                    }
                    val i = sequence + 21
                    nextSequence = i % 128
                    return i % 2 == 0
                }

                override fun toString(): String {
                    val i = sequence + 21
                    nextSequence = i % 128
                    val bytes = byteArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(null, 127, null, bytes, out)
                    val text = (out[0] as String).intern()
                    val j = sequence + 45
                    nextSequence = j % 128
                    return text
                }

                // Advances the cursor through the cached step method.
                private fun callStep(first: DecodeCursor, second: DecodeCursor) {
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val start: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(start.toShort(), start.toInt(), (start - 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, first, second)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Builds a name from the key bytes into out[0].
                private fun decodeBytes(count: Short, start: Int, position: Int, out: Array<Any?>) {
                    var value = start + 97
                    var index = position + 4
                    val length = count * 3 + 1
                    val source = key
                    val result = ByteArray(length)
                    val last = length - 1
                    var i = 0
                    while (true) {
                        result[i] = value.toByte()
                        if (i == last) {
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        i++
                        index++
                        value += source[index]
                    }
                }
            }
        }
    }

    interface ValueState : OnDeviceValidationTransformer {
        class TextValue(private val value: String) : ValueState {
            companion object {
                private val key: ByteArray = byteArrayOf()

                private val keySeed: Int = 101

                private var cursorA = 0

                private var cursorB = 1

                private var sequence = 0

                private var sequenceDefault = 1

                private var table: CharArray? = CharArray(0)

                private var offsetA = -1975575320

                private var flagA = true

                private var flagB = true

                // Decodes one of the encoded inputs into out[0], chosen by the flags.
                private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                    val cursor = DecodeCursor()
                    val source = table
                    val mapped: CharArray?
                    if (source == null) {
                        mapped = source
                    } else {
                        val length = source.size
                        mapped = CharArray(length)
                        for (i in 0 until length) {
                            val counter = cursorA + 9
                            cursorB = counter % 128
                            val c = source[i]
                            val value = try {
                                var method: Any? = ReflectionCache.methodCache.get(678113782)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                                    val size = key.size.toByte()
                                    val position = (size - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(size.toShort(), position, position, name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(678113782, method)
                                }
                                (method as Method).invoke(null, c.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[i] = value
                        }
                    }
                    val offset = invokeIntOf(offsetA)
                    if (flagB) {
                        val i = cursorA + 67
                        cursorB = i % 128
                        cursor.size = bytes!!.size
                        val result = CharArray(cursor.size)
                        cursor.index = 0
                        while (cursor.index < cursor.size) {
                            val j = cursorB + 119
                            cursorA = j % 128
                            result[cursor.index] =
                                (mapped!![bytes[cursor.size - 1 - cursor.index] + shift].code - offset).toChar()
                            callStep(cursor, cursor)
                        }
                        out[0] = String(result)
                        return
                    }
                    if (!flagA) {
                        cursor.size = ints!!.size
                        val result = CharArray(cursor.size)
                        cursor.index = 0
                        val i = cursorA + 49
                        cursorB = i % 128
                        while (cursor.index < cursor.size) {
                            val j = cursorB + 107
                            cursorA = j % 128
                            if (j % 2 != 0) {
                                result[cursor.index] =
                                    (mapped!![ints[cursor.size * 0 + cursor.index] * shift].code ushr offset).toChar()
                                cursor.index *= 0
                                continue
                            }
                            result[cursor.index] =
                                (mapped!![ints[cursor.size - 1 - cursor.index] - shift].code - offset).toChar()
                            cursor.index++
                        }
                        out[0] = String(result)
                        return
                    }
                    cursor.size = chars!!.size
                    val result = CharArray(cursor.size)
                    cursor.index = 0
                    while (cursor.index < cursor.size) {
                        val j = cursorB + 79
                        cursorA = j % 128
                        result[cursor.index] =
                            (mapped!![chars[cursor.size - 1 - cursor.index].code - shift].code - offset).toChar()
                        callStep(cursor, cursor)
                    }
                    out[0] = String(result)
                }

                // Resolves the cached int-returning method and applies it to the given value.
                private fun invokeIntOf(value: Int): Int {
                    return try {
                        var method: Any? = ReflectionCache.methodCache.get(1899903855)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                            val base: Byte = 3
                            val position = (base - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(base.toShort(), position, position, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1899903855, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Advances the cursor through the cached step method.
                private fun callStep(first: DecodeCursor, second: DecodeCursor) {
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val base: Byte = 0
                            val position = base
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(base.toShort(), position, position, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, first, second)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Builds a name from the key bytes into out[0].
                private fun decodeBytes(base: Short, position: Byte, count: Byte, out: Array<Any?>) {
                    val length = count * 3 + 1
                    var value = base + 97
                    val source = key
                    var index = position * 4 + 4
                    val result = ByteArray(length)
                    val last = length - 1
                    var i = 0
                    while (true) {
                        result[i] = value.toByte()
                        if (i == last) {
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        value += source[index]
                        i++
                        index++
                    }
                }
            }

            override fun toString(): String {
                val current = this.value
                val bytes = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(null, 127, null, bytes, out)
                val prefix = (out[0] as String).intern()
                val builder = StringBuilder(prefix).append(current)
                val bytes2 = byteArrayOf(-107)
                val out2 = arrayOfNulls<Any>(1)
                decode(null, 127, null, bytes2, out2)
                val result = builder.append((out2[0] as String).intern()).toString()
                val i = sequenceDefault + 49
                sequence = i % 128
                if (i % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return result
            }

            override fun hashCode(): Int {
                val i = sequence + 15
                sequenceDefault = i % 128
                val hash = value.hashCode()
                val j = sequence + 65
                sequenceDefault = j % 128
                if (j % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return hash
            }

            fun getValue(): String {
                val i = sequence + 3
                sequenceDefault = i % 128
                val current = value
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                val j = sequenceDefault + 43
                sequence = j % 128
                if (j % 2 != 0) {
                    throw NullPointerException()
                }
                return current
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val i = sequenceDefault + 79
                    sequence = i % 128
                    return true
                }
                if (other !is TextValue) return false
                if (value != other.value) {
                    val i = sequenceDefault + 79
                    sequence = i % 128
                    return false
                }
                val i = sequence + 5
                sequenceDefault = i % 128
                return true
            }
        }

        class LabelValue(private val value: String) : ValueState {
            companion object {
                private val key: ByteArray = byteArrayOf()

                private val keySeed: Int = 223

                private var cursorA = 0

                private var cursorB = 1

                private var sequence = 0

                private var nextSequence = 1

                private var version = 661538622

                // Shifts, maps, rotates and optionally reverses the given chars into out[0].
                private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, shift: Int, out: Array<Any?>) {
                    val cursor = ShiftCursor()
                    val result = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        cursor.current = chars[cursor.index]
                        result[cursor.index] = (cursor.current.code + shift).toChar()
                        val position = cursor.index
                        val c = result[position]
                        val seed = version
                        val value = try {
                            var method: Any? = ReflectionCache.methodCache.get(2055536084)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val start: Byte = -1
                                val base = (start + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(start.toInt(), base, base.toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(2055536084, method)
                            }
                            (method as Method).invoke(null, c.code, seed) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                        callStep(cursor, cursor)
                        val i = cursorA + 109
                        cursorB = i % 128
                    }
                    if (rotation > 0) {
                        val i = cursorA + 27
                        cursorB = i % 128
                        cursor.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                        System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
                        val j = cursorB + 59
                        cursorA = j % 128
                    }
                    val output: CharArray
                    if (reverse) {
                        output = CharArray(length)
                        cursor.index = 0
                        while (cursor.index < length) {
                            val i = cursorB + 83
                            cursorA = i % 128
                            output[cursor.index] = result[length - cursor.index - 1]
                            callStep(cursor, cursor)
                        }
                    } else {
                        output = result
                    }
                    out[0] = String(output)
                }

                // Advances the cursor through the cached step method.
                private fun callStep(first: ShiftCursor, second: ShiftCursor) {
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, first, second)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Builds a name from the key bytes into out[0].
                private fun decodeBytes(start: Int, base: Byte, count: Short, out: Array<Any?>) {
                    val source = key
                    var value = base * 2 + 122
                    var i = -1
                    val length = 1 - count * 4
                    var index = start + 4
                    val result = ByteArray(length)
                    val last = length - 1
                    while (true) {
                        index++
                        i++
                        result[i] = value.toByte()
                        if (i == last) {
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        value += source[index]
                    }
                }
            }

            override fun toString(): String {
                val current = value
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(false, 5, chars, 28, 120, out)
                val prefix = (out[0] as String).intern()
                val builder = StringBuilder(prefix).append(current)
                val chars2 = charArrayOf('\u0000')
                val out2 = arrayOfNulls<Any>(1)
                decode(true, 1, chars2, 1, 65, out2)
                val result = builder.append((out2[0] as String).intern()).toString()
                val i = sequence + 45
                nextSequence = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

            override fun hashCode(): Int {
                val i = nextSequence + 59
                sequence = i % 128
                val hash = value.hashCode()
                val j = sequence + 125
                nextSequence = j % 128
                if (j % 2 == 0) {
                    throw NullPointerException()
                }
                return hash
            }

            fun getValue(): String {
                val i = nextSequence + 13
                sequence = i % 128
                val current = value
                val j = nextSequence + 47
                sequence = j % 128
                return current
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val i = sequence + 23
                    nextSequence = i % 128
                    val j = nextSequence + 119
                    sequence = j % 128
                    return true
                }
                if (other !is LabelValue) {
                    val i = sequence + 71
                    nextSequence = i % 128
                    val j = nextSequence + 69
                    sequence = j % 128
                    if (j % 2 != 0) {
                        throw NullPointerException()
                    }
                    return false
                }
                return value == other.value
            }
        }
    }
}
