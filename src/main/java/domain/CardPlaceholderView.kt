/*
 * Binding-backed view whose only custom code names the view_card_placeholder layout; all other
 * behaviour comes from BaseBindingView and that layout.
 */
package domain

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class CardPlaceholderView : BaseBindingView<ViewCardPlaceholderBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun count(): Int = R.layout.view_card_placeholder
}
