package o

import common.BaseInputView
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import ro.fenbeto.pay.R

class InputTextHeaderView : BaseInputView {

    override fun count(): Int = R.layout.view_input_text_header

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs after super.setUp(), so plain text input is the last input type applied in this
     * method.
     */
    override fun setUp() {
        super.setUp()
        setInputType(InputType.TYPE_CLASS_TEXT)
    }
}
