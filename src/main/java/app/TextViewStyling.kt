/*
 * Loads the italic and regular PT Sans fonts from the app assets for a TextView, turns given
 * substrings of its text into clickable links, and switches an input field between the italic font
 * while it is empty and the regular font once it has text.
 */
package app

import android.graphics.Typeface
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import io.github.inflationx.calligraphy3.TypefaceUtils
import kotlin.Pair

object TextViewStyling {

    @JvmStatic
    fun loadItalicTypeface(textView: TextView): Typeface {
        val assets = textView.context.assets
        return TypefaceUtils.load(assets, "fonts/PT_Sans-Web-Italic.ttf")
    }

    @JvmStatic
    fun loadRegularTypeface(textView: TextView): Typeface {
        val assets = textView.context.assets
        return TypefaceUtils.load(assets, "fonts/PT_Sans-Web-Regular.ttf")
    }

    /**
     * Each pair holds a substring and its click action; only the first occurrence is linked,
     * matching case, and a substring that is not found is skipped.
     */
    @JvmStatic
    fun setClickableLinks(textView: TextView, vararg links: Pair<String, () -> Unit>) {
        val spannableString = SpannableString(textView.text)
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val tv = widget as TextView
                    val selection = tv.text
                    // Clearing the selection removes the highlight left on the clicked span, and
                    // the callback runs after the view is redrawn.
                    Selection.setSelection(selection as Spannable, 0)
                    tv.invalidate()
                    link.second()
                }
            }
            textView.text.toString().indexOf(
                link.first,
                0,
                false
            ).takeIf { it != -1 }
                ?.let {
                    spannableString.setSpan(
                        clickableSpan,
                        it,
                        it + link.first.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
        }
        // Without LinkMovementMethod the spans get no clicks, and the spannable copy must replace
        // the view's text for the links to take effect.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    @JvmStatic
    fun bindTypeface(editText: TextView) = bindTypefaceWithListener(editText, null)

    @JvmStatic
    fun bindTypefaceWithListener(editText: TextView, onChange: ((text: String) -> Unit)?) {
        // The starting typeface is chosen from the current text: italic when empty and regular
        // otherwise.
        val text = editText.text
        editText.typeface =
            if (text.isNotEmpty()) loadRegularTypeface(editText) else loadItalicTypeface(editText)

        // Each call registers another watcher, so binding the same view twice adds two listeners.
        editText.addTextChangedListener(object : TextWatcher {
            private var lastTextLength = 0

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    val textLength = s.length
                    // The typeface changes only when the length crosses between zero and non-zero,
                    // as when typing the first char or deleting the last, so fonts are not
                    // reloaded on every keystroke.
                    if (textLength > 0 && lastTextLength == 0) {
                        editText.typeface =
                            loadRegularTypeface(editText)
                    }
                    if (textLength == 0 && lastTextLength > 0) {
                        editText.typeface =
                            loadItalicTypeface(editText)
                    }
                    lastTextLength = textLength
                }
                // onChange runs on every change, after any typeface update.
                onChange?.invoke(s.toString())
            }
        })
    }
}
