/*
 * Holds a child card order's details as a value: seven constructor properties feed equals,
 * hashCode and toString. toString builds its text by calling decodeString once per label, reading
 * each result from a one-element array and appending the matching property after it. decodeString
 * turns a char array into a string by shifting each char, passing it through a reflectively
 * looked-up method, then rotating and optionally reversing it; decodeName produces the name of
 * that method. Both helpers write their result into out[0] instead of returning it, so the caller
 * must read that slot after the call.
 */
package app

import java.lang.reflect.Method
import core.DeliveryAddress
import o.alt1.DecoderState

/**
 * Only mireLixDto is non-null; the six nullable properties add 0 to hashCode when null and compare
 * with == in equals, so two nulls count as equal.
 */
class ChildCardOrderData(private val mireLixDto: MireLixDto, private val childAccountID: String?, private val childName: String?, private val flowUuid: String?, private val relationship: String?, private val customerDeliveryAddress: DeliveryAddress?, private val localAgencyDeliveryBranch: String?) {
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(true, 24, charArrayOf(), 40, 179, prefix)
        // The cast assumes decodeString filled out[0], which it does whenever it returns without
        // throwing; each label is interned before it is appended.
        val builder = StringBuilder((prefix[0] as String).intern()).append(mireLixDto)
        val childAccountIdLabel = arrayOfNulls<Any>(1)
        decodeString(false, 12, charArrayOf(), 17, 168, childAccountIdLabel)
        builder.append((childAccountIdLabel[0] as String).intern()).append(childAccountID)
        val childNameLabel = arrayOfNulls<Any>(1)
        decodeString(true, 1, charArrayOf(), 12, 166, childNameLabel)
        builder.append((childNameLabel[0] as String).intern()).append(childName)
        val flowUuidLabel = arrayOfNulls<Any>(1)
        decodeString(true, 7, charArrayOf(), 11, 169, flowUuidLabel)
        builder.append((flowUuidLabel[0] as String).intern()).append(flowUuid)
        val relationshipLabel = arrayOfNulls<Any>(1)
        decodeString(false, 15, charArrayOf(), 15, 175, relationshipLabel)
        builder.append((relationshipLabel[0] as String).intern()).append(relationship)
        val deliveryAddressLabel = arrayOfNulls<Any>(1)
        decodeString(true, 5, charArrayOf(), 26, 178, deliveryAddressLabel)
        builder.append((deliveryAddressLabel[0] as String).intern()).append(customerDeliveryAddress)
        val deliveryBranchLabel = arrayOfNulls<Any>(1)
        decodeString(true, 9, charArrayOf(), 28, 175, deliveryBranchLabel)
        builder.append((deliveryBranchLabel[0] as String).intern()).append(localAgencyDeliveryBranch)
        val suffix = arrayOfNulls<Any>(1)
        // With length 1 and rotation 1, rotating is a no-op (both arraycopy calls restore the same
        // single char), so the closing text is one char.
        decodeString(false, 1, charArrayOf('\u0000'), 1, 121, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }
    override fun hashCode(): Int {
        val hashCode = mireLixDto.hashCode()
        val hashCode2 = childAccountID?.hashCode() ?: 0
        val hashCode3 = childName?.hashCode() ?: 0
        val hashCode4 = flowUuid?.hashCode() ?: 0
        val hashCode5 = relationship?.hashCode() ?: 0
        val hashCode6 = customerDeliveryAddress?.hashCode() ?: 0
        val hashCode7 = localAgencyDeliveryBranch?.hashCode() ?: 0
        // The 31-multiplier fold wraps on Int overflow; with every optional null, the result is
        // mireLixDto.hashCode() times 31 to the sixth power.
        return ((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31) + hashCode7
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildCardOrderData) return false
        // Compares the same seven properties that hashCode uses, so equal objects always get equal
        // hash codes.
        return mireLixDto == other.mireLixDto && childAccountID == other.childAccountID && childName == other.childName && flowUuid == other.flowUuid && relationship == other.relationship && customerDeliveryAddress == other.customerDeliveryAddress && localAgencyDeliveryBranch == other.localAgencyDeliveryBranch
    }
    /**
     * This state is shared by every instance and call: decodeString reads counterB and lastChar
     * and overwrites counterA.
     */
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val seedKey: Int = 77
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var lastChar: Int = 661538678
    }

    /**
     * Builds length chars from encoded, each shifted by offset and then mapped by a cached
     * reflective call, then rotates and optionally reverses them into out[0].
     */
    private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
        try {
            val state = DecoderState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index].code
                // The shifted value is the raw char code plus offset, truncated to 16 bits by
                // toChar, and is replaced by the reflective mapping just below.
                chars[state.index] = (state.current + offset).toChar()
                val position = state.index
                val ch = chars[position]
                // Method objects are cached by integer key, so the class load and getMethod run
                // only on the first miss.
                var charMethod = ReflectionCache.methods.get(2055536084)
                if (charMethod == null) {
                    val charClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero, zero.toInt(), nameOut)
                    // The looked-up method takes two ints, the char code and lastChar, and is
                    // invoked with a null receiver, so it is static.
                    charMethod = charClass.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(2055536084, charMethod)
                }
                chars[position] = (charMethod as Method).invoke(null, ch.code, lastChar) as Char
                // steps the decoder state
                var stepMethod = ReflectionCache.methods.get(-508744446)
                if (stepMethod == null) {
                    stepMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, stepMethod)
                }
                (stepMethod as Method).invoke(null, state, state)
            }
            // rotates the characters left by the given amount
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // E.g. length 5, rotation 2: copy[0..1] move to chars[3..4] and copy[2..4] to
                // chars[0..2], so abcde becomes cdeab; rotation above length makes arraycopy throw
                // IndexOutOfBoundsException.
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val startSelector = counterB + 45
                counterA = startSelector % 128
                val reversed = CharArray(length)
                // With counterB at its initial 1, 46 is even, so the reversal starts at index 0.
                state.index = if (startSelector % 2 != 0) 1 else 0
                while (state.index < length) {
                    val branchSelector = counterB + 69
                    counterA = branchSelector % 128
                    // With counterB at 1, 70 is even, so the else branch runs.
                    if (branchSelector % 2 != 0) {
                        reversed[state.index] = chars[length % state.index * 1]
                    } else {
                        // Mirrors the array, e.g. with length 4, index 0 takes chars[3] and index
                        // 3 takes chars[0].
                        reversed[state.index] = chars[length - state.index - 1]
                    }
                    var stepMethod = ReflectionCache.methods.get(-508744446)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                }
                out[0] = reversed.concatToString()
            } else {
                out[0] = chars.concatToString()
            }
        } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing its
            // cause surfaces the underlying error.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }


    /**
     * Starts at 122 - seed*2 and subtracts successive bytes of encodedBytes read from start*2+4,
     * giving 1 - count*3 bytes; with count 0, one byte is written and the loop returns before
     * reading encodedBytes.
     */
    private fun decodeName(seed: Int, count: Byte, start: Int, out: Array<Any?>) {
        var position = start * 2 + 4
        val size = 1 - count * 3
        val source = encodedBytes
        var value = 122 - seed * 2
        val result = ByteArray(size)
        val last = size - 1
        var index: Int
        if (source == null) {
            index = 0
            value = position + -value
            position++
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars as
                // result has bytes.
                out[0] = kotlin.text.String(result, kotlin.text.Charsets.ISO_8859_1)
                return
            }
            val step = source[position]
            index++
            value += -step
            position++
        }
    }

}
