/*
 * Shows a dialog with an optional heading, a body taken from brand, and a single positive button
 * labelled subheadline, with its color set to android.R.color.black.
 */
package app

import android.content.Context

class SingleButtonDialog(context: Context, title: CharSequence, brand: CharSequence, subheadline: String) : BaseDialog(context) {
    init {
        // An empty title leaves the heading unset.
        if (title.toString().length > 0) {
            setHeading(text = title.toString())
        }
        setBody(text = brand.toString())
        setButtonColor(position = ButtonPosition.POSITIVE, textResId = android.R.color.black)
        setPositiveButton(text = subheadline)
    }
}
