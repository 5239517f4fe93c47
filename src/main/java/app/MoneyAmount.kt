/*
 * Holds a nullable amount and currency code, and toString joins both values with three text
 * pieces, each built by the companion's decodeString. decodeString first remaps the decodeChars
 * table one character at a time through a method found by reflection. It gets an offset from
 * readKey the same way, then builds characters from the passed array, read back to front, minus
 * that offset. Resolved Method objects are kept in ReflectionCache.methods by integer id, and
 * their names come from decodeKey. The companion's flags decide which input array decodeString
 * reads.
 */
package app

import java.lang.reflect.Method

/**
 * Each constructor property has a JsonField annotation on its backing field, whose value matches
 * the property name.
 */
data class MoneyAmount(
    @field:JsonField(value = "amount")
    val amount: Double?,
    @field:JsonField(value = "currencyCode")
    val currencyCode: String?
) {
    /**
     * The result is prefix, amount, separator, currencyCode and suffix in that order, and a null
     * value is appended as the text null. The three pieces differ only in the byteArr passed, and
     * each is interned.
     */
    override fun toString(): String {
        val str1 = amount
        val str2 = currencyCode
        val prefix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), prefix)
        val sb = StringBuilder((prefix[0] as String).intern())
        sb.append(str1)
        val separator = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), separator)
        sb.append((separator[0] as String).intern())
        sb.append(str2)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-105), suffix)
        sb.append((suffix[0] as String).intern())
        val equals: String = sb.toString()
        return equals
    }

    private companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val mask: Int = 217
        /**
         * When null, the remap step is skipped and tempArr stays null, so any non-empty input then
         * fails at tempArr!!.
         */
        private var decodeChars: CharArray? = charArrayOf()
        private var readKey: Int = -1975575297
        /**
         * remoteFlag is checked before writeFlag, and the key array is read only when both are
         * false.
         */
        private var writeFlag: Boolean = true
        private var remoteFlag: Boolean = true

        // Decodes an obfuscated string through the character table; the result is stored in outArr[0].
        private fun decodeString(key: IntArray?, startIdx: Int, charArr: CharArray?, byteArr: ByteArray?, outArr: Array<Any?>) {
            // startIdx is added to each byteArr value but subtracted from charArr codes and key
            // values to form a table index, which must fall inside tempArr or the read throws.
            val cursor = DecodeCursor()
            val chars = decodeChars
            var tempArr: CharArray? = chars

            if (chars != null) {
                val mapped = CharArray(chars.size)

                for (i in chars.indices) {
                    val charValue: Char
                    try {
                        // The Method is cached under a fixed id, so the class load and name
                        // decoding run only on the first lookup.
                        var method: Any? = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val length = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(0, length.toShort(), (length - 5).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        charValue = (method as Method).invoke(null, chars[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException, so
                        // rethrowing its cause surfaces the original exception, or e itself when
                        // there is no cause.
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                }
                // All later lookups use this remapped copy, and decodeChars itself is left
                // unchanged.
                tempArr = mapped
            }

            val tempMask = readKey
            val temp: Int
            try {
                var method: Any? = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeKey(0, 3, -1, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                // This offset is subtracted from every character built below.
                temp = (method as Method).invoke(null, tempMask) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val arr: CharArray

            // Each branch !!-asserts only its own input array, so the array that branch reads must
            // be non-null.
            if (remoteFlag) {
                cursor.length = byteArr!!.size
                arr = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // byteArr is read from its end, so the output is reversed; for example, with
                    // startIdx 127 a byte of -105 selects tempArr[22]. An empty byteArr skips the
                    // loop and yields a zero-length string.
                    arr[cursor.position] = (tempArr!![byteArr[cursor.length - 1 - cursor.position] + startIdx].code - temp).toChar()
                    advance(cursor)
                }
            } else if (writeFlag) {
                cursor.length = charArr!!.size
                arr = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    arr[cursor.position] = (tempArr!![charArr[cursor.length - 1 - cursor.position].code - startIdx].code - temp).toChar()
                    advance(cursor)
                }
            } else {
                cursor.length = key!!.size
                arr = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    arr[cursor.position] = (tempArr!![key[cursor.length - 1 - cursor.position] - startIdx].code - temp).toChar()
                    // This branch steps the cursor directly instead of through advance.
                    cursor.position++
                }
            }

            outArr[0] = String(arr)
        }

        // Moves the cursor forward through a reflectively resolved method.
        private fun advance(cursor: DecodeCursor) {
            // The first two loops in decodeString stop only when cursor.position reaches
            // cursor.length, so they depend on the invoked method changing it.
            try {
                var method: Any? = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeKey(0, 0, -1, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from encodedBytes; the result is stored in result[0].
        private fun decodeKey(
            x: Short,
            y: Short,
            z: Byte,
            result: Array<Any?>
        ) {
            // With x equal to 0 the output is one byte, y + 97 truncated, and encodedBytes is read
            // only when size exceeds 1. Any x above 0 makes size negative, and ByteArray then
            // throws NegativeArraySizeException.
            var keyIndex: Int = y + 97
            val encoded = encodedBytes
            var counter: Int = z + 4
            val size: Int = 1 - x * 3
            val decodedArray = ByteArray(size)
            val last = size - 1
            var i = 0

            while (true) {
                decodedArray[i] = keyIndex.toByte()

                if (i == last) {
                    // Each byte is masked to 0..255 before it becomes a char, so negative bytes
                    // map to characters 128..255 instead of sign-extended values.
                    result[0] = String(CharArray(decodedArray.size) { (decodedArray[it].toInt() and 0xff).toChar() })
                    return
                }

                // Each later byte is the previous value minus the next encodedBytes entry,
                // starting at index z + 5.
                counter++
                keyIndex += -encoded[counter]
                i++
            }
        }
    }
}
