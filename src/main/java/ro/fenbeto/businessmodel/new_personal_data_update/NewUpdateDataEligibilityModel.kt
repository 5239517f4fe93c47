/*
 * Holds the result of an eligibility check for a personal-data update: a list of section models
 * and a flag for whether the wallet was updated. Both fields have defaults (empty list, false), so
 * a no-argument instance exists. The @Parcel annotation pairs the class with its parcelable
 * wrapper, which reads and writes these two fields by reflection. The text pieces that toString
 * uses are built at run time by the private decrypt routine in the companion, not kept as
 * literals.
 */
package ro.fenbeto.businessmodel.new_personal_data_update

import domain.CipherState
import domain.ReflectionCache
import java.lang.reflect.Method
import org.parceler.Parcel

@Parcel
data class NewUpdateDataEligibilityModel(
    val sections: List<SectionModel> = listOf(),
    val walletUpdated: Boolean = false
) {
    /**
     * Builds the text by placing three decoded pieces around sections and walletUpdated; intern()
     * returns the pooled copy of each piece.
     */
    override fun toString(): String {
        return decrypt(charArrayOf(), 0).intern() + sections +
            decrypt(charArrayOf(), 0).intern() + walletUpdated +
            decrypt(charArrayOf(), 0).intern()
    }

    companion object {
        private const val STRING_KEY = -3780148020619924984L

        /**
         * Returns the same value as the no-argument constructor, under an explicit name for
         * callers.
         */
        fun empty() = NewUpdateDataEligibilityModel(listOf(), false)

        // Decodes an encrypted string constant; the first four chars of the buffer are the seed.
        private fun decrypt(chars: CharArray, offset: Int): String {
            val state = CipherState()
            val decoded = CipherState.prepare(STRING_KEY xor 0xc2633718d77256e4UL.toLong(), chars, offset)
            // Decoding starts at index 4. The first four chars stay in place and serve only as a
            // repeating key: char i is combined with char i % 4.
            state.index = 4
            while (state.index < decoded.size) {
                // offset is the position in the output text; for example, index 6 gives offset 2.
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val next = try {
                    // Method handles are cached under an integer key, so the reflective lookup
                    // runs only the first time.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, shift, STRING_KEY) as Char
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException that invoke throws, so callers see the
                    // target's own exception.
                    throw e.cause ?: e
                }
                decoded[position] = next
                try {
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
            // Drops the four seed chars, so a buffer of exactly four chars yields an empty string.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
