package app

import java.lang.reflect.Method

// Nested state types; each variant decodes its display text at runtime.
class StateHolder {

    abstract class State(marker: Byte) : OnDeviceValidationTransformer {

        class Empty private constructor() : State(0) {

            companion object {
                private var charTable: CharArray? = null
                private val byteTable: ByteArray = byteArrayOf()
                private val xorKey: Int = 83

                // Counters that only feed the branch guards below.
                private var decodeCounter: Int = 0
                private var decodeStep: Int = 1
                private var callCounter: Int = 0
                private var callStep: Int = 1

                @JvmField
                val instance: Empty

                init {
                    initCharTable()
                    instance = Empty()
                    val tick = callStep + 37
                    callCounter = tick % 128
                    if (tick % 2 != 0) { }
                }

                // Rebuilds a string from the char table: maps each char through a reflective call,
                // mixes it with the flag bytes, then rotates, optionally reverses and shifts it.
                private fun decode(reverse: Boolean, values: ByteArray?, indices: IntArray, output: Array<Any?>) {
                    val token = CharCursor()
                    val start = indices[0]
                    val count = indices[1]
                    val mode = indices[2]
                    val salt = indices[3]
                    var out = charTable
                    if (out != null) {
                        val length = out.size
                        val mapped = CharArray(length)
                        val tick = decodeStep + 73
                        decodeCounter = tick % 128
                        if (tick % 2 != 0) { }
                        var j = 0
                        while (j < length) {
                            val c = out[j]
                            val charValue: Char = try {
                                val args = arrayOf<Any?>(c.code)
                                var method: Any? = MethodRegistry.cache.get(26989468)
                                if (method == null) {
                                    val type = MethodRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                                    val zero: Byte = 0
                                    val tableSize = byteTable.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    methodName(zero.toInt(), zero.toInt(), tableSize.toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    MethodRegistry.cache.put(26989468, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[j] = charValue
                            j++
                        }
                        out = mapped
                    }
                    var result = CharArray(count)
                    System.arraycopy(out, start, result, 0, count)
                    if (values != null) {
                        val tick = decodeStep + 45
                        decodeCounter = tick % 128
                        if (tick % 2 != 0) { }
                        val mixed = CharArray(count)
                        var previous = '\u0000'
                        token.position = 0
                        while (token.position < count) {
                            val loopTick = decodeStep + 49
                            decodeCounter = loopTick % 128
                            if (loopTick % 2 != 0) { }
                            if (values[token.position].toInt() == 1) {
                                val index = token.position
                                val current = result[token.position]
                                val charValue: Char = try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = previous.code
                                    args[0] = current.code
                                    var method: Any? = MethodRegistry.cache.get(1317125068)
                                    if (method == null) {
                                        val type = MethodRegistry.resolveClass('\u0000', 1962, 56) as Class<*>
                                        val zero: Byte = 0
                                        val name = arrayOfNulls<Any>(1)
                                        methodName(zero.toInt(), zero.toInt(), zero.toInt(), name)
                                        method = type.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        MethodRegistry.cache.put(1317125068, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                mixed[index] = charValue
                            } else {
                                val index = token.position
                                val current = result[token.position]
                                val charValue: Char = try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = previous.code
                                    args[0] = current.code
                                    var method: Any? = MethodRegistry.cache.get(253592377)
                                    if (method == null) {
                                        val type = MethodRegistry.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                        val zero: Byte = 0
                                        val name = arrayOfNulls<Any>(1)
                                        methodName(zero.toInt(), zero.toInt(), (zero + 1).toByte().toInt(), name)
                                        method = type.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        MethodRegistry.cache.put(253592377, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                mixed[index] = charValue
                            }
                            previous = mixed[token.position]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = token
                                args[0] = token
                                var method: Any? = MethodRegistry.cache.get(-1571968791)
                                if (method == null) {
                                    method = (MethodRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    MethodRegistry.cache.put(-1571968791, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        result = mixed
                    }
                    if (salt > 0) {
                        val rotated = CharArray(count)
                        System.arraycopy(result, 0, rotated, 0, count)
                        System.arraycopy(rotated, 0, result, count - salt, salt)
                        System.arraycopy(rotated, salt, result, 0, count - salt)
                    }
                    if (reverse) {
                        val tick = decodeCounter + 11
                        decodeStep = tick % 128
                        if (tick % 2 == 0) { }
                        val reversed = CharArray(count)
                        token.position = 0
                        while (true) {
                            val position = token.position
                            if (position >= count) {
                                result = reversed
                                break
                            }
                            val loopTick = decodeCounter + 85
                            decodeStep = loopTick % 128
                            if (loopTick % 2 == 0) {
                                reversed[token.position] = result[count - token.position + 0]
                                token.position = token.position shr 0
                                continue
                            }
                            reversed[token.position] = result[count - token.position - 1]
                            token.position++
                        }
                    }
                    if (mode > 0) {
                        val tick = decodeCounter + 123
                        decodeStep = tick % 128
                        if (tick % 2 == 0) { }
                        token.position = 0
                        while (token.position < count) {
                            val loopTick = decodeStep + 93
                            decodeCounter = loopTick % 128
                            if (loopTick % 2 != 0) {
                                result[token.position] = (result[token.position].code ushr indices[3]).toChar()
                                token.position = token.position ushr 1
                                continue
                            }
                            result[token.position] = (result[token.position].code - indices[2]).toChar()
                            token.position++
                        }
                    }
                    output[0] = String(result)
                }

                internal fun initCharTable() {
                    charTable = charArrayOf()
                }

                // Builds a reflective method name from the byte table.
                private fun methodName(length: Int, shift: Int, base: Int, output: Array<Any?>) {
                    var value = base + 107
                    val table = byteTable
                    var index = 3 - shift * 2
                    var position = -1
                    val size = length * 3 + 1
                    val bytes = ByteArray(size)
                    val last = size - 1
                    if (table == null) {
                        value += -index
                    }
                    while (true) {
                        position++
                        index++
                        bytes[position] = value.toByte()
                        if (position == last) {
                            output[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        value += -table[index]
                    }
                }
            }

            override fun toString(): String {
                val tick = callCounter + 113
                callStep = tick % 128
                if (tick % 2 == 0) { }
                val values = byteArrayOf()
                val offsets = intArrayOf()
                val output = arrayOfNulls<Any>(1)
                decode(false, values, offsets, output)
                val value = (output[0] as String).intern()
                val nextTick = callStep + 121
                callCounter = nextTick % 128
                if (nextTick % 2 != 0) {
                    val trap = (null as Array<Any?>?)!!.size
                }
                return value
            }

            override fun hashCode(): Int {
                val tick = callStep + 19
                callCounter = tick % 128
                if (tick % 2 != 0) { }
                val nextTick = callCounter + 111
                callStep = nextTick % 128
                if (nextTick % 2 == 0) {
                    val trap = (null as Array<Any?>?)!!.size
                }
                return 711844405
            }

            override fun equals(obj: Any?): Boolean {
                var result = true
                val tick = callCounter + 33
                callStep = tick % 128
                if (tick % 2 != 0) {
                    if (this === obj) return result
                } else {
                    val trap = (null as Array<Any?>?)!!.size
                    if (this === obj) return result
                }
                if (obj !is Empty) {
                    val nextTick = callStep + 69
                    callCounter = nextTick % 128
                    if (nextTick % 2 != 0) { }
                    result = false
                }
                return result
            }
        }

        class Text(private val value: String) : State(0) {

            companion object {
                // Counters that only feed the branch guards below.
                private var decodeCounter: Int = 0
                private var decodeStep: Int = 1
                private var callCounter: Int = 0
                private var callStep: Int = 1
                private var seed: Long = 5617184425794195037L

                // Unpacks the chars with the seed, then replaces each char after the first four
                // through a reflective call.
                private fun decode(chars: CharArray, offset: Int, carry: Array<Any?>) {
                    val data = MRTDData()
                    val decoded = MRTDData.unpack(seed xor 0xc2633718d77256e4uL.toLong(), chars, offset)
                    data.index = 4
                    while (data.index < decoded.size) {
                        val tick = decodeStep + 21
                        decodeCounter = tick % 128
                        if (tick % 2 != 0) { }
                        data.offset = data.index - 4
                        val index = data.index
                        val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
                        val offsetValue = data.offset.toLong()
                        val currentSeed = seed
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = currentSeed
                            args[1] = offsetValue
                            args[0] = mixed
                            var method: Any? = MethodRegistry.cache.get(-1783642377)
                            if (method == null) {
                                method = (MethodRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod(
                                        "",
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType
                                    )
                                MethodRegistry.cache.put(-1783642377, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = data
                            args[0] = data
                            var method: Any? = MethodRegistry.cache.get(-551961777)
                            if (method == null) {
                                method = (MethodRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodRegistry.cache.put(-551961777, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val nextTick = decodeCounter + 13
                        decodeStep = nextTick % 128
                        val parity = nextTick % 2
                    }
                    carry[0] = String(decoded, 4, decoded.size - 4)
                }
            }

            override fun toString(): String {
                val current = value
                val prefixChars = charArrayOf()
                val prefix = arrayOfNulls<Any>(1)
                decode(prefixChars, 1, prefix)
                val head = (prefix[0] as String).intern()
                val builder = StringBuilder(head).append(current)
                val suffixChars = charArrayOf()
                val suffix = arrayOfNulls<Any>(1)
                decode(suffixChars, 1, suffix)
                val result = builder.append((suffix[0] as String).intern()).toString()
                val tick = callStep + 39
                callCounter = tick % 128
                if (tick % 2 != 0) { }
                return result
            }

            override fun hashCode(): Int {
                val counter = callCounter
                val tick = counter + 13
                callStep = tick % 128
                val parity = tick % 2
                val hash = value.hashCode()
                val nextTick = callStep + 123
                callCounter = nextTick % 128
                if (nextTick % 2 != 0) {
                    val trap = 46 / 0
                }
                return hash
            }

            fun value(): String {
                val tick = callCounter + 79
                callStep = tick % 128
                if (tick % 2 == 0) { }
                val result = value
                val nextTick = callStep + 27
                callCounter = nextTick % 128
                if (nextTick % 2 != 0) {
                    val trap = (null as Array<Any?>?)!!.size
                }
                return result
            }

            override fun equals(obj: Any?): Boolean {
                val result = true
                val tick = callCounter + 89
                callStep = tick % 128
                val identical: Boolean
                if (tick % 2 != 0) {
                    identical = this === obj
                } else {
                    val trap = 12 / 0
                    identical = this === obj
                }
                if (!identical) {
                    if (obj !is Text) {
                        val nextTick = callStep + 1
                        callCounter = nextTick % 128
                        if (nextTick % 2 != 0) { }
                        return false
                    }
                    return if (value != obj.value) false else result
                }
                val nextTick = callCounter + 99
                callStep = nextTick % 128
                if (nextTick % 2 == 0) {
                    val trap = 47 / 0
                }
                return result
            }
        }
    }
}
