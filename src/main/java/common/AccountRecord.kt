package common

import java.lang.reflect.Method

class AccountRecord(
    private var version: Long,
    private val first: String,
    private val second: String?,
    private val third: String?,
    private val fourth: String?,
    private val fifth: String?,
    private val sixth: String?,
    private val seventh: String?,
    private val eighth: String?
) {
    constructor(
        first: String,
        second: String?,
        third: String?,
        fourth: String?,
        fifth: String?,
        sixth: String?,
        seventh: String?,
        eighth: String?
    ) : this(0L, first, second, third, fourth, fifth, sixth, seventh, eighth)

    override fun toString(): String {
        val currentVersion = this.version
        val f = this.first
        val s2 = this.second
        val t = this.third
        val f4 = this.fourth
        val f8 = this.fifth
        val s6 = this.sixth
        val b6 = this.seventh
        val f10 = this.eighth
        val out0 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 20593, out0)
        val builder = StringBuilder((out0[0] as String).intern()).append(currentVersion)
        val out1 = arrayOfNulls<Any>(1)
        decryptString(19, charArrayOf(), 61.toByte(), out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(f)
        val out2 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 25339, out2)
        val builder2 = builder1.append((out2[0] as String).intern()).append(s2)
        val out3 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 43177, out3)
        val builder3 = builder2.append((out3[0] as String).intern()).append(t)
        val out4 = arrayOfNulls<Any>(1)
        decryptString(12, charArrayOf(), 106.toByte(), out4)
        val builder4 = builder3.append((out4[0] as String).intern()).append(f4)
        val out5 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 5737, out5)
        val builder5 = builder4.append((out5[0] as String).intern()).append(f8)
        val out6 = arrayOfNulls<Any>(1)
        decryptString(13, charArrayOf(), 78.toByte(), out6)
        val builder6 = builder5.append((out6[0] as String).intern()).append(s6)
        val out7 = arrayOfNulls<Any>(1)
        decryptString(24, charArrayOf(), 35.toByte(), out7)
        val builder7 = builder6.append((out7[0] as String).intern()).append(b6)
        val out8 = arrayOfNulls<Any>(1)
        decryptString(9, charArrayOf(), 126.toByte(), out8)
        val builder8 = builder7.append((out8[0] as String).intern()).append(f10)
        val out9 = arrayOfNulls<Any>(1)
        decryptString(1, charArrayOf('\u35f3'), 64.toByte(), out9)
        val text = builder8.append((out9[0] as String).intern()).toString()
        val step = stateA + 31
        stateB = step % 128
        return text
    }

    override fun hashCode(): Int {
        var fifthHash = 1
        var eighthHash = 0
        val versionHash = version.hashCode()
        val firstHash = first.hashCode()
        val secondValue = second
        val secondHash = secondValue?.hashCode() ?: 0
        val thirdValue = third
        val thirdHash: Int
        if (thirdValue != null) {
            thirdHash = thirdValue.hashCode()
            val step = stateB + 49
            stateA = step % 128
        } else {
            val step = stateA + 89
            stateB = step % 128
            thirdHash = 0
        }
        val fourthValue = fourth
        val fourthHash = fourthValue?.hashCode() ?: 0
        val fifthValue = fifth
        if (fifthValue != null) {
            fifthHash = fifthValue.hashCode()
        } else {
            val step = stateB + 11
            stateA = step % 128
            // An odd counter leaves the initial 1 in place
            if (step % 2 == 0) {
                fifthHash = 0
            }
        }
        val sixthValue = sixth
        val sixthHash = sixthValue?.hashCode() ?: 0
        val seventhValue = seventh
        val seventhHash: Int
        if (seventhValue == null) {
            val step = stateB + 111
            stateA = step % 128
            seventhHash = 0
        } else {
            seventhHash = seventhValue.hashCode()
        }
        val eighthValue = eighth
        if (eighthValue != null) {
            eighthHash = eighthValue.hashCode()
            val step = stateB + 63
            stateA = step % 128
        }
        return ((((((secondHash + (versionHash * 31 + firstHash) * 31) * 31 + thirdHash) * 31 + fourthHash) * 31 +
                fifthHash) * 31 + sixthHash) * 31 + seventhHash) * 31 + eighthHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountRecord) return false
        if (this.version != other.version) {
            val step = stateA + 99
            stateB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        if (this.first != other.first) {
            val step = stateB + 117
            stateA = step % 128
            // Only an even counter reports the mismatch
            return step % 2 != 0
        }
        if (this.second != other.second) {
            val step = stateA + 103
            stateB = step % 128
            return false
        }
        if (this.third != other.third) {
            val step = stateA + 63
            stateB = step % 128
            return false
        }
        if (this.fourth != other.fourth) return false
        if (this.fifth != other.fifth) {
            val step = stateB + 9
            stateA = step % 128
            return false
        }
        if (this.sixth != other.sixth) {
            val step = stateB + 97
            stateA = step % 128
            // Only an even counter reports the mismatch
            return step % 2 != 0
        }
        if (this.seventh != other.seventh) return false
        if (this.eighth != other.eighth) return false
        return true
    }

    fun version(): Long {
        val step = stateB + 93
        stateA = step % 128
        val value = this.version
        val step1 = stateB + 55
        stateA = step1 % 128
        return value
    }

    fun first(): String {
        val step = stateA + 15
        stateB = step % 128
        val value = first
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun second(): String? {
        val step = stateA + 59
        stateB = step % 128
        val value = second
        val step1 = stateB + 89
        stateA = step1 % 128
        return value
    }

    fun third(): String? {
        val step = stateB + 31
        stateA = step % 128
        val value = third
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun fourth(): String? {
        val step = stateB + 105
        stateA = step % 128
        val value = fourth
        val step1 = stateA + 67
        stateB = step1 % 128
        return value
    }

    fun fifth(): String? {
        return dispatch(arrayOf<Any?>(this), 1720146254, -1720146254, System.identityHashCode(this)) as String?
    }

    fun sixth(): String? {
        val step = stateA + 75
        stateB = step % 128
        val value = sixth
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val step1 = stateA + 121
        stateB = step1 % 128
        return value
    }

    fun seventh(): String? {
        val step = stateB + 9
        stateA = step % 128
        val value = seventh
        val step1 = stateB + 45
        stateA = step1 % 128
        if (step1 % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun eighth(): String? {
        val step = stateA + 125
        stateB = step % 128
        val value = eighth
        val step1 = stateA + 89
        stateB = step1 % 128
        if (step1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    companion object {
        // Counters stepped on most calls; their parity selects trap branches
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        private const val dataOffset: Int = 72
        private val dataBytes: ByteArray? = byteArrayOf()
        private var longKey: Long = 0L
        private var charTable: CharArray? = null
        private var charKey: Char = '\u0000'

        init {
            initKeys()
            Marker(0.toByte())
            val step = stateB + 17
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initKeys() {
            longKey = 4111414083537776597L
            charTable = charArrayOf()
            charKey = '\u54b2'
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, keyA: Int, keyB: Int, keyC: Int): Any? {
            val mixed = keyA * -1335 + keyB * -667 + (keyB.inv() or (keyA or keyC).inv()) * -668 +
                    ((keyB.inv() or keyC).inv() or keyA) * 1336 + (keyA or keyC or keyB.inv()) * 668
            return fifthOf(args)
        }

        private fun fifthOf(args: Array<Any?>): Any? {
            val instance = args[0] as AccountRecord
            val step = stateB + 119
            stateA = step % 128
            val value = instance.fifth
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val step1 = stateB + 75
            stateA = step1 % 128
            return value
        }

        private fun decryptChars(chars: CharArray, seed: Int, result: Array<Any?>) {
            val cursor = CharCursor()
            cursor.key = seed
            val longs = LongArray(chars.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val step = cursorB + 27
                cursorA = step % 128
                val position = cursor.index
                val c = chars[cursor.index]
                val decoded: Long
                try {
                    val args = arrayOf<Any?>(c.code, cursor, cursor)
                    var method = MethodRegistry.methodCache[1402162071]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodRegistry.methodCache[1402162071] = method
                    }
                    decoded = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                longs[position] = decoded xor (longKey xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodRegistry.methodCache[-1754542114]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val out = CharArray(longs.size)
            cursor.index = 0
            val step = cursorB + 99
            cursorA = step % 128
            while (cursor.index < chars.size) {
                out[cursor.index] = longs[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodRegistry.methodCache[-1754542114]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(out)
        }

        // Decodes character pairs against a square table (Playfair-style)
        private fun decryptString(recoveredLength: Int, encTable: CharArray, interval: Byte, result: Array<Any?>) {
            var count = recoveredLength
            val cursor = PairCursor()
            val table = charTable
            val alphabet: CharArray?
            if (table != null) {
                alphabet = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    val c = table[i]
                    val mapped: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = MethodRegistry.methodCache[592732776]
                        if (method == null) {
                            val owner = MethodRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero = 0.toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(53.toByte(), zero, zero.toInt(), names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            MethodRegistry.methodCache[592732776] = method
                        }
                        mapped = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    alphabet[i] = mapped
                    i++
                }
            } else {
                alphabet = table
            }
            val sep: Char
            try {
                val args = arrayOf<Any?>(charKey.code)
                var method = MethodRegistry.methodCache[592732776]
                if (method == null) {
                    val owner = MethodRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero = 0.toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(53.toByte(), zero, zero.toInt(), names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    MethodRegistry.methodCache[592732776] = method
                }
                sep = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val chars0 = CharArray(count)
            if (count % 2 != 0) {
                count--
                chars0[count] = (encTable[count].code - interval).toChar()
            }

            if (count > 1) {
                val step = cursorB + 63
                cursorA = step % 128
                if (step % 2 == 0) {
                    cursor.index = 0
                } else {
                    cursor.index = 1
                }
                while (cursor.index < count) {
                    cursor.first = encTable[cursor.index]
                    cursor.second = encTable[cursor.index + 1]
                    if (cursor.first != cursor.second) {
                        val index1: Int
                        try {
                            val args = arrayOf<Any?>(
                                cursor, cursor, sep.code, cursor, cursor, sep.code, cursor,
                                cursor, sep.code, cursor, cursor, sep.code, cursor
                            )
                            var method = MethodRegistry.methodCache[-40273166]
                            if (method == null) {
                                val owner = MethodRegistry.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero = 0.toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(zero, zero, zero.toInt(), names)
                                method = owner.getMethod(
                                    names[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                MethodRegistry.methodCache[-40273166] = method
                            }
                            index1 = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (index1 == cursor.col2) {
                            val index2: Int
                            try {
                                val args = arrayOf<Any?>(
                                    cursor, cursor, sep.code, sep.code, cursor, cursor,
                                    sep.code, sep.code, cursor, sep.code, cursor
                                )
                                var method = MethodRegistry.methodCache[2034981593]
                                if (method == null) {
                                    val owner = MethodRegistry.loadClass('\u0000', 147, 14) as Class<*>
                                    val two = 2.toByte()
                                    val zero = (two - 2).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(two, zero, zero.toInt(), names)
                                    method = owner.getMethod(
                                        names[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    MethodRegistry.methodCache[2034981593] = method
                                }
                                index2 = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = cursor.row2 * sep.code + cursor.col2
                            chars0[cursor.index] = alphabet!![index2]
                            chars0[cursor.index + 1] = alphabet[secondIndex]
                        } else if (cursor.row1 == cursor.row2) {
                            cursor.col1 = (cursor.col1 + sep.code - 1) % sep.code
                            cursor.col2 = (cursor.col2 + sep.code - 1) % sep.code
                            val firstIndex = cursor.row1 * sep.code + cursor.col1
                            val secondIndex = cursor.row2 * sep.code + cursor.col2
                            chars0[cursor.index] = alphabet!![firstIndex]
                            chars0[cursor.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = cursor.row1 * sep.code + cursor.col2
                            val secondIndex = cursor.row2 * sep.code + cursor.col1
                            chars0[cursor.index] = alphabet!![firstIndex]
                            chars0[cursor.index + 1] = alphabet[secondIndex]
                        }
                    } else {
                        val step1 = cursorB + 13
                        cursorA = step1 % 128
                        if (step1 % 2 != 0) {
                            chars0[cursor.index] = (cursor.first.code - interval).toChar()
                            chars0[cursor.index ushr 1] = (cursor.second.code - interval).toChar()
                        } else {
                            chars0[cursor.index] = (cursor.first.code - interval).toChar()
                            chars0[cursor.index + 1] = (cursor.second.code - interval).toChar()
                        }
                        val step2 = cursorB + 109
                        cursorA = step2 % 128
                    }
                    cursor.index += 2
                }
            }

            for (i in chars0.indices) {
                chars0[i] = (chars0[i].code xor 0x359a).toChar()
            }
            result[0] = String(chars0)
        }

        private fun decodeName(b: Byte, b1: Byte, i: Int, result: Array<Any?>) {
            val bytes = dataBytes
            var value = b + 65
            var pos = b1 * 2 + 4
            val size = 1 - i * 3
            val out = ByteArray(size)
            var n: Int
            if (bytes == null) {
                n = 0
                value = size + -pos
                pos++
            } else {
                n = 0
            }
            while (true) {
                val next = n + 1
                out[n] = value.toByte()
                if (next == size) {
                    result[0] = java.lang.String(out, 0).toString()
                    return
                }
                val delta = bytes!![pos]
                n = next
                value += -delta
                pos++
            }
        }
    }

    class Marker private constructor() {
        constructor(b: Byte) : this()
    }
}
