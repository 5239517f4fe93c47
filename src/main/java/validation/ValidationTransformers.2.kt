package validation

import java.lang.reflect.Method

class ValidationTransformers {
    sealed class Variant : OnDeviceValidationTransformer {
        object Default : Variant() {
            private var keyInt = 0
            private var keyLong = 0L
            private var keyChar = '\u0000'
            private val byteTable: ByteArray? = byteArrayOf()
            private val tableSeed = 153
            private var cipherTick = 0
            private var cipherTock = 1
            private var flowTick = 0
            private var flowTock = 1

            init {
                initKeys()
                val step = flowTick + 95
                flowTock = step % 128
                if (step % 2 == 0) {
                    val unused = 68 / 0
                }
            }

            // Decodes the input characters with the cipher keys; the helper methods it needs are
            // looked up by reflection and cached by id.
            private fun decode(key: CharArray, offset: Int, input: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
                val cipherState = CipherState()
                val stateCopy = CharArray(state.size)
                val keyCopy = CharArray(key.size)
                System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
                keyCopy[2] = keyCopy[2] + offset
                val length = input.size
                val output = CharArray(length)
                cipherState.index = 0
                while (cipherState.index < length) {
                    val step = cipherTick + 51
                    cipherTock = step % 128
                    var firstIndex = 0
                    var secondIndex = 0
                    try {
                        var firstMethod = ReflectionCache.methods[-818761910]
                        if (firstMethod == null) {
                            val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero, zero, name)
                            firstMethod = type.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods[-818761910] = firstMethod
                        }
                        firstIndex = (firstMethod as Method).invoke(null, cipherState) as Int
                        var secondMethod = ReflectionCache.methods[-1356573093]
                        if (secondMethod == null) {
                            secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods[-1356573093] = secondMethod
                        }
                        secondIndex = (secondMethod as Method).invoke(null, cipherState) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed = stateCopy[cipherState.index % 4].code * 32718
                    val keyChar1 = keyCopy[firstIndex]
                    try {
                        var updateMethod = ReflectionCache.methods[1813657188]
                        if (updateMethod == null) {
                            updateMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1813657188] = updateMethod
                        }
                        (updateMethod as Method).invoke(null, cipherState, mixed, keyChar1.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed2 = stateCopy[secondIndex].code * 32718
                    val keyChar2 = keyCopy[firstIndex]
                    var charValue = '\u0000'
                    try {
                        var charMethod = ReflectionCache.methods[-1139470247]
                        if (charMethod == null) {
                            val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero, (zero + 1).toByte(), name)
                            charMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1139470247] = charMethod
                        }
                        charValue = (charMethod as Method).invoke(null, mixed2, keyChar2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    keyCopy[secondIndex] = charValue
                    stateCopy[secondIndex] = cipherState.value
                    output[cipherState.index] = (input[cipherState.index].code.toLong()
                        xor stateCopy[secondIndex].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    cipherState.index++
                    val next = cipherTock + 119
                    cipherTick = next % 128
                }
                out[0] = String(output)
            }

            private fun initKeys() {
                keyLong = 5865603971069765733L
                keyInt = 1657103114
                keyChar = '\u630a'
            }

            override fun toString(): String {
                val step = flowTock + 1
                flowTick = step % 128
                val str: String
                if (step % 2 == 0) {
                    val out = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out)
                    str = (out[0] as String).intern()
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out)
                    str = (out[0] as String).intern()
                }
                val next = flowTick + 109
                flowTock = next % 128
                if (next % 2 == 0) {
                    val unused = 53 / 0
                }
                return str
            }

            override fun hashCode(): Int {
                val step = flowTick + 115
                flowTock = step % 128
                val next = flowTock + 93
                flowTick = next % 128
                return 1593760694
            }

            override fun equals(other: Any?): Boolean {
                var result = true
                if (this !== other) {
                    if (other !is Default) {
                        val step = flowTick + 109
                        flowTock = step % 128
                        result = false
                    }
                } else {
                    val step = flowTick + 25
                    flowTock = step % 128
                }
                return result
            }

            // Builds a short string from the byte table; each byte is subtracted from a running value.
            private fun decodeName(start: Short, count: Byte, base: Byte, out: Array<Any?>) {
                val table = byteTable
                val size = count * 3 + 1
                val startPos = 4 - start * 2
                var value = base * 7 + 114
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                var pos: Int
                if (table == null) {
                    index = 0
                    pos = startPos
                    pos++
                    value = startPos + -last
                } else {
                    index = 0
                    pos = startPos
                }
                while (true) {
                    bytes[index] = value.toByte()
                    val nextIndex = index + 1
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table!![pos]
                    index = nextIndex
                    pos++
                    value += -delta
                }
            }
        }
    }
}
