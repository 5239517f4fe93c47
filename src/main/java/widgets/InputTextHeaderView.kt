/*
 * Input text view built from the header layout. After the base setup in initView, it caps input at
 * 13 characters and installs an InputTextHeaderRule, so both apply on top of the base
 * configuration.
 */
package widgets

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import ro.fenbeto.pay.R

class InputTextHeaderView : InputTextView {
    override fun count(): Int {
        return R.layout.view_input_text_header
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun initView() {
        super.initView()
        // LengthFilter truncates typed or pasted text past 13 characters.
        setFilters(InputFilter.LengthFilter(13))
        setInputRule(InputTextHeaderRule())
    }
}
