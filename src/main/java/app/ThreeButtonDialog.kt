/*
 * Shows a dialog whose heading comes from brand and whose body comes from title. It has positive,
 * negative and neutral buttons labelled subheadline, info and link. Each button's color is then
 * set to android.R.color.black.
 */
package app

import android.content.Context

class ThreeButtonDialog(context: Context, brand: CharSequence, title: CharSequence, subheadline: String, info: String,link : String) : BaseDialog(context) {
    init {
        setHeading(text = brand.toString())
        setBody(text = title.toString())

        setPositiveButton(text = subheadline)
        setNegativeButton(text = info)
        setNeutralButton(text = link)
        setButtonColor(position = ButtonPosition.POSITIVE, textResId = android.R.color.black)
        setButtonColor(position = ButtonPosition.NEGATIVE, textResId = android.R.color.black)
        setButtonColor(position = ButtonPosition.NEUTRAL, textResId = android.R.color.black)
    }
}
