package support

import java.lang.reflect.Method

class StringTriple(
    private val firstValue: String,
    private val secondValue: String?,
    private val thirdValue: String?
) {
    override fun toString(): String {
        val first = firstValue
        val second = secondValue
        val third = thirdValue
        val prefix = arrayOfNulls<Any>(1)
        decode(-1477782271, 4, 8850321, 0, -9, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(first)
        val secondLabel = arrayOfNulls<Any>(1)
        decode(-1477782313, 27, 8850371, 0, -39, secondLabel)
        val builder1 = builder.append((secondLabel[0] as String).intern()).append(second)
        val thirdLabel = arrayOfNulls<Any>(1)
        decode(-1477782313, 111, 8850391, 0, -39, thirdLabel)
        val builder2 = builder1.append((thirdLabel[0] as String).intern()).append(third)
        val suffix = arrayOfNulls<Any>(1)
        decode(-1477782316, -70, 8850411, 0, -59, suffix)
        val result = builder2.append((suffix[0] as String).intern()).toString()
        tick = (tock + 93) % 128
        return result
    }

    override fun hashCode(): Int {
        var thirdHash = 0
        tick = (tock + 63) % 128
        val firstHash = firstValue.hashCode()
        val second = secondValue
        val secondHash: Int
        if (second == null) {
            tick = (tock + 35) % 128
            tick = (tock + 53) % 128
            secondHash = 0
        } else {
            secondHash = second.hashCode()
        }
        val third = thirdValue
        if (third != null) {
            tick = (tock + 25) % 128
            thirdHash = third.hashCode()
        }
        return (secondHash + firstHash * 31) * 31 + thirdHash
    }

    fun third(): String? {
        val step = tock + 27
        tick = step % 128
        if (step % 2 != 0) {
            val value = thirdValue
            (null as Array<Any>?)!!.size
            return value
        }
        return thirdValue
    }

    fun second(): String? {
        tock = (tick + 57) % 128
        val value = secondValue
        tick = (tock + 71) % 128
        return value
    }

    fun first(): String {
        tick = (tock + 81) % 128
        val value = firstValue
        tock = (tick + 99) % 128
        return value
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        if (this !== other) {
            if (other !is StringTriple) {
                return false
            }
            if (firstValue != other.firstValue) {
                tock = (tick + 31) % 128
                return false
            }
            if (secondValue != other.secondValue) {
                tick = (tock + 65) % 128
                return false
            }
            if (thirdValue != other.thirdValue) {
                val step = tock + 119
                tick = step % 128
                // a mismatch of the third value is only reported on an even step
                if (step % 2 == 0) {
                    result = false
                }
            }
            return result
        }
        return result
    }

    companion object {
        private const val MASK = 0x264559edf55e2f5eL

        private var encodedShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private val nameSeed = 73
        private var decodeTick = 0
        private var decodeTock = 1
        private var tick = 0
        private var tock = 1
        private var offsetSeed = 170318641
        private var lengthSeed = -178376862
        private var charSeed = -1387592693
        private var encodedBytes: ByteArray? = byteArrayOf()

        /** Rebuilds an encoded string and stores it in [out] at index 0. */
        private fun decode(charKey: Int, xorKey: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = lengthSeed
            var count: Int = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameLength, nameLength.toShort(), nameLength.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // -1 means the length itself is stored in the encoded tables
            val marked = count == -1
            if (marked) {
                val step = decodeTock + 95
                decodeTick = step % 128
                var bytes: ByteArray? = encodedBytes
                if (step % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                if (bytes != null) {
                    val length = bytes.size
                    val decoded = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        val decodedByte = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                        index++
                        decodeTick = (decodeTock + 113) % 128
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val position = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameLength: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength, nameLength.toShort(), nameLength.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    count = (((table!![position].toLong() xor MASK).toInt().toByte() + (lengthSeed.toLong() xor MASK).toInt()).toByte()).toInt()
                } else {
                    count = (((encodedShorts!![(offsetSeed.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() + (lengthSeed.toLong() xor MASK).toInt()).toShort()).toInt()
                }
            }
            if (count > 0) {
                val start = (offsetSeed.toLong() xor MASK).toInt() + (offset + count - 2)
                val adjust: Int
                if (marked) {
                    decodeTock = (decodeTick + 107) % 128
                    adjust = 1
                } else {
                    adjust = 0
                }
                state.index = adjust + start
                val key = charSeed
                val target = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameLength = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, nameLength.toShort(), (nameLength - 4).toByte().toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, charKey, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    decodeTock = (decodeTick + 57) % 128
                    val length = bytes.size
                    val plain = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        decodeTock = (decodeTick + 5) % 128
                        plain[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                        index++
                    }
                    decodeTick = (decodeTock + 89) % 128
                    bytes = plain
                }
                val useBytes: Boolean
                if (bytes != null) {
                    decodeTick = (decodeTock + 47) % 128
                    useBytes = true
                } else {
                    useBytes = false
                }
                state.position = 1
                while (state.position < count) {
                    if (useBytes) {
                        state.current = ((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                    decodeTock = (decodeTick + 87) % 128
                }
            }
            out[0] = builder.toString()
        }

        /** Builds a reflected member name from [nameBytes] and stores it in [out] at index 0. */
        private fun decodeName(lengthSeed: Byte, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            var index = -1
            var cursor = 3 - indexSeed * 3
            var value = valueSeed * 2 + 102
            val size = 1 - lengthSeed * 4
            val source: ByteArray? = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = cursor + last
            }
            while (true) {
                index++
                cursor++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += source!![cursor]
            }
        }
    }
}
