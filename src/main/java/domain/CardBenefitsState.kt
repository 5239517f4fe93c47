/*
 * Holds a screen state that pairs card details with a list of card benefits, each wrapped in a
 * ResourceState. The no-argument constructor delegates through the Byte constructor, which
 * supplies fixed card details and an empty benefits list. toString builds its text from three
 * strings produced by the companion helper, placed around the two fields. equals and hashCode
 * compare the same two fields. The helper runs a char array through CipherState and two
 * reflectively loaded methods cached in ReflectionCache.
 */
package domain

import java.lang.reflect.Method

import ro.fenbeto.settings.model.CardBenefitsModel

data class CardBenefitsState(val available: ResourceState<CardDetails>, val benefits: ResourceState<List<CardBenefitsModel>>) : ScreenState {

    constructor() : this(0.toByte())

    /**
     * The marker argument is never read, so every instance built here gets the same active,
     * visible card with empty strings and an empty benefits list.
     */
    constructor(marker: Byte) : this(
        ResourceState(
            CardDetails("", "", "", "", true, CardStatus.ACTIVE, 2131230878, subtitle = "", isVisible = true)
        ),
        ResourceState<List<CardBenefitsModel>>(emptyList())
    )

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 1, prefix)
        // Each helper result is cast to String, so a non-String value in out[0] would throw
        // ClassCastException here.
        val sb = StringBuilder((prefix[0] as String).intern())
        sb.append(this.available)
        val separator = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 1, separator)
        sb.append((separator[0] as String).intern())
        sb.append(this.benefits)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 1, suffix)
        sb.append((suffix[0] as String).intern())
        return sb.toString()
    }

    override fun hashCode(): Int {
        // Uses the usual 31 multiplier over exactly the fields that equals compares, so equal
        // states hash alike.
        return (this.available.hashCode() * 31) + this.benefits.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardBenefitsState) return false
        return this.available == other.available && this.benefits == other.benefits
    }

    companion object {
        private const val STRING_KEY: Long = 4177228700083283825L

        // Decodes an obfuscated string literal and stores the result in out[0].
        private fun decryptString(chars: CharArray, count: Int, out: Array<Any?>) {
            val state = CipherState()
            val decoded = CipherState.decode(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), chars, count)
            // Each character from index 4 onward is XORed with one of the first four characters,
            // picked by index % 4. For example, index 6 mixes with index 2, and its offset is 2.
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val charArgs = arrayOf<Any?>(mixed, state.offset.toLong(), STRING_KEY)
                val charValue = try {
                    // The looked-up Method is stored under a fixed integer key, so reflection runs
                    // only on the first lookup.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, *charArgs) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective invocation failure rather than the
                    // wrapper, when a cause exists.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the first four characters, which only serve as the mixing key above.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
