package o

import java.lang.reflect.Method

class TextValue(
    private val text: String
) {
    override fun toString(): String {
        var out = arrayOfNulls<Any>(1)
        decryptInts(intArrayOf(), 40, out)
        var part = out[0] as String
        part = part.intern()
        var builder = StringBuilder(part)
        builder = builder.append(this.text)
        out = arrayOfNulls(1)
        decryptInts(intArrayOf(1552654608, -1386063982), 1, out)
        part = out[0] as String
        part = part.intern()
        builder = builder.append(part)
        return builder.toString()
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    fun value(): String {
        return text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else {
            return if (other !is TextValue) false
            else text == other.text
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private var table: IntArray? = intArrayOf()

        // Decodes a string stored as pairs of ints, two chars per int.
        private fun decryptInts(data: IntArray, length: Int, out: Array<Any?>) {
            val gost = BlockState()
            val chars = CharArray(4)
            val result = CharArray(data.size * 2)

            val f = table!!
            val g = IntArray(f.size) { transformKey(f[it]) }
            val second = IntArray(g.size)
            val s = table
            val source = if (s != null) IntArray(s.size) { transformKey(s[it]) } else null
            System.arraycopy(source, 0, second, 0, second.size)

            gost.index = 0
            while (gost.index < data.size) {
                chars[0] = (data[gost.index] shr 16).toChar()
                chars[1] = data[gost.index].toChar()
                chars[2] = (data[gost.index + 1] shr 16).toChar()
                chars[3] = data[gost.index + 1].toChar()
                gost.left = (chars[0].code shl 16) + chars[1].code
                gost.right = (chars[2].code shl 16) + chars[3].code

                BlockState.prepareKeys(second)

                for (round in 0..15) {
                    gost.left = gost.left xor second[round]
                    val w = BlockState.mix(gost.left)
                    val next = roundFunction(gost, w)
                    gost.left = gost.right
                    gost.right = next
                }

                val temp = gost.left
                gost.left = gost.right
                gost.right = temp
                gost.right = gost.right xor second[16]
                gost.left = gost.left xor second[17]

                chars[0] = (gost.left ushr 16).toChar()
                chars[1] = gost.left.toChar()
                chars[2] = (gost.right ushr 16).toChar()
                chars[3] = gost.right.toChar()

                BlockState.prepareKeys(second)

                result[gost.index * 2] = chars[0]
                result[gost.index * 2 + 1] = chars[1]
                result[gost.index * 2 + 2] = chars[2]
                result[gost.index * 2 + 3] = chars[3]

                nextBlock(gost)
            }

            out[0] = String(result, 0, length)
        }

        private fun transformKey(v: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, v) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun roundFunction(
            gost: BlockState,
            w: Int
        ): Int {
            try {
                var method = ReflectionCache.methods.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Int::class.java,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(-1961624268, method)
                }
                return (method as Method).invoke(null, gost, w, gost, gost) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun nextBlock(gost: BlockState) {
            try {
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, gost, gost)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(start: Int, count: Int, shift: Short, out: Array<Any?>) {
            var value = 103 - shift * 4
            val bytes = encodedBytes
            var position = start * 3 + 4
            val size = count * 2 + 1
            val decoded = ByteArray(size)
            var written = 0
            while (true) {
                decoded[written] = value.toByte()
                written++
                if (written == size) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val step = bytes[position]
                position++
                value += step
            }
        }
    }
}
