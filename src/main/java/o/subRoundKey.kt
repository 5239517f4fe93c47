package o

import java.lang.reflect.Method

class subRoundKey {
    abstract class read : OnDeviceValidationTransformer {
        abstract class ActivityViewModelLazyKt : checkForMLKitDownloadError {
            abstract class Base private constructor() : ActivityViewModelLazyKt(0) {
                constructor(b: Byte) : this()
            }

            class write(private val text: String) : ActivityViewModelLazyKt(0) {
                companion object {
                    private val keyBytes: ByteArray = byteArrayOf()
                    private val keyConstant: Int = 151
                    private var decodeCounter: Int = 0
                    private var decodeSeed: Int = 1
                    private var callCounter: Int = 0
                    private var callSeed: Int = 1
                    private var charTable: CharArray = CharArray(0)
                    private var decodeKey: Long = 376557703076245662L

                    // Decodes count characters of the char table, starting at offset, into out[0].
                    private fun decodeChars(
                        count: Int,
                        c: Char,
                        offset: Int,
                        out: Array<Any?>
                    ) {
                        val longs = LongArray(count)
                        val cursor = getCom()
                        cursor.ActivityViewModelLazyKt = 0
                        while (cursor.ActivityViewModelLazyKt < count) {
                            val next = decodeSeed + 17
                            decodeCounter = next % 128
                            try {
                                val index = cursor.ActivityViewModelLazyKt
                                val param = if (next % 2 != 0) {
                                    charTable[offset / cursor.ActivityViewModelLazyKt]
                                } else {
                                    charTable[cursor.ActivityViewModelLazyKt + offset]
                                }
                                val methodId = -1906896943
                                var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(methodId)
                                if (method == null) {
                                    val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                                    val lengthArg: Byte = 0
                                    val indexArg: Byte = lengthArg
                                    val names = arrayOfNulls<Any>(1)
                                    decodeKeyString(lengthArg.toShort(), indexArg.toInt(), indexArg.toInt(), names)
                                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                    getDg9.addOnMultiWindowModeChangedListener.put(methodId, method)
                                }
                                val arg0 = (method as Method).invoke(null, param.code) as Long
                                val arg1 = cursor.ActivityViewModelLazyKt.toLong()
                                val arg2 = decodeKey
                                val methodId2 = -1618389283
                                var method2: Any? = getDg9.addOnMultiWindowModeChangedListener.get(methodId2)
                                if (method2 == null) {
                                    method2 =
                                        (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                                    getDg9.addOnMultiWindowModeChangedListener.put(methodId2, method2)
                                }
                                val arg3 = c.code
                                val invoke2 = method2 as Method
                                val response2 = invoke2.invoke(null, arg0, arg1, arg2, arg3) as Long
                                longs[index] = response2
                                val methodId3 = -583565890
                                var method3: Any? = getDg9.addOnMultiWindowModeChangedListener.get(methodId3)
                                if (method3 == null) {
                                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                    val lengthArg: Byte = 0
                                    val indexArg = (lengthArg + 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeKeyString(lengthArg.toShort(), indexArg.toInt(), (indexArg - 1).toByte().toInt(), names)
                                    method3 = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                    getDg9.addOnMultiWindowModeChangedListener.put(methodId3, method3)
                                }
                                val ret3 = method3 as Method
                                ret3.invoke(null, cursor, cursor)
                            } catch (ex: Throwable) {
                                throw ex.cause ?: ex
                            }
                            val extra = decodeCounter + 63
                            decodeSeed = extra % 128
                            if (extra % 2 == 0) {
                            }
                        }
                        val response = CharArray(longs.size)
                        cursor.ActivityViewModelLazyKt = 0
                        while (cursor.ActivityViewModelLazyKt < count) {
                            val step = decodeSeed + 71
                            decodeCounter = step % 128
                            response[cursor.ActivityViewModelLazyKt] = longs[cursor.ActivityViewModelLazyKt].toInt().toChar()
                            try {
                                val methodId4 = -583565890
                                var method4: Any? = getDg9.addOnMultiWindowModeChangedListener.get(methodId4)
                                if (method4 == null) {
                                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                    val lengthArg: Byte = 0
                                    val indexArg = (lengthArg + 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeKeyString(lengthArg.toShort(), indexArg.toInt(), (indexArg - 1).toByte().toInt(), names)
                                    method4 = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                    getDg9.addOnMultiWindowModeChangedListener.put(methodId4, method4)
                                }
                                (method4 as Method).invoke(null, cursor, cursor)
                            } catch (ex: Throwable) {
                                throw ex.cause ?: ex
                            }
                            if (step % 2 != 0) {
                                // throws NullPointerException
                                (null as Array<*>?)!!.size
                            }
                        }
                        out[0] = String(response)
                    }

                    // Builds a Latin-1 string of length * 2 + 1 bytes from the key bytes into out[0].
                    private fun decodeKeyString(
                        length: Short,
                        keyIndex: Int,
                        startOffset: Int,
                        out: Array<Any?>
                    ) {
                        var position = 4 - startOffset * 4
                        val bytes = keyBytes
                        val size = length * 2 + 1
                        var value = keyIndex * 4 + 112
                        val result = ByteArray(size)
                        val end = size - 1
                        if (bytes == null) {
                            value += end
                            position++
                        }
                        var i = 0
                        while (true) {
                            result[i] = value.toByte()
                            val nextIndex = i + 1
                            if (i == end) {
                                out[0] = String(result, Charsets.ISO_8859_1)
                                return
                            }
                            value += bytes[position]
                            position++
                            i = nextIndex
                        }
                    }
                }

                override fun hashCode(): Int {
                    val n = callSeed + 85
                    callCounter = n % 128
                    val hashCode = text.hashCode()
                    if (n % 2 != 0) {
                        // throws NullPointerException
                        (null as Array<*>?)!!.size
                    }
                    val ret2 = callCounter + 51
                    callSeed = ret2 % 128
                    if (ret2 % 2 == 0) {
                    }
                    return hashCode
                }

                override fun toString(): String {
                    val value = text
                    val prefix = arrayOfNulls<Any>(1)
                    decodeChars(51, '\u0000', 0, prefix)
                    val start = (prefix[0] as String).intern()
                    val builder = StringBuilder(start).append(value)
                    val suffix = arrayOfNulls<Any>(1)
                    decodeChars(1, '\u0000', 51, suffix)
                    val result = builder.append((suffix[0] as String).intern()).toString()
                    val n = callSeed + 31
                    callCounter = n % 128
                    if (n % 2 != 0) {
                    }
                    return result
                }

                fun IconCompatParcelizer(): String {
                    val n = callCounter + 57
                    callSeed = n % 128
                    val value = text
                    if (n % 2 == 0) {
                        // throws NullPointerException
                        (null as Any?)!!.hashCode()
                    }
                    val ret2 = callCounter + 65
                    callSeed = ret2 % 128
                    if (ret2 % 2 == 0) {
                        // throws NullPointerException
                        (null as Any?)!!.hashCode()
                    }
                    return value
                }

                override fun equals(obj: Any?): Boolean {
                    val n = callCounter + 27
                    callSeed = n % 128
                    if (n % 2 == 0) {
                    }
                    if (this === obj) {
                        return true
                    }
                    if (obj !is write) {
                        val n2 = callCounter + 65
                        callSeed = n2 % 128
                        if (n2 % 2 == 0) {
                        }
                        return false
                    }
                    if (text == obj.text) {
                        return true
                    }
                    val n3 = callSeed + 123
                    callCounter = n3 % 128
                    return false
                }
            }
        }
    }
}
