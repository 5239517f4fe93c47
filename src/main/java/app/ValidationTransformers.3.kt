package app

import java.lang.reflect.Method

class ValidationTransformers {

    abstract class BaseTransformer : OnDeviceValidationTransformer {

        object NamedTransformer : BaseTransformer() {
            private const val XOR_KEY = 0x264559edf55e2f5eL

            private var keyOffset: Int
            private var shortTable: ShortArray?
            private var position: Int
            private var byteTable: ByteArray?
            private var readKey: Int
            private val encodedBytes: ByteArray
            private val decodeKey: Int
            private var decodeCounter: Int
            private var decodeParity: Int
            private var accessCounter: Int
            private var accessParity: Int

            // Sets up the tables and the counters behind the opaque checks.
            init {
                decodeKey = 180
                encodedBytes = ByteArray(0)
                keyOffset = 0
                position = 0
                readKey = 0
                byteTable = null
                shortTable = null
                decodeCounter = 0
                decodeParity = 1
                accessCounter = 0
                accessParity = decodeParity
                initFields()
                val parity = accessCounter + 111
                accessParity = parity % 128
                // An even counter ends in an ArithmeticException.
                if (parity % 2 == 0) {
                    val trap = 19 / 0
                }
            }

            // Decodes a string from the tables into out[0]; the helper methods are resolved by reflection.
            private fun decryptString(kind: Int, mask: Byte, start: Int, salt: Short, seed: Int, out: Array<Any?>) {
                val state = DecoderState()
                val builder = StringBuilder()
                val keyOffsetCopy = keyOffset
                try {
                    val args1 = arrayOfNulls<Any?>(2)
                    args1[1] = keyOffsetCopy
                    args1[0] = seed
                    val method1 = ReflectionCache.methodCache.get(-2013912985) ?: run {
                        val clazz = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                        val first = encodedBytes[0]
                        val negatedFifth = (-encodedBytes[4]).toByte()
                        val third = encodedBytes[0]
                        val result = arrayOfNulls<Any?>(1)
                        decodeLiteral(first.toShort(), negatedFifth, third.toInt(), result)
                        clazz.getMethod(result[0] as String, Int::class.java, Int::class.java)
                            .also { ReflectionCache.methodCache.put(-2013912985, it) }
                    }
                    var length = (method1 as Method).invoke(null, *args1) as Int
                    val readSign = if (length == -1) 68 else 93
                    var fromTable = false
                    if (readSign == 68) {
                        val parity = decodeCounter + 97
                        decodeParity = parity % 128
                        fromTable = parity % 2 != 0
                    }
                    if (fromTable) {
                        val bytes = byteTable
                        val keyBytes: ByteArray?
                        if (bytes == null) {
                            keyBytes = null
                        } else {
                            val converted = ByteArray(bytes.size)
                            var index = 0
                            while (index < bytes.size) {
                                val parity = decodeParity + 113
                                decodeCounter = parity % 128
                                val args2 = arrayOf<Any?>(bytes[index].toInt())
                                val m = ReflectionCache.methodCache.get(26780931) ?: run {
                                    val cls = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                    val rb0 = encodedBytes[0]
                                    val rb1 = encodedBytes[0]
                                    val res2 = arrayOfNulls<Any?>(1)
                                    decodeLiteral(rb0.toShort(), (rb0 + 3).toByte(), rb1.toInt(), res2)
                                    cls.getMethod(res2[0] as String, Int::class.java)
                                        .also { ReflectionCache.methodCache.put(26780931, it) }
                                }
                                converted[index] = (m as Method).invoke(null, *args2) as Byte
                                // An odd counter ends in an ArithmeticException.
                                if (parity % 2 != 0) index %= 0 else index++
                            }
                            keyBytes = converted
                        }
                        if (keyBytes != null) {
                            val parity = decodeParity + 75
                            decodeCounter = parity % 128
                            val table = byteTable
                            val readKeyCopy = readKey
                            val args3 = arrayOfNulls<Any?>(2)
                            args3[1] = readKeyCopy
                            args3[0] = start
                            val method3 = ReflectionCache.methodCache.get(-2013912985) ?: run {
                                val clazz = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                                val first = encodedBytes[0]
                                val negatedFifth = (-encodedBytes[4]).toByte()
                                val third = encodedBytes[0]
                                val result = arrayOfNulls<Any?>(1)
                                decodeLiteral(first.toShort(), negatedFifth, third.toInt(), result)
                                clazz.getMethod(result[0] as String, Int::class.java, Int::class.java)
                                    .also { ReflectionCache.methodCache.put(-2013912985, it) }
                            }
                            val tableIndex = (method3 as Method).invoke(null, *args3) as Int
                            val tableByte = (table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte()
                            length = if (parity % 2 == 0) {
                                (tableByte + (keyOffset.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                            } else {
                                (tableByte + (keyOffset + XOR_KEY).toInt()).toByte().toInt()
                            }
                        } else {
                            val idx = (readKey.toLong() xor XOR_KEY).toInt() + start
                            val shortRaw = (shortTable!![idx].toLong() xor XOR_KEY).toInt().toShort()
                            length = (shortRaw + (keyOffset.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                        }
                    }
                    if (length > 0) {
                        val offset = start + length - 2
                        state.index = (if (fromTable) 1 else 0) + ((readKey.toLong() xor XOR_KEY).toInt() + offset)
                        val cseq = position
                        val args4 = arrayOfNulls<Any?>(4)
                        args4[3] = builder
                        args4[2] = cseq
                        args4[1] = kind
                        args4[0] = state
                        val m2 = ReflectionCache.methodCache.get(-225920088) ?: run {
                            val cls2 = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val rb0 = encodedBytes[0]
                            val res2 = arrayOfNulls<Any?>(1)
                            decodeLiteral(rb0.toShort(), rb0, rb0.toInt(), res2)
                            cls2.getMethod(res2[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                                .also { ReflectionCache.methodCache.put(-225920088, it) }
                        }
                        val result2 = (m2 as Method).invoke(null, *args4) as StringBuilder
                        result2.append(state.current)
                        state.previous = state.current
                        val keyBytes2 = byteTable?.let { arr ->
                            ByteArray(arr.size) { idx -> (arr[idx].toLong() xor XOR_KEY).toInt().toByte() }
                        }
                        val isBytesAvailable = keyBytes2 != null
                        state.count = 1
                        while (state.count < length) {
                            state.current = if (isBytesAvailable) {
                                val raw = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                                (((raw + salt).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                            } else {
                                val raw = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                                (((raw + salt).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.count++
                        }
                    }
                    out[0] = builder.toString()
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }

            internal fun initFields() {
                readKey = -107026976
                keyOffset = -178376844
                position = 845351991
                byteTable = ByteArray(0)
            }

            override fun toString(): String {
                val parity = accessParity + 49
                accessCounter = parity % 128
                val out = arrayOfNulls<Any?>(1)
                if (parity % 2 != 0) {
                    decryptString(952294622, 0, -213961406, 0, 52, out)
                } else {
                    decryptString(952294622, 0, -213961406, 0, -43, out)
                }
                return (out[0] as String).intern()
            }

            override fun hashCode(): Int {
                val parity = accessCounter + 45
                accessParity = parity % 128
                // An even counter ends in an ArithmeticException.
                if (parity % 2 == 0) {
                    val trap = 37 / 0
                }
                return -587926507
            }

            override fun equals(other: Any?): Boolean {
                accessParity = (accessCounter + 81) % 128
                if (this === other) {
                    accessCounter = (accessParity + 55) % 128
                    return true
                }
                return other is NamedTransformer
            }

            // Builds a string (a method name) from the steps stored in encodedBytes.
            private fun decodeLiteral(step: Short, shift: Byte, extra: Int, out: Array<Any?>) {
                val arr = encodedBytes
                val size = step * 4 + 1
                var value = 110 - shift * 2
                var source = 4 - extra * 3
                val bytes = ByteArray(size)
                var i: Int
                if (arr == null) {
                    i = 0
                    value = size + source
                } else {
                    i = 0
                }
                while (true) {
                    val next = i + 1
                    bytes[i] = value.toByte()
                    source++
                    if (next == size) {
                        out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
                        return
                    }
                    val b = arr[source]
                    i = next
                    value += b
                }
            }
        }
    }
}
