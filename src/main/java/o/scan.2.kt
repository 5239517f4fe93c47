package o

import java.lang.reflect.Method

class scan {

    sealed class Outcome : Event {

        class Empty private constructor() : Outcome() {
            companion object {
                // Creates one throwaway instance when the class is loaded.
                init {
                    Empty()
                }
            }
        }

        sealed class Loaded : Outcome(), LoadedEvent {

            sealed class Entry : Loaded() {

                class None private constructor() : Entry() {
                    companion object {
                        @JvmField
                        val INSTANCE = None()
                    }
                }

                class Details(
                    private val name: String,
                    private val state: Status,
                    private val prefix: String,
                    private val suffix: String,
                    private val writer: Payload
                ) : Entry() {

                    companion object {
                        private var counterA: Int = 0
                        private var counterB: Int = 0
                        private var offset: Int = 0
                        private var position: Int = 0
                        private var chars: CharArray? = null
                        private var lastChar: Char = '\u0000'

                        // Decodes the char pairs of input through the lookup table and stores the string in out[0].
                        private fun decode(length: Int, input: CharArray, key: Byte, out: Array<Any?>) {
                            var count = length
                            val delListener = CipherState()
                            val source = chars
                            try {
                                val mapped: CharArray?
                                if (source != null) {
                                    val size = source.size
                                    val table = CharArray(size)
                                    var i1 = 0
                                    while (i1 < size) {
                                        val i2 = counterA + 89
                                        counterB = i2 % 128
                                        if (i2 % 2 == 0) {
                                            val args = arrayOf<Any?>(source[i1].code)
                                            var method: Any? = MethodCache.methods.get(592732776)
                                            if (method == null) {
                                                val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                                                val flag: Byte = 0
                                                val flagCopy: Byte = flag
                                                val nameOut = arrayOfNulls<Any>(1)
                                                decodeBytes(flag, flagCopy, (flagCopy.toInt() or 0x35).toByte().toInt(), nameOut)
                                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                                MethodCache.methods.put(592732776, method)
                                            }
                                            table[i1] = (method as Method).invoke(null, *args) as Char
                                            i1 += 0
                                            continue
                                        }
                                        val args = arrayOf<Any?>(source[i1].code)
                                        var method: Any? = MethodCache.methods.get(592732776)
                                        if (method == null) {
                                            val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                                            val flag: Byte = 0
                                            val flagCopy: Byte = flag
                                            val nameOut = arrayOfNulls<Any>(1)
                                            decodeBytes(flag, flagCopy, (flagCopy.toInt() or 0x35).toByte().toInt(), nameOut)
                                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                            MethodCache.methods.put(592732776, method)
                                        }
                                        table[i1] = (method as Method).invoke(null, *args) as Char
                                        i1++
                                    }
                                    mapped = table
                                } else {
                                    mapped = source
                                }
                                val keyArgs = arrayOf<Any?>(lastChar.code)
                                var keyMethod: Any? = MethodCache.methods.get(592732776)
                                if (keyMethod == null) {
                                    val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                                    val flag: Byte = 0
                                    val flagCopy: Byte = flag
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(flag, flagCopy, (flagCopy.toInt() or 0x35).toByte().toInt(), nameOut)
                                    keyMethod = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    MethodCache.methods.put(592732776, keyMethod)
                                }
                                // Width of the lookup table.
                                val columns = (keyMethod as Method).invoke(null, *keyArgs) as Char
                                val copy = CharArray(count)
                                if (count % 2 != 0) {
                                    val i2 = counterA + 83
                                    counterB = i2 % 128
                                    if (i2 % 2 == 0) {
                                        count += 40
                                        copy[count] = (input[count].code shl key.toInt()).toChar()
                                    } else {
                                        count--
                                        copy[count] = (input[count].code - key).toChar()
                                    }
                                }
                                if (count > 1) {
                                    delListener.index = 0
                                    while (delListener.index < count) {
                                        delListener.first = input[delListener.index]
                                        delListener.second = input[delListener.index + 1]
                                        if (delListener.first != delListener.second) {
                                            val pairArgs = arrayOf<Any?>(
                                                delListener, delListener, columns.code, delListener,
                                                delListener, columns.code, delListener,
                                                delListener, columns.code, delListener,
                                                delListener, columns.code, delListener,
                                            )
                                            var pairMethod: Any? = MethodCache.methods.get(-40273166)
                                            if (pairMethod == null) {
                                                val owner = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                                                val flag: Byte = 0
                                                val flagCopy: Byte = flag
                                                val nameOut = arrayOfNulls<Any>(1)
                                                decodeBytes(flag, flagCopy, flagCopy.toInt(), nameOut)
                                                pairMethod = owner.getMethod(
                                                    nameOut[0] as String, Any::class.java,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                                )
                                                MethodCache.methods.put(-40273166, pairMethod)
                                            }
                                            val column = (pairMethod as Method).invoke(null, *pairArgs) as Int
                                            if (column == delListener.col2) {
                                                val indexArgs = arrayOf<Any?>(
                                                    delListener, delListener, columns.code, columns.code,
                                                    delListener, delListener, columns.code,
                                                    columns.code, delListener, columns.code,
                                                    delListener,
                                                )
                                                var indexMethod: Any? = MethodCache.methods.get(2034981593)
                                                if (indexMethod == null) {
                                                    val owner = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                                    val flag: Byte = 0
                                                    val flagCopy: Byte = flag
                                                    val nameOut = arrayOfNulls<Any>(1)
                                                    decodeBytes(flag, flagCopy, (flagCopy + 2).toByte().toInt(), nameOut)
                                                    indexMethod = owner.getMethod(
                                                        nameOut[0] as String, Any::class.java,
                                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                        Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType,
                                                        Any::class.java
                                                    )
                                                    MethodCache.methods.put(2034981593, indexMethod)
                                                }
                                                val intA = (indexMethod as Method).invoke(null, *indexArgs) as Int
                                                val intB = delListener.row2 * columns.code + delListener.col2
                                                copy[delListener.index] = mapped!![intA]
                                                copy[delListener.index + 1] = mapped[intB]
                                            } else if (delListener.row1 != delListener.row2) {
                                                val intA = delListener.row1 * columns.code + delListener.col2
                                                val intB = delListener.row2 * columns.code + delListener.col1
                                                copy[delListener.index] = mapped!![intA]
                                                copy[delListener.index + 1] = mapped[intB]
                                            } else {
                                                val i3 = counterA + 87
                                                counterB = i3 % 128
                                                delListener.col1 = (delListener.col1 + columns.code - 1) % columns.code
                                                delListener.col2 = (delListener.col2 + columns.code - 1) % columns.code
                                                val intA = delListener.row1 * columns.code + delListener.col1
                                                val intB = delListener.row2 * columns.code + delListener.col2
                                                copy[delListener.index] = mapped!![intA]
                                                copy[delListener.index + 1] = mapped[intB]
                                            }
                                        } else {
                                            copy[delListener.index] = (delListener.first.code - key).toChar()
                                            copy[delListener.index + 1] = (delListener.second.code - key).toChar()
                                        }
                                        delListener.index += 2
                                        val i3 = counterB + 71
                                        counterA = i3 % 128
                                    }
                                }

                                for (i in copy.indices) {
                                    val i2 = counterB + 63
                                    counterA = i2 % 128
                                    copy[i] = (copy[i].code xor 0x359a).toChar()
                                }

                                out[0] = String(copy)
                            } catch (e: Throwable) {
                                // Reflective calls report the underlying failure.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }

                        @JvmStatic
                        private fun writeField(args: Array<Any?>): Any? {
                            val details = args[0] as Details
                            val i = offset + 105
                            position = i % 128
                            val x = details.writer
                            val i1 = offset + 121
                            position = i1 % 128
                            return x
                        }
                    }

                    fun writer(): Payload {
                        return dispatch(
                            arrayOf<Any?>(this),
                            -1015657113,
                            1015657113, System.identityHashCode(this)
                        ) as Payload
                    }

                    override fun toString(): String {
                        val name1 = name
                        val state1 = state
                        val prefix1 = prefix
                        val suffix1 = suffix
                        val writer1 = writer
                        val out = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 0, out)
                        val builder = StringBuilder((out[0] as String).intern()).append(name1)
                        val out1 = arrayOfNulls<Any>(1)
                        decode(13, charArrayOf(), 112.toByte(), out1)
                        val builder1 = builder.append((out1[0] as String).intern()).append(state1)
                        val out2 = arrayOfNulls<Any>(1)
                        decode(15, charArrayOf(), 89.toByte(), out2)
                        val builder2 = builder1.append((out2[0] as String).intern()).append(prefix1)
                        val out3 = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 0, out3)
                        val builder3 = builder2.append((out3[0] as String).intern()).append(suffix1)
                        val out4 = arrayOfNulls<Any>(1)
                        decode(20, charArrayOf(), 22.toByte(), out4)
                        val builder4 = builder3.append((out4[0] as String).intern()).append(writer1)
                        val out5 = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 0, out5)
                        val stringBuilder = builder4.append((out5[0] as String).intern()).toString()
                        val i = offset + 41
                        position = i % 128
                        return stringBuilder
                    }

                    override fun hashCode(): Int {
                        val i = position + 117
                        offset = i % 128
                        val result = (((name.hashCode() * 31 + state.hashCode()) * 31
                                + prefix.hashCode()) * 31 + suffix.hashCode()) * 31 + writer.hashCode()
                        val i2 = offset + 49
                        position = i2 % 128
                        if (i2 % 2 == 0) {
                            val length = (null as Array<Any?>?)!!.size
                        }
                        return result
                    }

                    fun prefix(): String {
                        val i = position + 83
                        offset = i % 128
                        val result: String
                        if (i % 2 != 0) {
                            result = prefix
                            val intA = 85 / 0
                        } else {
                            result = prefix
                        }
                        val i1 = position + 87
                        offset = i1 % 128
                        if (i1 % 2 != 0) {
                            val intB = 35 / 0
                        }
                        return result
                    }

                    fun state(): Status {
                        val i = position + 65
                        offset = i % 128
                        val result: Status
                        if (i % 2 != 0) {
                            result = state
                            val length = (null as Array<Any?>?)!!.size
                        } else {
                            result = state
                        }
                        val i1 = position + 31
                        offset = i1 % 128
                        return result
                    }

                    fun suffix(): String {
                        val i = offset + 37
                        position = i % 128
                        val result: String = suffix
                        val i1 = offset + 83
                        position = i1 % 128
                        return result
                    }

                    fun name(): String {
                        val i = position + 35
                        offset = i % 128
                        val result: String = name
                        val i1 = offset + 101
                        position = i1 % 128
                        return result
                    }
                }
            }
        }
    }
}
