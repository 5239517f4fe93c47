/*
 * View backed by the view_pin layout through BaseBindingView; its constructors only defer to the
 * base class.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import ro.fenbeto.pay.R

class PinView : BaseBindingView<ViewPinBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun layoutId(): Int = R.layout.view_pin

    /**
     * Reads through binding on each access, so it returns the binding's current logo image.
     */
    val logoView: ImageView
        get() = binding.logoImage
}
