package core

import java.lang.reflect.Method

class TextHolder(private val text: String) {
    companion object {
        private val cipherBytes = byteArrayOf()

        private const val baseOffset = 248

        // Rolling counters; their parity decides which branches run below
        private var indexA = 0
        private var indexB = 1
        private var stateA = 0
        private var stateB = 1

        private var charTable = charArrayOf()
        private var magicKey = -1975575289
        private var flagA = true
        private var flagB = true

        private fun decodeChars(
            intCodes: IntArray?,
            xorKey: Int,
            charCodes: CharArray?,
            encoded: ByteArray?,
            outCharRef: Array<Any?>,
        ) {
            val state = DecodeState()
            val table = charTable
            val mappedChars = CharArray(table.size) { i ->
                decodeKeyValue(table[i].code)
            }
            val adjustedKey = adjustKey(magicKey)
            if (!flagB) {
                if (!flagA) {
                    state.length = intCodes!!.size
                    val temp = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        indexA = (indexB + 109) % 128
                        val rawValue = mappedChars[intCodes[(state.length - 1) - state.index] - xorKey]
                        temp[state.index] = (rawValue.code - adjustedKey).toChar()
                        state.index++
                    }
                    outCharRef[0] = String(temp)
                    return
                }
                val step = indexB + 11
                indexA = step % 128
                state.length = charCodes!!.size
                val temp = CharArray(state.length)
                state.index = if (step % 2 != 0) 1 else 0
                while (state.index < state.length) {
                    val rawValue = mappedChars[charCodes[(state.length - 1) - state.index].code - xorKey]
                    temp[state.index] = (rawValue.code - adjustedKey).toChar()
                    advance(state)
                }
                outCharRef[0] = String(temp)
                return
            }
            state.length = encoded!!.size
            val temp = CharArray(state.length)
            state.index = 0
            indexB = (indexA + 83) % 128
            while (state.index < state.length) {
                val rawValue = mappedChars[encoded[(state.length - 1) - state.index] + xorKey]
                temp[state.index] = (rawValue.code - adjustedKey).toChar()
                advance(state)
            }
            outCharRef[0] = String(temp)
        }

        // Maps one table entry through a reflectively resolved method
        private fun decodeKeyValue(code: Int): Char {
            try {
                var method: Any? = ReflectionCache.methods[678113782]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val lengthByte = cipherBytes.size.toByte()
                    val offsetByte = (lengthByte - 4).toByte()
                    val nameRef = arrayOfNulls<Any>(1)
                    decodeName(lengthByte.toShort(), offsetByte.toShort(), offsetByte, nameRef)
                    method = owner.getMethod(nameRef[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[678113782] = method
                }
                return (method as Method).invoke(null, code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Turns the stored key into the value subtracted from each decoded char
        private fun adjustKey(key: Int): Int {
            try {
                var method: Any? = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val seed: Byte = 3
                    val offset = (seed - 3).toByte()
                    val nameRef = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), offset.toShort(), offset, nameRef)
                    method = owner.getMethod(nameRef[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the decode position on through a reflectively resolved method
        private fun advance(state: DecodeState) {
            try {
                var method: Any? = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val seed: Byte = 0
                    val offset: Byte = seed
                    val nameRef = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), offset.toShort(), offset, nameRef)
                    method = owner.getMethod(nameRef[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(
            seedByte: Short,
            indexOffset: Short,
            encodedLen: Byte,
            outNameRef: Array<Any?>,
        ) {
            var i = 3 - encodedLen * 2
            var x: Int = seedByte + 97
            val source: ByteArray? = cipherBytes
            val nameLen = 1 - indexOffset * 3
            val charArray = ByteArray(nameLen)
            val last = nameLen - 1
            var storeIdx = 0
            if (source == null) {
                x += last
            }
            while (true) {
                charArray[storeIdx] = x.toByte()
                if (storeIdx == last) break
                i += 1
                storeIdx += 1
                x += source!![i]
            }
            val decodedName = CharArray(charArray.size) { n -> (charArray[n].toInt() and 0xff).toChar() }
            outNameRef[0] = String(decodedName)
        }
    }

    override fun hashCode(): Int {
        val step = stateB + 115
        stateA = step % 128
        val hash = text.hashCode()
        // Never taken: the counters keep their parity
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    fun text(): String {
        val step = stateA + 81
        stateB = step % 128
        val current = text
        // Never taken: the counters keep their parity
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = stateB + 73
        stateA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return current
    }

    // Compares this object to the specified object to determine if they are equal.
    override fun equals(other: Any?): Boolean {
        val step = stateA + 67
        stateB = step % 128
        // Never taken: the counters keep their parity
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === other) {
            return true
        }
        if (other !is TextHolder) {
            return false
        }
        if (text != other.text) {
            val next = stateA + 73
            stateB = next % 128
            if (next % 2 != 0) {
                return false
            }
        }
        return true
    }

    // Returns a string representation of the object.
    override fun toString(): String {
        val current = text
        val prefixRef = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), prefixRef)
        val first = StringBuilder((prefixRef[0] as String).intern()).append(current)
        val suffixRef = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(-104), suffixRef)
        val finalKey = first.append((suffixRef[0] as String).intern()).toString()
        stateB = (stateA + 87) % 128
        return finalKey
    }
}
