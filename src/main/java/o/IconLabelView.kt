/*
 * A binding-backed view over IconLabelBinding whose layout id comes from count(). iconView and
 * labelView are read from the binding on each access rather than stored in fields. Its three
 * constructors pass straight to the base class.
 */
package o

import app.IconLabelBinding

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

class IconLabelView: BaseBindingView<IconLabelBinding> {
    val iconView: ImageView
        get() = getBinding().icon

    val labelView: TextView
        get() = getBinding().label

    constructor(context: Context): super(context)
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun count(): Int = ro.fenbeto.pay.R.layout.view_cvv_and_pan
}
