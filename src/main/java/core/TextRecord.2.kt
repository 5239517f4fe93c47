package core

import java.lang.reflect.Method

data class TextRecord(
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
    val fifth: String
) {
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private var seed: Long = -6788600383257946746L
        private var charsA: CharArray = charArrayOf()
        private var charsB: CharArray = charArrayOf()
        private var charMarker: Char = '\u54b1'

        // Looks up a cached static method (resolving and caching it on first use) and invokes it,
        // rethrowing the underlying cause of any failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method: Any? = ClassResolver.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ClassResolver.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun mapChar(value: Char): Char =
            invokeCached(592732776, {
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 0, nameOut)
                (ClassResolver.resolveClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            }, value.code) as Char

        private fun advance(cursor: IndexCursor) {
            invokeCached(-583565890, {
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(0, 2, 0, nameOut)
                (ClassResolver.resolveClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        private fun decodeBytes(
            seedLow: Short,
            keyOff: Byte,
            length: Int,
            outArray: Array<Any?>
        ) {
            var state = 118 - keyOff
            var index = 4 - seedLow * 4
            val source = encodedBytes
            val size = 1 - length * 2
            val outBytes = ByteArray(size)
            var decodeIndex = 0
            while (true) {
                outBytes[decodeIndex++] = state.toByte()
                if (decodeIndex == size) {
                    outArray[0] = String(CharArray(size) { (outBytes[it].toInt() and 0xff).toChar() })
                    return
                }
                state -= source[index++]
            }
        }

        private fun decodeString(salt: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            val dg = CharPairState()
            val xkArrayBase = charsA
            val xkArray = CharArray(xkArrayBase.size)
            xkArrayBase.forEachIndexed { i, v ->
                xkArray[i] = mapChar(v)
            }

            val xkBase = mapChar(charMarker)
            val width = xkBase.code
            val result = CharArray(length)

            var count = length

            // Handle odd-length by decoding last char first
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - salt).toChar()
            }

            // Decode the remaining characters pairwise
            if (count > 1) {
                dg.index = 0
                while (dg.index < count) {
                    dg.firstChar = input[dg.index]
                    dg.secondChar = input[dg.index + 1]

                    if (dg.firstChar == dg.secondChar) {
                        result[dg.index] = (dg.firstChar.code - salt).toChar()
                        result[dg.index + 1] = (dg.secondChar.code - salt).toChar()
                    } else {
                        val column = invokeCached(-40273166, {
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0x35, 0, nameOut)
                            (ClassResolver.resolveClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                nameOut[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                        }, dg, dg, width, dg, dg, width, dg, dg, width, dg, dg, width, dg) as Int

                        if (column == dg.secondColumn) {
                            val firstIndex = invokeCached(2034981593, {
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0x33, 0, nameOut)
                                (ClassResolver.resolveClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            }, dg, dg, width, width, dg, dg, width, width, dg, width, dg) as Int
                            val secondIndex = dg.secondRow * width + dg.secondColumn
                            result[dg.index] = xkArray[firstIndex]
                            result[dg.index + 1] = xkArray[secondIndex]
                        } else if (dg.firstRow != dg.secondRow) {
                            val firstIndex = dg.firstRow * width + dg.secondColumn
                            val secondIndex = dg.secondRow * width + dg.firstColumn
                            result[dg.index] = xkArray[firstIndex]
                            result[dg.index + 1] = xkArray[secondIndex]
                        } else {
                            dg.firstColumn = (dg.firstColumn + width - 1) % width
                            dg.secondColumn = (dg.secondColumn + width - 1) % width
                            val firstIndex = dg.firstRow * width + dg.firstColumn
                            val secondIndex = dg.secondRow * width + dg.secondColumn
                            result[dg.index] = xkArray[firstIndex]
                            result[dg.index + 1] = xkArray[secondIndex]
                        }
                    }
                    dg.index += 2
                }
            }

            // Final XOR pass
            var intArrayIndex = 0
            while (intArrayIndex < result.size) {
                result[intArrayIndex] = (result[intArrayIndex].code xor 0x359a).toChar()
                ++intArrayIndex
            }

            out[0] = String(result)
        }

        private fun decodeChars(
            readRegister: Char,
            keyOff: Int,
            length: Int,
            outCharside: Array<Any?>
        ) {
            val cp = IndexCursor()

            val lStates = LongArray(length)
            cp.index = 0
            while (cp.index < length) {
                val slot = cp.index
                val raw = charsB[cp.index + keyOff]
                val mixed = invokeCached(-1906896943, {
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(0, 6, 0, nameOut)
                    (ClassResolver.resolveClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                }, raw.code) as Long
                val position = cp.index.toLong()
                val seedValue = seed
                lStates[slot] = invokeCached(-1618389283, {
                    (ClassResolver.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                }, mixed, position, seedValue, readRegister.code) as Long
                advance(cp)
            }

            val outChars = CharArray(lStates.size)
            cp.index = 0
            while (cp.index < length) {
                outChars[cp.index] = lStates[cp.index].toInt().toChar()
                advance(cp)
            }
            outCharside[0] = String(outChars)
        }
    }

    override fun toString(): String {
        val first = this.first
        val second = this.second
        val third = this.third
        val fourth = this.fourth
        val fifth = this.fifth
        val part0 = arrayOfNulls<Any>(1)
        decodeString(62, 23, charArrayOf(), part0)
        val buf = StringBuilder((part0[0] as String).intern())
        buf.append(first)
        val part1 = arrayOfNulls<Any>(1)
        decodeString(63, 7, charArrayOf(), part1)
        buf.append((part1[0] as String).intern())
        buf.append(second)
        val part2 = arrayOfNulls<Any>(1)
        decodeString(32, 7, charArrayOf(), part2)
        buf.append((part2[0] as String).intern())
        buf.append(third)
        val part3 = arrayOfNulls<Any>(1)
        decodeChars('\u0000', 0, 14, part3)
        buf.append((part3[0] as String).intern())
        buf.append(fourth)
        val part4 = arrayOfNulls<Any>(1)
        decodeChars('\u5d63', 14, 14, part4)
        buf.append((part4[0] as String).intern())
        buf.append(fifth)
        val part5 = arrayOfNulls<Any>(1)
        decodeChars('\u1142', 28, 1, part5)
        buf.append((part5[0] as String).intern())
        return buf.toString()
    }
    override fun hashCode(): Int = (((((first.hashCode() * 31)
            + second.hashCode()) * 31
            + third.hashCode()) * 31
            + fourth.hashCode()) * 31) +
            fifth.hashCode()
    override fun equals(other: Any?): Boolean = run {
        this === other ||
                (if (other !is TextRecord) false else {
                    val other2 = other
                    first == other2.first && second == other2.second && third == other2.third && fourth == other2.fourth && fifth == other2.fifth
                })
    }
}
