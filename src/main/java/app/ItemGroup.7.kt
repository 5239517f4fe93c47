package app

import java.lang.reflect.Method

// Step counters that select the branches taken in the members below.
private var flagB: Int = 1
private var flagA: Int = 0
class ItemGroup(
    private val name: String,
    private val items: List<UserConsentApi>
) {
    constructor(marker: Byte) : this(name = "", items = emptyList())

    constructor () : this(0.toByte())

    override fun toString(): String {
        val name = this.name
        val items = this.items
        val prefix = arrayOfNulls<Any>(1)
        decodeString(-1169506886, 0, 1859129802, 31, -7, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        decodeString(-1169506920, 0, 1859129839, -51, -7, separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(items)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(-1169506923, 0, 1859129847, 111, -7, suffix)
        val result = builder1.append((suffix[0] as String).intern()).toString()
        val step = flagA + 103
        flagB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val step = flagA + 81
        flagB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === other) {
            flagB = (flagA + 7) % 128
            flagA = (flagB + 53) % 128
            return true
        }
        if (other !is ItemGroup) return false
        if (name != other.name) {
            val next = flagB + 35
            flagA = next % 128
            return next % 2 != 0
        }
        if (items == other.items) {
            flagA = (flagB + 61) % 128
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        val step = flagB + 21
        flagA = step % 128
        val areEqual =
            if (step % 2 != 0) {
                name.hashCode() * 110 + items.hashCode()
            } else {
                name.hashCode() * 31 + items.hashCode()
            }
        flagA = (flagB + 101) % 128
        return areEqual
    }

    fun name(): String {
        flagA = (flagB + 107) % 128
        val name = this.name
        flagA = (flagB + 101) % 128
        return name
    }

    fun itemList(): List<UserConsentApi> {
        val step = flagB + 63
        flagA = step % 128
        val zip: List<UserConsentApi> = items
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        flagB = (flagA + 63) % 128
        return zip
    }

    private companion object {
        private const val CIPHER_KEY: Long = 0x264559edf55e2f5eL

        private val nameData: ByteArray = byteArrayOf()

        private val nameBase: Int = 69

        private var cipherStepA: Int = 0

        private var cipherStepB: Int = 1

        private var seedA: Int = 1685176680

        private var seedB: Int = -178376872

        private var seedC: Int = -1326748214

        private var cipherBytes: ByteArray? = byteArrayOf()

        private var cipherShorts: ShortArray? = null

        // Runs a reflective call and rethrows the cause of a failure where there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes one encoded string into out[0].
        private fun decodeString(
            charSeed: Int,
            xorKey: Byte,
            startIndex: Int,
            addend: Short,
            lengthSeed: Int,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val builder = StringBuilder()
            val lengthMask = seedB
            var length: Int = unwrapping {
                var method = MethodCache.methods.get(-2013912985)
                if (method == null) {
                    val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = nameData.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second, second.toInt(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    MethodCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthMask) as Int
            }
            val fromBytes: Int
            if (length == -1) {
                val step = cipherStepB + 61
                cipherStepA = step % 128
                fromBytes = 1
            } else {
                fromBytes = 0
            }
            if (fromBytes != 0) {
                val step = cipherStepB + 15
                cipherStepA = step % 128
                var bytes: ByteArray? = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in decoded.indices) {
                        val value = bytes[index]
                        decoded[index] = unwrapping {
                            var method = MethodCache.methods.get(26780931)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 3
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second, second.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = cipherBytes
                    val offsetKey = seedA
                    val index: Int = unwrapping {
                        var method = MethodCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = nameData.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, second.toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, startIndex, offsetKey) as Int
                    }
                    length = ((source!![index].toLong() xor CIPHER_KEY).toInt().toByte() +
                            (seedB.toLong() xor CIPHER_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((cipherShorts!![(seedA.toLong() xor CIPHER_KEY).toInt() + startIndex].toLong() xor CIPHER_KEY)
                        .toInt().toShort() + (seedB.toLong() xor CIPHER_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                state.index = fromBytes + ((seedA.toLong() xor CIPHER_KEY).toInt() + (startIndex + length - 2))
                val target = seedC
                val result: Any? = unwrapping {
                    var method = MethodCache.methods.get(-225920088)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, second.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        MethodCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, charSeed, target, builder)
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val source = cipherBytes
                val decoded: ByteArray?
                if (source == null) {
                    decoded = source
                } else {
                    decoded = ByteArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        val step = cipherStepB + 45
                        cipherStepA = step % 128
                        if (step % 2 != 0) {
                            decoded[index] = (source[index] * 2757709225393008478L).toInt().toByte()
                            index *= 1
                            continue
                        }
                        decoded[index] = (source[index].toLong() xor CIPHER_KEY).toInt().toByte()
                        index++
                    }
                }
                val fromDecoded: Int
                if (decoded != null) {
                    val step = cipherStepA + 19
                    cipherStepB = step % 128
                    fromDecoded = 1
                } else {
                    fromDecoded = 0
                }
                state.count = 1
                while (state.count < length) {
                    if (fromDecoded != 0) {
                        state.current = (((((cipherBytes!![state.index--].toLong() xor CIPHER_KEY).toInt().toByte() + addend)
                            .toByte().toInt()) xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = (((((cipherShorts!![state.index--].toLong() xor CIPHER_KEY).toInt().toShort() + addend)
                            .toShort().toInt()) xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            val text = builder.toString()
            val step = cipherStepB + 63
            cipherStepA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        // Builds the name used for a reflective lookup into out[0].
        private fun decodeName(first: Byte, second: Byte, third: Int, out: Array<Any?>) {
            val source = nameData
            val size = second * 4 + 1
            var current = 110 - first * 2
            var position = 3 - third * 3
            val bytes = ByteArray(size)
            if (source == null) {
                current = size + -current
            }
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                if (next == size) {
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                current += -source[position]
                index = next
            }
        }
    }
}
