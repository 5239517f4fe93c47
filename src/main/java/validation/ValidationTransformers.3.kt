package validation

import java.lang.reflect.Method

class ValidationTransformers {

    sealed class Transformer : OnDeviceValidationTransformer {

        // Transformer kind whose name is decoded without a table shift.
        object Unshifted : Transformer() {
            private var seedKey = 0L
            private var intKey = 0
            private var charKey = '\u0000'
            private val nameTable = byteArrayOf()

            init {
                initKeys()
            }

            private fun decode(
                table: CharArray,
                shift: Int,
                input: CharArray,
                seed: Char,
                keys: CharArray,
                out: Array<Any?>,
            ) {
                val state = DecodeState()
                val keyBuffer = CharArray(keys.size)
                val tableBuffer = CharArray(table.size)
                System.arraycopy(keys, 0, keyBuffer, 0, keyBuffer.size)
                System.arraycopy(table, 0, tableBuffer, 0, tableBuffer.size)
                keyBuffer[0] = (keyBuffer[0].code xor seed.code).toChar()
                tableBuffer[2] = (tableBuffer[2].code + shift.toChar().code).toChar()
                val length = input.size
                val result = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    // Each step resolves its helper methods once and caches them by id.
                    val tableIndex = try {
                        var indexMethod = ReflectionCache.methods.get(-818761910)
                        if (indexMethod == null) {
                            val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val offsetByte: Byte = -1
                            val startByte = (-offsetByte).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(offsetByte.toInt(), startByte.toShort(), (startByte - 1).toByte(), name)
                            indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, indexMethod)
                        }
                        (indexMethod as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val keyIndex = try {
                        var keyMethod = ReflectionCache.methods.get(-1356573093)
                        if (keyMethod == null) {
                            keyMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, keyMethod)
                        }
                        (keyMethod as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed = keyBuffer[state.position % 4].code * 32718
                    val tableChar = tableBuffer[tableIndex]
                    try {
                        var mixMethod = ReflectionCache.methods.get(1813657188)
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, state, mixed, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixedKey = keyBuffer[keyIndex].code * 32718
                    val nextTableChar = tableBuffer[tableIndex]
                    val nextChar = try {
                        var charMethod = ReflectionCache.methods.get(-1139470247)
                        if (charMethod == null) {
                            val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val offsetByte: Byte = -1
                            val startByte = (offsetByte + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(offsetByte.toInt(), startByte.toShort(), startByte, name)
                            charMethod = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-1139470247, charMethod)
                        }
                        (charMethod as Method).invoke(null, mixedKey, nextTableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tableBuffer[keyIndex] = nextChar
                    keyBuffer[keyIndex] = state.keyChar
                    result[state.position] = (input[state.position].code.toLong() xor
                            keyBuffer[keyIndex].code.toLong() xor
                            (seedKey xor 0x7e2d2a1262c5630aL) xor
                            (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                            (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.position++
                }
                out[0] = String(result)
            }

            internal fun initKeys() {
                seedKey = 658439036384161826L
                intKey = 1657103114
                charKey = '\u630a'
            }

            override fun toString(): String {
                val table = charArrayOf()
                val input = charArrayOf()
                val keys = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(table, 0, input, '\ufe71', keys, out)
                return (out[0] as String).intern()
            }

            override fun hashCode(): Int {
                return -541500147
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Unshifted) {
                    return false
                }
                return true
            }

            // Builds a method name by walking the name table backwards from a start value.
            private fun decodeName(offset: Int, start: Short, size: Byte, out: Array<Any?>) {
                val table = nameTable
                var value = 121 - start * 7
                val length = 1 - size * 4
                var index = offset + 4
                val bytes = ByteArray(length)
                val last = length - 1
                var pos = 0
                while (true) {
                    bytes[pos] = value.toByte()
                    if (pos == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    val delta = table[index]
                    pos++
                    value += -delta
                }
            }
        }

        // Transformer kind whose name is decoded with a shifted table entry.
        object Shifted : Transformer() {
            private var seedKey = 0L
            private var charKey = '\u0000'
            private var intKey = 0
            private val nameTable = byteArrayOf()

            init {
                initKeys()
            }

            private fun decode(
                table: CharArray,
                shift: Int,
                input: CharArray,
                seed: Char,
                keys: CharArray,
                out: Array<Any?>,
            ) {
                val state = DecodeState()
                val keyBuffer = CharArray(keys.size)
                val tableBuffer = CharArray(table.size)
                System.arraycopy(keys, 0, keyBuffer, 0, keyBuffer.size)
                System.arraycopy(table, 0, tableBuffer, 0, tableBuffer.size)
                keyBuffer[0] = (keyBuffer[0].code xor seed.code).toChar()
                tableBuffer[2] = (tableBuffer[2].code + shift.toChar().code).toChar()
                val length = input.size
                val result = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    // Each step resolves its helper methods once and caches them by id.
                    val tableIndex = try {
                        var indexMethod = ReflectionCache.methods.get(-818761910)
                        if (indexMethod == null) {
                            val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val startByte: Byte = 1
                            val sizeByte = (startByte - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(startByte.toInt(), sizeByte.toShort(), (sizeByte - 1).toByte().toShort(), name)
                            indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, indexMethod)
                        }
                        (indexMethod as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val keyIndex = try {
                        var keyMethod = ReflectionCache.methods.get(-1356573093)
                        if (keyMethod == null) {
                            keyMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, keyMethod)
                        }
                        (keyMethod as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed = keyBuffer[state.position % 4].code * 32718
                    val tableChar = tableBuffer[tableIndex]
                    try {
                        var mixMethod = ReflectionCache.methods.get(1813657188)
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, state, mixed, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixedKey = keyBuffer[keyIndex].code * 32718
                    val nextTableChar = tableBuffer[tableIndex]
                    val nextChar = try {
                        var charMethod = ReflectionCache.methods.get(-1139470247)
                        if (charMethod == null) {
                            val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val startByte: Byte = 0
                            val sizeByte = startByte
                            val name = arrayOfNulls<Any>(1)
                            decodeName(startByte.toInt(), sizeByte.toShort(), (sizeByte - 1).toByte().toShort(), name)
                            charMethod = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-1139470247, charMethod)
                        }
                        (charMethod as Method).invoke(null, mixedKey, nextTableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tableBuffer[keyIndex] = nextChar
                    keyBuffer[keyIndex] = state.keyChar
                    result[state.position] = (input[state.position].code.toLong() xor
                            keyBuffer[keyIndex].code.toLong() xor
                            (seedKey xor 0x7e2d2a1262c5630aL) xor
                            (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                            (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.position++
                }
                out[0] = String(result)
            }

            internal fun initKeys() {
                seedKey = 9091969481185780490L
                intKey = 1657103114
                charKey = '\u0b88'
            }

            override fun toString(): String {
                val table = charArrayOf()
                val input = charArrayOf()
                val keys = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(table, 448797629, input, '\ua6b0', keys, out)
                return (out[0] as String).intern()
            }

            override fun hashCode(): Int {
                return 352959402
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Shifted) {
                    return false
                }
                return true
            }

            // Builds a method name by walking the name table backwards from a start value.
            private fun decodeName(start: Int, size: Short, offset: Short, out: Array<Any?>) {
                var index = offset + 4
                var value = 121 - start * 7
                val table = nameTable
                val length = size * 2 + 1
                val bytes = ByteArray(length)
                var pos = 0
                while (true) {
                    val next = pos + 1
                    bytes[pos] = value.toByte()
                    index++
                    if (next == length) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table[index]
                    pos = next
                    value += -delta
                }
            }
        }
    }
}
