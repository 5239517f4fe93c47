package o

import java.lang.reflect.Method

interface nextChunk {
    interface IconCompatParcelizer : OnDeviceValidationTransformer {
        // Holds a single flag; its string form is decoded at runtime.
        class ActivityViewModelLazyKtviewModels2(
            enabled: Boolean
        ) : IconCompatParcelizer {
            private val enabled: Boolean

            init {
                this.enabled = enabled
            }

            fun read(): Boolean {
                stateIndex = (nextIndex + 35) % 128
                val intrinsicValue: Boolean = this.enabled
                val step = nextIndex + 103
                stateIndex = step % 128
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return intrinsicValue
            }

            override fun hashCode(): Int {
                stateIndex = (nextIndex + 125) % 128
                val intrinsicValue: Int = this.enabled.hashCode()
                val step = stateIndex + 97
                nextIndex = step % 128
                if (step % 2 == 0) {
                    val failure = 12 / 0
                }
                return intrinsicValue
            }

            override fun equals(obj: Any?): Boolean {
                nextIndex = (stateIndex + 95) % 128
                var result = true
                if (this === obj) {
                    return result
                }
                if (obj !is nextChunk.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2) {
                    return false
                }
                val other: nextChunk.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2 =
                    obj as nextChunk.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2
                if (this.enabled != other.enabled) {
                    nextIndex = (stateIndex + 31) % 128
                    result = false
                }
                return result
            }

            override fun toString(): String {
                val i = 1
                val intrinsicValue: Boolean = this.enabled
                val prefixBytes = byteArrayOf()
                val prefixOut = arrayOfNulls<Any>(1)
                decode(null, 127, null, prefixBytes, prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                val builder = StringBuilder(prefix).append(intrinsicValue)
                val suffixBytes = byteArrayOf(-110)
                val suffixOut = arrayOfNulls<Any>(1)
                decode(null, 127, null, suffixBytes, suffixOut)
                val replace: String = builder.append((suffixOut[0] as String).intern()).toString()
                val step = nextIndex + 87
                stateIndex = step % 128
                when (if (step % 2 == 0) 0 else i) {
                    0 -> {}
                    else -> {
                        val size = (null as Array<Any>?)!!.size
                    }
                }
                return replace
            }

            companion object {
                private val keyBytes = byteArrayOf()
                private val keyBase = 131
                private var flowState = 0
                private var flowStep = 1
                private var seedValue = (-1975575492)
                private var decodeChars = true
                private var decodeBytes = true
                private var charTable: CharArray? = charArrayOf()
                private var stateIndex = 0
                private var nextIndex = 1

                // Rebuilds a string from one of the code arrays using the mapped character table.
                private fun decode(
                    codes: IntArray?,
                    shift: Int,
                    chars: CharArray?,
                    bytes: ByteArray?,
                    out: Array<Any?>
                ) {
                    val cursor = DecodeCursor()
                    val source = charTable
                    val table: CharArray?
                    if (source != null) {
                        val length = source.size
                        val mappedTable = CharArray(length)
                        for (position in 0 until length) {
                            val c = source[position]
                            val mapped: Char = try {
                                val args = arrayOf<Any?>(c.code)
                                var method = ReflectionCache.methodCache.get(678113782)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val keyLength = keyBytes.size.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildKey(0, keyLength.toInt(), (keyLength - 4).toByte(), nameOut)
                                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(678113782, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mappedTable[position] = mapped
                        }
                        table = mappedTable
                    } else {
                        table = source
                    }
                    val key: Int = try {
                        val args = arrayOf<Any?>(seedValue)
                        var method = ReflectionCache.methodCache.get(1899903855)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                            val zero: Byte = 0
                            val three = (zero + 3).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildKey(zero, three.toInt(), (three - 3).toByte(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1899903855, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (decodeBytes) {
                        cursor.size = bytes!!.size
                        val result = CharArray(cursor.size)
                        cursor.index = 0
                        while (cursor.index < cursor.size) {
                            val step = flowStep + 9
                            flowState = step % 128
                            if (step % 2 != 0) {
                                result[cursor.index] =
                                    (table!![bytes[cursor.size - 1 + cursor.index].toInt() ushr shift].code * key).toChar()
                            } else {
                                result[cursor.index] =
                                    (table!![bytes[cursor.size - 1 - cursor.index].toInt() + shift].code - key).toChar()
                            }
                            advance(cursor)
                        }
                        out[0] = String(result)
                        return
                    }
                    if (!decodeChars) {
                        cursor.size = codes!!.size
                        val result = CharArray(cursor.size)
                        cursor.index = 0
                        while (cursor.index < cursor.size) {
                            val step = flowStep + 23
                            flowState = step % 128
                            result[cursor.index] =
                                (table!![codes[cursor.size - 1 - cursor.index] - shift].code - key).toChar()
                            cursor.index++
                        }
                        out[0] = String(result)
                        return
                    }
                    cursor.size = chars!!.size
                    val result = CharArray(cursor.size)
                    cursor.index = 0
                    while (cursor.index < cursor.size) {
                        val step = flowState + 69
                        flowStep = step % 128
                        if (step % 2 == 0) {
                            result[cursor.index] =
                                (table!![chars[(cursor.size ushr 0) % cursor.index].code / shift].code shl key).toChar()
                        } else {
                            result[cursor.index] =
                                (table!![chars[cursor.size - 1 - cursor.index].code - shift].code - key).toChar()
                        }
                        advance(cursor)
                        val after = flowState + 3
                        flowStep = after % 128
                    }
                    val text = String(result)
                    val last = flowState + 35
                    flowStep = last % 128
                    if (last % 2 == 0) {
                        val failure = 48 / 0
                        out[0] = text
                    } else {
                        out[0] = text
                    }
                }

                // Moves the cursor on through the reflectively resolved step method.
                private fun advance(cursor: DecodeCursor) {
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            buildKey(zero, zero.toInt(), zero, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Builds a method name from the key bytes.
                private fun buildKey(b: Byte, i: Int, b1: Byte, out: Array<Any?>) {
                    var value = i + 97
                    val length = b * 3 + 1
                    val source = keyBytes
                    var pos = 4 - b1 * 4
                    val result = ByteArray(length)
                    var written: Int
                    if (source == null) {
                        written = 0
                        value += pos
                        pos++
                    } else {
                        written = 0
                    }
                    while (true) {
                        val next = written + 1
                        result[written] = value.toByte()
                        if (next == length) {
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        val step = source[pos]
                        written = next
                        value += step
                        pos++
                    }
                }
            }
        }
    }
}
