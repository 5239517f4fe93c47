/*
 * Stores five values (min, max, current, limit and currency), with read-only accessors, value
 * equality over all five and a text form. The maximum getter reads through the static read, which
 * returns max from the instance passed in args[0]. toString joins the five values with six strings
 * that decode builds at runtime. decode gets two helper methods by reflection, caches them by int
 * key and uses them to rewrite a char buffer one char at a time.
 */
package o

import o.CipherState as MRTDData
import java.lang.reflect.Method

public class PoaDocumentDetailsFragmentExternalSyntheticLambda0 {
    private var min: Int = 0
    private var max: Int = 0
    private var current: Int = 0
    private var limit: Int = 0
    private var currency: String = ""

    /**
     * @return the minimum value
     */
    val minimum: Int
        get() = min;

    /**
     * @return the maximum value
     */
    val maximum: Int
        get() = (read(arrayOf<Any?>(this), 1613304280, -1613304280, System.identityHashCode(this)) as Int);

    /**
     * @return the current value
     */
    val currentValue: Int
        get() = current;

    /**
     * @return the limit value
     */
    val limitValue: Int
        get() = limit;

    /**
     * @return the currency symbol
     */
    val currencyValue: String
        get() = currency;

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold in field order, so min=1 with the other ints 0 adds
        // 31^4 = 923521 to currency's hash.
        return ((((min.hashCode() * 31 + max.hashCode()) * 31 + current.hashCode()) * 31
                + limit.hashCode()) * 31 + currency.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PoaDocumentDetailsFragmentExternalSyntheticLambda0) return false

        // Compares the same five fields that hashCode mixes, so equal objects always have equal
        // hashes.
        return min == other.min &&
                max == other.max &&
                current == other.current && limit == other.limit &&
                currency == other.currency
    }

    override fun toString(): String {
        // Each decode call writes its string into a one-element array; the casts below throw if
        // that slot is still null.
        val first = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, first)
        val second = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, second)
        val third = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, third)
        val fourth = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, fourth)
        val fifth = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, fifth)
        val sixth = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, sixth)
        // Places a decoded string before each value and one after currency, giving six strings
        // around five values.
        val res = StringBuilder((first[0] as String).intern()).append(min)
            .append((second[0] as String).intern()).append(max)
            .append((third[0] as String).intern()).append(current)
            .append((fourth[0] as String).intern()).append(limit)
            .append((fifth[0] as String).intern()).append(currency)
            .append((sixth[0] as String).intern())
            .toString()
        return res
    }

    companion object {
        private const val DECODE_KEY: Long = 6944915593954357090L

        @JvmStatic
        public fun read(args: Array<Any?>, left: Int, right: Int, identity: Int): Any? {
            return maximumOf(args)
        }

        private fun maximumOf(args: Array<Any?>): Any? {
            // Throws ClassCastException if args[0] is not an instance of this class.
            val instance = args[0] as PoaDocumentDetailsFragmentExternalSyntheticLambda0
            return instance.max
        }

        // Decodes an obfuscated string literal and stores the result in out[0]
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            val data = MRTDData()
            val buffer = MRTDData.transform(DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), chars, seed)
            // The first four chars act as a repeating key, so index 5 is XORed with buffer[1].
            data.position = 4
            while (data.position < buffer.size) {
                // offset is the index within the payload that follows the four key chars.
                data.offset = data.position - 4
                val target = data.position
                val value = (buffer[data.position].code xor buffer[data.position % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = DECODE_KEY
                try {
                    // The method is looked up once and reused from the cache on later calls.
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    buffer[target] = (method as Method).invoke(null, value, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflective call's wrapper exception, so the caller
                    // sees the original error.
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the chars after the four-char key.
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }
}
