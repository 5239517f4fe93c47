/*
 * Shows a value text and a value info text through a bound layout, styles each one from XML
 * attributes, and offers setters for text, style and a leading drawable.
 */
package app

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import ro.fenbeto.pay.R

class LabelView : BindingView<ViewLabelBinding> {

    override fun count(): Int {
        return R.layout.view_label
    }

    /**
     * Delegates down to the three-argument constructor, and every constructor in the chain calls
     * initAttributes. Building through this one therefore reads and applies the attributes three
     * times.
     */
    constructor(context: Context) : this(context, null) {
        this.initAttributes(null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {
        this.initAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i) {
        this.initAttributes(attributeSet)
    }

    private fun initAttributes(attributeSet: AttributeSet?) {
        // A missing attribute yields resource id 0, which is passed to applyTextAppearance
        // unchanged.
        val obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, UiResources.styleable.LabelView, 0, 0)
        try {
            BindingView.applyTextAppearance(this, binding().valueText, obtainStyledAttributes.getResourceId(UiResources.styleable.LabelView_valueTextAppearance, 0))
            BindingView.applyTextAppearance(this, binding().valueInfoText, obtainStyledAttributes.getResourceId(UiResources.styleable.LabelView_valueInfoTextAppearance, 0))
        } finally {
            // Recycled in finally so the TypedArray is released even when applying a text
            // appearance throws.
            obtainStyledAttributes.recycle()
        }
    }

    fun setValue(str: String?) {
        binding().setValue(str)
    }

    fun setValueInfo(str: String?) {
        binding().setValueInfo(str)
    }

    fun setValueStyle(i: Int) {
        BindingView.applyTextAppearance(this, binding().valueText, i)
    }

    fun setDrawableStart(drawable: Drawable?) {
        // Sets only the left compound drawable at its intrinsic size and clears top, right and
        // bottom; passing null removes it.
        binding().valueText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
