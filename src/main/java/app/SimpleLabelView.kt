/*
 * Shows a label and a value, each in its own text part of the binding, and gives each part a text
 * appearance read from styled XML attributes. Only the constructors that take an AttributeSet read
 * those attributes, and they do it after the super constructor returns.
 */
package app

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes

class SimpleLabelView : BaseLabelView<SimpleLabelBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyStyledAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        applyStyledAttributes(attrs)
    }

    @LayoutRes
    override fun count(): Int = ro.fenbeto.pay.R.layout.view_simple_label

    private fun applyStyledAttributes(attrs: AttributeSet?) {
        // Default style attribute and default style resource are both 0, so values come only from
        // the XML attributes and the theme.
        context.obtainStyledAttributes(attrs, Res.styleable.labelAttrs, 0, 0).apply {

            try {
                // If the attribute is missing, getResourceId returns 0 and that 0 is passed on
                // unchanged.
                binding().first.applyTextAppearance(
                    getResourceId(Res.styleable.labelFirstAttr, 0)
                )

                binding().second.applyTextAppearance(
                    getResourceId(Res.styleable.labelSecondAttr, 0)
                )
            } finally {
                // Recycling in finally releases the TypedArray even when applying an appearance
                // throws.
                recycle()
            }
        }
    }

    fun setLabel(text: String?) = binding().setLabelText(text)

    fun setValue(text: String?) = binding().setValueText(text)
}
