package core

import java.lang.reflect.Method

class StringValue(private val value: String) {
    override fun toString(): String {
        val value = this.value
        val prefix = arrayOfNulls<Any>(1)
        decodeInto(1636042239, 54.toByte(), 366763081, 0.toShort(), -85, prefix)
        val head = (prefix[0] as String).intern()
        val builder = StringBuilder(head).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decodeInto(1636042209, (-22).toByte(), 366763113, 0.toShort(), -117, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val step = memberStep + 93
        memberCounter = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = memberStep + 33
        memberCounter = step % 128
        val hashCode = value.hashCode()
        val next = memberCounter + 59
        memberStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    fun asString(): String {
        val step = memberStep + 71
        memberCounter = step % 128
        val value = this.value
        val next = memberStep + 123
        memberCounter = next % 128
        return value
    }

    override fun equals(other: Any?): Boolean {
        val step = memberCounter + 121
        memberStep = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        } else {
            if (this === other) return true
        }
        if (other !is StringValue) {
            val next = memberStep + 13
            memberCounter = next % 128
            return next % 2 != 0
        }
        if (this.value != other.value) {
            val next = memberStep + 17
            memberCounter = next % 128
            return next % 2 != 0
        }
        val next = memberStep + 95
        memberCounter = next % 128
        return true
    }

    companion object {
        private var shortTable: ShortArray? = null
        private val encodedKey: ByteArray = byteArrayOf()
        private val keyOffset: Int = 104

        // Parity counters that steer the obfuscated branches below.
        private var counterA = 0
        private var counterB = 1
        private var memberCounter: Int = 0
        private var memberStep: Int = 1

        private var tableOffsetKey = 528321769
        private var lengthMask: Int = -178376920
        private var charSeed = 1797641494
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into out[0], resolving helper methods reflectively.
        private fun decodeInto(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthMask
                args[0] = lengthSeed
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val keyLength = encodedKey.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyString(0, keyLength, (keyLength - 4).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val useBytes: Int
            if (length == -1) {
                val step = counterA + 17
                counterB = step % 128
                useBytes = 1
            } else {
                useBytes = 0
            }
            if (useBytes != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = counterA + 99
                        counterB = step % 128
                        val converted: Byte = try {
                            val args = arrayOf<Any?>(bytes[index].toInt())
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val start: Byte = 0
                                val keyLength = (start + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyString(start.toInt(), keyLength, (keyLength - 3).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = converted
                        if (step % 2 == 0) index-- else index++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val step = counterB + 5
                    counterA = step % 128
                    val table = encodedBytes
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableOffsetKey
                        args[0] = offset
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val keyLength = encodedKey.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyString(0, keyLength, (keyLength - 4).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (lengthMask.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    val value = ((shortTable!![(tableOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (lengthMask.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()
                    val step = counterB + 43
                    counterA = step % 128
                    length = value.toInt()
                }
            }
            if (length > 0) {
                val start = offset + length - 2 + (tableOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                val extra: Int
                if (useBytes != 0) {
                    val step = counterB + 47
                    counterA = step % 128
                    extra = if (step % 2 != 0) 0 else 1
                } else {
                    extra = 0
                    val step = counterB + 117
                    counterA = step % 128
                }
                state.index = extra + start
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charSeed
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyString(first.toInt(), first, first, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar
                val source = encodedBytes
                val xored: ByteArray?
                if (source == null) {
                    xored = source
                } else {
                    val size = source.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        val step = counterB + 81
                        counterA = step % 128
                        copy[index] = (source[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    xored = copy
                }
                val hasBytes: Int
                if (xored != null) {
                    hasBytes = 1
                    val step = counterB + 125
                    counterA = step % 128
                } else {
                    hasBytes = 0
                }
                state.count = 1
                while (state.count < length) {
                    if (hasBytes != 0) {
                        val decoded = (encodedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        state.currentChar = (((decoded + shift).toByte().toInt() xor mask.toInt()) + state.previousChar.code).toChar()
                    } else {
                        val decoded = (shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        state.currentChar = (((decoded + shift).toShort().toInt() xor mask.toInt()) + state.previousChar.code).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a short name from encodedKey, used to look up helper methods.
        private fun decodeKeyString(lengthSeed: Int, startSeed: Byte, indexSeed: Byte, out: Array<Any?>) {
            var paint = 3 - (indexSeed * 3)
            var value = 110 - (startSeed * 2)
            val size = 1 - (lengthSeed * 2)
            val key = encodedKey

            val byteResult = ByteArray(size)
            val byteIndex = size - 1
            var count = 0
            if (key == null) {
                value = byteIndex + paint;
            } else {
                count = 0;
            }

            do {
                paint += 1
                byteResult[count] = value.toByte()
                if (count == byteIndex) {
                    out[0] = byteResult.toString(Charsets.ISO_8859_1);
                    return;
                }
                value += key[paint].toInt();
                count += 1;
            } while (true)
        }
    }
}
