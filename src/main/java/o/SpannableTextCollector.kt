/*
 * Puts a given spannable string into the fragment's description text view, keeping any spans it
 * carries.
 */
package o

import core.EmailValidationFragment

import android.text.SpannableStringBuilder

suspend fun setSpannableText(itemsp: EmailValidationFragment, builder: SpannableStringBuilder?) {
    // A null builder leaves the current description untouched, and the binding is not looked up.
    if (builder != null) {
        // Resolves the fragment's view binding.
        (EmailValidationFragment.bindingOf(arrayOf(itemsp), 2062771274, -2062771274, System.currentTimeMillis().toInt()) as EmailValidationBinding)
            .descriptionText
            .setText(builder as CharSequence)
    }
}
