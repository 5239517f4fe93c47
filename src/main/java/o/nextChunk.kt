package o

import java.lang.reflect.Method

public interface nextChunk {
    public interface Entry : checkForMLKitDownloadError {

        public class ListEntry(private val items: List<bindNoCanButton>, private val flag: Boolean) : Entry {
            private companion object {
                // Builds a name from the payload bytes, one byte per char.
                private fun unpackName(i: Int, b: Byte, b1: Byte, out: Array<Any?>) {
                    val bs: ByteArray? = payload
                    var i1 = 111 - i
                    var i2 = 3 - (b * 4)
                    val i3 = 1 - (b1 * 2)
                    val bs1 = ByteArray(i3)
                    var i4: Int
                    if (bs == null) {
                        i4 = 0
                        i1 = i3 + i2
                    } else {
                        i4 = 0
                    }
                    while (true) {
                        i2++
                        val i5 = i4 + 1
                        bs1[i4] = i1.toByte()
                        if (i5 == i3) {
                            out[0] = String(bs1, Charsets.ISO_8859_1)
                            return
                        }
                        i4 = i5
                        i1 += bs!![i2]
                    }
                }

                // Rebuilds a string from the char table; offsets hold start, count, trim and shift.
                private fun decode(reversed: Boolean, mask: ByteArray?, offsets: IntArray, out: Array<Any?>) {
                    val error = DecodeCursor()
                    val start = offsets[0]
                    val count = offsets[1]
                    val trim = offsets[2]
                    val shift = offsets[3]
                    var chars: CharArray? = charTable
                    if (chars != null) {
                        counterHigh = (counterLow + 77) % 128
                        val src = chars!!
                        val n = src.size
                        val cs = CharArray(n)
                        var i5 = 0
                        while (i5 < n) {
                            val c = src[i5]
                            val charValue: Char
                            try {
                                val os1: Array<Any?> = arrayOf(c.code)
                                var o1 = ReflectCache.methodCache.get(26989468)
                                if (o1 == null) {
                                    val c1 = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val os2 = arrayOfNulls<Any>(1)
                                    unpackName(b.toInt(), b1, b1, os2)
                                    o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                    ReflectCache.methodCache.put(26989468, o1)
                                }
                                charValue = (o1 as Method).invoke(null, *os1) as Char
                            } catch (e1: Throwable) {
                                throw e1.cause ?: throw e1
                            }
                            cs[i5] = charValue
                            ++i5
                        }
                        chars = cs
                    }
                    val buf = CharArray(count)
                    System.arraycopy(chars!!, start, buf, 0, count)

                    val buf1: CharArray
                    if (mask != null) {
                        buf1 = CharArray(count)
                        var c = 0.toChar()
                        error.index = 0
                        while (true) {
                            if (error.index >= count) break
                            if (mask[error.index].toInt() == 1) {
                                val read1 = error.index
                                val c1 = buf[error.index]
                                val charValue: Char
                                try {
                                    val os1 = arrayOfNulls<Any>(2)
                                    os1[1] = c.code
                                    os1[0] = c1.code
                                    var o1 = ReflectCache.methodCache.get(1317125068)
                                    if (o1 == null) {
                                        val c2 = ReflectCache.loadClass('\u0000', 1962, 56) as Class<*>
                                        val b: Byte = payload.size.toByte()
                                        val b1: Byte = (b - 4).toByte()
                                        val os2 = arrayOfNulls<Any>(1)
                                        unpackName(b.toInt(), b1, b1, os2)
                                        o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectCache.methodCache.put(1317125068, o1)
                                    }
                                    charValue = (o1 as Method).invoke(null, *os1) as Char
                                } catch (e2: Throwable) {
                                    throw e2.cause ?: throw e2
                                }
                                buf1[read1] = charValue
                            } else {
                                try {
                                    val read1 = error.index
                                    val c1 = buf[error.index]
                                    val charValue: Char
                                    try {
                                        val os1 = arrayOfNulls<Any>(2)
                                        os1[1] = c.code
                                        os1[0] = c1.code
                                        var o1 = ReflectCache.methodCache.get(253592377)
                                        if (o1 == null) {
                                            val c2 = ReflectCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                            val b: Byte = (payloadKey and 0xb).toByte()
                                            val b1: Byte = (b - 3).toByte()
                                            val os2 = arrayOfNulls<Any>(1)
                                            unpackName(b.toInt(), b1, b1, os2)
                                            o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                            ReflectCache.methodCache.put(253592377, o1)
                                        }
                                        charValue = (o1 as Method).invoke(null, *os1) as Char
                                    } catch (e2: Throwable) {
                                        throw e2.cause ?: throw e2
                                    }
                                    buf1[read1] = charValue
                                } catch (undeclared: Exception) {
                                    throw undeclared
                                }
                            }
                            c = buf1[error.index]
                            // The reflected helper advances the cursor.
                            try {
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = error
                                os1[0] = error
                                var o1 = ReflectCache.methodCache.get(-1571968791)
                                if (o1 == null) {
                                    o1 = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectCache.methodCache.put(-1571968791, o1)
                                }
                                (o1 as Method).invoke(null, *os1)
                            } catch (e2: Throwable) {
                                throw e2.cause ?: throw e2
                            }
                        }
                    } else {
                        buf1 = buf
                    }

                    if (shift > 0) {
                        val buf2 = CharArray(count)
                        System.arraycopy(buf1, 0, buf2, 0, count)
                        System.arraycopy(buf2, 0, buf1, count - shift, shift)
                        System.arraycopy(buf2, shift, buf1, 0, count - shift)
                    }

                    val buf2 = if (reversed) {
                        val i4 = counterHigh + 89
                        counterLow = i4 % 128
                        val buf2 = CharArray(count)
                        error.index = if (i4 % 2 == 0) 1 else 0
                        while (error.index < count) {
                            val i5 = counterHigh + 91
                            counterLow = i5 % 128
                            if (i5 % 2 == 0) {
                                val read1 = error.index
                                buf2[read1] = buf1[(count shl error.index) * 0]
                                error.index /= 0
                            } else {
                                buf2[error.index] = buf1[count - error.index - 1]
                                error.index++
                            }
                        }
                        buf2
                    } else buf1

                    if (trim > 0) {
                        error.index = 0
                        while (error.index < count) {
                            val i4 = counterHigh + 17
                            counterLow = i4 % 128
                            if (i4 % 2 == 0) {}
                            buf2[error.index] = (buf2[error.index].code - offsets[2]).toChar()
                            error.index++
                        }
                    }

                    out[0] = String(buf2)
                }

                private val payload: ByteArray = ByteArray(0)
                private val payloadKey: Int = 55
                private var counterHigh: Int = 0
                private var counterLow: Int = 1
                private var stateIndex: Int = 0
                private var tempIndex: Int = 1
                private var charTable: CharArray? = CharArray(0)
            }

            public override fun toString(): String {
                val list = items
                val z = flag
                val bs = byteArrayOf()
                val ints = intArrayOf()
                val os = arrayOfNulls<Any>(1)
                decode(false, bs, ints, os)
                val s = (os[0] as String).intern()
                val builder = StringBuilder(s).append(list)
                val is1 = intArrayOf()
                val os1 = arrayOfNulls<Any>(1)
                decode(true, null, is1, os1)
                val builder1 = builder.append((os1[0] as String).intern()).append(z)
                val bs1 = byteArrayOf(1)
                val is2 = intArrayOf()
                val os2 = arrayOfNulls<Any>(1)
                decode(false, bs1, is2, os2)
                val s1 = builder1.append((os2[0] as String).intern()).toString()
                val i = tempIndex + 13
                stateIndex = i % 128
                if (i % 2 != 0) {}
                return s1
            }

            public fun getFlag(): Boolean {
                val i1 = stateIndex + 123
                tempIndex = i1 % 128
                val z = flag
                if (i1 % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return z
            }

            public override fun hashCode(): Int {
                val i = tempIndex + 69
                stateIndex = i % 128
                return if (i % 2 != 0) items.hashCode() / 121 shr flag.hashCode() else items.hashCode() * 31 + flag.hashCode()
            }

            public fun getItems(): List<bindNoCanButton> {
                val i = stateIndex + 121
                tempIndex = i % 128
                val list = items
                if (i % 2 == 0) {
                    val i1 = 41 / 0
                }
                return list
            }

            public override fun equals(other: Any?): Boolean {
                var z = true
                val i = tempIndex + 51
                stateIndex = i % 128
                if (i % 2 != 0) {
                    (null as Any?)!!.hashCode()
                    if (this === other) {
                        return z
                    }
                } else {
                    if (this === other) {
                        return z
                    }
                }

                if (other !is Entry.ListEntry) {
                    val i1 = stateIndex + 77
                    tempIndex = i1 % 128
                    if (i1 % 2 != 0) {
                        z = false
                    }
                } else {
                    if (items != other.items) {
                        z = false
                    } else if (flag != other.flag) {
                        z = false
                    } else {
                        val i1 = tempIndex + 67
                        stateIndex = i1 % 128
                        if (i1 % 2 != 0) {}
                    }
                }
                return z
            }
        }
    }
}
