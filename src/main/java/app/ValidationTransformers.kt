package app

import java.lang.reflect.Method
import java.math.BigDecimal

public interface ValidationTransformers {

    public interface Transformer : OnDeviceValidationTransformer {

        public class AmountDetails(
            private val name: String,
            private val label: String,
            private val amount: BigDecimal,
            private val count: Int,
        ) : Transformer {

            public companion object Decoders {

                private val decodeString: ByteArray = byteArrayOf()

                private const val decodeInt: Int = 199

                // Counters used by the text decoder's parity checks.
                private var decodeLiteral: Int = 0
                private var decodeLong: Int = 1

                // Counters used by the instance methods' parity checks.
                private var booleanArray: Int = 0
                private var charArray: Int = 1

                private var arrayOfBoolean: CharArray? = charArrayOf()

                private var shiftSeed: Int = -1975575294

                private var charArrayOfBoolean: Boolean = true

                private var doubleArrayOfBoolean: Boolean = true

                private fun decodeText(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
                    val cursor = DecodeCursor()
                    val source = arrayOfBoolean
                    val table: CharArray?
                    if (source != null) {
                        val length = source.size
                        val buffer = CharArray(length)
                        val start = decodeLiteral + 55
                        decodeLong = start % 128
                        start % 2
                        var position = 0
                        while (position < length) {
                            val step = decodeLong + 43
                            decodeLiteral = step % 128
                            val sourceChar = source[position]
                            val value = try {
                                val args = arrayOf<Any?>(sourceChar.code)
                                // Looked-up methods are cached by key.
                                var method = ReflectionCache.methods[678113782]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, decodeString.size.toByte().toShort(), methodName)
                                    method = owner.getMethod(methodName[0] as String, Integer.TYPE)
                                    ReflectionCache.methods[678113782] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            buffer[position] = value
                            if (step % 2 == 0) {
                                position++
                            } else {
                                position += 0
                            }
                        }
                        table = buffer
                    } else {
                        table = source
                    }

                    val shift = shiftSeed
                    val adjustment = try {
                        val args = arrayOf<Any?>(shift)
                        var method = ReflectionCache.methods[1899903855]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 3, methodName)
                            method = owner.getMethod(methodName[0] as String, Integer.TYPE)
                            ReflectionCache.methods[1899903855] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }

                    if (doubleArrayOfBoolean) {
                        cursor.length = bytes.size
                        val output = CharArray(cursor.length)
                        cursor.index = 0
                        while (cursor.index < cursor.length) {
                            output[cursor.index] =
                                (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - adjustment).toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = ReflectionCache.methods[-1584789702]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, methodName)
                                    method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods[-1584789702] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                        }
                        out[0] = String(output)
                        return
                    }

                    if (charArrayOfBoolean) {
                        cursor.length = chars!!.size
                        val output = CharArray(cursor.length)
                        cursor.index = 0
                        while (cursor.index < cursor.length) {
                            output[cursor.index] =
                                (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - adjustment).toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = ReflectionCache.methods[-1584789702]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, methodName)
                                    method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods[-1584789702] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                        }
                        out[0] = String(output)
                    } else {
                        cursor.length = indices!!.size
                        val output = CharArray(cursor.length)
                        cursor.index = 0
                        while (cursor.index < cursor.length) {
                            val step = decodeLiteral + 67
                            decodeLong = step % 128
                            if (step % 2 == 0) {
                                output[cursor.index] =
                                    (table!![indices[(cursor.length shl 0) + cursor.index] shl offset].code + adjustment).toChar()
                                cursor.index--
                            } else {
                                output[cursor.index] =
                                    (table!![indices[cursor.length - 1 - cursor.index] - offset].code - adjustment).toChar()
                                cursor.index++
                            }
                        }
                        out[0] = String(output)
                    }
                }

                private fun decodeName(indexSeed: Short, lengthSeed: Byte, valueSeed: Short, out: Array<Any?>) {
                    var index = 3 - indexSeed * 3
                    var value = valueSeed + 97
                    val length = lengthSeed * 3 + 1
                    val source = decodeString
                    val result = ByteArray(length)
                    var position = 0
                    if (source == null) {
                        value += length
                    }
                    while (true) {
                        index++
                        result[position] = value.toByte()
                        if (++position == length) {
                            // Each byte becomes the char with the same unsigned value.
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        value += source[index]
                    }
                }
            }

            override fun toString(): String {
                val nameValue = name
                val labelValue = label
                val amountValue = amount
                val countValue = count
                val part = arrayOfNulls<Any>(1)
                decodeText(null, 127, null, byteArrayOf(), part)
                val builder = StringBuilder((part[0] as String).intern()).append(nameValue)
                val part1 = arrayOfNulls<Any>(1)
                decodeText(null, 127, null, byteArrayOf(), part1)
                val builder1 = builder.append((part1[0] as String).intern()).append(labelValue)
                val part2 = arrayOfNulls<Any>(1)
                decodeText(null, 127, null, byteArrayOf(), part2)
                val builder2 = builder1.append((part2[0] as String).intern()).append(amountValue)
                val part3 = arrayOfNulls<Any>(1)
                decodeText(null, 127, null, byteArrayOf(), part3)
                val builder3 = builder2.append((part3[0] as String).intern()).append(countValue)
                val part4 = arrayOfNulls<Any>(1)
                decodeText(null, 127, null, byteArrayOf(-100), part4)
                val text = builder3.append((part4[0] as String).intern()).toString()
                val step = charArray + 81
                booleanArray = step % 128
                if (step % 2 != 0) {}
                return text
            }

            override fun hashCode(): Int {
                val step = booleanArray + 1
                charArray = step % 128
                if (step % 2 == 0) {}
                val result = ((name.hashCode() * 31 + label.hashCode()) * 31 + amount.hashCode()) * 31 +
                    count.hashCode()
                val next = charArray + 41
                booleanArray = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

            public fun amount(): BigDecimal {
                val step = booleanArray + 41
                charArray = step % 128
                step % 2
                val value = amount
                val next = booleanArray + 119
                charArray = next % 128
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return value
            }

            public fun count(): Int {
                val step = charArray + 115
                booleanArray = step % 128
                if (step % 2 != 0) {}
                val value = count
                val next = charArray + 31
                booleanArray = next % 128
                if (next % 2 != 0) {}
                return value
            }

            public fun name(): String {
                val step = charArray + 43
                booleanArray = step % 128
                if (step % 2 != 0) {}
                val value = name
                val next = charArray + 73
                booleanArray = next % 128
                if (next % 2 != 0) {}
                return value
            }

            public fun label(): String {
                val step = charArray + 59
                booleanArray = step % 128
                if (step % 2 != 0) {}
                val value = label
                val next = booleanArray + 45
                charArray = next % 128
                if (next % 2 == 0) {}
                return value
            }

            override fun equals(other: Any?): Boolean {
                var result = true
                if (this !== other) {
                    if (other !is AmountDetails) {
                        result = false
                    } else if (name != other.name) {
                        val step = charArray + 43
                        booleanArray = step % 128
                        if (step % 2 == 0) {
                            result = false
                        }
                    } else if (label != other.label) {
                        val step = charArray + 19
                        booleanArray = step % 128
                        if (step % 2 != 0) {}
                        result = false
                    } else if (amount != other.amount) {
                        result = false
                    } else if (count != other.count) {
                        result = false
                    }
                }
                return result
            }
        }
    }
}
