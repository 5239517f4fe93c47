/*
 * Input view that supplies the view_input_text layout through count() and, during initView, sets a
 * maximum input length of 24 and installs a TextComponentBuilder.
 */
package app

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class InputTextView : BaseInputView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun count(): Int {
        return R.layout.view_input_text
    }

    override fun initView() {
        super.initView()

        setMaxInputLength(24)
        setComponentBuilder(TextComponentBuilder())
    }
}
