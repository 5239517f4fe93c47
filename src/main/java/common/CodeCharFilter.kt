package common

import android.text.InputFilter
import android.text.Spanned

/** Lets only digits into a code field: an insert is kept as is when all digits, otherwise its digits alone. */
class CodeCharFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val inserted = source.subSequence(start, end)
        if (inserted.all { it.isDigit() }) {
            return null
        }
        return inserted.filter { it.isDigit() }
    }
}
