/*
 * Holds one tax residency string and gives the class value semantics: equality and hash codes
 * depend only on that string, and toString puts it between a prefix and a suffix decoded at run
 * time. decodeString builds that text from the shared textChars array, calling helper methods that
 * are looked up by reflection, cached in DynamicClasses.methodCache and named through
 * decodeMethodName. Every call to toString, hashCode or equals also updates counters in the
 * companion object, which all instances share.
 */
package o

import java.lang.reflect.Method

class UserConsentViewModelUserConsentUIEvent(private val taxResidency: String) {
    override fun toString(): String {
        // The prefix takes 42 characters of textChars from offset 0 and the suffix takes 1
        // character at offset 42, so textChars must hold at least 43 characters. Both pieces are
        // interned, so repeated calls reuse the same String instances.
        val residency = taxResidency
        val prefix = arrayOfNulls<Any>(1)
        decodeString(42, '\u0000', 0, prefix)
        val start = (prefix[0] as String).intern()
        val builder = StringBuilder(start).append(residency)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\uf45c', 42, suffix)
        val ret = builder.append((suffix[0] as String).intern()).toString()
        // This sets the shared counter to (instanceFlowState + 75) % 128, so it always stays
        // between 0 and 127. For example, a state of 0 gives 75.
        val counter = instanceFlowState + 75
        instanceFlowCounter = counter % 128
        if (counter % 2 == 0) {
        }
        return ret
    }

    /**
     * Both branches take the result from taxResidency.hashCode(), so equal residencies give equal
     * hash codes. This matches equals. The counters are changed as a side effect, for example
     * instanceFlowCounter 1 gives 108 % 128 = 108 for instanceFlowState.
     */
    override fun hashCode(): Int {
        val counter = instanceFlowCounter + 107
        instanceFlowState = counter % 128
        val ret: Int
        if (counter % 2 != 0) {
            ret = taxResidency.hashCode()
            (null as Any?)!!.hashCode()
        } else {
            ret = taxResidency.hashCode()
        }
        val next = instanceFlowState + 107
        instanceFlowCounter = next % 128
        if (next % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return ret
    }

    /**
     * The identity check comes first, then the type check, then a string comparison. In Kotlin, !=
     * on Strings compares content, not references.
     */
    override fun equals(other: Any?): Boolean {
        var ret = true
        if (this !== other) {
            if (other !is UserConsentViewModelUserConsentUIEvent) {
                ret = false
            } else if (taxResidency != other.taxResidency) {
                val counter = instanceFlowCounter + 17
                instanceFlowState = counter % 128
                ret = false
            } else {
                val counter = instanceFlowCounter + 13
                instanceFlowState = counter % 128
                if (counter % 2 != 0) {
                    val unused = 77 / 0
                }
            }
        }
        return ret
    }

    /**
     * These fields are static state that every instance and every decode call share.
     */
    private companion object {
        private var encodedBytes = byteArrayOf()
        private var seed = 204
        private var decodeFlowState = 0
        private var decodeFlowCounter = 1
        private var instanceFlowState = 0
        private var instanceFlowCounter = 1
        private var textChars = charArrayOf()
        /**
         * This is passed unchanged to the second helper as its seed, for each character decoded.
         */
        private var longKey = -2889262848620883259L

        /**
         * Decodes [length] characters of [textChars], starting at [offset], with [key]
         * through reflectively loaded helpers and stores the result in out[0].
         */
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The decode runs in two passes over a shared Cursor. The first pass turns each
            // encoded character into a long: the first helper expands it, then the second helper
            // mixes the result with its position, longKey and key. The second pass narrows each
            // long to a char.
            val cur = Cursor()
            val values = LongArray(length)
            cur.index = 0
            val counter = decodeFlowCounter + 85
            decodeFlowState = counter % 128
            if (counter % 2 != 0) {
            }
            // The loop body never increments cur.index itself. The loop depends on the helper
            // invoked with (cur, cur) to advance it, and it would not end without that call.
            while (cur.index < length) {
                val position = cur.index
                val encoded = textChars[cur.index + offset]
                val expanded: Long = try {
                    // Each Method is looked up only once and is then served from methodCache under
                    // a fixed integer key.
                    var method = DynamicClasses.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = DynamicClasses.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }
                val index = cur.index.toLong()
                val seedKey = longKey
                val decoded: Long = try {
                    var method = DynamicClasses.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (DynamicClasses.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        DynamicClasses.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, index, seedKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var method = DynamicClasses.methodCache.get(-583565890)
                    if (method == null) {
                        val owner = DynamicClasses.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cur, cur)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            cur.index = 0
            val next = decodeFlowCounter + 95
            decodeFlowState = next % 128
            if (next % 2 != 0) {
            }
            while (cur.index < length) {
                // toInt().toChar() keeps only the low 16 bits. For example, 0x10041L becomes
                // 65601, which becomes the char 0x0041.
                result[cur.index] = values[cur.index].toInt().toChar()
                try {
                    var method = DynamicClasses.methodCache.get(-583565890)
                    if (method == null) {
                        val owner = DynamicClasses.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cur, cur)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is returned through out[0] instead of a return value.
            out[0] = String(result)
        }

        /** Builds a method name from [encodedBytes] and stores it in out[0]. */
        private fun decodeMethodName(start: Short, base: Short, size: Short, out: Array<Any?>) {
            // The calls in this class pass (0, 0, 0) and (0, 1, 0). These give index 4, length 1
            // and value 112 or 116, so each result is a single byte.
            var index = start * 4 + 4
            val length = 1 - size * 2
            val source = encodedBytes
            var position = -1
            var value = base * 4 + 112
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = last + value
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The return comes before the next read, so length bytes are written but only
                // length - 1 bytes are read from source. Each byte after the first is the previous
                // byte value plus the next source byte. With length 1, source is never read.
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, and negative bytes map to
                    // values from 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[index]
                index++
            }
        }
    }
}
