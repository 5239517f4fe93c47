/*
 * Chooses the order of the country list in a PhoneNumberState from the session's default locale
 * tag. invoke compares that tag with a string that decode rebuilds at run time. It then sorts
 * every country from CountryRepository by Romanian or English name and records which was used.
 * decode walks a prepared char buffer from index 4, computing each char with one reflectively
 * loaded method and advancing its state with another. Both Method objects are kept in
 * ReflectionCache under fixed keys, so later lookups read them from the cache.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.CountryRepository
import domain.DecodeState
import domain.Field
import domain.PhoneNumberState
import domain.ReflectionCache
import domain.Session
import java.lang.reflect.Method

internal object OnboardingPhoneNumberHandleEvent5 : (PhoneNumberState) -> PhoneNumberState {
    private const val STRING_KEY = -2641459715720623544L

    override fun invoke(stream: PhoneNumberState): PhoneNumberState {
        // Kotlin == on Strings compares content, so the match depends on the text, not on
        // identity.
        val sortCountryListInRomanian = Session.current().defaultLocaleTag() == decode(
            charArrayOf('\u7052', '\u280a', '\u7020', '\ub4c9', '\u2a9b', '\u13ee', '\u37ba', '\ue1ec', '\u02ad'),
            0,
        ).intern()

        // sortedBy returns a new list and is stable, so countries with equal names keep their
        // repository order.
        return stream.copy(
            countries = CountryRepository.countries().sortedBy { country ->
                if (sortCountryListInRomanian) country.romanianName() else country.englishName()
            },
            sortCountryListInRomanian = Field(sortCountryListInRomanian),
        )
    }

    // Decodes an encoded string literal through reflectively resolved helper methods.
    private fun decode(encoded: CharArray, offset: Int): String {
        val state = DecodeState()
        // prepare gets the key mixed with a constant, the encoded chars and the offset. The loop
        // below treats the first four chars of its result as a header and rewrites the rest in
        // place.
        val chars = DecodeState.prepare(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
        state.index = 4
        while (state.index < chars.size) {
            // position is the offset of the current char after the header, e.g. index 4 gives
            // position 0.
            state.position = state.index - 4
            val target = state.index
            // Each payload char is XORed with one of the four header chars, cycling by index % 4;
            // for example, index 5 uses chars[1].
            val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
            val position = state.position.toLong()
            val decodedChar = try {
                // On a cache miss, u(long, long, long) is resolved and stored so that later chars
                // reuse it.
                var charMethod = ReflectionCache.methods[-1783642377]
                if (charMethod == null) {
                    charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "u",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods[-1783642377] = charMethod
                }
                (charMethod as Method).invoke(null, mixed, position, STRING_KEY) as Char
            } catch (e: Throwable) {
                // Reflection wraps errors from the target in InvocationTargetException, and
                // rethrowing the cause surfaces the original error.
                throw e.cause ?: e
            }
            chars[target] = decodedChar
            // Nothing else in the loop changes state.index, so the loop ends only if this step
            // method advances it.
            try {
                var stepMethod = ReflectionCache.methods[-551961777]
                if (stepMethod == null) {
                    stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "w",
                        Any::class.java,
                        Any::class.java,
                    )
                    ReflectionCache.methods[-551961777] = stepMethod
                }
                (stepMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The four header chars are dropped, so a buffer of n chars yields a string of n − 4.
        return String(chars, 4, chars.size - 4)
    }
}
