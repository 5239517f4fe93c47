/*
 * Shows a dialog with an optional heading, a body from brand, and positive and negative buttons
 * labelled subheadline and info. No button colors are set.
 */
package app

import android.content.Context

class TwoButtonDialog(context: Context, title: CharSequence, brand: CharSequence, subheadline: String,info : String) : BaseDialog(context) {
    init {
        // The heading is set only when title has at least one character.
        if (title.length > 0) {
            setHeading(text = title.toString())
        }
        setBody(text = brand.toString())
        setPositiveButton(text = subheadline)
        setNegativeButton(text = info)
    }
}
