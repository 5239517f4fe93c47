/*
 * Wraps a WrappedValue so that equality and hashing delegate to it, while toString surrounds its
 * text with two pieces built at call time. decode builds those pieces: it shifts each input
 * character, maps it through a static method found by reflection and cached in
 * ReflectionCache.methodCache, then may rotate and reverse the buffer. decodeName rebuilds that
 * method's name from nameData. The companion init sets decodeKey, which is passed with every
 * mapped character.
 */
package core

import java.lang.reflect.Method

class ValueWrapper(private val wrappedValue: WrappedValue) {
    companion object {
        // Data and seed from which the name of the reflective char decoder is rebuilt.
        private val nameData = byteArrayOf()
        private val nameSeed = 3
        /**
         * Starts at 0 and holds its working value only after initDecodeKey runs from the companion
         * init block.
         */
        private var decodeKey = 0

        init {
            initDecodeKey()
        }

        private fun initDecodeKey() {
            decodeKey = 661538611
        }

        /**
         * Returns its result through out[0]. Each of the first length input characters is raised
         * by factor, then replaced by the reflective mapping with decodeKey. Nothing in the while
         * loop changes cursor.index itself, so it advances only through the reflective helper
         * call.
         */
        private fun decode(reverse: Boolean, rotate: Int, input: CharArray, length: Int, factor: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            var buffer = CharArray(length)
            cursor.index = 0

            while (cursor.index < length) {
                cursor.current = input[cursor.index]
                buffer[cursor.index] = cursor.current + factor

                val index = cursor.index
                try {
                    // On a cache miss the class is loaded, the name is rebuilt with seed 0 and the
                    // Method is stored, so later characters skip the lookup.
                    var charMethod: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (charMethod == null) {
                        val clazz = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed = (nameSeed - 3).toByte()
                        val nameOut = arrayOfNulls<Any>(1)

                        decodeName(seed.toInt(), seed.toInt(), seed, nameOut)

                        charMethod = clazz.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, charMethod)
                    }
                    buffer[index] = (charMethod as Method).invoke(null, buffer[index].code, decodeKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing its
                    // cause surfaces the exception the mapping method itself threw.
                    throw e.cause ?: e
                }

                // Steps the cursor on through the reflective helper
                try {
                    var advanceMethod: Any? = ReflectionCache.methodCache.get(-508744446)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by rotate places, so rotate must not exceed length: for length 5 and
            // rotate 2, ABCDE becomes CDEAB as the first two characters move to the end.
            if (rotate > 0) {
                cursor.rotate = rotate
                val shifted = CharArray(length)
                System.arraycopy(buffer, 0, shifted, 0, length)
                System.arraycopy(shifted, 0, buffer, length - cursor.rotate, cursor.rotate)
                System.arraycopy(shifted, cursor.rotate, buffer, 0, length - cursor.rotate)
            }

            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = buffer[length - cursor.index - 1]
                    try {
                        var advanceMethod: Any? = ReflectionCache.methodCache.get(-508744446)
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                buffer = reversed
            }
            out[0] = String(buffer)
        }

        /**
         * Writes size bytes: the first is value, and each later one is the previous byte plus the
         * next delta from data. Once next equals size it returns without reading data, so a size
         * of 1 needs no entries. ISO-8859-1 maps each byte to one character.
         */
        private fun decodeName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            val data = nameData
            val size = 1 - second * 2
            val start = 4 - first * 2
            var value = 122 - third * 4
            val bytes = ByteArray(size)
            var pos: Int
            var src: Int
            if (data == null) {
                pos = 0
                src = start
                src++
                value += start
            } else {
                pos = 0
                src = start
            }
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[src]
                pos = next
                src++
                value += delta
            }
        }
    }

    /**
     * Joins a decoded prefix, the wrapped value's own string and a decoded suffix. Interning both
     * pieces makes repeated calls share one String instance for each.
     */
    override fun toString(): String {
        val result = arrayOfNulls<Any>(1)
        decode(true, 12, charArrayOf(), 61, 121, result)
        val sb = StringBuilder((result[0] as String).intern()).append(wrappedValue)

        val result2 = arrayOfNulls<Any>(1)
        decode(true, 1, charArrayOf('\u0000'), 1, 62, result2)
        return sb.append((result2[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return wrappedValue.hashCode()
    }

    val wrapped: WrappedValue
        get() = wrappedValue

    /**
     * Equality and hashCode both depend only on wrappedValue, so equal wrappers always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueWrapper) return false
        return wrappedValue == other.wrappedValue
    }
}
