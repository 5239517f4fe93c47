package app

import java.lang.reflect.Method

class StringValue(private val value: String) {
    private companion object {
        private var decodeShortTable: ShortArray? = null
        private val encodedData: ByteArray = byteArrayOf()
        private val decodeKeyLength: Int = 176
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var outerState: Int = 0
        private var innerState: Int = 1
        private var keyValue: Int = 658459227
        private var xorKey: Int = -178376957
        private var startIndex: Int = -1396227130
        private var byteTable: ByteArray? = byteArrayOf()
    }

    override fun equals(other: Any?): Boolean {
        val counter = innerState + 95
        outerState = counter % 128
        if (counter % 2 != 0) {
            // Control-flow obfuscation: throws if reached.
            (null as Array<Any?>?)!!.size
        }
        if (this === other) {
            val after = innerState + 65
            outerState = after % 128
            if (after % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return true
        }
        if (other !is StringValue) {
            return false
        }
        return this.value == other.value
    }

    override fun hashCode(): Int {
        val counter = innerState + 31
        outerState = counter % 128
        val result = this.value.hashCode()
        if (counter % 2 != 0) {
            // Control-flow obfuscation: throws if reached.
            (null as Any?)!!.hashCode()
        }
        val after = innerState + 17
        outerState = after % 128
        return result
    }

    override fun toString(): String {
        val value = this.value
        val prefixOut = arrayOfNulls<Any>(1)
        this.decodeString(-1503226961, 0, 765369083, 0, -55, prefixOut)
        val prefix: String = (prefixOut[0] as String).intern()
        val sb: StringBuilder = StringBuilder(prefix).append(value)
        val suffixOut = arrayOfNulls<Any>(1)
        this.decodeString(-1503226991, 0, 765369120, 0, -92, suffixOut)
        val result: String = sb.append((suffixOut[0] as String).intern()).toString()
        val counter = innerState + 89
        outerState = counter % 128
        if (counter % 2 != 0) {
            // Control-flow obfuscation: throws if reached.
            25 / 0
        }
        return result
    }

    fun getValue(): String {
        val counter = outerState + 89
        innerState = counter % 128
        val result = this.value
        val after = innerState + 25
        outerState = after % 128
        if (after % 2 != 0) {
            // Control-flow obfuscation: throws if reached.
            (null as Any?)!!.hashCode()
        }
        return result
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decodeString(
        seed: Int,
        xorMask: Byte,
        offset: Int,
        addend: Short,
        lengthSeed: Int,
        out: Array<Any?>
    ) {
        val decodeState = DecodeState()
        val output = StringBuilder()
        val key = xorKey
        var length: Int = try {
            var method = MethodCache.methods.get(-2013912985)
            if (method == null) {
                val cls = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeKey(0, 0, 0, name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                MethodCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, lengthSeed, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val hasIndex: Boolean = length == -1
        if (hasIndex) {
            val counter = stateA + 15
            stateB = counter % 128
        }
        if (hasIndex) {
            var charArray: ByteArray? = byteTable
            if (charArray != null) {
                val counter = stateA + 51
                stateB = counter % 128
                val decoded = ByteArray(charArray.size)
                for (i in charArray.indices) {
                    val decodedByte: Byte = try {
                        var method = MethodCache.methods.get(26780931)
                        if (method == null) {
                            val cls = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(1, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(26780931, method)
                        }
                        (method as Method).invoke(null, charArray[i].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = decodedByte
                }
                charArray = decoded
            }
            if (charArray != null) {
                val counter = stateB + 111
                stateA = counter % 128
                val table = byteTable
                val tableKey = keyValue
                val position: Int = try {
                    var method = MethodCache.methods.get(-2013912985)
                    if (method == null) {
                        val cls = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, offset, tableKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                length = ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        + (xorKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            } else {
                length = ((decodeShortTable!![(keyValue.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort()
                        + (xorKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            }
        }
        if (length <= 0) {
            out[0] = output.toString()
            return
        }
        val counter = stateB + 111
        stateA = counter % 128
        val calc: Int = if (counter % 2 != 0) {
            offset * length ushr 5 shl (keyValue / 2757709225393008478L).toInt()
        } else {
            offset + length - 2 + (keyValue.toLong() xor 0x264559edf55e2f5eL).toInt()
        }
        decodeState.index = calc + (if (hasIndex) 1 else 0)
        val start = startIndex
        val target: Any? = try {
            var method = MethodCache.methods.get(-225920088)
            if (method == null) {
                val cls = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                val sizeByte = encodedData.size.toByte()
                val shifted = (sizeByte - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeKey(sizeByte.toInt(), shifted.toShort(), shifted.toInt(), name)
                method = cls.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                MethodCache.methods.put(-225920088, method)
            }
            (method as Method).invoke(null, decodeState, seed, start, output)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (target as StringBuilder).append(decodeState.current)
        decodeState.previous = decodeState.current
        var bytes: ByteArray? = byteTable
        if (bytes != null) {
            val copyCounter = stateB + 77
            stateA = copyCounter % 128
            val decoded = ByteArray(bytes.size)
            for (i in bytes.indices) {
                val loopCounter = stateA + 71
                stateB = loopCounter % 128
                decoded[i] = (bytes[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
            }
            bytes = decoded
        }
        val useBytes: Boolean = if (bytes != null) {
            val check = stateA + 79
            stateB = check % 128
            check % 2 != 0
        } else {
            false
        }
        decodeState.count = 1
        while (decodeState.count < length) {
            if (useBytes) {
                val loopCounter = stateB + 117
                stateA = loopCounter % 128
                decodeState.current = ((((byteTable!![decodeState.index--].toLong() xor 0x264559edf55e2f5eL)
                        .toInt().toByte() + addend).toByte().toInt() xor xorMask.toInt())
                        + decodeState.previous.code).toChar()
            } else {
                decodeState.current = ((((decodeShortTable!![decodeState.index--].toLong() xor 0x264559edf55e2f5eL)
                        .toInt().toShort() + addend).toShort().toInt() xor xorMask.toInt())
                        + decodeState.previous.code).toChar()
            }
            output.append(decodeState.current)
            decodeState.previous = decodeState.current
            decodeState.count++
        }
        out[0] = output.toString()
    }

    // Builds a reflective method name from encodedData and stores it in out[0].
    private fun decodeKey(seed: Int, lengthFactor: Short, offset: Int, out: Array<Any?>) {
        val size: Int = lengthFactor * 3 + 1
        val start: Int = 4 - offset * 2
        val bytes: ByteArray = encodedData
        var position: Int = -1
        var current: Int = seed * 2 + 102
        val charBuffer = ByteArray(size)
        val last: Int = size - 1
        var index: Int
        if (bytes == null) {
            index = start
            index++
            current = last + -start
        } else {
            index = start
        }
        while (true) {
            position++
            charBuffer[position] = current.toByte()
            if (position == last) {
                out[0] = String(charBuffer, Charsets.ISO_8859_1)
                return
            }
            val step = bytes[index]
            index++
            current += -step
        }
    }
}
