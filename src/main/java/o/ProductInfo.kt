/*
 * Holds a product's costs, currency, content lists, image identifiers and type in nine nullable
 * private fields, read through getters and compared or printed by equals, hashCode and toString.
 * Getters and most branches of the other methods add a constant to one of two shared companion
 * counters, accessCounter and accessParity, and store the sum modulo 128 in the other. Several of
 * them throw or change their result depending on whether that sum is odd or even, so an outcome
 * depends on earlier calls across every instance. toString builds its text from pieces produced by
 * decodeIndexed and decodeShifted, which call methods looked up by reflection and cached by
 * integer key. getDeliveryCost reaches the field through dispatch and deliveryCostOf.
 */
package o

import shared.ProductType

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Product information: costs, currency, content lists, image ids and the product type.
 */
class ProductInfo {
    /**
     * All nine fields start null; hashCode dereferences cardCost, imageUUID and productType with
     * !!, so it throws NullPointerException while any of those three is null.
     */
    private var cardAdministrationCost: BigDecimal? = null
    private var cardCost: BigDecimal? = null
    private var currency: String? = null
    private var deliveryCost: BigDecimal? = null
    private var howto: List<ProductContent>? = null
    private var imageUUID: List<String>? = null
    private var issueBenefits: List<ProductContent>? = null
    private var issueCosts: List<ProductContent>? = null
    private var productType: ProductType? = null

    /**
     * Copies each field into a local, then appends a decoded piece followed by a field value, in
     * declaration order, and finishes with one more decoded piece.
     */
    override fun toString(): String {
        val cardAdministrationCost = this.cardAdministrationCost
        val cardCost = this.cardCost
        val currency = this.currency
        val deliveryCost = this.deliveryCost
        val howto = this.howto
        val imageUUID = this.imageUUID
        val issueBenefits = this.issueBenefits
        val issueCosts = this.issueCosts
        val productType = this.productType
        // decodeIndexed reads this byte array as its input while useByteInput is true; the null
        // indices and chars arguments are only dereferenced on its other paths.
        val bs = byteArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127, null, bs, os)
        // Interning makes equal pieces share one pooled String instance.
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(cardAdministrationCost)
        val bs1 = byteArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127, null, bs1, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(cardCost)
        val cs = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeShifted(5, 262, 11, cs, true, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(currency)
        val bs2 = byteArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127, null, bs2, os3)
        val builder3 = builder2.append((os3[0] as String).intern()).append(deliveryCost)
        val bs3 = byteArrayOf()
        val os4 = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127, null, bs3, os4)
        val builder4 = builder3.append((os4[0] as String).intern()).append(howto)
        val bs4 = byteArrayOf()
        val os5 = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127, null, bs4, os5)
        val builder5 = builder4.append((os5[0] as String).intern()).append(imageUUID)
        val cs1 = charArrayOf()
        val os6 = arrayOfNulls<Any>(1)
        decodeShifted(10, 264, 16, cs1, true, os6)
        val builder6 = builder5.append((os6[0] as String).intern()).append(issueBenefits)
        val bs5 = byteArrayOf()
        val os7 = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127, null, bs5, os7)
        val builder7 = builder6.append((os7[0] as String).intern()).append(issueCosts)
        val cs2 = charArrayOf()
        val os8 = arrayOfNulls<Any>(1)
        decodeShifted(3, 264, 14, cs2, false, os8)
        val builder8 = builder7.append((os8[0] as String).intern()).append(productType)
        val cs3 = charArrayOf('\u0000')
        val os9 = arrayOfNulls<Any>(1)
        decodeShifted(1, 211, 1, cs3, false, os9)
        val s1 = builder8.append((os9[0] as String).intern()).toString()
        // Adds 79 to accessCounter and throws NullPointerException when the sum is even:
        // accessCounter 0 gives 79 and returns the text, while accessCounter 1 gives 80 and
        // throws.
        val i = accessCounter + 79
        accessParity = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return s1
    }

    /**
     * Combines the nine field hashes in declaration order with multiplier 31; Int overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        val cardAdministrationCost = this.cardAdministrationCost
        val i1: Int
        // A null cardAdministrationCost contributes 1 or 0 depending on accessCounter: 1 gives 56,
        // which is even, so 1; 0 gives 55, so 0. Two calls on an unchanged object can therefore
        // differ.
        if (cardAdministrationCost == null) {
            val i2 = accessCounter + 55
            accessParity = i2 % 128
            i1 = if (i2 % 2 == 0) 1 else 0
        } else {
            i1 = cardAdministrationCost.hashCode()
        }
        // Throws NullPointerException when cardCost is null, before any later field is read.
        val hashCode = cardCost!!.hashCode()
        val currency = this.currency
        val i2 = currency?.hashCode() ?: 0
        val deliveryCost = this.deliveryCost
        val i3 = deliveryCost?.hashCode() ?: 0
        val howto = this.howto
        val i4: Int
        // A null howto contributes 0; the counter update in this branch does not affect the
        // result.
        if (howto == null) {
            val i5 = accessParity + 81
            accessCounter = i5 % 128
            i4 = 0
        } else {
            i4 = howto.hashCode()
        }
        val hashCode1 = imageUUID!!.hashCode()
        val issueBenefits = this.issueBenefits
        val hashCode2 = issueBenefits?.hashCode() ?: 0
        val issueCosts = this.issueCosts
        // Example: if every term is 0 except productType with hash 5, the sum is 5, since each
        // earlier 0 stays 0 through the multiplications.
        val i5 = (((((((i1 * 31 + hashCode) * 31 + i2) * 31 + i3) * 31 + i4) * 31 + hashCode1) * 31 + hashCode2) *
            31 + (issueCosts?.hashCode() ?: 0)) * 31 + productType!!.hashCode()
        val i6 = accessCounter + 95
        accessParity = i6 % 128
        return i5
    }

    /**
     * Adds 75 to accessParity and throws NullPointerException when the sum is odd; with the
     * initial accessParity of 1 the sum is 76, so the first call returns the field.
     */
    fun getProductType(): ProductType? {
        val i = accessParity + 75
        accessCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return productType
    }

    /**
     * Same rule with 69: accessParity 1 gives 70 and returns, accessParity 0 gives 69 and throws.
     */
    fun getIssueCosts(): List<ProductContent>? {
        val i = accessParity + 69
        accessCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return issueCosts
    }

    /**
     * Updates both counters but never throws, so it returns issueBenefits whatever their values.
     */
    fun getIssueBenefits(): List<ProductContent>? {
        val i = accessParity + 55
        accessCounter = i % 128
        val issueBenefits = this.issueBenefits
        val i1 = accessCounter + 111
        accessParity = i1 % 128
        return issueBenefits
    }

    /**
     * Adds 19 to accessParity and throws ArithmeticException when the sum is odd; accessParity 1
     * gives 20 and returns.
     */
    fun getImageUUID(): List<String>? {
        val i = accessParity + 19
        accessCounter = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return imageUUID
    }

    /**
     * Adds 59 to accessParity and throws NullPointerException when the sum is odd.
     */
    fun getHowto(): List<ProductContent>? {
        val i = accessParity + 59
        accessCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return howto
    }

    /**
     * dispatch returns deliveryCostOf(args) whatever the three integers are, so the result is this
     * object's deliveryCost or an ArithmeticException raised there.
     */
    fun getDeliveryCost(): BigDecimal? {
        return dispatch(arrayOf(this), -174638829, 174638829, System.identityHashCode(this)) as BigDecimal?
    }

    /**
     * Adds 17 to accessParity and throws NullPointerException when the sum is odd.
     */
    fun getCurrency(): String? {
        val i = accessParity + 17
        accessCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return currency
    }

    /**
     * Updates both counters and returns cardCost without a throwing path.
     */
    fun getCardCost(): BigDecimal? {
        val i = accessParity + 17
        accessCounter = i % 128
        val cardCost = this.cardCost
        val i1 = accessCounter + 37
        accessParity = i1 % 128
        return cardCost
    }

    /**
     * z1 holds the result and stays false unless a branch sets it; fields are compared in
     * declaration order, so the first mismatch decides the branch.
     */
    override fun equals(other: Any?): Boolean {
        var z = true
        var z1 = false
        // The same instance is equal only when accessCounter + 33 is odd: accessCounter 0 gives
        // true, accessCounter 1 gives false.
        if (this === other) {
            val i = accessCounter + 33
            accessParity = i % 128
            if (i % 2 != 0) {
                z1 = true
            }
        } else if (other !is ProductInfo) {
            val i = accessParity + 55
            accessCounter = i % 128
        } else {
            val button = other
            // A differing cardAdministrationCost, or any difference among cardCost, currency and
            // deliveryCost, leaves the result false.
            if (cardAdministrationCost != button.cardAdministrationCost) {
                val i = accessParity + 93
                accessCounter = i % 128
            } else if (cardCost == button.cardCost &&
                currency == button.currency &&
                deliveryCost == button.deliveryCost
            ) {
                if (howto != button.howto) {
                    val i1 = accessParity + 73
                    accessCounter = i1 % 128
                } else if (imageUUID != button.imageUUID) {
                    val i1 = accessCounter + 83
                    accessParity = i1 % 128
                    if (i1 % 2 == 0) {
                        z1 = true
                    }
                } else if (issueBenefits != button.issueBenefits) {
                    val i1 = accessParity + 111
                    accessCounter = i1 % 128
                    if (i1 % 2 == 0) {
                        z = false
                    }
                    val i2 = accessParity + 11
                    accessCounter = i2 % 128
                    if (i2 % 2 != 0) {
                        throw NullPointerException()
                    }
                    z1 = z
                } else if (issueCosts == button.issueCosts && productType == button.productType) {
                    z1 = true
                }
            }
        }
        return z1
    }

    companion object {
        /**
         * nameBytes supplies the increments decodeName adds after its first byte; alphabet feeds
         * the lookup table in decodeIndexed; alphabetKey and charKey are passed to the reflective
         * transforms; the two flags choose the input path in decodeIndexed.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 112
        private var cipherCounter = 0
        private var cipherParity = 1
        private var accessCounter = 0
        private var accessParity = 1
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetKey = -1975575418
        private var useCharInput = true
        private var useByteInput = true
        private var charKey = 661538700

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            val mixed = first * 624 + second * -622 + (second.inv() or first or identity).inv() * 623 +
                (identity.inv() or (first.inv() or second).inv()) * -623 +
                ((second.inv() or first).inv() or (second.inv() or identity).inv() or (first or identity).inv()) * 623
            return deliveryCostOf(args)
        }

        /** Decodes a string by rotating, shifting and optionally reversing the given characters. */
        private fun decodeShifted(
            shift: Int,
            offset: Int,
            length: Int,
            input: CharArray,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // Exceptions from reflective calls are unwrapped in the catch below.
            try {
                val state = CipherState()
                val chars = CharArray(length)
                state.index = 0
                // The loop never increments state.index itself, so it ends only if the step method
                // invoked at the end of each pass advances it.
                while (state.index < length) {
                    val i4 = cipherCounter + 5
                    cipherParity = i4 % 128
                    state.current = input[state.index]
                    // Each input char is raised by offset, then replaced by the result of a
                    // two-int method called with that code and charKey.
                    chars[state.index] = state.current + offset
                    val position = state.index
                    val c = chars[position]
                    val key = charKey
                    val args = arrayOf<Any?>(c.code, key)
                    // The method is resolved only when the cache returns null for this key, and is
                    // then stored under it for later calls.
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    chars[position] = (method as Method).invoke(null, *args) as Char
                    val stepArgs = arrayOf<Any?>(state, state)
                    var step = ReflectionCache.methodCache.get(-508744446)
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, step)
                    }
                    (step as Method).invoke(null, *stepArgs)
                }
                // Rotates left by shift: with length 5 and shift 2, "abcde" is copied, chars[3..4]
                // gets "ab" and chars[0..2] gets "cde", giving "cdeab". A shift larger than length
                // makes arraycopy throw IndexOutOfBoundsException.
                if (shift > 0) {
                    state.offset = shift
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                    System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
                }
                val result: CharArray
                // When reverse is true the rotated chars are written back to front into a new
                // array.
                if (!reverse) {
                    result = chars
                } else {
                    result = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        result[state.index] = chars[length - state.index - 1]
                        val stepArgs = arrayOf<Any?>(state, state)
                        var step = ReflectionCache.methodCache.get(-508744446)
                        if (step == null) {
                            step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, step)
                        }
                        (step as Method).invoke(null, *stepArgs)
                        val i4 = cipherCounter + 25
                        cipherParity = i4 % 128
                    }
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /** Decodes a string by looking up reversed indices in the keyed alphabet. */
        private fun decodeIndexed(
            indices: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray,
            out: Array<Any?>
        ) {
            try {
                val state = DecodeState()
                val source = alphabet
                val table: CharArray?
                if (source != null) {
                    val length = source.size
                    table = CharArray(length)
                    for (i in 0 until length) {
                        val c = source[i]
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), (b1.toInt() or 0x15).toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        table[i] = (method as Method).invoke(null, *args) as Char
                    }
                } else {
                    table = source
                }
                val key = alphabetKey
                val keyArgs = arrayOf<Any?>(key)
                var keyMethod = ReflectionCache.methodCache.get(1899903855)
                if (keyMethod == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toShort(), (b1.toInt() or 0x16).toShort(), name)
                    keyMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, keyMethod)
                }
                // The transformed key is subtracted from every table char code taken below.
                val keyValue = (keyMethod as Method).invoke(null, *keyArgs) as Int
                // The byte path wins whenever useByteInput is true; the flags are not checked
                // again.
                if (useByteInput) {
                    val i2 = cipherCounter + 57
                    cipherParity = i2 % 128
                    state.length = bytes.size
                    val result = CharArray(state.length)
                    state.write = 0
                    // As in decodeShifted, only the step method can advance state.write and end
                    // this loop.
                    while (state.write < state.length) {
                        // Bytes are read from last to first and shifted by offset. With bytes [2,
                        // 5] and offset 127, result[0] comes from table[132] and result[1] from
                        // table[129]. With offset 127, a signed byte from -127 to 127 maps to an
                        // index from 0 to 254.
                        result[state.write] =
                            (table!![bytes[state.length - 1 - state.write] + offset].code - keyValue).toChar()
                        val stepArgs = arrayOf<Any?>(state, state)
                        var step = ReflectionCache.methodCache.get(-1584789702)
                        if (step == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), (b1.toInt() or 0x19).toShort(), name)
                            step = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, step)
                        }
                        (step as Method).invoke(null, *stepArgs)
                    }
                    out[0] = String(result)
                    return
                }
                // The index path subtracts offset and advances state.write itself rather than
                // through the step method.
                if (!useCharInput) {
                    state.length = indices!!.size
                    val result = CharArray(state.length)
                    state.write = 0
                    while (state.write < state.length) {
                        result[state.write] =
                            (table!![indices[state.length - 1 - state.write] - offset].code - keyValue).toChar()
                        state.write++
                        val i2 = cipherCounter + 71
                        cipherParity = i2 % 128
                    }
                    out[0] = String(result)
                } else {
                    // The char path uses each char's code minus offset as the table index and
                    // needs chars to be non-null.
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.write = 0
                    while (true) {
                        if (state.write >= state.length) {
                            val s = String(result)
                            val i1 = cipherParity + 17
                            cipherCounter = i1 % 128
                            // After the text is built, it throws NullPointerException when
                            // cipherParity + 17 is odd, leaving out[0] unset.
                            if (i1 % 2 != 0) {
                                throw NullPointerException()
                            }
                            out[0] = s
                            break
                        }
                        result[state.write] =
                            (table!![chars[state.length - 1 - state.write].code - offset].code - keyValue).toChar()
                        val stepArgs = arrayOf<Any?>(state, state)
                        var step = ReflectionCache.methodCache.get(-1584789702)
                        if (step == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), (b1.toInt() or 0x19).toShort(), name)
                            step = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, step)
                        }
                        (step as Method).invoke(null, *stepArgs)
                    }
                }
            } catch (e: Throwable) {
                // Unwraps reflective exceptions the same way as decodeShifted.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        private fun deliveryCostOf(args: Array<Any?>): Any? {
            // Throws ClassCastException if args[0] is not a ProductInfo.
            val button = args[0] as ProductInfo
            val i1 = accessCounter + 87
            accessParity = i1 % 128
            val deliveryCost = button.deliveryCost
            val i2 = accessCounter + 9
            accessParity = i2 % 128
            if (i2 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return deliveryCost
        }

        /** Builds a method name from the running sums of [nameBytes]. */
        private fun decodeName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            val data = nameBytes
            var index = -1
            // Every caller in this class passes s and s1 as zero, so size is 1 and the loop stores
            // only 122 - s2 and returns before reading nameBytes.
            var value = 122 - s2
            var position = 3 - s1 * 3
            val size = s * 3 + 1
            val result = ByteArray(size)
            val last = size - 1
            // A null nameBytes also adds position to the first byte; with more than one byte to
            // build, data!! then throws NullPointerException.
            if (data == null) {
                value = position + value
            }
            while (true) {
                index++
                result[index] = value.toByte()
                // Stops once the byte at the last index is stored, so exactly size bytes are
                // written.
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += data!![position]
            }
        }
    }
}
