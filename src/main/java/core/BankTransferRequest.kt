/*
 * Builds a transfer request value whose text form is put together from fragments computed at run
 * time instead of stored as plain text. toString interleaves thirteen decoded fragments with the
 * thirteen fields and adds one final fragment. Each fragment comes from one of two decoders in the
 * companion object, and both call helper methods through reflection. Resolved Method objects are
 * kept in ReflectionCache.methodCache under fixed integer keys, so each key is looked up once and
 * then reused. equals and hashCode cover the same thirteen properties in the same order, which
 * keeps them consistent with each other.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Every property is private, so callers can build a request and compare it but can't read single
 * fields back.
 */
data class BankTransferRequest(
    private val amount: BigDecimal,
    private val beneficiaryAddress: String?,
    private val beneficiaryBankCountry: String,
    private val beneficiaryBankName: String,
    private val beneficiaryCountry: String,
    private val beneficiaryName: String,
    private val bicCode: String?,
    private val chargeType: String,
    private val destinationIban: String,
    private val paymentType: String,
    private val routingNumber: String?,
    private val sourceAccountUuid: String,
    private val transferDetails: String
) {
    override fun toString(): String {
        // Each decoder writes its result into slot 0 of a one-element array rather than returning
        // it, so every fragment needs a fresh holder and a cast to String.
        val part0 = arrayOfNulls<Any>(1)
        decodeString(false, 2, charArrayOf(), 34, 281, part0)
        // intern() returns the pooled copy of each decoded fragment, so equal fragments from
        // repeated calls share one String instance.
        val builder = StringBuilder((part0[0] as String).intern()).append(amount)
        val part1 = arrayOfNulls<Any>(1)
        decodeXorString(charArrayOf(), 1, part1)
        builder.append((part1[0] as String).intern()).append(beneficiaryAddress)
        val part2 = arrayOfNulls<Any>(1)
        decodeString(true, 23, charArrayOf(), 25, 277, part2)
        builder.append((part2[0] as String).intern()).append(beneficiaryBankCountry)
        val part3 = arrayOfNulls<Any>(1)
        decodeString(true, 20, charArrayOf(), 22, 273, part3)
        builder.append((part3[0] as String).intern()).append(beneficiaryBankName)
        val part4 = arrayOfNulls<Any>(1)
        decodeString(true, 9, charArrayOf(), 21, 277, part4)
        builder.append((part4[0] as String).intern()).append(beneficiaryCountry)
        val part5 = arrayOfNulls<Any>(1)
        decodeXorString(charArrayOf(), 1, part5)
        builder.append((part5[0] as String).intern()).append(beneficiaryName)
        val part6 = arrayOfNulls<Any>(1)
        decodeString(true, 8, charArrayOf(), 10, 261, part6)
        // The nullable fields bicCode, beneficiaryAddress and routingNumber are appended through
        // StringBuilder.append(Object), which writes the text null when the value is absent.
        builder.append((part6[0] as String).intern()).append(bicCode)
        val part7 = arrayOfNulls<Any>(1)
        decodeXorString(charArrayOf(), 1, part7)
        builder.append((part7[0] as String).intern()).append(chargeType)
        val part8 = arrayOfNulls<Any>(1)
        decodeXorString(charArrayOf(), 1, part8)
        builder.append((part8[0] as String).intern()).append(destinationIban)
        val part9 = arrayOfNulls<Any>(1)
        decodeXorString(charArrayOf(), 1, part9)
        builder.append((part9[0] as String).intern()).append(paymentType)
        val part10 = arrayOfNulls<Any>(1)
        decodeXorString(charArrayOf(), 1, part10)
        builder.append((part10[0] as String).intern()).append(routingNumber)
        val part11 = arrayOfNulls<Any>(1)
        decodeXorString(charArrayOf(), 1, part11)
        builder.append((part11[0] as String).intern()).append(sourceAccountUuid)
        val part12 = arrayOfNulls<Any>(1)
        decodeXorString(charArrayOf(), 1, part12)
        builder.append((part12[0] as String).intern()).append(transferDetails)
        val part13 = arrayOfNulls<Any>(1)
        decodeXorString(charArrayOf(), 1, part13)
        // One more fragment is appended after the last field, so the output has fourteen fragments
        // around thirteen values.
        return builder.append((part13[0] as String).intern()).toString()
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 step, starting from
     * amount's hash.
     */
    override fun hashCode(): Int {
        var result: Int = amount.hashCode()
        // Kotlin's hashCode on a nullable value gives 0 for null, so an absent address adds 0 at
        // this step instead of throwing.
        result = 31 * result + beneficiaryAddress.hashCode()
        result = 31 * result + beneficiaryBankCountry.hashCode()
        result = 31 * result + beneficiaryBankName.hashCode()
        result = 31 * result + beneficiaryCountry.hashCode()
        result = 31 * result + beneficiaryName.hashCode()
        result = 31 * result + bicCode.hashCode()
        result = 31 * result + chargeType.hashCode()
        result = 31 * result + destinationIban.hashCode()
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + routingNumber.hashCode()
        result = 31 * result + sourceAccountUuid.hashCode()
        result = 31 * result + transferDetails.hashCode()
        return result
    }

    /**
     * Checks for the same reference first, then compares the fields one by one and stops at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankTransferRequest) return false

        // BigDecimal equality takes scale into account, so an amount of 1.0 and one of 1.00 make
        // two requests unequal, and BigDecimal's hash follows the same rule.
        if (amount != other.amount) return false
        if (beneficiaryAddress != other.beneficiaryAddress) return false
        if (beneficiaryBankCountry != other.beneficiaryBankCountry) return false
        if (beneficiaryBankName != other.beneficiaryBankName) return false
        if (beneficiaryCountry != other.beneficiaryCountry) return false
        if (beneficiaryName != other.beneficiaryName) return false
        if (bicCode != other.bicCode) return false
        if (chargeType != other.chargeType) return false
        if (destinationIban != other.destinationIban) return false
        if (paymentType != other.paymentType) return false
        if (routingNumber != other.routingNumber) return false
        if (sourceAccountUuid != other.sourceAccountUuid) return false
        if (transferDetails != other.transferDetails) return false

        return true
    }

    /**
     * Holds the decoders and the constants they share. Only toString and the decoders use them.
     */
    private companion object {
        /**
         * The only byte source that decodeMethodName reads from.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * Passed unchanged as the second argument to the per-character shift helper.
         */
        private val shiftKey = 661538706
        /**
         * Used twice: combined with a constant when the input is prepared, and passed into every
         * per-character call.
         */
        private val xorKey = -3112278977250045299L

        // Decodes an XOR-obfuscated string into out[0]; the first four chars act as the key.
        private fun decodeXorString(encoded: CharArray, offset: Int, out: Array<Any?>) {
            // The state object goes to the stepping helper on each pass, so the loop index is
            // shared with that helper.
            val state = XorCipherState()
            val chars = XorCipherState.prepare(xorKey xor -0x3d9cc8e7288da91cL, encoded, offset)
            // The first four prepared characters are the key and are never overwritten. Decoding
            // starts right after them.
            state.index = 4
            while (state.index < chars.size) {
                // offset is the index in the output, so index 4 maps to output position 0.
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with the key character at index % 4. Indexes 4 and 8
                // both use key character 0.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = xorKey
                try {
                    // The Method is resolved only when the cache has nothing under this key, and
                    // it is stored for later calls.
                    var method = ReflectionCache.methodCache[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1783642377] = method
                    }
                    chars[position] = (method as Method).invoke(null, mixed, offsetValue, key) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap helper exceptions, so the underlying cause is rethrown
                    // when there is one.
                    throw e.cause ?: e
                }
                // steps the cipher state to the next character
                try {
                    // Nothing else in this loop changes state.index, so the loop ends only if this
                    // call advances it.
                    var method = ReflectionCache.methodCache[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The key prefix is dropped: ten prepared characters give a six-character result.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes a shifted, optionally rotated and reversed string into out[0].
        private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, shift: Int, out: Array<Any?>) {
            // Runs three stages in order: shift and transform each character, rotate left, then
            // reverse if asked.
            val state = ShiftCipherState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Adds the shift to the raw code before the helper sees it. For example, code 10
                // with shift 261 gives 271.
                chars[state.index] = (state.current.code + shift).toChar()
                val position = state.index
                val shifted = chars[position]
                val key = shiftKey
                try {
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second, second.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    chars[position] = (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // steps the cipher state to the next character
                try {
                    // Same stepping helper as the reverse loop further down, under the same cache
                    // key.
                    var method = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            // The first copy is needed because the two moves overlap in chars.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            val result: CharArray
            // Reverses into a new array, so the rotated chars are read unchanged. state.index is
            // reset because the forward loop left it at length.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            // When reverse is false the result shares the working array, which the String
            // constructor copies.
            out[0] = String(result)
        }

        // Builds a method name from methodNameBytes into out[0].
        private fun decodeMethodName(start: Int, sizeSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            // With the one call in this file (start -1, sizeSeed 0, valueSeed 0), index starts at
            // 3, value at 122 and size at 1 - 0 = 1.
            var index = start + 4
            var value = 122 - valueSeed * 2
            val size = 1 - sizeSeed * 3
            val source: ByteArray? = methodNameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // The null branch can't run with the non-null array above, so position always starts
            // at 0.
            if (source == null) {
                position = 0
                value += index
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                // With size 1, last is 0, so the first pass stores one byte and returns without
                // reading source.
                if (position == last) {
                    // The two-argument String constructor takes a high byte, here 0, so each char
                    // is the byte's unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // On longer outputs each byte is the previous value plus the next source byte,
                // read from index start + 5 onward.
                val next = source!![index]
                position++
                value += next
            }
        }
    }
}
