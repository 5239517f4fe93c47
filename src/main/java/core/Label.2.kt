package core

import java.lang.reflect.Method

class Label(private val label: String) {

    fun label(): String {
        val n3 = read + 27;
        write = n3 % 128;
        val value = this.label
        val n4 = write + 43
        read = n4 % 128
        // Counter parity decides whether this guard throws.
        if (n4 % 2 != 0) throw ArithmeticException("/ by zero")
        return value
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(label)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val n = write + 91
        read = n % 128
        if (n % 2 != 0) throw NullPointerException()
        return result
    }

    override fun hashCode(): Int {
        val n = read + 5
        write = n % 128
        val hash = label.hashCode()
        if (n % 2 == 0) throw ArithmeticException("/ by zero")
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val n = read + 27
        write = n % 128
        if (n % 2 == 0) throw NullPointerException()
        if (this === other) {
            val n2 = read + 7
            write = n2 % 128
            return true
        }
        return other is Label && label == other.label
    }

    companion object {
        // Rolling counters whose parity drives the guarded branches.
        private var spareIndex: Int = 0
        private var read: Int = 0
        private val seed: Long = 1446193514329855982L
        private var bufferIndex: Int = 1
        private var write: Int = 1

        // Decodes the chars through reflectively resolved helpers and stores the resulting string in buffer[0].
        private fun `decodeString`(source: CharArray, start: Int, buffer: Array<Any?>) {
            val mrtdData = MRTDData()
            val decoded =
                MRTDData.decode(-0x3d9cc8e7288da91cL xor seed, source, start)
            mrtdData.index = 4
            spareIndex = (bufferIndex + 67) % 128
            while (mrtdData.index < decoded.size) {
                spareIndex = (bufferIndex + 91) % 128
                mrtdData.offset = mrtdData.index - 4
                val i1 = mrtdData.index
                val mixed = (decoded[mrtdData.index].code xor decoded[mrtdData.index % 4].code).toLong()
                val position = mrtdData.offset.toLong()
                val charValue = try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[i1] = charValue
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, mrtdData, mrtdData)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            buffer[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
