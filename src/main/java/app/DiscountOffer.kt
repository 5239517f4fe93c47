/*
 * Holds one discount offer as five immutable fields: an amount, an expiry as a Long, a list of
 * installment counts, an installments flag and an optional transaction id. The fields are set once
 * by the primary constructor, and the other two constructors fill in zero, empty, false and null.
 * Accessors return the fields as stored, and equals and hashCode compare the same five fields so
 * the two agree. toString joins the field values with labels that decode builds at call time.
 * decode draws those labels from the companion's character table and maps each character through
 * static methods found by reflection and cached in ReflectionCache under integer keys.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

class DiscountOffer {

    /**
     * The byte argument is never read; this constructor only supplies the default field values.
     */
    constructor(b: Byte) : this(BigDecimal.ZERO, 0L, emptyList(), false, null)

    /**
     * Passes 0 to the byte constructor, so the default values here are the same.
     */
    constructor() : this(0.toByte())

    private val discountedAmount: BigDecimal
    private val expireDate: Long
    private val installments: List<Int>
    private val installmentsEnabled: Boolean
    private val txnUuid: String?

    constructor(discountedAmount: BigDecimal, expireDate: Long, installments: List<Int>, installmentsEnabled: Boolean, txnUuid: String?) {
        this.discountedAmount = discountedAmount
        this.expireDate = expireDate
        this.installments = installments
        this.installmentsEnabled = installmentsEnabled
        this.txnUuid = txnUuid
    }

    companion object {
        /**
         * nameData supplies the step values that decodeName adds, and charTable is the source of
         * every character that decode copies.
         */
        private val nameData: ByteArray? = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()

        // Looks up a cached reflective method (resolving and caching it on first use) and invokes it statically;
        // an invocation failure is rethrown as its cause when there is one.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // The lookup lambda runs only when the key is missing from the cache, so each key
                // is resolved once and then reused.
                var method: Any? = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                // Passing null as the receiver means every cached method is invoked as a static
                // method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds an encoded string from the shared character table.
        // params holds start, length, shift and rotation; flags selects the per-character transform.
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The cursor's index serves as the loop counter for each pass below and is reset to 0
            // before each loop.
            val cursor = CharCursor()
            // params supplies four values in order: the start offset into the table, the length,
            // the shift and the rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                // The mapping is written into a fresh array, so charTable itself is never changed.
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = invokeCached(26989468, arrayOf<Any?>(table[i].code)) {
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        (ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    } as Char
                }
                table = mapped
            }
            val source = CharArray(length)
            // Copies length characters of the table, beginning at start.
            System.arraycopy(table, start, source, 0, length)

            var result: CharArray
            // With no flags the copied characters pass to the rotation step unchanged.
            if (flags == null) {
                result = source
            } else {
                result = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    // A flag of 1 selects one two-argument method and any other value selects
                    // another; both receive the current character code and the previous output
                    // character.
                    if (flags[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = source[cursor.index]
                        result[position] = invokeCached(1317125068, arrayOf<Any?>(current.code, previous.code)) {
                            val seed = nameData!!.size.toByte()
                            val key = (seed - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, key.toShort(), key.toShort(), name)
                            (ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>)
                                .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    } else {
                        val position = cursor.index
                        val current = source[cursor.index]
                        result[position] = invokeCached(253592377, arrayOf<Any?>(current.code, previous.code)) {
                            val seed: Byte = 3
                            val key = (seed - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, key.toShort(), key.toShort(), name)
                            (ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>)
                                .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    }
                    previous = result[cursor.index]
                    // advances the cursor
                    invokeCached(-1571968791, arrayOf<Any?>(cursor, cursor)) {
                        (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                }
            }

            // Rotates left by rotation places; for example "abcde" with rotation 2 becomes
            // "cdeab", since copy[2..4] moves to the front and copy[0..1] moves to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }

            // Reversal runs after the rotation, so with both applied "abcde" with rotation 2 ends
            // as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }

            // Lowers each character code by shift; for example 'd' with a shift of 3 becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - shift
                    cursor.index++
                }
            }

            out[0] = String(result)
        }

        // Builds a reflective member name from the seed bytes.
        private fun decodeName(seed: Byte, lengthKey: Short, offsetKey: Short, out: Array<Any?>) {
            // The first byte is 111 minus seed. Each later byte adds nameData[offset] to the
            // running value, and offset starts at 3 - 3 * offsetKey.
            var offset = 3 - offsetKey * 3
            val data = nameData
            // The name length is 1 - 4 * lengthKey, so a lengthKey of 0 gives a one-byte name and
            // nameData is never read.
            val size = 1 - lengthKey * 4
            var value = 111 - seed
            val bytes = ByteArray(size)
            var index = 0
            if (data == null) {
                value += offset
            }
            while (true) {
                // offset is raised before it is used, so the first read comes from the starting
                // offset plus one.
                offset++
                bytes[index] = value.toByte()
                index++
                if (index == size) {
                    // each byte becomes the char with the same low 8 bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += data!![offset]
            }
        }
    }

    /**
     * The accessors return the stored references directly.
     */
    fun txnUuid(): String? = txnUuid

    fun installmentsEnabled(): Boolean = installmentsEnabled

    fun installments(): List<Int> = installments

    fun expireDate(): Long = expireDate

    fun discountedAmount(): BigDecimal = discountedAmount

    override fun toString(): String {
        val discountedAmount = discountedAmount
        val expireDate = expireDate
        val installments = installments
        val installmentsEnabled = installmentsEnabled
        val txnUuid = txnUuid

        // Six labels are built and placed in turn before the amount, expiry, installments, flag
        // and transaction id, and one after them. Each label is interned so that equal labels
        // share one String instance.
        val out = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), out)
        val builder = StringBuilder((out[0] as String).intern()).append(discountedAmount)
        val out1 = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(expireDate)
        val out2 = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), out2)
        val builder2 = builder1.append((out2[0] as String).intern()).append(installments)
        val out3 = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), out3)
        val builder3 = builder2.append((out3[0] as String).intern()).append(installmentsEnabled)
        val out4 = arrayOfNulls<Any>(1)
        // The ten flags choose, character by character, which of the two transforms decode applies
        // to this label.
        decode(false, byteArrayOf(0, 0, 0, 0, 1, 0, 0, 1, 1, 1), intArrayOf(), out4)
        val builder4 = builder3.append((out4[0] as String).intern()).append(txnUuid)
        val out5 = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(0), intArrayOf(), out5)
        return builder4.append((out5[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Combines the five field hashes with the usual multiplier of 31. A null transaction id
        // adds 0.
        var result =
            discountedAmount.hashCode()
        result = 31 * result +
                expireDate.hashCode()
        result = 31 * result +
                installments.hashCode()
        result = 31 * result +
                installmentsEnabled.hashCode()
        result = 31 * result +
                (txnUuid?.hashCode() ?: 0)
        return result
    }

    /**
     * The same five fields as hashCode are compared, so equal offers always hash the same.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is DiscountOffer) {
            return false
        }
        // BigDecimal equality counts scale, so an amount of 1.0 and one of 1.00 make two offers
        // unequal. Their hashes also differ in that case.
        if (discountedAmount != o.discountedAmount) {
            return false
        }
        if (expireDate != o.expireDate) {
            return false
        }
        // List equality is element by element and in order, so [3, 6] and [6, 3] do not match.
        return installments == o.installments &&
                installmentsEnabled == o.installmentsEnabled &&
                txnUuid == o.txnUuid
    }
}
