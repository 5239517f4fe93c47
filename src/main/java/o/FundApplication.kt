/*
 * Holds one fund application record whose fields are bound to JSON keys by @JsonKey, copies it
 * into a FundAccount, and renders a toString that alternates decoded labels with field values. Two
 * private decoders write each label into slot 0 of a caller-supplied array, and toString reuses
 * one such array, so each label must be appended before the next decode call overwrites it. Both
 * decoders look up helper methods by reflection and cache them in ReflectionCache.methods under
 * fixed int keys, so only the first call per key pays for the lookup.
 */
package o

import app.FundAccount
import shared.JsonKey

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Only fundId, fundName and unitPrice are non-null; the other twelve fields accept null. Generated
 * equals compares BigDecimal fields with BigDecimal.equals, so 1.0 and 1.00 make two records
 * unequal.
 */
data class FundApplication(

    @JsonKey("accountValue") val accountValue: BigDecimal?,

    @JsonKey("applicationNumber") val applicationNumber: String?,

    @JsonKey("applicationStatus") val applicationStatus: String?,

    @JsonKey("applicationStatusId") val applicationStatusId: BigDecimal?,

    @JsonKey("color") val color: String?,

    @JsonKey("contributionAmount") val contributionAmount: BigDecimal?,

    @JsonKey("fundId") val fundId: Int,

    @JsonKey("fundName") val fundName: String,

    @JsonKey("unitPrice") val unitPrice: BigDecimal,

    @JsonKey("unitPriceDate") val unitPriceDate: String?,

    @JsonKey("units") val units: BigDecimal?,

    @JsonKey("winValue") val winValue: BigDecimal?,

    @JsonKey("winPercentage") val winPercentage: BigDecimal?,

    @JsonKey("minAmount") val minAmount: BigDecimal?,

    @JsonKey("maxAmount") val maxAmount: BigDecimal?
) {

    private companion object {

        /**
         * Mutable and shared by every instance; seedA feeds the key given to prepare and each
         * per-char call, and seedB feeds the mask in decryptWords.
         */
        private var seedA: Long = 5070895070669523233L
        private var seedB: Long = 8179028873531625286L

        // Decodes an encrypted label; the first four chars of the prepared buffer are key material.
        private fun decryptText(
            encoded: CharArray,
            depth: Int,
            out: Array<Any?>
        ) {
            val state = DecodeCursor()
            val bytes: CharArray = DecodeCursor.prepare(seedA xor -0x3D9CC8E7288DA91CL, encoded, depth)
            // Starting at 4 skips the four key chars, which are never overwritten, so every later
            // char is still mixed against the unchanged key.
            state.index = 4
            while (state.index < bytes.size) {
                // offset is the position in the decoded output, so index 6 gives offset 2.
                state.offset = state.index - 4
                val target: Int = state.index
                // Key char is picked by index % 4; for example index 9 mixes with bytes[1].
                val mixed: Long = (bytes[state.index].code xor bytes[state.index % 4].code).toLong()
                val offset: Long = state.offset.toLong()
                try {
                    // On a cache miss the method is resolved once and stored under the same key,
                    // so later iterations and calls skip getMethod.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    // The result replaces the char in place, so the buffer becomes the decoded
                    // text from position 4 on.
                    bytes[target] = (method as Method).invoke(null, mixed, offset, seedA) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the underlying exception to the caller.
                    throw e.cause ?: e
                }
                try {
                    // The loop body never increments state.index itself, so this call on the
                    // cursor is what moves the loop forward; without it the loop would not end.
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars, so the label has bytes.size - 4 chars.
            out[0] = String(bytes, 4, bytes.size - 4)
        }

        // Decodes an encrypted label char by char with the given key.
        private fun decryptWords(
            encoded: CharArray,
            length: Int,
            out: Array<Any?>
        ) {
            val state = DecodeCursor()
            // The length argument reaches the per-char call only through the cursor, as state.key.
            state.key = length
            // First pass computes a Long per input char; the second pass turns them into chars.
            val code: LongArray = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val target: Int = state.index
                val symbol: Char = encoded[state.index]
                val value: Long = try {
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, symbol.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each value is unmasked with seedB xored with a fixed constant, so changing seedB
                // changes every decoded char.
                code[target] = value xor (seedB xor -0x11E10FEDC38AE632L)
                try {
                    // As in decryptText, this call advances the cursor; the same cached method
                    // also drives the second loop.
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val buf: CharArray = CharArray(code.size)
            // The first pass leaves index at the end, so it is reset before converting.
            state.index = 0
            while (state.index < encoded.size) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                buf[state.index] = code[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(buf)
        }
    }

    /**
     * Arguments are positional, so their order must match FundAccount's constructor; several
     * adjacent BigDecimal? fields would still compile if swapped.
     */
    fun toDetails(): FundAccount {
        return FundAccount(
            accountValue,
            applicationNumber,
            applicationStatus,
            applicationStatusId,
            color,
            contributionAmount,
            fundId,
            fundName,
            unitPrice,
            unitPriceDate,
            units,
            winValue,
            winPercentage,
            minAmount,
            maxAmount
        )
    }

    /**
     * Replaces the generated data-class toString; each step decodes a label, then appends the
     * field that follows it.
     */
    override fun toString(): String {
        // One slot is reused for every label, so each result is read right after its decode call.
        val out = arrayOfNulls<Any?>(1)
        decryptText(charArrayOf(), 1, out)
        // StringBuilder.append of a null field writes the text null rather than throwing.
        val builder = StringBuilder((out[0] as String).intern()).append(accountValue)
        decryptWords(charArrayOf(), 3191, out)
        builder.append((out[0] as String).intern()).append(applicationNumber)
        decryptText(charArrayOf(), 1, out)
        builder.append((out[0] as String).intern()).append(applicationStatus)
        decryptWords(charArrayOf(), 29347, out)
        builder.append((out[0] as String).intern()).append(applicationStatusId)
        decryptWords(charArrayOf(), 42533, out)
        builder.append((out[0] as String).intern()).append(color)
        decryptText(charArrayOf(), 1, out)
        builder.append((out[0] as String).intern()).append(contributionAmount)
        decryptWords(charArrayOf(), 60397, out)
        builder.append((out[0] as String).intern()).append(fundId)
        decryptWords(charArrayOf(), 51659, out)
        builder.append((out[0] as String).intern()).append(fundName)
        decryptText(charArrayOf(), 1, out)
        builder.append((out[0] as String).intern()).append(unitPrice)
        decryptText(charArrayOf(), 1, out)
        builder.append((out[0] as String).intern()).append(unitPriceDate)
        decryptWords(charArrayOf(), 38219, out)
        builder.append((out[0] as String).intern()).append(units)
        decryptWords(charArrayOf(), 26687, out)
        builder.append((out[0] as String).intern()).append(winValue)
        decryptWords(charArrayOf(), 58313, out)
        builder.append((out[0] as String).intern()).append(winPercentage)
        decryptWords(charArrayOf(), 45887, out)
        builder.append((out[0] as String).intern()).append(minAmount)
        decryptText(charArrayOf(), 1, out)
        builder.append((out[0] as String).intern()).append(maxAmount)
        // One last label is decoded and appended after maxAmount to close the string.
        decryptWords(charArrayOf('\u16a1'), 7757, out)
        return builder.append((out[0] as String).intern()).toString()
    }
}
