package app

import java.lang.reflect.Method

data class StringPair(val first: String, val second: String) {

    override fun hashCode(): Int {
        val step = guardB + 13
        guardA = step % 128
        val result = if (step % 2 != 0) {
            first.hashCode() shl 75 shl second.hashCode()
        } else {
            (31 * first.hashCode()) + second.hashCode()
        }
        val check = guardB + 51
        guardA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            guardA = (guardB + 81) % 128
            guardA = (guardB + 21) % 128
            return true
        }
        if (other !is StringPair) return false
        if (first != other.first) {
            val step = guardB + 23
            guardA = step % 128
            return step % 2 != 0
        }
        val value = this.second
        if (value != other.second) {
            guardA = (guardB + 103) % 128
            return false
        }
        return true
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 69, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(first)
        val separator = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 19, separator)
        builder.append((separator[0] as String).intern()).append(this.second)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(-1496380209, 234994709), 1, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = guardB + 111
        guardA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {
        private val encoded = byteArrayOf()
        private const val keyLength = 150

        // Control-flow counters; guardB stays odd, so the throwing branches are not taken.
        private var slotA = 0
        private var slotB = 1
        private var guardA = 0
        private var guardB = 1

        private var intPool: IntArray? = intArrayOf()

        // Decodes a string stored as pairs of packed ints into result[0].
        private fun decrypt(input: IntArray, outLength: Int, result: Array<Any?>) {
            val dg = CipherState()
            val cs = CharArray(4)
            val cs1 = CharArray(input.size * 2)

            var pool = intPool
            if (pool != null) {
                val mapped = IntArray(pool.size)
                try {
                    for (i in pool.indices) {
                        var method = DynamicLoader.methodCache[-1907295932]
                        if (method == null) {
                            val type = DynamicLoader.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache[-1907295932] = method
                        }
                        mapped[i] = (method as Method).invoke(null, pool[i]) as Int
                    }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pool = mapped
            }

            val decoded = IntArray(pool!!.size)
            var keys = intPool
            if (keys != null) {
                val step = slotA + 109
                slotB = step % 128
                val mapped = IntArray(keys.size)
                try {
                    for (i in keys.indices) {
                        var method = DynamicLoader.methodCache[-1907295932]
                        if (method == null) {
                            val type = DynamicLoader.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache[-1907295932] = method
                        }
                        mapped[i] = (method as Method).invoke(null, keys[i]) as Int
                    }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keys = mapped
            }

            keys!!.copyInto(decoded, 0, 0, decoded.size)

            dg.index = 0

            while (dg.index < input.size) {
                val step = slotB + 83
                slotA = step % 128

                cs[0] = (input[dg.index] shr 16).toChar()
                cs[1] = input[dg.index].toChar()
                cs[2] = (input[dg.index + 1] shr 16).toChar()
                cs[3] = input[dg.index + 1].toChar()
                dg.left = (cs[0].code shl 16) + cs[1].code
                dg.right = (cs[2].code shl 16) + cs[3].code

                CipherState.transformKeys(decoded)

                for (i in 0 until 16) {
                    dg.left = dg.left xor decoded[i]
                    val mixed = CipherState.roundFunction(dg.left)
                    val next = try {
                        var method = DynamicLoader.methodCache[-1961624268]
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            DynamicLoader.methodCache[-1961624268] = method
                        }
                        (method as Method).invoke(null, dg, mixed, dg, dg) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    dg.left = dg.right
                    dg.right = next
                }

                val swap = dg.left
                dg.left = dg.right
                dg.right = swap

                dg.right = dg.right xor decoded[16]
                dg.left = dg.left xor decoded[17]

                val pair = intArrayOf(dg.left, dg.right)
                cs[0] = (dg.left ushr 16).toChar()
                cs[1] = dg.left.toChar()
                cs[2] = (dg.right ushr 16).toChar()
                cs[3] = dg.right.toChar()

                CipherState.transformKeys(decoded)

                cs1[dg.index * 2] = cs[0]
                cs1[dg.index * 2 + 1] = cs[1]
                cs1[dg.index * 2 + 2] = cs[2]
                cs1[dg.index * 2 + 3] = cs[3]

                // Advances dg.index to the next block.
                try {
                    var method = DynamicLoader.methodCache[1839068945]
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            result[0] = String(cs1, 0, outLength)
        }

        private fun decodeString(size: Int, seed: Short, offset: Int, result: Array<Any?>) {
            var pos = 4 + (seed * 3).toInt()
            val source = encoded
            var value = 103 + (offset * 2)
            val bufLen = 1 + (size * 4)
            var index = 0

            val buffer = ByteArray(bufLen)

            if (source == null) {
                index = 0
                pos += 1
                value += -bufLen
            }

            var currentIndex = index

            do {
                buffer[currentIndex++] = value.toByte()
                if (currentIndex == bufLen) break
                value += -source[pos++]
            } while (true)

            result[0] = String(buffer, java.nio.charset.StandardCharsets.ISO_8859_1)
        }
    }
}
