package widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A scroll view whose scrolling can be switched off; subclasses read the switch in their touch handling. */
open class ToggleableScrollView : ScrollView {
    private var scrollingEnabled = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    fun isScrollingEnabled(): Boolean = scrollingEnabled

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }
}
