/*
 * An input view that, after the base setup, caps its text length and installs an extra object
 * through write.
 */
package o

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet

class MaxLengthInputView : BaseInputView {
    override fun count(): Int = ro.fenbeto.pay.R.layout.view_input_text

    constructor(context: Context): super(context)
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    public override fun setup() {
        super.setup()
        // LengthFilter rejects any characters beyond the third, whether typed or pasted.
        setFilters(InputFilter.LengthFilter(3))
        write(MVIPFIDOException())
    }
}
