/*
 * Custom view that forwards a logo drawable and a title string to its data binding. Both setters
 * take non-null arguments, so callers must supply a real logo and title.
 */
package app

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import ro.fenbeto.pay.R

class OfferOnTheGoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BindingView<ViewOfferOnTheGoBinding>(context, attrs, defStyleAttr) {
    override fun layoutId(): Int = R.layout.view_offer_on_the_go

    fun setLogo(ico: Drawable) {
        binding().setLogo(ico)
    }

    fun setTitle(title: String) {
        binding().setTitle(title)
    }

}
