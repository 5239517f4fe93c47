package core

import java.lang.reflect.Method

class StringPair {

    private val f: String
    private val s: String


    constructor(first: String, second: String) {
        this.f = first
        this.s = second
    }


    override fun toString(): String {
        val first = f
        val second = s
        val prefix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 23, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(first)
        val separator = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 26, separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(second)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(139282199, -325902734), 1, suffix)
        val text = builder1.append((suffix[0] as String).intern()).toString()
        val step = flowCounter + 117
        flowState = step % 128
        if (step % 2 == 0) {
            val trap = 83 / 0
        }
        return text
    }

    override fun hashCode(): Int {
        val step = flowCounter + 91
        flowState = step % 128
        val result = 31 * f.hashCode() + s.hashCode()
        val step2 = flowCounter + 113
        flowState = step2 % 128
        return result
    }

    fun first(): String {
        val step = flowCounter + 55
        flowState = step % 128
        val value = f
        if (step % 2 == 0) {
            val trap = 93 / 0
        }
        return value
    }

    fun second(): String {
        val step = flowState + 87
        flowCounter = step % 128
        val value = s
        if (step % 2 != 0) {
            val trap = 90 / 0
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        val step = flowState + 115
        flowCounter = step % 128
        if (step % 2 != 0) {
            val trap = 56 / 0
        }
        if (this === other) {
            return true
        }

        if (other !is StringPair) {
            val step2 = flowState + 73
            flowCounter = step2 % 128
            return false
        }


        if (f != other.f) {
            val step3 = flowState + 39
            flowCounter = step3 % 128
            return false
        }

        return s == other.s
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameKey: Int = 9

        // Counters that only steer opaque branches; some of those branches divide by zero.
        private var decryptCounter: Int = 0
        private var decryptState: Int = 1
        private var flowCounter: Int = 0
        private var flowState: Int = 1

        private val keySchedule: IntArray = intArrayOf()

        // Decodes pairs of ints into four chars each with a 16-round block cipher over the key schedule.
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val source = keySchedule

            // The first pass only fixes the size of the working key.
            val sized = IntArray(source.size)
            var i = 0
            while (i < source.size) {
                sized[i] = mapKeyWord(source[i])
                i++
                val step = decryptCounter + 67
                decryptState = step % 128
            }
            val key = IntArray(sized.size)

            val step = decryptState + 121
            decryptCounter = step % 128
            val words = IntArray(source.size)
            var j = if (step % 2 != 0) 1 else 0
            while (j < source.size) {
                words[j] = mapKeyWord(source[j])
                j++
            }
            System.arraycopy(words, 0, key, 0, key.size)

            state.index = 0
            while (state.index < data.size) {
                val step1 = decryptCounter + 109
                decryptState = step1 % 128
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKey(key)

                var round = 0
                while (round < 16) {
                    val step2 = decryptState + 37
                    decryptCounter = step2 % 128
                    state.left = state.left xor key[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next: Int
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round += if (step2 % 2 != 0) 72 else 1
                }

                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                val pair = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKey(key)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]

                // Moves the state on to the next pair of ints.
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
            out[0] = String(chars, 0, length)
        }

        // Passes one key word through a method looked up by reflection.
        private fun mapKeyWord(value: Int): Int {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val seed: Byte = 0
                    val offset = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(seed.toInt(), offset.toShort(), (offset + 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun buildName(seed: Int, offset: Short, count: Short, out: Array<Any?>) {
            var index = offset + 4
            var value = seed * 2 + 103
            val size = 1 - count * 3
            val source = nameBytes
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val b = source[index]
                position = next
                value += -b
            }
        }
    }
}
