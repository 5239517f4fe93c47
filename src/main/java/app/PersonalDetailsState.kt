/*
 * Holds the personal-details form state as nine Slot-wrapped values: home and mailing address,
 * place of birth, five boolean flags and the applicant branch. Instances are never changed in
 * place; copy builds a new one with selected slots replaced. equals and hashCode both walk the
 * same nine slots in the same order. toString builds its text by alternating runtime-decoded label
 * strings with field values, using two companion decoders that look up helper methods reflectively
 * once and cache them in ReflectionCache.methodCache. The companion's init sets the two long keys
 * the decoders depend on.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel
import ro.fenbeto.commons.model.SelectedPlaceOfBirthModel

/**
 * flagA is private, yet copy, equals, hashCode and toString all still use it.
 */
public class PersonalDetailsState(
    val homeAddress: Slot<HomeAddressModel?>,
    val mailingAddress: Slot<HomeAddressModel?>,
    val placeOfBirth: Slot<SelectedPlaceOfBirthModel?>,
    private val flagA: Slot<Boolean>,
    val flagB: Slot<Boolean>,
    val flagC: Slot<Boolean>,
    val flagD: Slot<Boolean>,
    val flagE: Slot<Boolean>,
    val applicant: Slot<ApplicantBranchModel>
) : CheckSumSource {
    /**
     * Default state: addresses and place of birth empty, every flag false, and only flagE's slot
     * is built with isRequired = true.
     */
    constructor() : this(
        Slot(null),
        Slot(null),
        Slot(null),
        Slot(false),
        Slot(false),
        Slot(false),
        Slot(false),
        Slot(false, isRequired = true),
        Slot(ApplicantBranchModel(""))
    ) {
    }

    /**
     * Any slot not passed in keeps the same Slot instance, so the original and the copy share
     * those objects rather than getting duplicates.
     */
    public fun copy(
        homeAddress: Slot<HomeAddressModel?> = this.homeAddress,
        mailingAddress: Slot<HomeAddressModel?> = this.mailingAddress,
        placeOfBirth: Slot<SelectedPlaceOfBirthModel?> = this.placeOfBirth,
        flagA: Slot<Boolean> = this.flagA,
        flagB: Slot<Boolean> = this.flagB,
        flagC: Slot<Boolean> = this.flagC,
        flagD: Slot<Boolean> = this.flagD,
        flagE: Slot<Boolean> = this.flagE,
        applicant: Slot<ApplicantBranchModel> = this.applicant
    ): PersonalDetailsState = PersonalDetailsState(
        homeAddress,
        mailingAddress,
        placeOfBirth,
        flagA,
        flagB,
        flagC,
        flagD,
        flagE,
        applicant
    )

    /**
     * The one-element out array is the decoders' output parameter and is reused for every label;
     * each decode overwrites out[0] before it is read. The last decoded string is appended after
     * applicant, with no field following it.
     */
    public override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 46133, out)
        // out[0] is cast straight to String; each decoder assigns it as its final step, so the
        // cast only fails if a decoder throws first.
        val builder = StringBuilder((out[0] as String).intern()).append(homeAddress)
        decodeString(charArrayOf(), 48473, out)
        builder.append((out[0] as String).intern()).append(mailingAddress)
        decodeSkippingHeader(charArrayOf(), 1, out)
        builder.append((out[0] as String).intern()).append(placeOfBirth)
        decodeString(charArrayOf(), 25237, out)
        builder.append((out[0] as String).intern()).append(flagA)
        decodeSkippingHeader(charArrayOf(), 1, out)
        builder.append((out[0] as String).intern()).append(flagB)
        decodeSkippingHeader(charArrayOf(), 1, out)
        builder.append((out[0] as String).intern()).append(flagC)
        decodeSkippingHeader(charArrayOf(), 1, out)
        builder.append((out[0] as String).intern()).append(flagD)
        decodeString(charArrayOf(), 8753, out)
        builder.append((out[0] as String).intern()).append(flagE)
        decodeString(charArrayOf(), 593, out)
        builder.append((out[0] as String).intern()).append(applicant)
        decodeString(charArrayOf('\ucf33'), 9029, out)
        return builder.append((out[0] as String).intern()).toString()
    }

    /**
     * Standard multiply-by-31 fold in field order, wrapping silently on Int overflow; for example,
     * slot hashes 1 then 2 give 1 * 31 + 2 = 33. Reordering the lines changes every hash.
     */
    public override fun hashCode(): Int {
        var result = homeAddress.hashCode()
        result = result * 31 + mailingAddress.hashCode()
        result = result * 31 + placeOfBirth.hashCode()
        result = result * 31 + flagA.hashCode()
        result = result * 31 + flagB.hashCode()
        result = result * 31 + flagC.hashCode()
        result = result * 31 + flagD.hashCode()
        result = result * 31 + flagE.hashCode()
        result = result * 31 + applicant.hashCode()
        return result
    }

    /**
     * Compares the same nine slots that hashCode uses, which keeps the two consistent; the is
     * check also accepts subclasses.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalDetailsState) return false
        if (homeAddress != other.homeAddress) return false
        if (mailingAddress != other.mailingAddress) return false
        if (placeOfBirth != other.placeOfBirth) return false
        if (flagA != other.flagA) return false
        if (flagB != other.flagB) return false
        if (flagC != other.flagC) return false
        if (flagD != other.flagD) return false
        if (flagE != other.flagE) return false
        if (applicant != other.applicant) return false
        return true
    }

    public companion object {
        /**
         * Both keys are zero until initKeys runs; the decoders mix them into every value.
         */
        private var charKey: Long = 0L

        private var blockKey: Long = 0L

        init {
            // Runs when the companion is first loaded, so the keys are set before toString can
            // call either decoder.
            initKeys()
        }

        /**
         * Internal, so it can be called again; each call simply restores the same two constants.
         */
        internal fun initKeys() {
            charKey = -8211400894523189548L
            blockKey = 4875252699718038081L
        }

        // Decodes an obfuscated string char by char through reflectively resolved helpers.
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            // Two passes over the same length. The first turns each char into a long through a
            // reflected helper and masks it with the char key. The second narrows those longs to
            // chars.
            val state = StreamCipherState()
            state.key = key
            val mixed = LongArray(chars.size)
            state.index = 0
            // The body never advances state.index itself; the loop only ends because the second
            // reflected helper, invoked with state, moves it forward.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    // Resolve-once pattern: on a cache miss the method is looked up and stored
                    // under this int id, and later calls reuse it.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the helper's own exception propagates;
                    // when there is no cause, the caught throwable itself is rethrown.
                    throw e.cause ?: e
                }
                mixed[position] = value xor (charKey xor 0xEE1EF0123C7519CEuL.toLong())
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(mixed.size)
            // Must be reset because the first pass left index at chars.size; without the reset the
            // second loop would not run.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits, for example 0x10041 becomes 0x0041.
                decoded[state.index] = mixed[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Decodes an obfuscated string whose first four chars are a header and not part of the result.
        private fun decodeSkippingHeader(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            // Positions 0 to 3 of the prepared array act as a four-char header. They are never
            // overwritten, so every later position is XORed with an unchanged header char.
            val decoded = BlockCipherState.prepare(blockKey xor 0xC2633718D77256E4uL.toLong(), chars, seed)
            state.position = 4
            while (state.position < decoded.size) {
                state.outputIndex = state.position - 4
                val position = state.position
                // Position p is paired with header char p % 4 and output index p - 4; position 6,
                // for example, uses header char 2 and output index 2.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val outputIndex = state.outputIndex.toLong()
                val key = blockKey
                val value = try {
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, outputIndex, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = value
                // Same reliance as in decodeString: this helper has to advance state.position, or
                // the loop never ends.
                try {
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the header; if the prepared array were shorter than four chars, the negative
            // count would make the String constructor throw IndexOutOfBoundsException.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
