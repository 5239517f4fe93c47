/*
 * Rebuilds the country list for the current UI language and stores it in the state with the sort
 * choice. Countries are sorted by romanianName when the language code equals a string that decode
 * builds at run time, and by name otherwise. decode makes two passes over a char array and steps a
 * shared DecodeState index through advance. transform and advance call helper methods that are
 * found by reflection and cached in ReflectionCache under fixed keys, so only the first call pays
 * for the lookup.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import common.AccountPhoneTransferState
import common.CountryList
import common.DataState
import common.DecodeState
import shared.LocaleManager
import common.ReflectionCache

internal object CountrySortEffect : (AccountPhoneTransferState) -> AccountPhoneTransferState {
    /**
     * XORed with a second constant to form the mask applied to every transformed char.
     */
    private const val DECODE_KEY = 5351886460117436414L

    override fun invoke(state: AccountPhoneTransferState): AccountPhoneTransferState {
        val languageCode = LocaleManager.instance().currentLanguage()
        // Kotlin == compares string contents, so intern() does not change the match.
        val sortCountryListInRomanian = languageCode == decode(charArrayOf('\ude42', '\ud940', '\ud023', '\ucb3f', '\uc203'), 1823).intern()
        // sortedBy is stable and returns a new list, so CountryList's own order is left as it is.
        val sorted = CountryList.all().sortedBy { if (sortCountryListInRomanian) it.romanianName() else it.name() }
        return state.copy(sortCountryListInRomanian = DataState(sortCountryListInRomanian), countriesList = sorted)
    }

    // Decodes an obfuscated string literal through helper methods resolved by reflection.
    private fun decode(chars: CharArray, key: Int): String {
        val state = DecodeState()
        state.key = key
        val values = LongArray(chars.size)
        state.index = 0
        // Both loops rely on advance to move state.index forward; if it does not, they never end.
        while (state.index < chars.size) {
            val position = state.index
            values[position] = transform(chars[state.index], state) xor (DECODE_KEY xor 0xee1ef0123c7519ceuL.toLong())
            advance(state)
        }
        val result = CharArray(values.size)
        state.index = 0
        while (state.index < chars.size) {
            result[state.index] = values[state.index].toInt().toChar()
            advance(state)
        }
        return String(result)
    }

    private fun transform(c: Char, state: DecodeState): Long {
        try {
            var method = ReflectionCache.methods[1402162071]
            if (method == null) {
                method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods[1402162071] = method
            }
            return (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            // Rethrows the underlying cause, so callers see the helper's exception instead of
            // InvocationTargetException.
            throw e.cause ?: e
        }
    }

    private fun advance(state: DecodeState) {
        try {
            var method = ReflectionCache.methods[-1754542114]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("b", Any::class.java, Any::class.java)
                ReflectionCache.methods[-1754542114] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
