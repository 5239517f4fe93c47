package domain

import android.widget.TextView
import app.TextViewStyling

/** Shows this field's text in the regular typeface and its empty state in italic, switching as the text changes. */
fun TextView.bindDefaultTypefaceWatcher() = TextViewStyling.bindTypeface(this)

/** As [bindDefaultTypefaceWatcher], and also hands each new text to [onChange]. */
fun TextView.bindTypefaceWatcher(onChange: (String) -> Unit) = TextViewStyling.bindTypefaceWithListener(this, onChange)
