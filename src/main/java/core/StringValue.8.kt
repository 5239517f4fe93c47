package core

import java.lang.reflect.Method

class StringValue(private val value: String) {

    companion object {
        private var shortTable: ShortArray? = null
        private val encoded: ByteArray = byteArrayOf(
        )
        private val keyOffset: Int = 245
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var sequence: Int = 0
        private var sequenceAlt: Int = 1
        private var seedA: Int = -359964820
        private var seedB: Int = -178376911
        private var seedC: Int = -903293260
        private var table: ByteArray? = ByteArray(0)
        private const val mask: Long = 0x264559edf55e2f5eL

        private fun decodeChars(seed: Int, xorByte: Byte, offset: Int, addend: Short, lookupKey: Int, out: Array<Any?>) {
            val state = CipherState()
            val stringBuilder = StringBuilder()

            // Reflective lookup; failures rethrow their cause when present
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedB
                args[0] = lookupKey
                var method: Any? = HiddenMethods.cache.get(-2013912985)
                if (method == null) {
                    val owner = HiddenMethods.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength = encoded.size.toByte()
                    val nameStart = (nameLength - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    unpackKey(nameLength.toInt(), nameStart.toInt(), nameStart.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    HiddenMethods.cache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val notFound = if (length == -1) 1 else 0
            if (notFound != 0) {
                val step = cursorB + 119
                cursorA = step % 128
                var chars: ByteArray?
                if (step % 2 != 0) {
                    chars = table
                    (null as Array<Any?>?)!!.size
                } else {
                    chars = table
                }

                if (chars != null) {
                    val size = chars.size
                    val bs = ByteArray(size)
                    val start = cursorA + 35
                    cursorB = start % 128

                    for (i6 in 0 until size) {
                        val next = cursorA + 93
                        cursorB = next % 128
                        val raw = chars[i6]
                        val converted: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method: Any? = HiddenMethods.cache.get(26780931)
                            if (method == null) {
                                val owner = HiddenMethods.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameLength: Byte = 3
                                val nameStart = (nameLength - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                unpackKey(nameLength.toInt(), nameStart.toInt(), nameStart.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                HiddenMethods.cache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bs[i6] = converted
                    }
                    chars = bs
                }

                if (chars != null) {
                    val source = table
                    val tableSeed = seedA
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableSeed
                        args[0] = offset
                        var method: Any? = HiddenMethods.cache.get(-2013912985)
                        if (method == null) {
                            val owner = HiddenMethods.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameLength = encoded.size.toByte()
                            val nameStart = (nameLength - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackKey(nameLength.toInt(), nameStart.toInt(), nameStart.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            HiddenMethods.cache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![index].toLong() xor mask).toInt().toByte()
                            + (seedB.toLong() xor mask).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(seedA.toLong() xor mask).toInt() + offset].toLong() xor mask).toInt().toShort()
                            + (seedB.toLong() xor mask).toInt()).toShort().toInt()
                }
            }

            if (length <= 0) {
                out[0] = stringBuilder.toString()
                return
            }

            val step = cursorA + 31
            cursorB = step % 128
            val start: Int
            val extra: Int
            if (step % 2 == 0) {
                val shifted = (offset shl length) + 2
                start = shifted ushr (seedA.toLong() % 2757709225393008478L).toInt()
                extra = if (notFound != 0) 1 else 0
            } else {
                start = offset + length - 2 + (seedA.toLong() xor mask).toInt()
                extra = if (notFound != 0) 1 else 0
            }
            state.index = start + extra

            val keySeed = seedC
            val result: Any? = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = stringBuilder
                args[2] = keySeed
                args[1] = seed
                args[0] = state
                var method: Any? = HiddenMethods.cache.get(-225920088)
                if (method == null) {
                    val owner = HiddenMethods.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameLength: Byte = 0
                    val nameStart = nameLength
                    val name = arrayOfNulls<Any>(1)
                    unpackKey(nameLength.toInt(), nameStart.toInt(), nameStart.toInt(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    HiddenMethods.cache.put(-225920088, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            (result as StringBuilder).append(state.current)
            state.previous = state.current

            val source = table
            val unpacked: ByteArray?
            if (source != null) {
                val size = source.size
                unpacked = ByteArray(size)
                for (i8 in 0 until size) {
                    unpacked[i8] = (source[i8].toLong() xor mask).toInt().toByte()
                }
            } else {
                unpacked = source
            }
            val useBytes = if (unpacked != null) 1 else 0

            state.position = 1
            while (state.position < length) {
                if (useBytes == 0) {
                    state.current = ((((shortTable!![state.index--].toLong() xor mask).toInt().toShort() + addend)
                            .toShort().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((table!![state.index--].toLong() xor mask).toInt().toByte() + addend)
                            .toByte().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                }
                stringBuilder.append(state.current)
                state.previous = state.current
                state.position++
            }
            out[0] = stringBuilder.toString()
        }

        private fun unpackKey(base: Int, count: Int, offset: Int, out: Array<Any?>) {
            val size = count * 2 + 1
            val source: ByteArray? = encoded
            var index = -1
            var cursor = offset * 2 + 4
            var current = 110 - base * 2
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                current = cursor + current
                cursor++
            }
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                current += source!![cursor]
                cursor++
            }
        }
    }

    override fun toString(): String {
        val current = value
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(-1064761767, 0.toByte(), -534081586, 0.toShort(), -57, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(current)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(-1064761793, 0.toByte(), -534081533, 0.toShort(), -110, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val step = sequence + 41
        sequenceAlt = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = sequenceAlt + 125
        sequence = step % 128
        val hashCode: Int
        if (step % 2 != 0) {
            hashCode = value.hashCode()
            val ignored = 56 / 0
        } else {
            hashCode = value.hashCode()
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val step = sequence + 77
            sequenceAlt = step % 128
            if (step % 2 == 0) {
                result = false
            }
        } else {
            if (other !is StringValue) {
                val step = sequenceAlt + 79
                sequence = step % 128
                return false
            }
            if (value != other.value) {
                result = false
            } else {
                val step = sequence + 93
                sequenceAlt = step % 128
                if (step % 2 == 0) {
                    val ignored = 65 / 0
                }
            }
        }
        return result
    }

    fun value(): String {
        var step = sequence + 45
        sequenceAlt = step % 128
        val result: String
        if (step % 2 == 0) {
            result = value
            (null as Any?)!!.hashCode()
        } else {
            result = value
        }
        step = sequence + 109
        sequenceAlt = step % 128
        return result
    }
}
