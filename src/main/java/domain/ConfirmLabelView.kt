/*
 * A BindableView for LabelContent that supplies its layout through the overridden count property.
 * Each constructor forwards to the matching BindableView constructor.
 */
package domain

import android.content.Context
import android.util.AttributeSet

class ConfirmLabelView : BindableView<LabelContent> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns a layout resource id, not a count of items.
     */
    override val count: Int
        get() = ro.fenbeto.pay.R.layout.view_confirm_label
}
