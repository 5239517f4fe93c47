package o

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import ro.fenbeto.pay.R

class AmountInputFilter(private val context: Context) : InputFilter {
    // Rejects an edit when the resulting text no longer matches the signed amount pattern.
    override fun filter(charSequence: CharSequence, i: Int, i2: Int, spanned: Spanned, i3: Int, i4: Int): CharSequence? {
        val sb = StringBuilder(spanned)
        sb.replace(i3, i4, charSequence.subSequence(i, i2).toString())
        return if (RegexPattern(context.getString(R.string.amount_format_regex_signed, 99, 2)).matches(sb.toString())) {
            null
        } else {
            if (charSequence.length == 0) null else ""
        }
    }
}
