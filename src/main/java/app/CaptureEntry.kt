package app

import java.lang.reflect.Method

class CaptureEntry @JvmOverloads constructor(val capture: CaptureKind,
                                             val offset: Int = 0) {

    companion object {
        private val nameTable = byteArrayOf()
        private const val nameSeed = 183
        private val charTable: CharArray? = charArrayOf()
        private const val charSeed = -1975575502
        private val useChars = true
        private val useBytes = true

        /**
         * Builds a string by walking the given index array (bytes, chars or ints) backwards,
         * looking each index up in the character table and shifting it by a mask obtained
         * through reflection.
         */
        private fun decodeString(
            indexes: IntArray?, start: Int, chars: CharArray?, bytes: ByteArray?, result: Array<Any?>
        ) {
            val dg = CipherState()
            val ops = charTable
            val xorKey = if (ops == null) null
            else CharArray(ops.size) {
                try {
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b = nameTable.size.toByte()
                        val b1 = (b - 4).toByte()
                        method = type.getMethod(decodeName(b.toShort(), b1, b1.toShort()), Integer.TYPE)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, ops[it].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val mask = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b = (nameSeed and 0xb).toByte()
                    val b1 = (b - 3).toByte()
                    method = type.getMethod(decodeName(b.toShort(), b1, b1.toShort()), Integer.TYPE)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, charSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useBytes) {
                dg.activities = bytes!!.size
                val data = CharArray(dg.activities)
                dg.index = 0
                while (dg.index < dg.activities) {
                    data[dg.index] = (xorKey!![bytes[dg.activities - 1 - dg.index] + start].code - mask).toChar()
                    // the reflected call advances dg.index
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            method = type.getMethod(decodeName(b.toShort(), b, b.toShort()), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(data)
                return
            }
            if (useChars) {
                dg.activities = chars!!.size
                val data = CharArray(dg.activities)
                dg.index = 0
                while (dg.index < dg.activities) {
                    data[dg.index] = (xorKey!![chars[dg.activities - 1 - dg.index].code - start].code - mask).toChar()
                    // the reflected call advances dg.index
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            method = type.getMethod(decodeName(b.toShort(), b, b.toShort()), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(data)
                return
            }
            dg.activities = indexes!!.size
            val data = CharArray(dg.activities)
            dg.index = 0
            while (dg.index < dg.activities) {
                data[dg.index] = (xorKey!![indexes[dg.activities - 1 - dg.index] - start].code - mask).toChar()
                dg.index++
            }
            result[0] = String(data)
        }

        private fun decodeName(base: Short, count: Byte, start: Short): String {
            var value = base + 97
            val size = 1 - count * 2
            var position = start * 4 + 4
            val table = nameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) break
                i++
                value += table[position]
                position++
            }
            // each byte becomes one char with a zero high byte
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }


    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(capture)
        val separator = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(offset)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-104), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        var result = capture.hashCode()
        result = result * 31 + offset.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptureEntry) return false

        if (capture !== other.capture) return false
        if (offset != other.offset) return false

        return true
    }
}
