package app

import java.lang.reflect.Method

class TextValue(private val value: String) {

    override fun toString(): String {
        val value = this.value
        val out = arrayOfNulls<Any>(1)
        decodeString(758545161, 19, -513591505, 0, -58, out)
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(value)
        val out1 = arrayOfNulls<Any>(1)
        decodeString(758545135, -10, -513591444, 0, -58, out1)
        val result = builder.append((out1[0] as String).intern()).toString()
        instanceCounter = (instanceParity + 65) % 128
        return result
    }

    fun value(): String {
        val step = instanceParity + 61
        instanceCounter = step % 128
        val result = this.value
        val next = instanceCounter + 107
        instanceParity = next % 128
        return result
    }

    override fun hashCode(): Int {
        val step = instanceParity + 111
        instanceCounter = step % 128
        val hash = value.hashCode()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val step = instanceParity + 25
        instanceCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (this !== other) {
            if (other !is TextValue) {
                return false
            }
            return value == other.value
        }
        val next = instanceCounter + 11
        instanceParity = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    companion object {
        private const val XOR_KEY = 0x264559edf55e2f5eL

        private val nameTable = byteArrayOf()
        private val nameSeed = 247

        // Step counters updated while decoding and on each member call.
        private var decodeCounterIn = 0
        private var decodeCounterOut = 1
        private var instanceCounter = 0
        private var instanceParity = 1

        private var keyOffset = -339548273
        private var lengthKey = -178376857
        private var decodeKey = 664250980
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null

        // Decodes an encoded string into out[0], resolving helper methods by reflection.
        private fun decodeString(seed: Int, mask: Byte, start: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthSeed
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, nameTable.size.toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromBytes: Boolean
            if (length == -1) {
                decodeCounterOut = (decodeCounterIn + 99) % 128
                fromBytes = true
            } else {
                fromBytes = false
            }
            if (fromBytes) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    decodeCounterOut = (decodeCounterIn + 89) % 128
                    for (i in 0 until size) {
                        decodeCounterOut = (decodeCounterIn + 51) % 128
                        val b = bytes[i]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(b.toInt())
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, name)
                                method = type.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = decodedByte
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val offset = keyOffset
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameTable.size.toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![(keyOffset.toLong() xor XOR_KEY).toInt() + start].toLong() xor XOR_KEY).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                state.index = (if (fromBytes) 1 else 0) + ((keyOffset.toLong() xor XOR_KEY).toInt() + (start + length - 2))
                val keyValue = decodeKey
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = keyValue
                    args[1] = seed
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = encodedBytes
                val masked: ByteArray?
                if (bytes != null) {
                    masked = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        masked[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                } else {
                    masked = bytes
                }
                val useBytes: Boolean
                if (masked != null) {
                    useBytes = true
                } else {
                    useBytes = false
                    decodeCounterIn = (decodeCounterOut + 117) % 128
                }
                state.position = 1
                while (state.position < length) {
                    if (useBytes) {
                        state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + delta).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + delta).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a method name from the name table into out[0].
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            val table = nameTable
            var index = 4 - first * 4
            val length = 1 - second * 2
            var current = 110 - third * 2
            val chars = ByteArray(length)
            var pos: Int
            if (table == null) {
                pos = 0
                current = length + -index
                index++
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                chars[pos] = current.toByte()
                if (next == length) {
                    out[0] = java.lang.String(chars, 0).toString()
                    return
                }
                val b = table[index]
                pos = next
                current += -b
                index++
            }
        }
    }
}
