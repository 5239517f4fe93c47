package o

import java.lang.reflect.Method

class subRoundKey {

    abstract class BaseTransformer : OnDeviceValidationTransformer {

        abstract class Case : CaseContract {
            private constructor()

            abstract class SubCase private constructor() : Case() {

                class SingletonCase private constructor() : SubCase(0.toByte()) {
                    override fun toString(): String {
                        val step = flowA + 95
                        flowB = step % 128
                        val text: String
                        if (step % 2 == 0) {
                            val encoded = byteArrayOf()
                            val out = arrayOfNulls<Any>(1)
                            decodeChars(null, 89, null, encoded, out)
                            text = (out[0] as String).intern()
                        } else {
                            val encoded = byteArrayOf()
                            val out = arrayOfNulls<Any>(1)
                            decodeChars(null, 127, null, encoded, out)
                            text = (out[0] as String).intern()
                        }
                        return text
                    }

                    override fun hashCode(): Int {
                        val step = flowB + 83
                        flowA = step % 128
                        val nextStep = flowA + 99
                        flowB = nextStep % 128
                        return -428210639
                    }

                    override fun equals(other: Any?): Boolean {
                        var result = true
                        val step = flowA + 69
                        flowB = step % 128
                        if (this !== other) {
                            if (other !is SingletonCase) {
                                val nextStep = flowB + 77
                                flowA = nextStep % 128
                                result = false
                                val check = flowB + 119
                                flowA = check % 128
                                if (check % 2 != 0) {
                                    // dereferences null on purpose, so this branch throws NullPointerException
                                    (null as Array<Any?>?)!!.size
                                }
                                return result
                            }
                            return result
                        }
                        val nextStep = flowB + 77
                        flowA = nextStep % 128
                        return result
                    }

                    companion object {
                        private var useCharSource = false
                        private var alphabet: CharArray? = null
                        private var useByteSource = false
                        private var seed: Int = 0
                        private val keyBytes = byteArrayOf()
                        private const val KEY_BASE = 219
                        private var cursorA = 0
                        private var cursorB = 1
                        private var flowA = 0
                        private var flowB = 1

                        @JvmField
                        val INSTANCE: SingletonCase

                        init {
                            initDecoder()
                            INSTANCE = SingletonCase()
                            val step = flowA + 45
                            flowB = step % 128
                            if (step % 2 == 0) {
                                // never taken: flowA is 0 here, so step is odd
                                val unreachable = 11 / 0
                            }
                        }

                        private fun decodeChars(
                            source: IntArray?, offset: Int,
                            chars: CharArray?, bytes: ByteArray?, out: Array<Any?>
                        ) {
                            val state = DecodeState()
                            val alphabetCopy = alphabet
                            val table: CharArray?
                            if (alphabetCopy != null) {
                                // maps every alphabet character through a reflectively looked-up method
                                val length = alphabetCopy.size
                                table = CharArray(length)
                                var index = 0
                                while (index < length) {
                                    val original = alphabetCopy[index]
                                    val mapped = try {
                                        val args = arrayOf<Any?>(original.code)
                                        var method = ReflectionCache.methodCache.get(678113782)
                                        if (method == null) {
                                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                            val nameLength = keyBytes.size.toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(0.toByte(), nameLength.toInt(), (nameLength - 5).toByte(), name)
                                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                            ReflectionCache.methodCache.put(678113782, method)
                                        }
                                        (method as Method).invoke(null, *args) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    table[index] = mapped
                                    index++
                                }
                            } else {
                                table = alphabetCopy
                            }
                            val currentSeed = seed
                            val key = try {
                                val args = arrayOf<Any?>(currentSeed)
                                var method = ReflectionCache.methodCache.get(1899903855)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                                    val start: Byte = 0
                                    val base = (start + 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(start, base.toInt(), (base - 4).toByte(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1899903855, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (useByteSource) {
                                state.length = bytes!!.size
                                val result = CharArray(state.length)
                                state.index = 0
                                while (state.index < state.length) {
                                    val step = cursorA + 111
                                    cursorB = step % 128
                                    result[state.index] = table!![bytes[state.length - 1 - state.index] + offset] - key
                                    try {
                                        val args = arrayOfNulls<Any>(2)
                                        args[1] = state
                                        args[0] = state
                                        var method = ReflectionCache.methodCache.get(-1584789702)
                                        if (method == null) {
                                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                            val start: Byte = 0
                                            val base = start
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(start, base.toInt(), (base - 1).toByte(), name)
                                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                            ReflectionCache.methodCache.put(-1584789702, method)
                                        }
                                        (method as Method).invoke(null, *args)
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                }
                                out[0] = String(result)
                            } else if (!useCharSource) {
                                state.length = source!!.size
                                val result = CharArray(state.length)
                                state.index = 0
                                while (state.index < state.length) {
                                    result[state.index] = table!![source[state.length - 1 - state.index] - offset] - key
                                    state.index++
                                }
                                out[0] = String(result)
                            } else {
                                val firstStep = cursorA + 23
                                cursorB = firstStep % 128
                                state.length = chars!!.size
                                val result = CharArray(state.length)
                                state.index = 0
                                val secondStep = cursorA + 7
                                cursorB = secondStep % 128
                                while (state.index < state.length) {
                                    val step = cursorB + 39
                                    cursorA = step % 128
                                    result[state.index] = table!![chars[state.length - 1 - state.index].code - offset] - key
                                    try {
                                        val args = arrayOfNulls<Any>(2)
                                        args[1] = state
                                        args[0] = state
                                        var method = ReflectionCache.methodCache.get(-1584789702)
                                        if (method == null) {
                                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                            val start: Byte = 0
                                            val base = start
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(start, base.toInt(), (base - 1).toByte(), name)
                                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                            ReflectionCache.methodCache.put(-1584789702, method)
                                        }
                                        (method as Method).invoke(null, *args)
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                }
                                out[0] = String(result)
                            }
                        }

                        internal fun initDecoder() {
                            alphabet = charArrayOf()
                            seed = -1975575443
                            useCharSource = true
                            useByteSource = true
                        }

                        private fun decodeName(start: Byte, base: Int, position: Byte, out: Array<Any?>) {
                            val length = start * 4 + 1
                            val source: ByteArray? = keyBytes
                            var value = base + 97
                            var cursor = position + 4
                            val nameBytes = ByteArray(length)
                            var written: Int
                            if (source == null) {
                                value = length + value
                                written = 0
                            } else {
                                written = 0
                            }
                            while (true) {
                                cursor++
                                val next = written + 1
                                nameBytes[written] = value.toByte()
                                if (next == length) {
                                    out[0] = java.lang.String(nameBytes, 0).toString()
                                    return
                                }
                                value += source!![cursor]
                                written = next
                            }
                        }
                    }
                }
            }
        }
    }
}
