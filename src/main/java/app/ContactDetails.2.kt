package app

import java.lang.reflect.Method

class ContactDetails(
    private val phone: String,
    private val email: String
) {
    override fun toString(): String {
        val text = buildString {
            append(decipher(intArrayOf(), 20).intern())
            append(phone)
            append(decipher(intArrayOf(), 8).intern())
            append(email)
            append(decipher(intArrayOf(-1176300214, 1053075443), 1).intern())
        }
        callPhase = (callStep + 65) % 128
        return text
    }

    override fun hashCode(): Int {
        callPhase = (callStep + 9) % 128
        var result = phone.hashCode()
        result = result * 31 + email.hashCode()
        val turn = callPhase + 113
        callStep = turn % 128
        if (turn % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            callStep = (callPhase + 47) % 128
            return true
        }
        if (other !is ContactDetails) {
            callStep = (callPhase + 19) % 128
            return false
        }

        if (phone != other.phone) return false
        if (email != other.email) {
            callStep = (callPhase + 23) % 128
            return false
        }

        return true
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val invoke: Int = 110
        private var insert: IntArray? = intArrayOf()

        // Counters stepped by the control flow; their parity selects branches
        private var cipherStep: Int = 0
        private var cipherPhase: Int = 1
        private var callStep: Int = 0
        private var callPhase: Int = 1

        // Decodes a literal packed as pairs of ints with a 16-round block cipher keyed by [insert]
        private fun decipher(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = insert
            if (keys != null) {
                val turn = cipherPhase + 119
                cipherStep = turn % 128
                val transformed = IntArray(keys.size)
                // An odd turn leaves the first slot unset
                var index = if (turn % 2 != 0) 1 else 0
                while (index < keys.size) {
                    transformed[index] = transformKey(keys[index])
                    index++
                }
                keys = transformed
            }
            val roundKeys = IntArray(keys!!.size)
            var source = insert
            if (source != null) {
                val transformed = IntArray(source.size)
                var index = 0
                while (index < source.size) {
                    val turn = cipherPhase + 113
                    cipherStep = turn % 128
                    transformed[index] = transformKey(source[index])
                    // An odd turn stays on the same slot
                    if (turn % 2 == 0) index++
                }
                source = transformed
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.position = 0
            while (state.position < data.size) {
                cipherStep = (cipherPhase + 23) % 128
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.scheduleKeys(roundKeys)
                cipherPhase = (cipherStep + 37) % 128
                for (round in 0 until 16) {
                    cipherPhase = (cipherStep + 15) % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        secondMethod().invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.scheduleKeys(roundKeys)
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                try {
                    thirdMethod().invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 0, length)
        }

        private fun transformKey(key: Int): Int = try {
            firstMethod().invoke(null, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        private fun cachedMethod(key: Int, make: () -> Method): Method {
            val cached = ReflectionCache.methods.get(key)
            if (cached != null) return cached as Method
            val m = make()
            ReflectionCache.methods.put(key, m)
            return m
        }

        private fun firstMethod(): Method = cachedMethod(-1907295932) {
            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeLiteral(0, 0.toByte(), 0, name)
            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        }

        private fun secondMethod(): Method = cachedMethod(-1961624268) {
            val owner = ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>
            owner.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
        }

        private fun thirdMethod(): Method = cachedMethod(1839068945) {
            val owner = ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>
            owner.getMethod("", Any::class.java, Any::class.java)
        }

        private fun decodeLiteral(offset: Int, seed: Byte, size: Int, out: Array<Any?>) {
            val source: ByteArray? = encodedBytes
            val start = offset * 2 + 4
            var value = 103 - seed * 4
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var written = 0
            var position = start
            if (source == null) {
                position++
                value = last + -start
            }
            while (true) {
                bytes[written] = value.toByte()
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![position]
                written++
                position++
                value += -step
            }
        }
    }
}
