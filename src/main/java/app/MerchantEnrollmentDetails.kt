/*
 * Holds one merchant enrollment record, mostly strings plus an optional amount, count, identifier
 * and model, and gives it value semantics. equals and hashCode both cover all seventeen properties
 * in the same order, so equal records always share a hash. toString joins the fields with
 * separator strings built at run time by the companion's two decoders. Those decoders call helper
 * methods by reflection through invokeCached, which keeps each looked-up Method in a shared cache
 * and builds method names with methodName only on a cache miss.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.businessmodel.enrollment.model.MerchantDetailsModel

/**
 * The flag argument is discarded. serialA, amount and count are private, so they show only through
 * equals, hashCode and toString.
 */
class MerchantEnrollmentDetails(
    private val serialA: String?,
    val part2: String,
    val part3: String,
    val part4: String,
    val part5: String,
    private val amount: BigDecimal?,
    private val count: Long?,
    val part6: String,
    val part7: String,
    val ident: Long?,
    val part8: String,
    val part9: String,
    val part10: String,
    val part11: String,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    val part12: String,
    val model: MerchantDetailsModel?
){
    // The flag argument is not kept; the value always starts out false.
    val flag: Boolean = false

    /**
     * Arguments are shifted on the way through: part8 gets an empty string, this constructor's
     * part8, part9 and part10 become part9, part10 and part11, flag gets false, and its part11
     * becomes part12.
     */
    constructor(
        serialA: String?,
        part2: String,
        part3: String,
        part4: String,
        part5: String,
        amount: BigDecimal?,
        count: Long?,
        part6: String,
        part7: String,
        ident: Long?,
        part8: String,
        part9: String,
        part10: String,
        part11: String,
        model: MerchantDetailsModel?) : this(
        serialA, part2, part3, part4, part5, amount,
        count, part6, part7, ident, "", part8, part9,
        part10, false, part11, model)

    /**
     * Separators are decoded again on every call and then interned, so repeated calls reuse the
     * same String instances. Null nullable fields are appended as the text null.
     */
    override fun toString(): String =
        StringBuilder(decodeChars(false, 34, charArrayOf(), 38, 236).intern())
            .append(serialA).append(decodeIndexed(null, null, 127, byteArrayOf()).intern())
            .append(part2).append(decodeIndexed(null, null, 127, byteArrayOf()).intern())
            .append(part3).append(decodeIndexed(null, null, 127, byteArrayOf()).intern())
            .append(part4).append(decodeChars(false, 6, charArrayOf(), 6, 212).intern())
            .append(part5).append(decodeIndexed(null, null, 127, byteArrayOf()).intern())
            .append(amount).append(decodeIndexed(null, null, 127, byteArrayOf()).intern())
            .append(count).append(decodeChars(false, 8, charArrayOf(), 11, 228).intern())
            .append(part6).append(decodeChars(false, 8, charArrayOf(), 8, 221).intern())
            .append(part7).append(decodeChars(false, 11, charArrayOf(), 18, 230).intern())
            .append(ident).append(decodeChars(true, 5, charArrayOf(), 10, 217).intern())
            .append(part8).append(decodeIndexed(null, null, 127, byteArrayOf()).intern())
            .append(part9).append(decodeIndexed(null, null, 127, byteArrayOf()).intern())
            .append(part10).append(decodeChars(false, 8, charArrayOf(), 18, 228).intern())
            .append(part11).append(decodeIndexed(null, null, 127, byteArrayOf()).intern())
            .append(flag).append(decodeChars(true, 5, charArrayOf(), 18, 232).intern())
            .append(part12).append(decodeChars(false, 5, charArrayOf(), 18, 230).intern())
            .append(model).append(decodeIndexed(null, null, 127, byteArrayOf(-102)).intern())
            .toString()

    override fun hashCode(): Int {
        // This is a 31-multiplier polynomial over every field in declaration order, where a null
        // field adds 0 and Int overflow wraps. Example: with serialA null and part2 "a", h0 = 0 *
        // 31 + 97 = 97.
        val h0 = (serialA?.hashCode() ?: 0) * FACTOR + part2.hashCode()
        val h1 = h0 * FACTOR + part3.hashCode()
        val h2 = h1 * FACTOR + part4.hashCode()
        val h3 = h2 * FACTOR + part5.hashCode()
        val h4 = h3 * FACTOR + (amount?.hashCode() ?: 0)
        val h5 = h4 * FACTOR + (count?.hashCode() ?: 0)
        val h6 = h5 * FACTOR + part6.hashCode()
        val h7 = h6 * FACTOR + part7.hashCode()
        val h8 = h7 * FACTOR + (ident?.hashCode() ?: 0)
        val h9 = h8 * FACTOR + part8.hashCode()
        val h10 = h9 * FACTOR + part9.hashCode()
        val h11 = h10 * FACTOR + part10.hashCode()
        val h12 = h11 * FACTOR + part11.hashCode()
        // flag is always false, so this step always adds Boolean.hashCode(false), which is 1237.
        val h13 = h12 * FACTOR + flag.hashCode()
        val h14 = h13 * FACTOR + part12.hashCode()
        val h15 = h14 * FACTOR + (model?.hashCode() ?: 0)
        return h15
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantEnrollmentDetails) return false

        // amount is compared with BigDecimal.equals, so 1.0 and 1.00 are unequal. This stays
        // consistent with hashCode because BigDecimal.hashCode also depends on scale.
        return serialA == other.serialA &&
                part2 == other.part2 &&
                part3 == other.part3 &&
                part4 == other.part4 &&
                part5 == other.part5 &&
                amount == other.amount &&
                count == other.count &&
                part6 == other.part6 &&
                part7 == other.part7 &&
                ident == other.ident &&
                part8 == other.part8 &&
                part9 == other.part9 &&
                part10 == other.part10 &&
                part11 == other.part11 &&
                flag == other.flag &&
                part12 == other.part12 &&
                model == other.model
    }

    companion object {
        private val nameBytes = byteArrayOf()
        /**
         * Passed as the second argument of the per-char reflective mapping in decodeChars.
         */
        private const val charKey = 661538734
        private val alphabet = charArrayOf()
        /**
         * Turned by a reflective call into the shift that decodeIndexed subtracts from each mapped
         * char.
         */
        private const val shiftSeed = -1975575397
        private val readsChars = true
        /**
         * Because readsBytes is true and has no setter, decodeIndexed always returns from its byte
         * branch.
         */
        private val readsBytes = true

        /**
         * The multiplier for every step of hashCode.
         */
        private const val FACTOR: Int = 31

        // Looks the method up once through the reflection cache, calls it and rethrows the cause of a failure.
        private fun invokeCached(
            key: Int,
            classKey: Int,
            classSize: Int,
            name: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // The cache key alone identifies the method. On a miss, ReflectionCache loads the
                // class from classKey and classSize, and the name lambda runs only then.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', classKey, classSize) as Class<*>)
                        .getMethod(name(), *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                // A null receiver means the looked-up method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception. A throwable with no cause
                // is rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Shifts and maps each char, rotates the result left and optionally reverses it.
        private fun decodeChars(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int): String {
            val cursor = CharCursor()
            val decoded = CharArray(length)
            cursor.position = 0
            // The loop body has no increment of its own. cursor.position changes only through the
            // reflective call at the end of each pass, which receives the cursor twice.
            while (cursor.position < length) {
                cursor.current = input[cursor.position]
                // Each char is first shifted up by offset and then replaced by the reflective
                // mapping of its code together with charKey.
                decoded[cursor.position] = (cursor.current.code + offset).toChar()
                val index = cursor.position
                decoded[index] = invokeCached(
                    2055536084, 2057, 20, { methodName(0, 0, 0) },
                    arrayOf(Int::class.java, Int::class.java),
                    decoded[index].code, charKey
                ) as Char
                invokeCached(
                    -508744446, 3762, 51, { "" },
                    arrayOf(Any::class.java, Any::class.java),
                    cursor, cursor
                )
            }
            // This rotates left by rotation. With length 5 and rotation 2, abcde becomes cdeab:
            // the first copy puts a and b at indices 3 and 4, and the second moves c, d and e to
            // the front. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
            }
            val result: CharArray
            // Reversal reads decoded back to front, so cdeab becomes baedc. As in the first loop,
            // the position advances only through the reflective call.
            if (reverse) {
                result = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = decoded[length - cursor.position - 1]
                    invokeCached(
                        -508744446, 3762, 51, { "" },
                        arrayOf(Any::class.java, Any::class.java),
                        cursor, cursor
                    )
                }
            } else {
                result = decoded
            }
            return String(result)
        }

        // Reads the input backwards and looks each value up in the mapped alphabet.
        private fun decodeIndexed(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray): String {
            val cursor = IndexCursor()
            // mapped is a reflectively transformed copy of alphabet and is rebuilt on every call.
            val mapped = CharArray(alphabet.size)
            for (k in alphabet.indices) {
                mapped[k] = invokeCached(
                    678113782, 456, 37, { methodName(0, 0x15, 0) },
                    arrayOf(Int::class.java),
                    alphabet[k].code
                ) as Char
            }
            val shift = invokeCached(
                1899903855, 1410, 37, { methodName(0, 0x16, 0) },
                arrayOf(Int::class.java),
                shiftSeed
            ) as Int
            // Bytes are read from last to first. Each signed byte plus offset indexes mapped, so
            // that sum must be a valid index. For example, with offset 127 a byte of -127 selects
            // mapped[0]. The chosen char's code minus shift becomes the output char.
            if (readsBytes) {
                cursor.length = bytes.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] =
                        (mapped[bytes[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
                    invokeCached(
                        -1584789702, 1597, 19, { methodName(0, 0x19, 0) },
                        arrayOf(Any::class.java, Any::class.java),
                        cursor, cursor
                    )
                }
                return String(decoded)
            }
            // This branch is not reached while readsBytes is true. It subtracts offset instead of
            // adding it, and it advances its own cursor.
            if (!readsChars) {
                cursor.length = ints!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] =
                        (mapped[ints[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
                    cursor.position++
                }
                return String(decoded)
            }
            // This branch is likewise not reached while readsBytes is true. It indexes by char
            // code minus offset and advances the cursor through the reflective call.
            cursor.length = chars!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                decoded[cursor.position] =
                    (mapped[chars[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                invokeCached(
                    -1584789702, 1597, 19, { methodName(0, 0x19, 0) },
                    arrayOf(Any::class.java, Any::class.java),
                    cursor, cursor
                )
            }
            return String(decoded)
        }

        // Builds a name by summing the stored byte deltas.
        private fun methodName(first: Int, second: Int, third: Int): String {
            // The first char code is 122 minus second. Each later char adds the next delta from
            // nameBytes, starting at index first * 3 + 4.
            var index = first * 3 + 4
            var value = 122 - second
            // With third 0, as at every call here, size is 1. The loop then stores value and
            // breaks before reading any delta.
            val size = 1 - third * 3
            val out = ByteArray(size)
            val last = size - 1
            var k = 0
            while (true) {
                // toByte keeps only the low 8 bits. The 0xff mask below turns that back into a
                // code from 0 to 255.
                out[k] = value.toByte()
                if (k == last) break
                val delta = nameBytes[index]
                index++
                value += delta
                k++
            }
            // Each byte becomes one char with a zero high byte.
            return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}
