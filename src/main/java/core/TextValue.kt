package core

import java.lang.reflect.Method

class TextValue(private val value: String) {
    private companion object {
        private val nameKey: ByteArray = byteArrayOf()

        private const val NAME_OFFSET: Int = 80

        private var loopCounter: Int = 0

        private var entryCounter: Int = 1

        private var accessCounter: Int = 0

        private var callCounter: Int = 1

        private var longKey: Long = -6891950187864652733L

        private var intKey: Int = 1657103114

        private var charKey: Char = '\u630a'

        // String cipher: mixes the key arrays through reflectively resolved helpers
        private fun decode(key: CharArray, offset: Int, input: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            val entry = entryCounter + 41
            loopCounter = entry % 128
            while (state.index < length) {
                val step = loopCounter + 89
                entryCounter = step % 128

                val first = try {
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1, b1.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val second = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixed = seedCopy[state.index % 4].code * 32718
                val firstKeyChar = keyCopy[first]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, firstKeyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val secondMixed = seedCopy[second].code * 32718
                val secondKeyChar = keyCopy[first]
                val next = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1, b1.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, secondMixed, secondKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                keyCopy[second] = next
                seedCopy[second] = state.current
                result[state.index] = ((input[state.index].code xor seedCopy[second].code).toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Rebuilds a reflective method name from the name key
        private fun decodeName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
            var position = 4 - s * 2
            val key = nameKey
            val size = b1 * 2 + 1
            var current = 121 - b * 7
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0) as String
                    return
                }
                current += key[position]
                position++
                index = next
            }
        }
    }

    override fun toString(): String {
        val value = this.value
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -622470653, charArrayOf('\ub6b9'), '\uc2ac', charArrayOf(), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val counter = callCounter + 29
        accessCounter = counter % 128
        return result
    }

    override fun hashCode(): Int {
        val counter = callCounter + 21
        accessCounter = counter % 128
        val hashCode: Int
        when (if (counter % 2 != 0) 41 else 15) {
            15 -> hashCode = value.hashCode()
            else -> {
                hashCode = value.hashCode()
                // Throws ArithmeticException on this branch
                val trap = 72 / 0
            }
        }
        return hashCode
    }

    fun text(): String {
        val counter = callCounter + 67
        accessCounter = counter % 128
        val value = this.value
        val next = accessCounter + 31
        callCounter = next % 128
        return value
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val counter = accessCounter + 15
        callCounter = counter % 128
        if (counter % 2 == 0) {
            // Throws ArithmeticException on this branch
            val trap = 65 / 0
            if (this === other) {
                return result
            }
        } else if (this === other) {
            return result
        }
        if (other !is TextValue) {
            val next = accessCounter + 85
            callCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            result = false
        } else {
            if (value != other.value) {
                result = false
            }
        }
        return result
    }
}
