package app

import java.lang.reflect.Method

class ValidationStates {

    sealed class Transform : ValidationTransformer {

        sealed class DownloadCheck : DownloadErrorChecker {

            sealed class DownloadFailure : DownloadCheck() {

                class FailureCase private constructor() : DownloadFailure() {

                    companion object {
                        private val encodedBytes: ByteArray = byteArrayOf()

                        private const val keyLength: Int = 26

                        private lateinit var charTable: CharArray

                        private var seedValue: Long = 0

                        private var counterA: Int = 0

                        private var counterB: Int = 1

                        private var indexA: Int = 0

                        private var indexB: Int = 1

                        @JvmField
                        val instance: FailureCase

                        init {
                            initTables()
                            instance = FailureCase()
                            indexB = (indexA + 95) % 128
                        }

                        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                            val counter = Counter()
                            val values = LongArray(length)
                            counter.index = 0
                            counterA = (counterB + 31) % 128
                            while (counter.index < length) {
                                val index = counter.index
                                val encoded = charTable[counter.index + offset]
                                // Helper methods are resolved once and cached in ReflectionCache.
                                val mixed: Long = try {
                                    var method = ReflectionCache.methods[-1906896943]
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                                        val zero = 0.toByte()
                                        val minusOne = (zero - 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeBytes(zero, minusOne.toInt(), (minusOne + 1).toShort(), name)
                                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods.put(-1906896943, method)
                                    }
                                    (method as Method).invoke(null, encoded.code) as Long
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val position = counter.index.toLong()
                                val decoded: Long = try {
                                    var method = ReflectionCache.methods[-1618389283]
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                            .getMethod(
                                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                            )
                                        ReflectionCache.methods.put(-1618389283, method)
                                    }
                                    (method as Method).invoke(null, mixed, position, seedValue, key.code) as Long
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                values[index] = decoded
                                try {
                                    var method = ReflectionCache.methods[-583565890]
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                        val zero = 0.toByte()
                                        val minusOne = (zero - 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeBytes(zero, minusOne.toInt(), (-minusOne).toShort(), name)
                                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.methods.put(-583565890, method)
                                    }
                                    (method as Method).invoke(null, counter, counter)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                counterB = (counterA + 75) % 128
                            }

                            val result = CharArray(values.size)
                            counter.index = 0
                            while (counter.index < length) {
                                val step = counterB + 55
                                counterA = step % 128
                                result[counter.index] = values[counter.index].toInt().toChar()
                                try {
                                    var method = ReflectionCache.methods[-583565890]
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                        val zero = 0.toByte()
                                        val minusOne = (zero - 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeBytes(zero, minusOne.toInt(), (-minusOne).toShort(), name)
                                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.methods.put(-583565890, method)
                                    }
                                    (method as Method).invoke(null, counter, counter)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                if (step % 2 != 0) {
                                    // Odd parity fails with an ArithmeticException.
                                    76 / 0
                                }
                            }
                            out[0] = String(result)
                        }

                        private fun decodeBytes(count: Byte, start: Int, base: Short, out: Array<Any?>) {
                            val length = count * 4 + 1
                            var index = start + 4
                            var value = base * 4 + 112
                            val source: ByteArray? = encodedBytes
                            val result = ByteArray(length)
                            var position = 0
                            if (source == null) {
                                value = index + value
                            }
                            while (true) {
                                val next = position + 1
                                result[position] = value.toByte()
                                if (next == length) {
                                    out[0] = String(result, Charsets.ISO_8859_1)
                                    return
                                }
                                index++
                                val delta = source!![index]
                                position = next
                                value += delta
                            }
                        }

                        @JvmStatic
                        internal fun initTables() {
                            charTable = charArrayOf()
                            seedValue = -4249531210135260848L
                        }
                    }

                    override fun toString(): String {
                        val first = indexA + 35
                        indexB = first % 128
                        val out = arrayOfNulls<Any>(1)
                        decodeChars(6, '\u233a', 0, out)
                        val msg = (out[0] as String).intern()
                        val second = indexA + 13
                        indexB = second % 128
                        if (second % 2 == 0) {
                            val missing: Array<Any>? = null
                            missing!!.size
                        }
                        return msg
                    }

                    override fun hashCode(): Int {
                        indexA = (indexB + 35) % 128
                        indexB = (indexA + 121) % 128
                        return 1855001918
                    }

                    override fun equals(other: Any?): Boolean {
                        var result = true
                        val step = indexB + 13
                        indexA = step % 128
                        if (step % 2 != 0) {
                            val missing: Array<Any>? = null
                            missing!!.size
                            if (this === other) {
                                return result
                            }
                        } else if (this === other) {
                            return result
                        }
                        if (other !is FailureCase) {
                            val next = indexB + 103
                            indexA = next % 128
                            if (next % 2 != 0) {
                                val missing: Array<Any>? = null
                                missing!!.size
                            }
                            result = false
                        }
                        return result
                    }
                }
            }
        }
    }
}
