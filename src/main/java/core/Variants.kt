package core

import java.lang.reflect.Method

class Variants {

    interface SingletonKind : SingletonKindBase {
        interface SingletonMarker : SingletonKind {

            object Singleton : SingletonMarker
        }
    }

    interface TextKind : TextKindBase {
        class Text(private val value: String) : TextKind {
            companion object {
                private val encodedBytes = byteArrayOf()
                private val xorKey = 238
                private var lastIndex = 0
                private var nextIndex = 1
                private var seedIndex = 0
                private var prevIndex = 1
                private var charTable: CharArray? = charArrayOf()
                private var seedValue = -1975575544
                private var useFirstPath = true
                private var useSecondPath = true

                /**
                 * Decodes a string into strArr[0]. Each source value, read back to front and shifted by
                 * [offset], indexes the char table built through reflection.
                 */
                private fun decode(
                    ints: IntArray?,
                    offset: Int,
                    chars: CharArray?,
                    keyBytes: ByteArray?,
                    strArr: Array<Any?>
                ) {

                    val dg = DecodeCursor()

                    val table = charTable
                    val cleanedChars: CharArray?
                    if (table != null) {
                        val start = nextIndex + 113
                        lastIndex = start % 128
                        val n = table.size
                        cleanedChars = CharArray(n)
                        for (i in 0 until n) {
                            lastIndex = (nextIndex + 83) % 128
                            val c = table[i]
                            val charValue = try {
                                var m = ReflectCache.methodCache.get(678113782)
                                if (m == null) {
                                    val cls = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val count = (encodedBytes.size).toByte()
                                    val hi = (count - 4).toByte()
                                    val dst = arrayOfNulls<Any>(1)
                                    unpackKey(count.toInt(), hi.toInt(), hi.toInt(), dst)
                                    m = cls.getMethod(dst[0] as String, Int::class.javaPrimitiveType)
                                    ReflectCache.methodCache.put(678113782, m)
                                }
                                (m as Method).invoke(null, c.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            cleanedChars[i] = charValue
                        }
                    } else {
                        cleanedChars = table
                    }

                    val seed = seedValue
                    val shift = try {
                        var m = ReflectCache.methodCache.get(1899903855)
                        if (m == null) {
                            val cls = ReflectCache.loadClass('\u0000', 1410, 37) as Class<*>
                            val count = 3.toByte()
                            val lo = (count - 3).toByte()
                            val dst = arrayOfNulls<Any?>(1)
                            unpackKey(count.toInt(), lo.toInt(), lo.toInt(), dst)
                            m = cls.getMethod(dst[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(1899903855, m)
                        }
                        (m as Method).invoke(null, seed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    if (useSecondPath) {
                        lastIndex = (nextIndex + 111) % 128
                        dg.length = keyBytes!!.size
                        val out = CharArray(dg.length)
                        dg.index = 0
                        while (dg.index < dg.length) {
                            val idx = keyBytes[dg.length - 1 - dg.index] + offset
                            val charIdx = cleanedChars!![idx].code
                            out[dg.index] = (charIdx - shift).toChar()
                            try {
                                var m = ReflectCache.methodCache.get(-1584789702)
                                if (m == null) {
                                    val cls = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val count = 0.toByte()
                                    val lo = count
                                    val dst = arrayOfNulls<Any?>(1)
                                    unpackKey(count.toInt(), lo.toInt(), lo.toInt(), dst)
                                    m = cls.getMethod(dst[0] as String, Any::class.java, Any::class.java)
                                    ReflectCache.methodCache.put(-1584789702, m)
                                }
                                (m as Method).invoke(null, dg, dg)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val s = String(out)
                        nextIndex = (lastIndex + 55) % 128
                        strArr[0] = s
                        return
                    }

                    if (useFirstPath) {
                        dg.length = chars!!.size
                        val out2 = CharArray(dg.length)
                        dg.index = 0
                        while (dg.index < dg.length) {
                            val code = chars[dg.length - 1 - dg.index].code
                            val idx2 = cleanedChars!![code - offset].code
                            out2[dg.index] = (idx2 - shift).toChar()
                            try {
                                var m = ReflectCache.methodCache.get(-1584789702)
                                if (m == null) {
                                    val cls = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val count = 0.toByte()
                                    val lo = count
                                    val dst = arrayOfNulls<Any?>(1)
                                    unpackKey(count.toInt(), lo.toInt(), lo.toInt(), dst)
                                    m = cls.getMethod(dst[0] as String, Any::class.java, Any::class.java)
                                    ReflectCache.methodCache.put(-1584789702, m)
                                }
                                (m as Method).invoke(null, dg, dg)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        strArr[0] = String(out2)
                        return
                    }

                    dg.length = ints!!.size
                    val out3 = CharArray(dg.length)
                    dg.index = 0
                    while (dg.index < dg.length) {
                        val step = nextIndex + 73
                        lastIndex = step % 128
                        if (step % 2 != 0) {
                            val target = dg.index
                            out3[target] = (cleanedChars!![ints[dg.length / 0 shl dg.index] + offset].code + shift).toChar()
                            dg.index = dg.index shr 1
                        } else {
                            val idx3 = ints[dg.length - 1 - dg.index]
                            val code2 = cleanedChars!![idx3 - offset].code
                            out3[dg.index] = (code2 - shift).toChar()
                            dg.index++
                        }
                    }
                    strArr[0] = String(out3)
                }

                /**
                 * Builds the name of a reflected method from [encodedBytes] and stores it in strArr[0].
                 */
                private fun unpackKey(start: Int, lengthSeed: Int, offsetSeed: Int, strArr: Array<Any?>) {
                    val bytes: ByteArray? = encodedBytes
                    var index = offsetSeed * 2 + 4
                    var key = start + 97
                    val size = lengthSeed * 4 + 1
                    var pos = -1
                    val out = ByteArray(size)
                    val last = size - 1
                    if (bytes == null) {
                        index++
                        key = last + -key
                    }
                    while (true) {
                        pos++
                        out[pos] = key.toByte()
                        if (pos == last) {
                            // Each byte becomes one char with a zero high byte
                            strArr[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                            return
                        }
                        val b = bytes!![index]
                        index++
                        key += -b
                    }
                }
            }

            override fun toString(): String {

                val dstRef = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(), dstRef)
                val part1 = dstRef[0] as String
                val s = part1.intern()

                val merged = StringBuilder(s).apply {
                    append(value)
                    val decoded2 = arrayOfNulls<Any?>(1)
                    decode(null, 127, null, byteArrayOf(-108), decoded2)
                    val part2 = decoded2[0] as String
                    append(part2.intern())
                }.toString()


                val step = seedIndex + 65
                prevIndex = step % 128
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return merged
            }

            override fun hashCode(): Int {

                val step = prevIndex + 99
                seedIndex = step % 128
                val h = value.hashCode()
                if (step % 2 != 0) {
                    val unused = (null as Array<Any?>?)!!.size
                }
                return h

            }

            fun value(): String {


                val step = seedIndex + 89
                prevIndex = step % 128

                val result = value

                val step2 = prevIndex + 61
                seedIndex = step2 % 128
                if (step2 % 2 != 0) {
                    val unused = (null as Array<Any?>?)!!.size
                }
                return result
            }

            override fun equals(other: Any?): Boolean {

                var same = true
                if (this === other) {
                    val step = seedIndex + 25
                    prevIndex = step % 128
                } else if (other !is Text) {
                    val step = seedIndex + 3
                    prevIndex = step % 128
                    if (step % 2 != 0) {
                        same = false
                    }
                } else if (value != other.value) {
                    val step = seedIndex + 43
                    prevIndex = step % 128
                    if (step % 2 != 0) {
                        same = false
                    }
                    val step2 = prevIndex + 109
                    seedIndex = step2 % 128
                }
                return same
            }
        }
    }

}
