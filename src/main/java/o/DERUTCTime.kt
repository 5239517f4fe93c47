/*
 * Wraps a string and formats it by putting a 52-char prefix before it and a 1-char suffix after
 * it. Both pieces are rebuilt on each call from the companion char table through reflective calls,
 * whose Method objects are cached in MethodCache under integer keys. decodeBytes builds the method
 * names for two of those lookups, and decodeChars runs the per-char passes and joins the result.
 * Every public member also advances the shared companion counters flagA and flagB, while equality
 * and hashing depend only on text.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method

class DERUTCTime(private val text: String) {
    companion object {
        /**
         * Byte deltas read by decodeBytes; it reads them only after storing the first output byte,
         * so a one-byte result never touches this array.
         */
        private val encodedBytes = byteArrayOf()
        private val nameSeed = 218
        private var counterA = 0
        private var counterB = 1
        private var flagA = 0
        private var flagB = 1
        /**
         * Read by decodeChars at holder.index plus its offset argument.
         */
        private var emptyChars = charArrayOf()
        /**
         * Passed unchanged as the third long argument of the second reflective call for every
         * char.
         */
        private var seedLong = -5732263962381982925L

        // Builds a short name from encodedBytes, starting at a value derived from the arguments.
        private fun decodeBytes(p0: Int, p1: Short, p2: Int, p3: Array<Any?>) {
            // With p0 = 1, p1 = 0 and p2 = 0 the first byte is 116 - 4 = 112 and length is 1 - 0 =
            // 1; with p0 = 0 it is 116, again with length 1.
            var index = 3 - p1 * 3
            var current = 116 - p0 * 4
            val length = 1 - p2 * 2
            val source: ByteArray? = encodedBytes
            val result = ByteArray(length)
            var position = 0
            // A null table raises the start byte by length before the loop.
            if (source == null) {
                current += length
            }
            while (true) {
                index++
                result[position] = current.toByte()
                // Each pass stores the current byte before adding the next delta, so an n-byte
                // result reads n - 1 deltas, starting one past the initial index.
                if (++position == length) {
                    // Each byte becomes the char with the same low eight bits.
                    p3[0] = String(CharArray(length) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                current += source!![index]
            }
        }

        // Decodes count chars of emptyChars from offset through reflectively resolved, cached methods.
        private fun decodeChars(p0: Int, p1: Char, p2: Int, p3: Array<Any?>) {
            // holder carries the loop index so that the reflective call below can advance it.
            val holder = IndexHolder()
            // One long per output char, filled in the first pass and narrowed to chars in the
            // second.
            val tmpArray = LongArray(p0)
            holder.index = 0
            while (holder.index < p0) {
                counterA = (counterB + 69) % 128
                val position = holder.index
                val encoded = emptyChars[holder.index + p2]
                val mixed = try {
                    // A resolved Method is stored under its key, so later calls skip class loading
                    // and name building.
                    var method = MethodCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(1, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a target's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the target's own exception.
                    throw e.cause ?: e
                }
                // The first call's result is passed on with the char position, seedLong and the
                // code of p1.
                val transformed = try {
                    var method = MethodCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, holder.index.toLong(), seedLong, p1.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tmpArray[position] = transformed
                // This method never changes holder.index directly, so the loop's progress depends
                // on this call receiving holder twice.
                try {
                    var method = MethodCache.methods.get(-583565890)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val tmpChars = CharArray(tmpArray.size)
            // The second pass restarts holder at zero and advances with the same call, and each
            // long keeps only its low 16 bits as a char.
            holder.index = 0
            counterB = (counterA + 17) % 128
            while (holder.index < p0) {
                tmpChars[holder.index] = tmpArray[holder.index].toInt().toChar()
                try {
                    var method = MethodCache.methods.get(-583565890)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            p3[0] = String(tmpChars)
        }
    }

    override fun toString(): String {
        val value = text
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(52, '\u0000', 0, prefix)
        val tmpStringBuilder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(1, '\ua6c1', 52, suffix)
        val tmpString = tmpStringBuilder.append((suffix[0] as String).intern()).toString()
        val next = flagB + 35
        flagA = next % 128
        // Odd counter values fail like a null dereference.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return tmpString
    }

    override fun hashCode(): Int {
        val first = flagB + 97
        flagA = first % 128
        // The hash comes from text alone, in line with equals comparing only text.
        val tmpInt = text.hashCode()
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = flagA + 55
        flagB = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return tmpInt
    }

    /**
     * Equal for the same instance or another DERUTCTime with equal text; flagA changes on every
     * call, while flagB changes only on the unequal branches.
     */
    override fun equals(other: Any?): Boolean {
        var tmpBool = false
        flagA = ((flagB + 23) % 128)
        if (this === other) {
            tmpBool = true
        }
        else {
            if (other is DERUTCTime) {
                if (text == other.text) {
                    tmpBool = true
                }
                else {
                    flagB = ((flagA + 81) % 128)
                    tmpBool = false
                }
            }
            else {
                flagB = ((flagA + 7) % 128)
                tmpBool = false
            }
        }
        return tmpBool
    }

    /**
     * Returns text unchanged after advancing flagB from flagA.
     */
    fun write(): String {
        val next = flagA + 19
        flagB = next % 128
        val tmpString = text
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return tmpString
    }
}
