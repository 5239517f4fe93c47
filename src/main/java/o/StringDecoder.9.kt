package o

import java.lang.reflect.Method

class StringDecoder {

    sealed class Codec : OnDeviceValidationTransformer {

        object CodecDefault : Codec()

        object CodecAlt : Codec()

        sealed class Reader : ValidationResult {

            sealed class ReaderBase : Reader() {

                object ReaderNone : ReaderBase()

                data class ReaderEncoded(
                    val label: String,
                    val type: EntryType,
                    val value: String,
                    val detail: String,
                    val status: EntryStatus
                ) : ReaderBase() {

                    override fun equals(other: Any?): Boolean {
                        if (this === other) {
                            counterB = (counterA + 97) % 128
                            return true
                        }
                        if (other !is ReaderEncoded) {
                            counterA = (counterB + 97) % 128
                            counterB = (counterA + 67) % 128
                            return false
                        }
                        if (label != other.label) {
                            return false
                        }
                        if (type !== other.type) {
                            counterB = (counterA + 81) % 128
                            return false
                        }
                        if (value != other.value) {
                            return false
                        }
                        if (detail != other.detail) {
                            return false
                        }
                        if (status !== other.status) {
                            counterA = (counterB + 83) % 128
                            return false
                        }
                        return true
                    }

                    companion object {
                        private val encodedBytes: ByteArray = byteArrayOf()
                        private var counterA: Int = 0
                        private var counterB: Int = 0

                        // Rebuilds a string from running byte differences in encodedBytes.
                        private fun decodeBytes(count: Byte, start: Byte, seed: Int, out: Array<Any?>) {
                            val size = count * 3 + 1
                            val data = encodedBytes
                            var value = seed + 65
                            var position = 3 - start * 3
                            val bytes = ByteArray(size)
                            var written: Int
                            if (data == null) {
                                value += -size
                                written = 0
                            } else {
                                written = 0
                            }
                            while (true) {
                                val next = written + 1
                                bytes[written] = value.toByte()
                                position++
                                if (next == size) {
                                    out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
                                    return
                                }
                                value += -data[position]
                                written = next
                            }
                        }
                    }
                }

                data class ReaderKeyed(
                    val name: String,
                    val type: EntryType,
                    val value: String,
                    val index: Int,
                    val detail: String,
                    val flag: Boolean
                ) : ReaderBase() {

                    companion object {
                        private val encodedBytes: ByteArray = byteArrayOf()
                        private val nameSeed: Int = 43
                        private var stepA: Int = 0
                        private var stepB: Int = 1
                        private var counterA: Int = 0
                        private var counterB: Int = 1
                        private var alphabet: CharArray? = charArrayOf()
                        private var alphabetWidth: Char = '\u54b2'
                        private var xorKey: Long = -1051045860716844156L

                        @JvmStatic
                        fun nameAccessor(args: Array<Any?>, seedA: Int, seedB: Int, seedC: Int): Any? {
                            val mixed = seedA * -1975 + seedB * 989 + ((seedA.inv() or seedB).inv() or seedC) * 988 +
                                    ((seedB.inv() or seedA).inv() or (seedC.inv() or seedA).inv()) * -1976 +
                                    ((seedA.inv() or seedB).inv() or (seedB.inv() or seedC).inv() or (seedC.inv() or seedB).inv()) * 988
                            val keyed = args[0] as ReaderKeyed
                            counterB = (counterA + 71) % 128
                            val name = keyed.name
                            counterB = (counterA + 81) % 128
                            return name
                        }

                        // Undoes a running XOR over the input; the first four chars are the seed block.
                        private fun decodeXor(input: CharArray, length: Int, out: Array<Any?>) {
                            val state = XorState()
                            val chars = XorState.prepare(xorKey xor 0xc2633718d77256e4UL.toLong(), input, length)
                            state.position = 4
                            stepA = (stepB + 27) % 128
                            while (state.position < chars.size) {
                                stepA = (stepB + 13) % 128
                                state.offset = state.position - 4
                                val position = state.position
                                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                                val offset = state.offset.toLong()
                                val key = xorKey
                                val charValue: Char = try {
                                    val callArgs = arrayOf<Any?>(mixed, offset, key)
                                    var method = ReflectionCache.methods.get(-1783642377)
                                    if (method == null) {
                                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                                        ReflectionCache.methods.put(-1783642377, method)
                                    }
                                    (method as Method).invoke(null, *callArgs) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                chars[position] = charValue
                                try {
                                    val callArgs = arrayOf<Any?>(state, state)
                                    var method = ReflectionCache.methods.get(-551961777)
                                    if (method == null) {
                                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionCache.methods.put(-551961777, method)
                                    }
                                    (method as Method).invoke(null, *callArgs)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            out[0] = String(chars, 4, chars.size - 4)
                        }

                        // Decodes char pairs against a square lookup table built from alphabet,
                        // then strips the final XOR mask.
                        private fun decodePairs(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
                            var count = length
                            val state = PairCipherState()
                            val source = alphabet
                            val table: CharArray?
                            if (source != null) {
                                stepA = (stepB + 107) % 128
                                val size = source.size
                                table = CharArray(size)
                                var position = 0
                                while (position < size) {
                                    val c = source[position]
                                    val charValue: Char = try {
                                        val callArgs = arrayOf<Any?>(c.code)
                                        var method = ReflectionCache.methods.get(592732776)
                                        if (method == null) {
                                            val type = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                                            val b1 = 0.toByte()
                                            val nameOut = arrayOfNulls<Any>(1)
                                            decodeString(53.toShort(), b1.toShort(), b1, nameOut)
                                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                            ReflectionCache.methods.put(592732776, method)
                                        }
                                        (method as Method).invoke(null, *callArgs) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    table[position] = charValue
                                    position++
                                }
                            } else {
                                table = source
                            }
                            val c = alphabetWidth
                            val charValue: Char = try {
                                val callArgs = arrayOf<Any?>(c.code)
                                var method = ReflectionCache.methods.get(592732776)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                                    val b1 = 0.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeString(53.toShort(), b1.toShort(), b1, nameOut)
                                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(592732776, method)
                                }
                                (method as Method).invoke(null, *callArgs) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val result = CharArray(count)
                            if (count % 2 != 0) {
                                count--
                                result[count] = (input[count].code - shift).toChar()
                            }
                            if (count > 1) {
                                stepB = (stepA + 31) % 128
                                state.index = 0
                                while (state.index < count) {
                                    stepB = (stepA + 99) % 128
                                    state.first = input[state.index]
                                    state.second = input[state.index + 1]
                                    if (state.first == state.second) {
                                        result[state.index] = (state.first.code - shift).toChar()
                                        result[state.index + 1] = (state.second.code - shift).toChar()
                                    } else {
                                        val intValue: Int = try {
                                            val callArgs = arrayOf<Any?>(
                                                state, state, charValue.code, state, state, charValue.code, state,
                                                state, charValue.code, state, state, charValue.code, state
                                            )
                                            var method = ReflectionCache.methods.get(-40273166)
                                            if (method == null) {
                                                val type = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                                val b1 = 0.toByte()
                                                val b2 = b1
                                                val nameOut = arrayOfNulls<Any>(1)
                                                decodeString(b1.toShort(), b2.toShort(), b2, nameOut)
                                                method = type.getMethod(
                                                    nameOut[0] as String, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Any::class.java
                                                )
                                                ReflectionCache.methods.put(-40273166, method)
                                            }
                                            (method as Method).invoke(null, *callArgs) as Int
                                        } catch (e: Throwable) {
                                            throw e.cause ?: e
                                        }
                                        if (intValue == state.secondColumn) {
                                            val tableIndex: Int = try {
                                                val callArgs = arrayOf<Any?>(
                                                    state, state, charValue.code, charValue.code, state, state,
                                                    charValue.code, charValue.code, state, charValue.code, state
                                                )
                                                var method = ReflectionCache.methods.get(2034981593)
                                                if (method == null) {
                                                    val type = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                                    val b1 = (nameSeed and 6).toByte()
                                                    val b2 = (b1 - 2).toByte()
                                                    val nameOut = arrayOfNulls<Any>(1)
                                                    decodeString(b1.toShort(), b2.toShort(), b2, nameOut)
                                                    method = type.getMethod(
                                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                        Int::class.javaPrimitiveType, Any::class.java,
                                                        Int::class.javaPrimitiveType, Any::class.java
                                                    )
                                                    ReflectionCache.methods.put(2034981593, method)
                                                }
                                                (method as Method).invoke(null, *callArgs) as Int
                                            } catch (e: Throwable) {
                                                throw e.cause ?: e
                                            }
                                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                                            result[state.index] = table!![tableIndex]
                                            result[state.index + 1] = table[secondIndex]
                                        } else {
                                            if (state.firstRow == state.secondRow) {
                                                state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                                                state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                                                val firstIndex = state.firstRow * charValue.code + state.firstColumn
                                                val secondIndex = state.secondRow * charValue.code + state.secondColumn
                                                result[state.index] = table!![firstIndex]
                                                result[state.index + 1] = table[secondIndex]
                                            } else {
                                                val firstIndex = state.firstRow * charValue.code + state.secondColumn
                                                val secondIndex = state.secondRow * charValue.code + state.firstColumn
                                                result[state.index] = table!![firstIndex]
                                                result[state.index + 1] = table[secondIndex]
                                            }
                                        }
                                    }
                                    state.index += 2
                                }
                            }
                            var position = 0
                            while (position < result.size) {
                                result[position] = (result[position].code xor 0x359a).toChar()
                                position++
                            }
                            out[0] = String(result)
                        }
                    }
                }
            }
        }
    }
}
