/*
 * Holds four nullable country fields for JSON mapping and prints them in toString, whose separator
 * text decode rebuilds at run time. decode maps bytes through a character table, and subtracts a
 * base offset; both come from static methods found by reflection. invokeCached finds those
 * methods, keeps each in ClassResolver.methodCache under an integer key, and gets their names from
 * decodeName. A shared CipherCursor holds the loop position, and one of the reflected methods
 * advances it.
 */
package app

import java.lang.reflect.Method

/**
 * The field: use-site target puts each JsonName annotation on the backing field rather than on the
 * constructor parameter.
 */
data class CountryDto(
    @field:JsonName("roCountryName") val roCountryName: String?,
    @field:JsonName("enCountryName") val enCountryName: String?,
    @field:JsonName("countryCode") val countryCode: String?,
    @field:JsonName("key") val key: String?
) {
    /**
     * No-argument constructor that sets every property to null.
     */
    constructor() : this(
        roCountryName = null,
        enCountryName = null,
        countryCode = null,
        key = null
    )

    /**
     * Each property is appended between separators that decode produces and that are then
     * interned; a null property appends the text null, as StringBuilder does.
     */
    override fun toString(): String {
        return StringBuilder(decode(null, 127, null, byteArrayOf()).intern())
            .append(roCountryName)
            .append(decode(null, 127, null, byteArrayOf()).intern())
            .append(enCountryName)
            .append(decode(null, 127, null, byteArrayOf()).intern())
            .append(countryCode)
            .append(decode(null, 127, null, byteArrayOf()).intern())
            .append(key)
            .append(decode(null, 127, null, byteArrayOf(-106)).intern())
            .toString()
    }

    private companion object {
        private val nameData = byteArrayOf()
        private val alphabet: CharArray? = charArrayOf()
        private val shift = -1975575262
        private val useBytes = true
        private val useChars = true

        /**
         * Rebuilds a string by reading the given index array backwards and mapping each
         * index through the translated character table.
         */
        private fun decode(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            // Index and length live in this cursor rather than in locals, so the reflected advance
            // routine can update them.
            val cursor = CipherCursor()
            val source = alphabet
            // Each alphabet char code goes through a looked-up static int method, and the result,
            // cast to Char, fills the table; with no alphabet the table is null.
            val table: CharArray? = if (source != null) {
                CharArray(source.size) { position ->
                    invokeCached(
                        678113782, 456, 37, 0,
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        source[position].code
                    ) as Char
                }
            } else {
                null
            }
            // base comes from shift through a second looked-up method and is subtracted from every
            // output char.
            val base = invokeCached(
                1899903855, 1410, 37, 1,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                shift
            ) as Int
            if (useBytes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Bytes are read from the end, so output slot 0 takes the last byte; offset
                    // turns a signed byte into a table index, so a byte of -5 with offset 127
                    // reads slot 122.
                    result[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + offset] - base
                    // the looked-up routine advances the cursor
                    invokeCached(
                        -1584789702, 1597, 19, nameData.size,
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        cursor, cursor
                    )
                }
                return String(result)
            } else if (useChars) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Same reversal, but here the offset is subtracted from each char code.
                    result[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - offset] - base
                    // the looked-up routine advances the cursor
                    invokeCached(
                        -1584789702, 1597, 19, nameData.size,
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        cursor, cursor
                    )
                }
                return String(result)
            } else {
                cursor.length = indices!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = table!![indices[cursor.length - 1 - cursor.index] - offset] - base
                    // This branch advances the cursor itself instead of calling the reflected
                    // routine.
                    cursor.index++
                }
                return String(result)
            }
        }

        /**
         * Resolves a static method by cache key, loading and caching it on first use, and invokes it.
         * A failure is rethrown as its cause when it has one.
         */
        private fun invokeCached(
            key: Int,
            classOffset: Int,
            classLength: Int,
            nameVariant: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                var method = ClassResolver.methodCache.get(key)
                // The first use of a key resolves the class by offset and length, looks up a
                // public method with the decoded name and the given parameter types, and caches it
                // so later calls skip the lookup.
                if (method == null) {
                    val type = ClassResolver.resolveClass('\u0000', classOffset, classLength) as Class<*>
                    method = type.getMethod(decodeName(0, 0, nameVariant), *parameterTypes)
                    ClassResolver.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (failure: Throwable) {
                // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                // rethrown to bring out the target's own exception.
                throw failure.cause ?: failure
            }
        }

        /** Builds a method name from the name data, starting at a seed-derived position. */
        private fun decodeName(seed: Int, size: Int, adjust: Int): String {
            var value = 101 - adjust
            // invokeCached passes seed 0 and size 0, which gives length 1 and a first position of
            // 4, so the loop returns on its first pass without reading nameData.
            val length = size * 4 + 1
            var position = seed * 3 + 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // each byte becomes the low half of a char, as with String(bytes, 0)
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value minus the next name byte, and toByte keeps
                // only the low eight bits.
                index++
                value += -nameData[position]
                position++
            }
        }
    }
}
