package core

import java.lang.reflect.Method

// Singleton variants whose display name is decoded at runtime; hash and equality are fixed.
interface Variants {

    interface Variant : VariantType {

        object EncodedNameVariant : Variant {
            private var indexKey = 0
            private var encodedShorts: ShortArray? = null
            private var encodedBytes: ByteArray? = null
            private var appendKey = 0
            private var baseKey = 0
            private val nameBytes: ByteArray = byteArrayOf()
            private val nameSeed = 130
            private var decodeCounter = 0
            private var decodeState = 1
            private var objectCounter = 0
            private var objectState = 1

            init {
                initKeys()
                val step = objectState + 115
                objectCounter = step % 128
                if (step % 2 != 0) {
                    val length = (null as Array<Any?>?)!!.size
                }
            }

            // Decodes a string from the encoded tables, partly through reflectively resolved methods.
            private fun decodeString(appendArg: Int, xorMask: Byte, offset: Int, addend: Short, lengthArg: Int, out: Array<Any?>) {
                val state = DecodeState()
                val builder = StringBuilder()
                var length: Int
                try {
                    val args = arrayOf<Any?>(lengthArg, baseKey)
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val seed: Byte = 0
                        val shift = seed
                        val name = arrayOfNulls<Any>(1)
                        buildName(seed, shift.toInt(), shift, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    length = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val adjust: Int
                if (length == -1) {
                    val step = decodeCounter + 123
                    decodeState = step % 128
                    adjust = if (step % 2 == 0) 0 else 1
                } else {
                    adjust = 0
                }

                if (adjust != 0) {
                    val step = decodeState + 85
                    decodeCounter = step % 128
                    var bytes: ByteArray?
                    if (step % 2 != 0) {
                        bytes = encodedBytes
                        (null as Any?)!!.hashCode()
                    } else {
                        bytes = encodedBytes
                    }
                    if (bytes != null) {
                        val copy = ByteArray(bytes.size)
                        for (index in 0 until bytes.size) {
                            val current = bytes[index]
                            val value: Byte
                            try {
                                val args = arrayOf<Any?>(current.toInt())
                                var method = ReflectionCache.methods.get(26780931)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val seed: Byte = 1
                                    val shift = (seed - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(seed, shift.toInt(), shift, name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26780931, method)
                                }
                                value = (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            copy[index] = value
                        }
                        bytes = copy
                    }
                    if (bytes != null) {
                        val nextStep = decodeState + 117
                        decodeCounter = nextStep % 128
                        val source = encodedBytes
                        val key = indexKey
                        val position: Int
                        try {
                            val args = arrayOf<Any?>(offset, key)
                            var method = ReflectionCache.methods.get(-2013912985)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val seed: Byte = 0
                                val shift = seed
                                val name = arrayOfNulls<Any>(1)
                                buildName(seed, shift.toInt(), shift, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-2013912985, method)
                            }
                            position = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        length = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + (baseKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        val shortValue = ((encodedShorts!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toShort()
                                + (baseKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()
                        val nextStep = decodeState + 119
                        decodeCounter = nextStep % 128
                        length = shortValue.toInt()
                    }
                }

                if (length > 0) {
                    state.position = adjust + ((indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2))
                    val appendValue = appendKey
                    val result: Any?
                    try {
                        val args = arrayOf<Any?>(state, appendArg, appendValue, builder)
                        var method = ReflectionCache.methods.get(-225920088)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val seed = nameBytes.size.toByte()
                            val shift = (seed - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(seed, shift.toInt(), shift, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods.put(-225920088, method)
                        }
                        result = (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    val bytes = encodedBytes
                    val copy: ByteArray?
                    if (bytes == null) {
                        copy = bytes
                    } else {
                        copy = ByteArray(bytes.size)
                        for (index in 0 until bytes.size) {
                            copy[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        }
                    }
                    val useBytes: Int
                    if (copy != null) {
                        useBytes = 1
                        val step = decodeState + 107
                        decodeCounter = step % 128
                    } else {
                        useBytes = 0
                    }
                    state.count = 1
                    while (state.count < length) {
                        if (useBytes != 0) {
                            val step = decodeState + 75
                            decodeCounter = step % 128
                            state.current = ((((encodedBytes!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                    + addend).toByte().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                            val nextStep = decodeState + 87
                            decodeCounter = nextStep % 128
                        } else {
                            val shorts = encodedShorts
                            state.current = ((((shorts!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                    + addend).toShort().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                out[0] = builder.toString()
            }

            internal fun initKeys() {
                indexKey = -861165851
                baseKey = -178376836
                appendKey = -1911056669
                encodedBytes = byteArrayOf()
            }

            override fun toString(): String {
                val step = objectCounter + 111
                objectState = step % 128
                val out = arrayOfNulls<Any>(1)
                decodeString(-2068429162, 126.toByte(), -972392891, 0.toShort(), -35, out)
                val name = (out[0] as String).intern()
                val nextStep = objectCounter + 1
                objectState = nextStep % 128
                return name
            }

            override fun hashCode(): Int {
                val step = objectCounter + 33
                objectState = step % 128
                if (step % 2 == 0) {
                    val trap = 86 / 0
                }
                val nextStep = objectCounter + 121
                objectState = nextStep % 128
                if (nextStep % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return -155116795
            }

            override fun equals(other: Any?): Boolean {
                var result = true
                if (this !== other) {
                    if (other !is EncodedNameVariant) {
                        result = false
                    } else {
                        val step = objectCounter + 101
                        objectState = step % 128
                        if (step % 2 == 0) {
                            val trap = 40 / 0
                        }
                    }
                } else {
                    val step = objectState + 85
                    objectCounter = step % 128
                }
                return result
            }

            // Builds a method name from the name table; each byte becomes one character.
            private fun buildName(seed: Byte, start: Int, half: Byte, out: Array<Any?>) {
                val size = 1 - half * 2
                var value = seed * 2 + 102
                val source: ByteArray? = nameBytes
                var index = start * 2 + 4
                val result = ByteArray(size)
                var pos = 0
                if (source == null) {
                    value = index + -size
                    index++
                }
                while (true) {
                    val next = pos + 1
                    result[pos] = value.toByte()
                    if (next == size) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source!![index]
                    pos = next
                    value += -delta
                    index++
                }
            }
        }
    }
}
