/*
 * DataModel carries one result of a data operation: its payload, error, progress, emptiness flag,
 * execution case, source and whether network work should start. clearError returns a copy with
 * error set to null. toString lists every field and then appends a suffix built by decode, which
 * turns entries of ENCODED into characters through methods found by reflection. decode, advance
 * and decodeName share ReflectionCache.methodCache under fixed integer keys, so each helper Method
 * is looked up once and reused.
 */
package core

import java.lang.reflect.Method

/**
 * Equality, hashCode and copy come from the constructor properties; error is the only var, so it
 * alone can change in place while the rest need copy.
 */
data class DataModel<T>(
    val data: T? = null,
    var error: DataError? = null,
    val progress: DataProgress? = null,
    val isEmpty: Boolean = false,
    val executionCase: ExecutionCase<*>? = null,
    val source: DataSource = DataSource.COMPUTED,
    val shouldStartNetworkOperations: Boolean = true
) {

    /**
     * Builds the text by hand rather than using the generated form, so the decoded suffix can
     * follow the field list.
     */
    override fun toString(): String {
        val builder = StringBuilder("DataModel(data=").append(data).append(", error=").append(error)
            .append(", progress=").append(progress).append(", isEmpty=").append(isEmpty)
            .append(", executionCase=").append(executionCase).append(", source=").append(source)
            .append(", shouldStartNetworkOperations=").append(shouldStartNetworkOperations)
        // decode writes its result into slot 0 of this one-element array instead of returning it;
        // here it decodes one character starting at offset 0.
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 0, suffix)
        // intern() returns the pooled instance of the decoded string.
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {

        // Encoded characters read by decode()
        private val ENCODED = charArrayOf('\u7ef1')
        /**
         * Passed unchanged to the per-character helper for every character.
         */
        private const val KEY = -5826526750520738554L

        // Byte table read by decodeName()
        private val NAME_TABLE = byteArrayOf()

        /**
         * Exposed as a static method to Java callers; copy leaves model itself untouched and
         * shares its other field values.
         */
        @JvmStatic
        fun <T> clearError(model: DataModel<T>): DataModel<T> {
            return model.copy(error = null)
        }

        // Decodes `length` characters of ENCODED, starting at `offset`, through reflectively loaded helpers
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // cursor.index is the loop counter, but only advance moves it, so both loops depend on
            // that helper stepping it forward.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // offset shifts the read window, so offset + length must not exceed the size of
                // ENCODED or indexing throws.
                val encoded = ENCODED[cursor.index + offset]
                try {
                    // On a cache miss the class is loaded, the method name is built by decodeName
                    // and the Method is stored, so later characters and calls skip the lookup.
                    var mixMethod = ReflectionCache.methodCache.get(-1906896943)
                    if (mixMethod == null) {
                        val mixClass = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val start: Byte = -1
                        val zero = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(start.toShort(), zero.toInt(), (zero + 1).toByte().toInt(), name)
                        mixMethod = mixClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, mixMethod)
                    }
                    val mixed = (mixMethod as Method).invoke(null, encoded.code) as Long

                    val index = cursor.index.toLong()
                    var keyMethod = ReflectionCache.methodCache.get(-1618389283)
                    if (keyMethod == null) {
                        keyMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1618389283, keyMethod)
                    }
                    // The result is stored at the position read before the call, so values keeps
                    // the order of ENCODED.
                    values[position] = (keyMethod as Method).invoke(null, mixed, index, KEY, key.code) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                    // cause surfaces the helper's own exception, or the original throwable when
                    // there is no cause.
                    throw e.cause ?: e
                }
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toChar keeps only the low 16 bits of each value.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        // Moves the cursor on through a reflectively loaded helper
        private fun advance(cursor: DecodeCursor) {
            try {
                var advanceMethod = ReflectionCache.methodCache.get(-583565890)
                if (advanceMethod == null) {
                    val advanceClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val start: Byte = -1
                    val zero = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(start.toShort(), zero.toInt(), zero.toInt(), name)
                    // The helper receives the cursor as both arguments and is cached under its own
                    // key, separate from the two used by decode.
                    advanceMethod = advanceClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from NAME_TABLE
        private fun decodeName(seed: Short, lengthFactor: Int, valueFactor: Int, out: Array<Any?>) {
            // Both callers pass lengthFactor 0, giving length 1 - 0 * 3 = 1, so last is 0 and the
            // loop writes one byte and returns before reading the table.
            val length = 1 - lengthFactor * 3
            val table: ByteArray? = NAME_TABLE
            var index = seed + 4
            var value = 116 - valueFactor * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value = index + -last
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // This constructor takes each byte as the low 8 bits of a char, with the high
                    // byte 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each further byte subtracts a table entry from the running value; index starts
                // at seed + 4 and is advanced before every read.
                val step = table!![index]
                position = next
                value += -step
            }
        }
    }
}
