/*
 * Binding-backed view whose only custom code names the view_badge_pref layout; all other behaviour
 * comes from BaseBindingView and that layout.
 */
package domain

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class BadgePrefView : BaseBindingView<ViewBadgePrefBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun count(): Int = R.layout.view_badge_pref
}
