package app

import java.lang.reflect.Method

class States {
    interface Pending : PendingState {
        interface Waiting : Pending {
            object Started : Waiting
        }
    }

    interface Outcome : OutcomeState {
        object Empty : Outcome

        class Data(
            private val label: String,
            private val items: List<String>,
            private val enabled: Boolean
        ) : Outcome {
            override fun toString(): String {
                val text = label
                val values = items
                val flag = enabled
                val part0 = arrayOfNulls<Any>(1)
                decode(-1447013875, 0, -1945593444, 0, 26, part0)
                val prefix = (part0[0] as String).intern()
                val builder = StringBuilder(prefix).append(text)
                val part1 = arrayOfNulls<Any>(1)
                decode(-1447013902, 0, -1945593413, 0, 17, part1)
                val builder1 = builder.append((part1[0] as String).intern()).append(values)
                val part2 = arrayOfNulls<Any>(1)
                decode(-1447013902, 0, -1945593391, 0, 15, part2)
                val builder2 = builder1.append((part2[0] as String).intern()).append(flag)
                val part3 = arrayOfNulls<Any>(1)
                decode(-1447013905, 0, -1945593371, 0, -5, part3)
                val result = builder2.append((part3[0] as String).intern()).toString()
                val step = callMirror + 49
                callCounter = step % 128
                if (step % 2 != 0) {
                }
                return result
            }

            override fun hashCode(): Int {
                val step = callCounter + 37
                callMirror = step % 128
                val result: Int
                if (step % 2 != 0) {
                    result = (label.hashCode() * 31 + items.hashCode()) * 31 + enabled.hashCode()
                } else {
                    val text = label
                    val part = text.hashCode() / 109
                    val values = items
                    result = (part - values.hashCode()) % 64 shr enabled.hashCode()
                }
                val next = callMirror + 57
                callCounter = next % 128
                if (next % 2 != 0) {
                    val trap = 24 / 0
                }
                return result
            }

            fun label(): String {
                val step = callMirror + 115
                callCounter = step % 128
                val value: String
                if (step % 2 != 0) {
                    value = label
                    val trap = 86 / 0
                } else {
                    value = label
                }
                val next = callCounter + 79
                callMirror = next % 128
                if (next % 2 == 0) {
                }
                return value
            }

            fun isEnabled(): Boolean {
                val step = callCounter + 3
                callMirror = step % 128
                if (step % 2 == 0) {
                }
                val value = enabled
                val next = callMirror + 45
                callCounter = next % 128
                return value
            }

            fun items(): List<String> {
                val step = callMirror + 97
                callCounter = step % 128
                val value: List<String>
                if (step % 2 == 0) {
                    value = items
                } else {
                    value = items
                    val trap = (null as Array<Any?>?)!!.size
                }
                val next = callMirror + 55
                callCounter = next % 128
                if (next % 2 != 0) {
                }
                return value
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val step = callMirror + 21
                    callCounter = step % 128
                    return step % 2 == 0
                }
                if (other !is Data) {
                    val step = callCounter + 35
                    callMirror = step % 128
                    return step % 2 == 0
                }
                if (label != other.label) {
                    val step = callMirror + 119
                    callCounter = step % 128
                    return false
                }
                if (items != other.items) {
                    return false
                }
                if (enabled != other.enabled) {
                    val step = callMirror + 35
                    callCounter = step % 128
                    return false
                }
                val step = callMirror + 9
                callCounter = step % 128
                if (step % 2 != 0) {
                    val trap = 40 / 0
                    return true
                }
                return true
            }

            companion object {
                private const val XOR_MASK = 0x264559edf55e2f5eL
                private const val NAME_OFFSET = 3
                private val shortTable: ShortArray? = null
                private val nameBytes = byteArrayOf()

                // Counters that steer the opaque branches.
                private var decodeCounter = 0
                private var decodeMirror = 1
                private var callCounter = 0
                private var callMirror = 1

                private val indexKey = -2035726022
                private val shiftKey = -178376872
                private val modeKey = -1553890972
                private val byteTable: ByteArray? = byteArrayOf()

                // Rebuilds an encoded string; the result is stored in out[0].
                private fun decode(seed: Int, xorKey: Byte, offset: Int, addend: Short, lengthKey: Int, out: Array<Any?>) {
                    val state = DecodeState()
                    val builder = StringBuilder()
                    val shift = shiftKey
                    var length: Int = try {
                        val args = arrayOf<Any?>(lengthKey, shift)
                        var method = MethodCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val start = (NAME_OFFSET - 3).toByte()
                            val size = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(start.toInt(), start.toShort(), size.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val fromBytes = length == -1
                    if (fromBytes) {
                        var table = byteTable
                        if (table != null) {
                            val size = table.size
                            val decoded = ByteArray(size)
                            for (idx in 0 until size) {
                                val value = table[idx]
                                decoded[idx] = try {
                                    val args = arrayOf<Any?>(value.toInt())
                                    var method = MethodCache.methods.get(26780931)
                                    if (method == null) {
                                        val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                        val start = (NAME_OFFSET - 3).toByte()
                                        val nameSize = NAME_OFFSET.toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        buildName(start.toInt(), start.toShort(), nameSize.toShort(), name)
                                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        MethodCache.methods.put(26780931, method)
                                    }
                                    (method as Method).invoke(null, *args) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            table = decoded
                        }
                        if (table != null) {
                            val bytes = byteTable
                            val key = indexKey
                            val position = try {
                                val args = arrayOf<Any?>(offset, key)
                                var method = MethodCache.methods.get(-2013912985)
                                if (method == null) {
                                    val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                    val start = (NAME_OFFSET - 3).toByte()
                                    val size = nameBytes.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(start.toInt(), start.toShort(), size.toShort(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    MethodCache.methods.put(-2013912985, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            length = ((bytes!![position].toLong() xor XOR_MASK).toInt().toByte()
                                    + (shiftKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                        } else {
                            length = ((shortTable!![(indexKey.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK).toInt().toShort()
                                    + (shiftKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                        }
                    }
                    if (length > 0) {
                        val start = (indexKey.toLong() xor XOR_MASK).toInt() + (offset + length - 2)
                        val extra: Int
                        if (!fromBytes) {
                            extra = 0
                        } else {
                            val step = decodeCounter + 125
                            decodeMirror = step % 128
                            extra = if (step % 2 == 0) 0 else 1
                        }
                        state.index = extra + start
                        val mode = modeKey
                        val appended = try {
                            val args = arrayOf<Any?>(state, seed, mode, builder)
                            var method = MethodCache.methods.get(-225920088)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameStart = (NAME_OFFSET - 3).toByte()
                                val nameSize = nameStart
                                val name = arrayOfNulls<Any>(1)
                                buildName(nameStart.toInt(), nameSize.toShort(), nameSize.toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                MethodCache.methods.put(-225920088, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (appended as StringBuilder).append(state.current)
                        state.previous = state.current
                        val table = byteTable
                        val converted: ByteArray?
                        if (table == null) {
                            converted = table
                        } else {
                            val size = table.size
                            val copy = ByteArray(size)
                            for (idx in 0 until size) {
                                copy[idx] = (table[idx].toLong() xor XOR_MASK).toInt().toByte()
                            }
                            converted = copy
                            val step = decodeCounter + 27
                            decodeMirror = step % 128
                            if (step % 2 == 0) {
                            }
                        }
                        val useBytes: Boolean
                        if (converted != null) {
                            val step = decodeCounter + 43
                            decodeMirror = step % 128
                            if (step % 2 == 0) {
                            }
                            useBytes = true
                        } else {
                            useBytes = false
                        }
                        state.count = 1
                        while (state.count < length) {
                            val step = decodeMirror + 5
                            decodeCounter = step % 128
                            if (step % 2 != 0) {
                                (null as Any?)!!.hashCode()
                            }
                            if (useBytes) {
                                state.current = (((((byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + addend)
                                        .toByte().toInt() xor xorKey.toInt()) + state.previous.code)).toChar()
                            } else {
                                state.current = (((((shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + addend)
                                        .toShort().toInt() xor xorKey.toInt()) + state.previous.code)).toChar()
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.count++
                        }
                    }
                    val text = builder.toString()
                    val step = decodeCounter + 83
                    decodeMirror = step % 128
                    if (step % 2 == 0) {
                        (null as Any?)!!.hashCode()
                        out[0] = text
                    } else {
                        out[0] = text
                    }
                }

                // Assembles a member name from nameBytes for the reflective lookups.
                private fun buildName(count: Int, start: Short, base: Short, out: Array<Any?>) {
                    var value = 110 - base * 2
                    val size = count * 3 + 1
                    var position = 3 - start * 3
                    val source = nameBytes
                    val chars = ByteArray(size)
                    val last = size - 1
                    var index: Int
                    if (source == null) {
                        index = 0
                        value = position + last
                    } else {
                        index = 0
                    }
                    while (true) {
                        chars[index] = value.toByte()
                        val next = index + 1
                        position++
                        if (index == last) {
                            out[0] = String(chars, Charsets.ISO_8859_1)
                            return
                        }
                        val step = source[position]
                        index = next
                        value += step
                    }
                }
            }
        }
    }
}
