/*
 * Holds a referrer string, two long values and a ReferrerStatus, with equality and hashing over
 * all four fields. Its toString builds text from literal pieces made by decodeWith, which runs
 * decodeString. decodeString shifts each char by an offset and passes it through a static two-int
 * method found by reflection. It may then rotate the array and reverse it. Reflected methods are
 * looked up once per cache key in ClassResolver.methodCache and reused, and decodeName supplies
 * the method name for the first lookup.
 */
package app

import java.lang.reflect.Method

/**
 * Details read from a [ReferrerClient] together with the status of the lookup.
 */
data class ReferrerInfo(
    val label : String,
    val downsampleSize: Long,
    val d : Long,
    val status: ReferrerStatus
) {

    /**
     * keyBytes is read only by decodeName, and seedCheckResult is the second argument of every
     * per-char transform call in decodeString.
     */
    companion object {

        private val keyBytes: ByteArray = byteArrayOf()
        private val keyLength: Int = 53
        private var seedCheckResult: Int = 661538586
    }
    /**
     * Writes its result into result[0]. The loop itself never advances erra.index, so progress
     * depends on invokeWithHolder, which receives the same DecodeState.
     */
    private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, result: Array<Any?>) {
        val erra: DecodeState = DecodeState()
        val digs: CharArray = CharArray(length)
        erra.index = 0
        while (erra.index < length) {
            erra.current = encoded[erra.index]
            // For example, offset 160 and a char code of 5 give 165 before the reflective
            // transform replaces it.
            digs[erra.index] = (erra.current.code + offset).toChar()
            val pos: Int = erra.index
            val transformed: Char
            try {
                // On a cache miss, the class is resolved, its name is built by decodeName and a
                // static (Int, Int) method is fetched and stored for later calls.
                var method: Method? = ClassResolver.methodCache[2055536084] as Method?
                if (method == null) {
                    val cls = ClassResolver.resolve('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[2055536084] = method
                }
                transformed = method!!.invoke(null, digs[pos].code, seedCheckResult) as Char
            } catch (e: Throwable) {
                // Rethrow the cause of a reflective failure
                throw e.cause ?: e
            }
            digs[pos] = transformed
            this.invokeWithHolder(erra)
        }
        // Rotates left by rotation, which must not exceed length. For example, "abcde" with
        // rotation 2 copies "ab" to the tail and "cde" to the head, giving "cdeab".
        if (rotation > 0) {
            erra.shift = rotation
            val syz: CharArray = CharArray(length)
            System.arraycopy(digs, 0, syz, 0, length)
            System.arraycopy(
                syz, 0, digs, length - erra.shift, erra.shift
            )
            System.arraycopy(
                syz, erra.shift, digs, 0, length - erra.shift
            )
        }
        val digs2: CharArray
        // Reverses the chars: digs2[i] takes digs[length - 1 - i], so length 3 maps index 0 to 2.
        if (reverse) {
            digs2 = CharArray(length)
            erra.index = 0
            while (erra.index < length) {
                digs2[erra.index] = digs[length - erra.index - 1]
                this.invokeWithHolder(erra)
            }
        } else {
            digs2 = digs
        }
        result[0] = String(digs2)
    }
    /**
     * Calls a cached static method that takes two Object parameters, passing the same DecodeState
     * as both arguments. Failures are unwrapped to their cause so callers see the underlying
     * exception.
     */
    private fun invokeWithHolder(error: DecodeState?) {
        try {
            var method: Method? = ClassResolver.methodCache[-508744446] as Method?
            if (method == null) {
                val cls = (ClassResolver.resolve(
                    '\u0000',
                    3762,
                    51
                ) as Class<*>)
                val typeArr = arrayOfNulls<Class<*>>(2)
                typeArr[0] = Any::class.java
                typeArr[1] = Any::class.java
                method = cls.getMethod("", *typeArr)
                ClassResolver.methodCache[-508744446] = method
            }
            method!!.invoke(null, error, error)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    /**
     * Interning makes equal decoded pieces share one String instance.
     */
    private fun decodeWith(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int): String {
        val scoope: Array<Any?> = arrayOfNulls<Any>(1)
        decodeString(
            reverse,
            rotation,
            encoded,
            length,
            offset,
            scoope
        )
        val scoe = (scoope[0] as String).intern()
        return scoe
    }
    /**
     * Alternates decoded pieces with the fields in the order label, downsampleSize, d, status, and
     * ends with one more decoded piece.
     */
    override fun toString(): String {
        return StringBuilder(
            decodeWith(
                false,
                19,
                charArrayOf(),
                37,
                160
            )
        ).append(label).append(decodeWith(true, 13, charArrayOf(), 32, 158)).append(downsampleSize).append(
            decodeWith(false, 31, charArrayOf(), 31, 158)
        ).append(d).append(decodeWith(true, 14, charArrayOf(), 19, 157)).append(status).append(
            decodeWith(true, 1, charArrayOf('\u0000'), 1, 101)
        ).toString()
    }
    /**
     * Folds the field hashes with multiplier 31. Field hashes 1, 2, 3 and 4 give
     * ((1*31+2)*31+3)*31+4 = 31810. It uses the same fields as equals, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        return (((((label.hashCode()) * 31 + downsampleSize.hashCode()) * 31 + d.hashCode()) * 31) + (status.hashCode()))
    }
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is ReferrerInfo) return false
        return (
                ((
                        ((
                                (label == obj.label) &&
                                        (downsampleSize == obj.downsampleSize)) &&
                                        (d == obj.d)
                                )) &&
                        (status == obj.status)
                        ))
    }

    /**
     * Used for non-OK results, which carry only a status.
     */
    constructor(status: ReferrerStatus) : this("", 0, 0, status)

    /**
     * Builds a string of size*2+1 ISO-8859-1 bytes. The first byte is start*3+122, and each later
     * byte subtracts the next keyBytes entry, starting after index 3-offset*2. With size 0 the
     * length is 1, so it returns after one byte without reading keyBytes.
     */
    private fun decodeName(size: Byte, start: Int, offset: Int, result: Array<Any?>) {
        var index: Int = 3 - (offset * 2)
        val length: Int = size * 2 + 1
        var value: Int = (start * 3) + 122
        val source: ByteArray? = ReferrerInfo.keyBytes
        val bytes: ByteArray = ByteArray(length)
        val last: Int = length - 1
        var position: Int
        if (source == null) {
            position = 0
            value = last + -value
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            position++
            index++
            value += -source!![index]
        }
    }
}
