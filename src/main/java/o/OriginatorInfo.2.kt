package o

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

class OriginatorInfo {

    internal class invoke : Lambda<Unit>(1), Function1<StateOwner, Unit> {
        companion object {
            private var decodedChars: CharArray? = null
            private val encodedBytes = byteArrayOf()
            private const val seedValue = 165
            private var counterA = 0
            private var counterB = 1
            private var cursor = 0
            private var flag = 1

            @JvmField
            val instance: invoke

            init {
                initDecodedChars()
                instance = invoke()
                // Counter-based control-flow check
                val check = cursor + 65
                flag = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
            }

            private fun initDecodedChars() {
                decodedChars = charArrayOf()
            }

            // Decodes a protected string into output[0].
            private fun decodeString(
                reverse: Boolean,
                extraChars: ByteArray?,
                numPairs: IntArray,
                output: Array<Any?>
            ) {
                val state = DecodeState()
                val pairIdx = numPairs[0]
                val length = numPairs[1]
                val specialChar = numPairs[2]
                val rotateSteps = numPairs[3]

                val xored: CharArray = try {
                    val base = decodedChars

                    val transformed: CharArray?
                    if (base != null) {
                        transformed = CharArray(base.size)
                        for (idx in base.indices) {
                            counterB = (counterA + 51) % 128
                            var method = ReflectionCache.methodCache.get(26989468)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26989468, method)
                            }
                            transformed[idx] = (method as Method).invoke(null, base[idx].code) as Char
                        }
                    } else {
                        transformed = base
                    }

                    val substring = CharArray(length)
                    System.arraycopy(transformed, pairIdx, substring, 0, length)

                    if (extraChars != null) {
                        val decoded = CharArray(length)
                        var previous = '\u0000'
                        state.read = 0
                        while (true) {
                            if (state.read >= length) {
                                counterA = (counterB + 85) % 128
                                break
                            }
                            if (extraChars[state.read].toInt() == 1) {
                                val check = counterB + 87
                                counterA = check % 128
                                val index = state.read
                                val current = substring[state.read]
                                var method = ReflectionCache.methodCache.get(1317125068)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                    val size = encodedBytes.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, size.toInt(), (size - 4).toByte(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(1317125068, method)
                                }
                                decoded[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                                if (check % 2 != 0) {
                                    throw ArithmeticException("/ by zero")
                                }
                            } else {
                                val index = state.read
                                val current = substring[state.read]
                                var method = ReflectionCache.methodCache.get(253592377)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 3, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(253592377, method)
                                }
                                decoded[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                            }
                            previous = decoded[state.read]
                            // Advances state.read
                            var advance = ReflectionCache.methodCache.get(-1571968791)
                            if (advance == null) {
                                advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1571968791, advance)
                            }
                            (advance as Method).invoke(null, state, state)
                        }
                        decoded
                    } else {
                        substring
                    }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                if (rotateSteps > 0) {
                    counterB = (counterA + 101) % 128
                    val temp = CharArray(length)
                    System.arraycopy(xored, 0, temp, 0, length)
                    System.arraycopy(temp, 0, xored, length - rotateSteps, rotateSteps)
                    System.arraycopy(temp, rotateSteps, xored, 0, length - rotateSteps)
                }

                val reversed: CharArray
                if (reverse) {
                    reversed = CharArray(length)
                    state.read = 0
                    while (state.read < length) {
                        counterA = (counterB + 97) % 128
                        reversed[state.read] = xored[length - state.read - 1]
                        state.read++
                        counterA = (counterB + 69) % 128
                    }
                } else {
                    reversed = xored
                }

                if (specialChar > 0) {
                    val check = counterA + 119
                    counterB = check % 128
                    state.read = if (check % 2 == 0) 1 else 0
                    while (state.read < length) {
                        reversed[state.read] = (reversed[state.read].code - numPairs[2]).toChar()
                        state.read++
                    }
                }

                output[0] = String(reversed)
            }

            // Builds a name from encodedBytes into output[0].
            private fun decodeName(first: Int, param2: Int, length: Byte, output: Array<Any?>) {
                val size = -length * 3 + 1
                var value = 111 - param2
                val source = encodedBytes
                var src = 4 - first * 2
                val dest = ByteArray(size)
                val upperBound = size - 1

                if (source == null) {
                    value += upperBound
                    src++
                }

                var pos = 0
                while (true) {
                    dest[pos] = value.toByte()
                    if (pos == upperBound) {
                        output[0] = String(dest, Charsets.ISO_8859_1)
                        return
                    }
                    value += source[src]
                    src++
                    pos++
                }
            }
        }

        fun applyTo(owner: StateOwner) {
            cursor = (flag + 111) % 128
            val result = arrayOfNulls<Any>(1)
            decodeString(false, byteArrayOf(), intArrayOf(), result)
            PayloadHandler.read(owner, (result[0] as String).intern())
            cursor = (flag + 47) % 128
        }

        override fun invoke(p1: StateOwner) {
            val check = flag + 123
            cursor = check % 128
            applyTo(p1)
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            cursor = (flag + 37) % 128
        }
    }
}
