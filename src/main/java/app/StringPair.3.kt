package app

import java.lang.reflect.Method

class StringPair(private val part1: String, private val part2: String) {
    override fun equals(other: Any?): Boolean {
        var result = 1
        val first = stateIndexB + 111
        stateIndex = first % 128
        if (first % 2 != 0) {
            (null as Any?)!!.hashCode()
        } else if (this === other) {
            return true
        }
        if (other !is StringPair) {
            result = 0
        } else {
            if (part1 != other.part1) {
                val next = stateIndexB + 29
                stateIndex = next % 128
                return false
            }
            if (part2 != other.part2) {
                val next = stateIndexB + 123
                stateIndex = next % 128
                val next2 = stateIndexB + 7
                stateIndex = next2 % 128
                if (next2 % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                result = 0
            }
        }
        return result != 0
    }

    override fun hashCode(): Int {
        val first = stateIndex + 87
        stateIndexB = first % 128

        val x: Int = if (first % 2 == 0) {
            part1.hashCode() * 89 * part2.hashCode()
        } else {
            part1.hashCode() * 31 + part2.hashCode()
        }

        val second = stateIndex + 55
        stateIndexB = second % 128

        return x
    }

    override fun toString(): String {
        val first = part1
        val second = part2
        val prefix = arrayOfNulls<Any>(1)
        decryptChunk(1189122822, 0.toByte(), 140208825, (-117).toShort(), -60, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(first)
        val separator = arrayOfNulls<Any>(1)
        decryptChunk(1189122795, 0.toByte(), 140208878, 44.toShort(), -107, separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(second)
        val suffix = arrayOfNulls<Any>(1)
        decryptChunk(1189122792, 0.toByte(), 140208884, 102.toShort(), -113, suffix)
        val text = builder1.append((suffix[0] as String).intern()).toString()

        val next = stateIndex + 25
        stateIndexB = next % 128
        if (next % 2 == 0) {
            val failure = 81 / 0
        }

        return text
    }

    fun firstPart(): String {
        val first = stateIndexB + 97
        stateIndex = first % 128
        val value = part1
        val second = stateIndexB + 111
        stateIndex = second % 128
        return value
    }

    fun secondPart(): String {
        val first = stateIndex + 89
        stateIndexB = first % 128
        val value = part2
        if (first % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        val second = stateIndexB + 65
        stateIndex = second % 128

        return value
    }

    companion object {
        private const val SALT = 0x264559edf55e2f5eL

        private var shortTable: ShortArray? = null
        private val nameTable: ByteArray = byteArrayOf()
        private val nameSeed: Int = 233
        private var opt2Counter: Int = 0
        private var opt7Modular: Int = 1
        private var stateIndex: Int = 0
        private var stateIndexB: Int = 1
        private var keyA: Int = 49986073
        private var keyC: Int = -178376916
        private var keyB: Int = 1279345183
        private var byteTable: ByteArray? = byteArrayOf()

        /** Calls the cached runtime method that combines [value] with [key]. */
        private fun mixInt(value: Int, key: Int): Int {
            try {
                var method = ReflectionCache.methodCache[-2013912985]
                if (method == null) {
                    val holder = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val base = nameTable.size.toByte()
                    val start = (base - 5).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(base, start.toInt(), (start + 1).toByte().toInt(), name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-2013912985] = method
                }
                return (method as Method).invoke(null, value, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Calls the cached runtime method that transforms one table byte. */
        private fun transformByte(value: Int): Byte {
            try {
                var method = ReflectionCache.methodCache[26780931]
                if (method == null) {
                    val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val base = 3.toByte()
                    val start = (base - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(base, start.toInt(), (start + 1).toByte().toInt(), name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[26780931] = method
                }
                return (method as Method).invoke(null, value) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Calls the cached runtime method that seeds [state] and returns the builder to write to. */
        private fun nextChunk(state: CipherState, seed: Int, key: Int, builder: StringBuilder): Any? {
            try {
                var method = ReflectionCache.methodCache[-225920088]
                if (method == null) {
                    val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val base = 0.toByte()
                    val start = (base - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(base, start.toInt(), (start + 1).toByte().toInt(), name)
                    method = holder.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methodCache[-225920088] = method
                }
                return (method as Method).invoke(null, state, seed, key, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Decodes an obfuscated string chunk and stores it in out[0]. */
        private fun decryptChunk(seed: Int, mask: Byte, offset: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = CipherState()
            val builder = StringBuilder()
            var count = mixInt(lengthSeed, keyC)
            val fromTable: Boolean
            if (count == -1) {
                val next = opt7Modular + 43
                opt2Counter = next % 128
                fromTable = true
            } else {
                fromTable = false
            }
            if (fromTable) {
                val table = byteTable
                val decoded: ByteArray?
                if (table == null) {
                    decoded = table
                } else {
                    val next = opt2Counter + 47
                    opt7Modular = next % 128
                    val size = table.size
                    decoded = ByteArray(size)
                    var index = if (next % 2 == 0) 1 else 0
                    while (index < size) {
                        decoded[index] = transformByte(table[index].toInt())
                        index++
                    }
                }
                if (decoded != null) {
                    val next = opt2Counter + 19
                    opt7Modular = next % 128
                    count = if (next % 2 == 0) {
                        val bytes = byteTable
                        val index = mixInt(offset, keyA)
                        ((bytes!![index] / SALT).toInt().toByte() / (keyC - SALT).toInt()).toByte().toInt()
                    } else {
                        val bytes = byteTable
                        val index = mixInt(offset, keyA)
                        ((bytes!![index].toLong() xor SALT).toInt().toByte() + (keyC.toLong() xor SALT).toInt()).toByte().toInt()
                    }
                } else {
                    count = ((shortTable!![(keyA.toLong() xor SALT).toInt() + offset].toLong() xor SALT).toInt().toShort() +
                        (keyC.toLong() xor SALT).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                val next = opt7Modular + 31
                opt2Counter = next % 128
                val start: Int
                val extra: Int
                if (next % 2 != 0) {
                    start = (offset shl count) % 5 ushr (keyA - SALT).toInt()
                    extra = if (fromTable) 1 else 0
                } else {
                    start = offset + count - 2 + (keyA.toLong() xor SALT).toInt()
                    extra = if (fromTable) 1 else 0
                }
                state.index = start + extra
                (nextChunk(state, seed, keyB, builder) as StringBuilder).append(state.current)
                state.previous = state.current

                val table = byteTable
                val copy: ByteArray?
                if (table != null) {
                    val next2 = opt7Modular + 31
                    opt2Counter = next2 % 128
                    val size = table.size
                    copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val next3 = opt7Modular + 81
                        opt2Counter = next3 % 128
                        copy[index] = (table[index].toLong() xor SALT).toInt().toByte()
                        index++
                    }
                } else {
                    copy = null
                }
                val hasTable = copy != null

                state.counter = 1
                while (state.counter < count) {
                    if (hasTable) {
                        val next2 = opt7Modular + 43
                        opt2Counter = next2 % 128
                        if (next2 % 2 != 0) {
                            val bytes = byteTable
                            val index = state.index
                            state.index = index ushr 0
                            val shifted = (bytes!![index] - SALT).toInt().toByte()
                            state.current = (state.previous.code ushr
                                ((shifted.toInt() shl delta.toInt()).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            state.current = ((((byteTable!![state.index--].toLong() xor SALT).toInt().toByte() + delta)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor SALT).toInt().toShort() + delta)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            out[0] = builder.toString()
        }

        /** Builds a reflected method name from the name table and stores it in out[0]. */
        private fun decodeName(base: Byte, start: Int, lengthKey: Int, out: Array<Any?>) {
            var value = 110 - base * 2
            var pos = start + 4
            val source = nameTable
            val size = 1 - lengthKey * 3
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = last + -pos
            }
            while (true) {
                result[index] = value.toByte()
                pos++
                val nextIndex = index + 1
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source[pos]
                index = nextIndex
                value += -step
            }
        }
    }
}
