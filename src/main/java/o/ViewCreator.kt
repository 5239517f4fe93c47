package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Creates the view named by a layout tag, or returns null to leave it to the inflater. */
interface ViewCreator {
    fun createView(view: View?, name: String, context: Context, attrs: AttributeSet?): View?
}
