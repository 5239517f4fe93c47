package app

import java.lang.reflect.Method

class StringPair(private val first: String, private val second: String) {

    // The counter updates and parity checks are opaque predicates; with readIndex fixed at 1 the odd branches never run.
    override fun toString(): String {
        val first = this.first
        val second = this.second
        val prefix = arrayOfNulls<Any>(1)
        decryptToStrings(intArrayOf(), 45, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(first)
        val separator = arrayOfNulls<Any>(1)
        decryptToStrings(intArrayOf(), 15, separator)
        val builder2 = builder.append((separator[0] as String).intern()).append(second)
        val suffix = arrayOfNulls<Any>(1)
        decryptToStrings(intArrayOf(1922587155, -672413841), 1, suffix)
        val text = builder2.append((suffix[0] as String).intern()).toString()
        val next = readIndex + 41
        writeIndex = next % 128
        return text
    }

    override fun hashCode(): Int {
        val next = readIndex + 87
        writeIndex = next % 128
        return if (next % 2 != 0) {
            (first.hashCode() shr 21) % second.hashCode()
        } else {
            first.hashCode() * 31 + second.hashCode()
        }
    }

    fun secondValue(): String {
        val next = readIndex + 49
        writeIndex = next % 128
        val value = second
        if (next % 2 != 0) {
            41 / 0
        }
        val next2 = readIndex + 119
        writeIndex = next2 % 128
        return value
    }

    fun firstValue(): String {
        val next = readIndex + 117
        writeIndex = next % 128
        val value = first
        val next2 = readIndex + 99
        writeIndex = next2 % 128
        if (next2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        val next = readIndex + 39
        writeIndex = next % 128
        if (this === other) {
            val next2 = readIndex + 117
            writeIndex = next2 % 128
            return true
        }
        if (other is StringPair) {
            if (first != other.first) {
                val next2 = readIndex + 35
                writeIndex = next2 % 128
                return false
            }
            if (second != other.second) {
                val next2 = readIndex + 47
                writeIndex = next2 % 128
                return false
            }
            return true
        }
        val next2 = readIndex + 49
        writeIndex = next2 % 128
        return false
    }

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val constantKey = 120
        private var counter = 0
        private var step = 1
        private var writeIndex = 0
        private var readIndex = 1
        private var intTable: IntArray? = intArrayOf()

        // Decrypts the packed blocks of n with a 16-round Feistel cipher keyed from intTable;
        // the first length chars of the result are stored in write[0].
        private fun decryptToStrings(n: IntArray, length: Int, write: Array<Any?>) {
            val state = CipherState()
            val chars = CharArray(4)
            val charArray = CharArray(n.size * 2)
            var keySource = intTable
            if (keySource != null) {
                val next = step + 67
                counter = next % 128
                val size = keySource.size
                val mapped = IntArray(size)
                for (i in 0 until size) {
                    mapped[i] = transformKeyValue(keySource[i])
                }
                keySource = mapped
            }
            val key = IntArray(keySource!!.size)
            var table = intTable
            if (table != null) {
                val next = counter + 57
                step = next % 128
                val size = table.size
                val mapped = IntArray(size)
                var i = if (next % 2 == 0) 1 else 0
                while (i < size) {
                    mapped[i] = transformKeyValue(table[i])
                    i++
                }
                table = mapped
            }
            System.arraycopy(table, 0, key, 0, key.size)
            state.index = 0
            while (state.index < n.size) {
                chars[0] = (n[state.index] shr 16).toChar()
                chars[1] = n[state.index].toChar()
                chars[2] = (n[state.index + 1] shr 16).toChar()
                chars[3] = n[state.index + 1].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                CipherState.mixKey(key)
                var round = 0
                while (round < 16) {
                    val next = step + 91
                    counter = next % 128
                    state.left = state.left xor key[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value = roundValue(state, mixed)
                    state.left = state.right
                    state.right = value
                    // an odd counter leaves the loop after a single round
                    round += if (next % 2 != 0) 101 else 1
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherState.mixKey(key)
                charArray[state.index * 2] = chars[0]
                charArray[state.index * 2 + 1] = chars[1]
                charArray[state.index * 2 + 2] = chars[2]
                charArray[state.index * 2 + 3] = chars[3]
                advanceBlock(state)
                val next = step + 31
                counter = next % 128
            }
            write[0] = String(charArray, 0, length)
        }

        private fun transformKeyValue(value: Int): Int {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero, zero.toShort(), zero.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun roundValue(state: CipherState, mixed: Int): Int {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1961624268, method)
                }
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advanceBlock(state: CipherState) {
            try {
                var method: Any? = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeBytes(seed: Byte, lengthFactor: Short, offsetFactor: Short, out: Array<Any?>) {
            val source = encodedBytes
            var index = 4 - offsetFactor * 3
            val size = lengthFactor * 3 + 1
            var value = seed * 4 + 103
            val bytes = ByteArray(size)
            val last = size - 1
            val position0: Int
            if (source == null) {
                position0 = 0
                value = last + index
                index++
            } else {
                position0 = 0
            }
            var position = position0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes the low half of a char, with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![index]
                position++
                value += delta
                index++
            }
        }
    }
}
