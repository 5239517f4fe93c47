/*
 * Holds a routing record with value equality and hashing over all five fields: a country, two long
 * codes, a lane index and an IV size fixed at 24. Its text form is built from labels that
 * decodeChars rebuilds at run time. decodeChars maps a static key table and seed through methods
 * found by reflection, then picks chars in reverse order from one of three inputs, chosen by two
 * static flags. Each reflected method is looked up on first use and kept in ReflectionCache under
 * a numeric id, so later calls skip the lookup.
 */
package o

import java.lang.reflect.Method

class RoutingInfo(
    private val country: String,
    private val swiftCode: Long,
    private val intermediaryCode: Long,
    private val laneIndex: Int,
    @Suppress("UNUSED_PARAMETER") requestedIvSize: Int
) {
    // The requested size is not used; every instance carries 24.
    private val ivSize: Int = 24

    /**
     * Passes 24 as the requested size, which the primary constructor ignores in any case.
     */
    constructor(country: String, swiftCode: Long, intermediaryCode: Long, laneIndex: Int) :
        this(country, swiftCode, intermediaryCode, laneIndex, 24)

    /**
     * Builds the text by putting a decoded label before each field, in declaration order, with
     * ivSize last and one closing label after it. Every label is interned, so repeated calls share
     * the same String instances.
     */
    override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), first)
        val builder = StringBuilder((first[0] as String).intern()).append(country)
        val second = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), second)
        builder.append((second[0] as String).intern()).append(swiftCode)
        val third = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), third)
        builder.append((third[0] as String).intern()).append(intermediaryCode)
        val fourth = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), fourth)
        builder.append((fourth[0] as String).intern()).append(laneIndex)
        val fifth = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), fifth)
        builder.append((fifth[0] as String).intern()).append(ivSize)
        val last = arrayOfNulls<Any>(1)
        // This is the only call given a data byte; under the data branch, the label length equals
        // that array's size, which is one.
        decodeChars(null, 127, null, byteArrayOf(-98), last)
        return builder.append((last[0] as String).intern()).toString()
    }

    /**
     * Combines the five fields with the usual multiply-by-31 scheme, in the same order that equals
     * compares them, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        return (((country.hashCode() * 31 + swiftCode.hashCode()) * 31
                + intermediaryCode.hashCode()) * 31 + laneIndex.hashCode()) * 31 + ivSize.hashCode()
    }

    fun swiftCode(): Long {
        return swiftCode
    }

    fun ivSize(): Int {
        // Goes through the companion dispatch, which casts the first argument back to RoutingInfo
        // and returns its field, so the result is always 24.
        return dispatch(arrayOf<Any?>(this), 331012154, -331012154, System.identityHashCode(this)) as Int
    }

    fun laneIndex(): Int {
        return laneIndex
    }

    fun intermediaryCode(): Long {
        return intermediaryCode
    }

    fun country(): String {
        return country
    }

    /**
     * After the identity shortcut, all five fields are compared, including the fixed ivSize; any
     * object that is not a RoutingInfo, null included, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoutingInfo) return false
        return country == other.country
                && swiftCode == other.swiftCode
                && intermediaryCode == other.intermediaryCode
                && laneIndex == other.laneIndex
                && ivSize == other.ivSize
    }

    /**
     * Companion state is shared by every instance and read afresh on each decodeChars call, so
     * changing keyChars, keySeed or either flag changes every later decoded label.
     */
    companion object {
        private val EMPTY_BYTES = byteArrayOf()
        private var keyChars: CharArray? = charArrayOf()
        private var keySeed = -1975575313
        private var useFirstPath = true
        private var useSecondPath = true

        // Only one target exists here, so the numeric arguments are not used.
        @JvmStatic
        fun dispatch(args: Array<Any?>, mask: Int, token: Int, seed: Int): Any {
            return ivSizeOf(args)
        }

        /**
         * Expects args[0] to be a RoutingInfo; any other first element makes the cast throw
         * ClassCastException.
         */
        private fun ivSizeOf(args: Array<Any?>): Any {
            val info = args[0] as RoutingInfo
            return info.ivSize
        }

        // Rebuilds a string: each index, read from the end, picks a char of the decoded key table,
        // which is then shifted by the decoded seed. Methods used on the way are resolved once and cached by id.
        private fun decodeChars(indexes: IntArray?, length: Int, key: CharArray?, data: ByteArray, sink: Array<Any?>) {
            // The cursor holds the output length and the current position, so it can be passed as
            // an argument to the reflected step method.
            val cursor = DecodeCursor()
            val source = keyChars
            val table: CharArray?
            if (source != null) {
                val decoded = CharArray(source.size)
                for (index in source.indices) {
                    val mapped = try {
                        val args = arrayOf<Any?>(source[index].code)
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val nameSeed = EMPTY_BYTES.size.toByte()
                            val nameOffset = (nameSeed - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps any thrown exception in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original failure; the same pattern recurs below.
                        throw e.cause ?: e
                    }
                    decoded[index] = mapped
                }
                table = decoded
            } else {
                table = source
            }
            // The seed is mapped once per call through a second cached method, and the resulting
            // Int is subtracted from every char that is picked.
            val seed = keySeed
            val seedValue = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val nameSeed = (EMPTY_BYTES[1] - 1).toByte()
                    val nameOffset = (nameSeed - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Data branch: chars come out reversed. For example, with three data bytes, out[0]
            // uses data[2] and out[2] uses data[0], and each byte plus length is the table index.
            if (useSecondPath) {
                cursor.total = data.size
                val out = CharArray(cursor.total)
                cursor.index = 0
                // Nothing in this loop body increments cursor.index directly; it moves forward
                // only if the reflected call that receives the cursor changes it.
                while (cursor.index < cursor.total) {
                    out[cursor.index] = (table!![data[cursor.total - 1 - cursor.index] + length].code - seedValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods[-1584789702]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOffset = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sink[0] = String(out)
                return
            }
            // With useSecondPath off, a false useFirstPath selects indexes, where length is
            // subtracted from each entry, and a true one selects key, where length is subtracted
            // from each char's code.
            if (!useFirstPath) {
                cursor.total = indexes!!.size
                val out = CharArray(cursor.total)
                cursor.index = 0
                while (cursor.index < cursor.total) {
                    out[cursor.index] = (table!![indexes[cursor.total - 1 - cursor.index] - length].code - seedValue).toChar()
                    // Unlike the other two branches, this loop moves the cursor forward itself and
                    // makes no reflected call per char.
                    cursor.index++
                }
                sink[0] = String(out)
            } else {
                cursor.total = key!!.size
                val out = CharArray(cursor.total)
                cursor.index = 0
                while (cursor.index < cursor.total) {
                    out[cursor.index] = (table!![key[cursor.total - 1 - cursor.index].code - length].code - seedValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods[-1584789702]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOffset = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sink[0] = String(out)
            }
        }

        // Builds a method name by walking EMPTY_BYTES and subtracting each entry from a running value.
        private fun decodeBytes(seed: Int, length: Int, offset: Int, sink: Array<Any?>) {
            // The output length is 1 - 2*length, so length -2 gives five bytes and length 0 gives
            // one byte, which is written before any table read.
            val outLength = 1 - length * 2
            val table = EMPTY_BYTES
            var value = seed + 97
            // position starts at 3 - 4*offset and is incremented before each read, so an offset of
            // -1 makes the first read table[8].
            var position = 3 - offset * 4
            val out = ByteArray(outLength)
            var written = 0
            while (true) {
                position++
                val next = written + 1
                out[written] = value.toByte()
                if (next == outLength) {
                    // Each byte becomes the char with the same unsigned value.
                    sink[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val step = table[position]
                written = next
                value -= step
            }
        }
    }
}
