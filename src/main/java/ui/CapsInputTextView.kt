/*
 * Uppercases text as it is typed, restricts which characters are accepted and caps length, on top
 * of the shared text-input layout and behaviour.
 */
package ui

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet

class CapsInputTextView : InputTextView {
    override fun getLayoutId(): Int = ro.fenbeto.pay.R.layout.view_input_text

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun init() {
        super.init()

        // The filters are passed in this order: uppercasing, the allowed-character check, then a
        // 27-character limit.
        setFilters(InputFilter.AllCaps(), AllowedCharactersFilter(), InputFilter.LengthFilter(27))

        setTextFormatter(InputTextFormatter())
    }
}
