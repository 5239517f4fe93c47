package validation

import java.lang.reflect.Method

class ValidationTransformers {

    abstract class Transformer : OnDeviceValidationTransformer {

        // Singleton transformer whose name is decoded at run time with a keyed XOR step.
        object XorLabeled : Transformer() {
            private var key: Long = 0L
            private var decodeState = 0
            private var decodeBase = 1
            private var byteValue = 0
            private var boolValue = 1

            init {
                initKey()
                val step = byteValue + 27
                boolValue = step % 128
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
                val data = MRTDData()
                val buffer = MRTDData.prepare(key xor 0xc2633718d77256e4uL.toLong(), chars, offset)
                data.index = 4
                while (data.index < buffer.size) {
                    val step = decodeBase + 1
                    decodeState = step % 128
                    data.offset = data.index - 4
                    val target = data.index
                    val mixed = (buffer[data.index].code xor buffer[data.index % 4].code).toLong()
                    val position = data.offset.toLong()
                    val currentKey = key
                    try {
                        var transform = MethodCache.methods.get(-1783642377)
                        if (transform == null) {
                            transform = (MethodCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType)
                            MethodCache.methods.put(-1783642377, transform)
                        }
                        buffer[target] = (transform as Method).invoke(null, mixed, position, currentKey) as Char
                        // Reflective step applied to the decode state after each character
                        var advance = MethodCache.methods.get(-551961777)
                        if (advance == null) {
                            advance = (MethodCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-551961777, advance)
                        }
                        (advance as Method).invoke(null, data, data)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val text = String(buffer, 4, buffer.size - 4)
                val step = decodeBase + 119
                decodeState = step % 128
                if (step % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
                out[0] = text
            }

            @JvmStatic
            internal fun initKey() {
                key = -1188226840312488534L
            }

            override fun toString(): String {
                val step = boolValue + 121
                byteValue = step % 128
                val name: String
                if (step % 2 == 0) {
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(chars, 0, out)
                    name = (out[0] as String).intern()
                } else {
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(chars, 0, out)
                    name = (out[0] as String).intern()
                }
                val next = byteValue + 15
                boolValue = next % 128
                return name
            }

            override fun hashCode(): Int {
                val step = boolValue + 81
                byteValue = step % 128
                val next = boolValue + 103
                byteValue = next % 128
                if (next % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return 1967222541
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val step = boolValue + 71
                    byteValue = step % 128
                    return true
                }
                if (other is XorLabeled) {
                    val step = boolValue + 77
                    byteValue = step % 128
                    if (step % 2 != 0) {
                        (null as Array<Any?>?)!!.size
                    }
                    return true
                }
                val step = byteValue + 31
                boolValue = step % 128
                return false
            }
        }

        // Singleton transformer whose name is decoded at run time with a 16-round block cipher.
        object BlockLabeled : Transformer() {
            private var longValue = '\u0000'
            private var shortValue = '\u0000'
            private var intValue = '\u0000'
            private var doubleValue = '\u0000'
            private val stringValue = byteArrayOf()
            private val floatValue = 187
            private var boolValue = 0
            private var byteValue = 1
            private var longValue3 = 0
            private var longValue4 = 1

            init {
                initKeys()
                val step = longValue3 + 103
                longValue4 = step % 128
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
                val cursor = DecodeCursor()
                val result = CharArray(chars.size)
                cursor.index = 0
                val block = CharArray(2)
                while (cursor.index < chars.size) {
                    val step = boolValue + 41
                    byteValue = step % 128
                    block[0] = chars[cursor.index]
                    block[1] = chars[cursor.index + 1]
                    var sum = 58224
                    var round = 0
                    try {
                        while (round < 16) {
                            val roundStep = boolValue + 101
                            byteValue = roundStep % 128
                            val right = block[1]
                            val mixedRight = (block[0].code + sum) xor
                                    ((block[0].code shl 4) +
                                            (shortValue.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shiftedRight = block[0].code ushr 5
                            val keyRight = intValue
                            var mix = MethodCache.methods.get(1430812162)
                            if (mix == null) {
                                mix = (MethodCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1430812162, mix)
                            }
                            block[1] = (mix as Method).invoke(null, right.code, mixedRight, shiftedRight,
                                    keyRight.code) as Char
                            val left = block[0]
                            val mixedLeft = (block[1].code + sum) xor
                                    ((block[1].code shl 4) +
                                            (longValue.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shiftedLeft = block[1].code ushr 5
                            val keyLeft = doubleValue
                            var mixAgain = MethodCache.methods.get(1430812162)
                            if (mixAgain == null) {
                                mixAgain = (MethodCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1430812162, mixAgain)
                            }
                            block[0] = (mixAgain as Method).invoke(null, left.code, mixedLeft, shiftedLeft,
                                    keyLeft.code) as Char
                            sum -= 40503
                            round++
                        }
                        result[cursor.index] = block[0]
                        result[cursor.index + 1] = block[1]
                        // Reflective step applied to the cursor after each block
                        var advance = MethodCache.methods.get(-1313859182)
                        if (advance == null) {
                            val owner = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val zero = 0.toByte()
                            val same = zero
                            val name = arrayOfNulls<Any>(1)
                            buildName(zero.toInt(), same, same, name)
                            advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1313859182, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result, 0, length)
            }

            @JvmStatic
            internal fun initKeys() {
                longValue = '\ubd29'
                doubleValue = '\ufecc'
                shortValue = '\u4d64'
                intValue = '\ueda0'
            }

            override fun toString(): String {
                val step = longValue3 + 111
                longValue4 = step % 128
                val name: String
                if (step % 2 == 0) {
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(chars, 75, out)
                    name = (out[0] as String).intern()
                } else {
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(chars, 10, out)
                    name = (out[0] as String).intern()
                }
                val next = longValue3 + 123
                longValue4 = next % 128
                if (next % 2 == 0) {
                    45 / 0
                }
                return name
            }

            override fun hashCode(): Int {
                val step = longValue3 + 33
                longValue4 = step % 128
                val next = longValue4 + 9
                longValue3 = next % 128
                if (next % 2 != 0) {
                    36 / 0
                }
                return -1781765814
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val step = longValue4 + 31
                    longValue3 = step % 128
                    val same = step % 2 == 0
                    val next = longValue4 + 29
                    longValue3 = next % 128
                    return same
                }
                if (other !is BlockLabeled) {
                    val step = longValue3 + 69
                    longValue4 = step % 128
                    if (step % 2 == 0) {
                        2 / 0
                    }
                    return false
                }
                return true
            }

            // Builds a reflective method name from the byte table
            private fun buildName(lengthSeed: Int, indexSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
                var index = indexSeed * 4 + 4
                val length = lengthSeed * 3 + 1
                var value = 72 - valueSeed * 4
                val source = stringValue
                val bytes = ByteArray(length)
                var written: Int
                if (source == null) {
                    value += -length
                    index++
                    written = 0
                } else {
                    written = 0
                }
                while (true) {
                    val next = written + 1
                    bytes[written] = value.toByte()
                    if (next == length) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    value += -source[index]
                    index++
                    written = next
                }
            }
        }
    }
}
