/*
 * Custom view built on BaseBindingView with the view_county_item layout; its only state change is
 * pushing a county name into the binding's label.
 */
package app

import android.content.Context
import android.util.AttributeSet
import domain.BaseBindingView
import ro.fenbeto.pay.R

class CountyItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : BaseBindingView<ConstraintBinding>(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * Writes straight to the binding's label, so the view itself keeps no copy of the text.
     */
    fun setCounty(text: String) {
        getBinding().setLabel(text)
    }

    override fun count(): Int = R.layout.view_county_item
}
