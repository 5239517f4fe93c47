/*
 * A custom view whose layout id comes from count(), with setters that pass text, body and a layout
 * flag to its binding.
 */
package app

import android.content.Context
import android.util.AttributeSet
import domain.BindingView

class SimpleTextView : BindingView<SimpleTextBinding> {
    /**
     * The returned value is a layout resource id, not a number of items.
     */
    override fun count(): Int {
        return ro.fenbeto.pay.R.layout.view_simple_text
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context) : super(context) {}

    fun setText(value: CharSequence?) {
        getBinding().setText(value)
    }

    fun setBody(value: CharSequence?) {
        getBinding().setBody(value)
    }

    fun setHasTextAbove(hasTextAbove: Boolean) {
        getBinding().setHasTextAbove(hasTextAbove)
    }
}
