/*
 * Holds one nullable salary flag, with its own hashCode and a toString whose fixed text is rebuilt
 * at run time. toString asks decodeChars for two ranges of lookupChars, 36 chars from index 0 and
 * then 1 char from index 36, and puts the flag between them. decodeChars turns each char into a
 * long through three helper methods found by reflection. It caches these methods in
 * ReflectionCache.methodCache and gets some of their names from decodeString.
 */
package app

import java.lang.reflect.Method

data class SalaryFlagResponse(
    val btSalary: Boolean?
) {
    /**
     * Hashes only the flag, which keeps it consistent with the data-class equals on this single
     * property. A null flag hashes to 0.
     */
    override fun hashCode(): Int = btSalary.hashCode()

    override fun toString(): String {
        val salary = btSalary
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(36, '\u0000', 0, prefix)
        // Appending a null Boolean writes the text null, so toString does not fail on a missing
        // flag.
        val builder = StringBuilder((prefix[0] as String).intern()).append(salary)
        val suffix = arrayOfNulls<Any>(1)
        // The closing text is the single char at index 36, right after the prefix range.
        decodeChars(1, '\u0000', 36, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private val encodedSeed: Int = 177
        /**
         * Supplies the per-step increments that decodeString adds to its running byte.
         */
        private val encodedData: ByteArray = byteArrayOf()
        /**
         * Source chars for decodeChars, read at cursor position plus key2.
         */
        private var lookupChars: CharArray = CharArray(0)
        /**
         * Passed unchanged to the mixing helper for every char.
         */
        private var seedLong: Long = -3970906616680277545L

        // Rebuilds a string from lookupChars through helper methods that are resolved by reflection and cached.
        private fun decodeChars(length: Int, key1: Char, key2: Int, out: Array<Any?>) {
            val resultChars: CharArray
            val codeValues: LongArray
            // The loop index lives in this object, so the reflected advance helper can change it.
            val cursor = DecodeCursor()

            codeValues = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val idx = cursor.index
                val encodedChar = lookupChars[cursor.index + key2]
                val codeValue: Long = try {
                    // First step: a one-int helper maps the char code to a long. The Method is
                    // looked up once and then reused from the cache under this key.
                    var method = ReflectionCache.methodCache[-1906896943]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, encodedChar.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val counterL = cursor.index.toLong()
                val seedL = seedLong
                // Second step mixes that long with the position, seedLong and key1 through a
                // four-argument helper.
                val mixed: Long = try {
                    var method = ReflectionCache.methodCache[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, codeValue, counterL, seedL, key1.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                codeValues[idx] = mixed
                try {
                    // Third step passes the cursor twice to a two-argument helper. The loop ends
                    // only if this call changes cursor.index, since nothing else in the loop does.
                    var method = ReflectionCache.methodCache[-583565890]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass keeps the low 16 bits of each mixed long as a char. For example,
            // 0x10041 becomes 'A'.
            resultChars = CharArray(codeValues.size)
            // The index is reset so that the same cursor and advance helper drive the second pass
            // from position 0.
            cursor.index = 0
            while (cursor.index < length) {
                resultChars[cursor.index] = codeValues[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache[-583565890]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads out[0] and casts it to String.
            out[0] = String(resultChars)
        }

        // Builds a short helper method name from encodedData.
        private fun decodeString(startByte: Short, byteDiff: Byte, lengthDiff: Short, out: Array<Any?>) {
            var targetLength: Int
            // value is the read position in encodedData, and seed is the first output byte.
            // targetLength is 1 - byteDiff*3, so byteDiff 0, as every caller passes, gives a
            // one-byte result.
            var value = startByte.toInt() * 4 + 4
            var seed = 116 - lengthDiff.toInt() * 4
            targetLength = 1 - byteDiff * 3
            val decoded = ByteArray(targetLength)
            val limit = targetLength - 1
            var writeIndex = 0
            if (encodedData == null) {
                seed = limit + value
                value += 1
            }
            // Each pass writes the running seed as a byte and then adds the next encodedData byte.
            // It stops right after writing index limit, so a one-byte result reads no data.
            while (true) {
                decoded[writeIndex] = seed.toByte()
                if (writeIndex == limit) {
                    break
                }
                val nextValue = encodedData[value].toInt()
                writeIndex++
                seed += nextValue
                value += 1
            }
            // ISO_8859_1 maps each byte to the char with the same unsigned value, so a negative
            // byte such as -1 becomes char 255.
            out[0] = String(decoded, 0, decoded.size, Charsets.ISO_8859_1)
        }
    }
}
