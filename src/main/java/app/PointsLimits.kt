/*
 * Holds three nullable BigDecimal values (a maximum, a minimum and a points figure) and exposes
 * them through getters, value equality and a text form. toString builds its labels at run time.
 * decode reads slices of ENCODED_CHARS and passes each char through methods found by reflection
 * and cached in MethodCache. decodeName supplies the names of some of those methods. equals and
 * hashCode use the same three fields in the same order, so equal instances hash alike.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal
import o.DocumentProcessingUseCaseResult

class PointsLimits(
    allowedMaximumPoints: BigDecimal?,
    allowedMinimumPoints: BigDecimal?,
    points: BigDecimal?,
) {

    /**
     * The marker byte is ignored; this overload only supplies nulls to the primary constructor.
     */
    constructor(marker: Byte) : this(null, null, null)

    /**
     * Delegates through the byte overload with 0, so every no-argument instance takes the same
     * route.
     */
    constructor() : this(0.toByte())

    // The constructor arguments are not stored; the fields start out null.
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "allowedMaximumPoints")
    private val allowedMaximumPoints: BigDecimal? = null

    /**
     * Like the other two fields, it carries the annotation with its own name as the string value.
     */
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "allowedMinimumPoints")
    private val allowedMinimumPoints: BigDecimal? = null

    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "points")
    private val points: BigDecimal? = null

    /**
     * Returns the field as is, null included; no default is substituted.
     */
    fun points(): BigDecimal? {
        return points
    }

    fun allowedMinimumPoints(): BigDecimal? {
        return allowedMinimumPoints
    }

    fun allowedMaximumPoints(): BigDecimal? {
        return allowedMaximumPoints
    }

    override fun toString(): String {
        // Each decode call writes its result into slot 0 of a one-element array, which the caller
        // reads back with a cast.
        val prefix = arrayOfNulls<Any>(1)
        // The four slices are contiguous: 0 + 47 = 47, 47 + 23 = 70 and 70 + 9 = 79. Together they
        // read ENCODED_CHARS indexes 0 through 79, and a null field is appended as the text null.
        decode(47, '\u40e5', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(allowedMaximumPoints)
        val minimumLabel = arrayOfNulls<Any>(1)
        decode(23, '\u0000', 47, minimumLabel)
        builder.append((minimumLabel[0] as String).intern()).append(allowedMinimumPoints)
        val pointsLabel = arrayOfNulls<Any>(1)
        decode(9, '\u0000', 70, pointsLabel)
        builder.append((pointsLabel[0] as String).intern()).append(points)
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 79, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Each null field counts as 0. With all three null the result is 0, and with only points set
     * it is 31 * (31 * 0 + 0) + h = h.
     */
    override fun hashCode(): Int {
        var result = allowedMaximumPoints?.hashCode() ?: 0
        result = 31 * result + (allowedMinimumPoints?.hashCode() ?: 0)
        result = 31 * result + (points?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PointsLimits) return false

        // Kotlin != calls BigDecimal.equals, which also compares scale, so 1.0 and 1.00 count as
        // different.
        if (allowedMaximumPoints != other.allowedMaximumPoints) return false
        if (allowedMinimumPoints != other.allowedMinimumPoints) return false
        if (points != other.points) return false

        return true
    }

    companion object {

        /**
         * decodeName reads this only when the requested name is longer than one char.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 77
        /**
         * Callers need offset + length to stay within this array; toString reaches index 79.
         */
        private var ENCODED_CHARS = charArrayOf()
        /**
         * Passed unchanged as the third argument of the mixing method for every char.
         */
        private var DECODE_KEY = -6375605999335749425L

        // Rebuilds an encoded string from ENCODED_CHARS through reflectively loaded helpers.
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The counter is handed twice to the reflective step method, and nothing in this loop
            // increments index itself, so the loop ends only through that call.
            val counter = IndexCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                // position is captured before the step call changes index, so each result lands in
                // its own slot.
                val encoded = ENCODED_CHARS[counter.index + offset]
                val expanded: Long
                try {
                    // Each lookup runs once per key; later chars reuse the Method stored in
                    // MethodCache.methods.
                    var method = MethodCache.methods.get(-1906896943)
                    if (method == null) {
                        val seed = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Seed 0 gives decodeName a length of 0 * 2 + 1 = 1, so the name is the
                        // single value 0 * 4 + 112 = 112 and NAME_BYTES is never read.
                        decodeName(seed.toInt(), seed.toInt(), seed, name)
                        method = (MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1906896943, method)
                    }
                    expanded = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause surfaces the original, and a failure with no cause is
                    // rethrown as is.
                    throw e.cause ?: e
                }
                val mixed: Long
                try {
                    var method = MethodCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        MethodCache.methods.put(-1618389283, method)
                    }
                    // The index passed here counts within the slice, starting at 0, not at offset.
                    mixed = (method as Method).invoke(
                        null,
                        expanded,
                        counter.index.toLong(),
                        DECODE_KEY,
                        key.code,
                    ) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    var method = MethodCache.methods.get(-583565890)
                    if (method == null) {
                        // NAME_SEED and 3 is 77 and 3 = 1, so start is 0; decodeName gets length 0
                        // * 2 + 1 = 1 and value 1 * 4 + 112 = 116.
                        val seed = (NAME_SEED and 3).toByte()
                        val start = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), start.toInt(), start, name)
                        method = (MethodCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed long.
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    // The same cached step method advances the counter here, so this second pass
                    // also depends on it to end.
                    var method = MethodCache.methods.get(-583565890)
                    if (method == null) {
                        val seed = (NAME_SEED and 3).toByte()
                        val start = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), start.toInt(), start, name)
                        method = (MethodCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a method name from NAME_BYTES, starting at a value derived from base.
        private fun decodeName(base: Int, start: Int, lengthSeed: Byte, out: Array<Any?>) {
            // A start of 0 gives source 4, and a start of 1 gives 0.
            var source = 4 - start * 4
            // The length is always odd: lengthSeed 0 gives 1, and 1 gives 3.
            val length = lengthSeed * 2 + 1
            val bytes = NAME_BYTES
            var value = base * 4 + 112
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                // toByte keeps the low 8 bits, and the mask below turns them back into 0 to 255.
                // The first byte is value before any step is added.
                result[index] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each step adds the next NAME_BYTES entry to the running value, so the name has
                // one char per entry read plus one.
                val step = bytes[source]
                index = next
                value += step
                source++
            }
        }
    }
}
