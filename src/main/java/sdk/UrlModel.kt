/*
 * Holds one nullable url string and moves it between token streams. readFrom walks an object's
 * members, asks FieldIndex for a numeric id for each one and hands it to read, which keeps only id
 * 3 and skips every other value; writeTo wraps write in beginObject and endObject and emits url
 * under name id 194 through FieldNames. equals compares only url, and toString places url between
 * two strings built at runtime by decodeString. decodeString and buildKeyString work on companion
 * state and resolve helper methods by reflection, keeping them in DecoderRuntime.methodCache for
 * later calls.
 */
package sdk

import java.lang.reflect.Method

/**
 * Mutable model whose only state is url, which is set only by read.
 */
class UrlModel {
    private var url: String? = null

    /**
     * Consumes exactly one value per call so the caller's hasNext loop stays aligned. For id 3, a
     * boolean token is stored as its text (true becomes "true") and a null token is consumed with
     * nextNull while null is stored. Any other id is skipped.
     */
    protected fun read(result: TokenReader, i: Int) {
        val notNull = result.peek() !== TokenType.NULL
        when (i) {
            3 -> url = if (notNull) {
                if (result.peek() === TokenType.BOOLEAN) {
                    result.nextBoolean().toString()
                } else {
                    result.nextString()
                }
            } else {
                null.also {
                    result.nextNull()
                }
            }
            else -> result.skipValue()
        }
    }

    /**
     * The reader must be at an object start. read consumes only a member's value, so reading the
     * member's name is left to nextFieldId.
     */
    fun readFrom(result: TokenReader, fieldIndex: FieldIndex) {
        result.beginObject()
        while (result.hasNext()) {
            read(result, fieldIndex.nextFieldId(result))
        }
        result.endObject()
    }

    /**
     * Writes only the member, not the enclosing object, which writeTo supplies. A null url is
     * passed unchanged to writer.value.
     */
    protected fun write(writer: TokenWriter, names: FieldNames) {
        names.writeName(writer, 194)
        writer.value(url)
    }

    fun writeTo(writer: TokenWriter, names: FieldNames) {
        writer.beginObject()
        write(writer, names)
        writer.endObject()
    }

    /**
     * Result is prefix + url + suffix. The two fixed parts come from decodeString with different
     * argument sets, and a null url is appended by StringBuilder as the text null.
     */
    override fun toString(): String {
        val url = this.url
        val prefix = arrayOfNulls<Any>(1)
        decodeString(754381919, 0, 548617354, 0, -8, prefix)
        val s = (prefix[0] as String).intern()
        val builder = StringBuilder(s).append(url)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(754381880, 0, 548617383, 0, -8, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return url!!.hashCode()
    }

    fun getUrl(): String? {
        return url
    }

    /**
     * Uses Kotlin's null-aware != on url, so two instances whose urls are both null are equal.
     */
    override fun equals(other: Any?): Boolean {
        var z = true
        if (this === other) return z
        if (other !is UrlModel) return false
        if (url != other.url) return false
        return z
    }

    companion object {
        /**
         * Shared state read by buildKeyString and decodeString. Nothing in this block reassigns
         * these values after initialisation.
         */
        private val encodedData = byteArrayOf()
        private var shortTable: ShortArray? = null

        private var seedValue = -178376871
        private var keyValue = 705883176
        private var seedValue2 = 643245231
        private var dataBytes: ByteArray? = byteArrayOf()

        // Builds a reflective method name from encodedData into result[0].
        private fun buildKeyString(b: Byte, i: Int, s: Short, result: Array<Any?>) {
            val bs = encodedData
            // Produces i*2+1 chars. The first is 110 - 2*b, and each later one adds the next byte
            // of encodedData, read from index 4 - 3*s upward, to the running total, which is
            // truncated to a byte when stored. With i = 0, as in the call that passes b2 = 3, one
            // char is produced and encodedData is never read.
            var i1 = 3 - s * 3
            val i2 = i * 2 + 1
            var i3 = 110 - b * 2
            val bs1 = ByteArray(i2)
            var i4 = 0
            while (true) {
                i1++
                val i5 = i4 + 1
                // Storing before the length check means the last char is written without reading
                // one more byte.
                bs1[i4] = i3.toByte()
                if (i5 == i2) {
                    // Each byte becomes one char with a zero high byte.
                    result[0] = String(CharArray(i2) { (bs1[it].toInt() and 0xff).toChar() })
                    return
                }
                val b1 = bs[i1]
                i4 = i5
                i3 += b1
            }
        }

        // Decodes an obfuscated string into result[0].
        private fun decodeString(i: Int, b: Byte, i2: Int, s: Short, i3: Int, result: Array<Any?>) {
            // Works in stages. A reflective two-int method maps i3 and seedValue to a length. A
            // result of -1 switches to a path that takes the length from dataBytes or shortTable.
            // A positive length then drives a loop that builds each char from a table entry, the s
            // and b arguments and the previous char.
            val dg = DecodeState()
            val sb = StringBuilder()
            var intValue: Int
            try {
                // Lookups are cached under fixed int keys, so the class load and name building run
                // only on a miss. The same key is reused for the second lookup of this method
                // further down.
                var method = DecoderRuntime.methodCache[-2013912985]
                if (method == null) {
                    val type = DecoderRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
                    val b1 = encodedData.size.toByte()
                    val b2 = (b1 - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(b1, b2.toInt(), b2.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    DecoderRuntime.methodCache[-2013912985] = method
                }
                intValue = (method as Method).invoke(null, i3, seedValue) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures. The cause, such as the exception thrown inside an
                // invoked method, is rethrown, or the Throwable itself when it has no cause.
                throw (e.cause ?: e)
            }
            // i4 records that the -1 path ran. Later it adds one to the starting index and so
            // shifts which entries are read.
            val i4 = if (intValue == -1) 1 else 0
            if (i4 != 0) {
                // Each byte of dataBytes is passed through a one-int reflective method into a new
                // array. Afterwards only whether that array is null matters, because the next
                // branch reads dataBytes directly.
                var bs = dataBytes
                if (bs != null) {
                    val length = bs.size
                    val bs1 = ByteArray(length)
                    var i6 = 0
                    while (i6 < length) {
                        val byteValue: Byte
                        try {
                            var method = DecoderRuntime.methodCache[26780931]
                            if (method == null) {
                                val type = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                                val b2: Byte = 3
                                val b3 = (b2 - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildKeyString(b2, b3.toInt(), b3.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.java)
                                DecoderRuntime.methodCache[26780931] = method
                            }
                            byteValue = (method as Method).invoke(null, bs[i6].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw (e.cause ?: e)
                        }
                        bs1[i6] = byteValue
                        i6++
                    }
                    bs = bs1
                }
                // With byte data, the length is one entry chosen by a reflective index from i2 and
                // keyValue, XORed with the long constant, truncated and offset by the XORed
                // seedValue. Otherwise the entry is taken from shortTable at i2 plus the XORed
                // keyValue.
                if (bs != null) {
                    val bs1 = dataBytes!!
                    val offset = keyValue
                    val intValue1: Int
                    try {
                        var method = DecoderRuntime.methodCache[-2013912985]
                        if (method == null) {
                            val type = DecoderRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
                            val b1 = encodedData.size.toByte()
                            val b2 = (b1 - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(b1, b2.toInt(), b2.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            DecoderRuntime.methodCache[-2013912985] = method
                        }
                        intValue1 = (method as Method).invoke(null, i2, offset) as Int
                    } catch (e: Throwable) {
                        throw (e.cause ?: e)
                    }
                    intValue = ((bs1[intValue1].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (seedValue.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    intValue = ((shortTable!![(keyValue.toLong() xor 0x264559edf55e2f5eL).toInt() + i2].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (seedValue.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (intValue > 0) {
                // The read index starts at i2 + length - 2 plus the XORed keyValue, plus one on
                // the -1 path. It only decreases, so entries are consumed in descending order.
                val i6 = i2 + intValue - 2
                val i7 = (keyValue.toLong() xor 0x264559edf55e2f5eL).toInt() + i6
                val i8 = if (i4 != 0) 1 else 0
                dg.index = i8 + i7
                val i9 = seedValue2
                val appended: Any?
                try {
                    var method = DecoderRuntime.methodCache[-225920088]
                    if (method == null) {
                        val type = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                        val b1: Byte = 0
                        val b2 = b1
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(b1, b2.toInt(), b2.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java,
                            Any::class.java
                        )
                        DecoderRuntime.methodCache[-225920088] = method
                    }
                    // The call receives dg, i, seedValue2 and sb and must return a StringBuilder,
                    // or the cast fails. The first char appended is dg.current as that call leaves
                    // it, and it also seeds previous for the loop.
                    appended = (method as Method).invoke(null, dg, i, i9, sb)
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
                (appended as StringBuilder).append(dg.current)
                dg.previous = dg.current
                // The XORed copy is only tested for null, so i10 just chooses whether the loop
                // reads dataBytes or shortTable.
                var bs = dataBytes
                if (bs != null) {
                    val length = bs.size
                    val bs1 = ByteArray(length)
                    for (i11 in 0 until length) {
                        bs1[i11] = (bs[i11].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    bs = bs1
                }
                val i10 = if (bs != null) 1 else 0
                dg.position = 1
                // Adds length - 1 chars after the first, so a length of 1 yields one char. Each
                // char is the entry at dg.index XORed with the constant, plus s, truncated, XORed
                // with b, then added to the previous char's code. dg.index is post-decremented.
                while (dg.position < intValue) {
                    if (i10 != 0) {
                        dg.current = ((((dataBytes!![dg.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + s)
                                .toByte().toInt() xor b.toInt()) + dg.previous.code).toChar()
                    } else {
                        dg.current = ((((shortTable!![dg.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + s)
                                .toShort().toInt() xor b.toInt()) + dg.previous.code).toChar()
                    }
                    sb.append(dg.current)
                    dg.previous = dg.current
                    dg.position++
                }
            }
            // When the length is not positive, sb stays untouched and its content is returned as
            // is. result[0] is set on every path that does not throw.
            result[0] = sb.toString()
        }
    }
}
