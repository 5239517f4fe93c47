package common

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

/** The part of [text] before [token] (all of it when the token is not there). */
fun textBeforeToken(text: String, token: String): String = text.substringBefore(token)

/** The part of [text] after [token] (nothing when the token is not there). */
fun textAfterToken(text: String, token: String): String = text.substringAfter(token, "")

/** Appends [text] so that a tap on it runs [onClick]. */
fun SpannableStringBuilder.appendClickable(text: CharSequence, onClick: (View) -> Unit): SpannableStringBuilder {
    val start = length
    append(text)
    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick(widget)
            }
        },
        start,
        length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return this
}
