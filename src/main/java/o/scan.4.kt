package o

import java.lang.reflect.Method

class scan {

    sealed class Entry : OnDeviceValidationTransformer {

        class Text(
            private val read: String,
        ) : Entry() {
            val preload: String
                get() {
                    val flow = branchSeed + 27
                    branchState = flow % 128
                    val value: String
                    if (flow % 2 == 0) {
                        value = this.read
                        (null as Array<Any>?)!!.size
                    } else {
                        value = this.read
                    }
                    return value
                }

            override fun toString(
            ): String {
                val value = this.read
                val prefixChars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(prefixChars, 15053, out)
                val prefix = (out[0] as String).intern()
                val builder = StringBuilder(prefix).append(value)
                val suffixChars = charArrayOf('\u3ca1')
                val suffixOut = arrayOfNulls<Any>(1)
                decode(suffixChars, 5839, suffixOut)
                val text = builder.append((suffixOut[0] as String).intern()).toString()
                val flow = branchSeed + 5
                branchState = flow % 128
                return text
            }

            override fun hashCode(
            ): Int {
                val entryFlow = branchState + 25
                branchSeed = entryFlow % 128
                val hash = this.read.hashCode()
                val flow = branchSeed + 23
                branchState = flow % 128
                if (flow % 2 == 0) {
                    99 / 0
                }
                return hash
            }

            override fun equals(
                other: kotlin.Any?,
            ): Boolean {
                if (this === other) {
                    val flow = branchSeed + 71
                    branchState = flow % 128
                    return true
                }
                if (other !is Text) {
                    val flow = branchSeed + 15
                    branchState = flow % 128
                    return false
                }
                if (this.read != other.read) {
                    val flow = branchState + 107
                    branchSeed = flow % 128
                    return false
                }
                return true
            }

            companion object {
                private var decodeState = 0
                private var decodeSeed = 1
                private var branchSeed = 0
                private var branchState = 1
                private var decodeKey = -5849795634051668666L

                // Builds a string from the given chars through reflectively resolved transforms.
                private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
                    val cursor = TextCursor()
                    cursor.read = key
                    val values = LongArray(chars.size)
                    cursor.write = 0
                    while (cursor.write < chars.size) {
                        val position = cursor.write
                        val ch = chars[cursor.write]
                        val transformed: Long = try {
                            var method = MethodCache.methods.get(1402162071)
                            if (method == null) {
                                method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                MethodCache.methods.put(1402162071, method)
                            }
                            (method as Method).invoke(null, ch.code, cursor, cursor) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[position] = transformed xor (decodeKey xor -0x11e10fedc38ae632L)
                        advance(cursor)
                    }
                    val result = CharArray(values.size)
                    cursor.write = 0
                    val startFlow = decodeSeed + 25
                    decodeState = startFlow % 128
                    while (cursor.write < chars.size) {
                        val flow = decodeSeed + 51
                        decodeState = flow % 128
                        result[cursor.write] = values[cursor.write].toInt().toChar()
                        advance(cursor)
                        if (flow % 2 != 0) {
                            (null as Array<Any>?)!!.size
                        }
                    }
                    out[0] = String(result)
                }

                private fun advance(cursor: TextCursor) {
                    try {
                        var method = MethodCache.methods.get(-1754542114)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        class Empty private constructor() : Entry() {
            companion object {
                init {
                    Empty()
                }
            }
        }

        class Workflow(
            private val read: injectWorkflowViewModel,
        ) : Entry() {
            val viewModel: injectWorkflowViewModel
                get() {
                    val flow = branchSeed + 83
                    branchState = flow % 128
                    val value: injectWorkflowViewModel
                    if (flow % 2 != 0) {
                        value = this.read
                        18 / 0
                    } else {
                        value = this.read
                    }
                    val exitFlow = branchState + 51
                    branchSeed = exitFlow % 128
                    if (exitFlow % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return value
                }

            override fun toString(
            ): String {
                val value = this.read
                val out = arrayOfNulls<Any>(1)
                decode(30, '\ufa74', 0, out)
                val prefix = (out[0] as String).intern()
                val builder = StringBuilder(prefix).append(value)
                val suffixOut = arrayOfNulls<Any>(1)
                decode(1, '\u0000', 30, suffixOut)
                val text = builder.append((suffixOut[0] as String).intern()).toString()
                val flow = branchState + 7
                branchSeed = flow % 128
                if (flow % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return text
            }

            override fun hashCode(
            ): Int {
                val flow = branchSeed + 69
                branchState = flow % 128
                val hash = this.read.hashCode()
                if (flow % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                return hash
            }

            override fun equals(
                other: kotlin.Any?,
            ): Boolean {
                if (this === other) {
                    val flow = branchState + 25
                    branchSeed = flow % 128
                    if (flow % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return true
                }
                if (other !is Workflow) {
                    val flow = branchState + 89
                    branchSeed = flow % 128
                    return false
                }
                return this.read == other.read
            }

            companion object {
                private lateinit var chars: CharArray
                private var charKey: Long = 0L
                private val nameBytes = byteArrayOf()
                private val nameKey = 152
                private var decodeState = 0
                private var decodeSeed = 1
                private var branchState = 0
                private var branchSeed = 1

                init {
                    initChars()
                    val workflowRead = injectWorkflowViewModel.read
                    val flow = branchSeed + 41
                    branchState = flow % 128
                    if (flow % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                }

                @JvmStatic
                internal fun initChars() {
                    chars = charArrayOf()
                    charKey = 8401146483185405969L
                }

                // Builds a string from a slice of the encoded chars through reflectively resolved transforms.
                private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                    val cursor = IndexCursor()
                    val values = LongArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        val flow = decodeSeed + 19
                        decodeState = flow % 128
                        val position = cursor.index
                        val ch = chars[cursor.index + offset]
                        val mapped: Long = try {
                            var method = MethodCache.methods.get(-1906896943)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                                val step: Byte = 1
                                val zero = (step - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(step.toInt(), zero, zero.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(-1906896943, method)
                            }
                            (method as Method).invoke(null, ch.code) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val index = cursor.index.toLong()
                        val currentKey = charKey
                        val transformed: Long = try {
                            var method = MethodCache.methods.get(-1618389283)
                            if (method == null) {
                                method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                    .getMethod(
                                        "",
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                    )
                                MethodCache.methods.put(-1618389283, method)
                            }
                            (method as Method).invoke(null, mapped, index, currentKey, key.code) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[position] = transformed
                        advance(cursor)
                    }
                    val result = CharArray(values.size)
                    cursor.index = 0
                    val startFlow = decodeState + 99
                    decodeSeed = startFlow % 128
                    while (cursor.index < length) {
                        val flow = decodeState + 9
                        decodeSeed = flow % 128
                        result[cursor.index] = values[cursor.index].toInt().toChar()
                        advance(cursor)
                        if (flow % 2 == 0) {
                            57 / 0
                        }
                    }
                    out[0] = String(result)
                }

                private fun advance(cursor: IndexCursor) {
                    try {
                        var method = MethodCache.methods.get(-583565890)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero, zero.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Builds a method name from the running sums over nameBytes.
                @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                private fun decodeName(step: Int, offsetKey: Byte, lengthKey: Short, out: Array<Any?>) {
                    val source = nameBytes
                    var pos = 4 - offsetKey * 3
                    val size = lengthKey * 3 + 1
                    var value = 116 - step * 4
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var index = 0
                    if (source == null) {
                        pos++
                        value = last + -value
                    }
                    while (true) {
                        bytes[index] = value.toByte()
                        if (index == last) {
                            out[0] = java.lang.String(bytes, 0).toString()
                            return
                        }
                        index++
                        val delta = source[pos]
                        pos++
                        value += -delta
                    }
                }
            }
        }
    }
}
