/*
 * A binding-backed label view over LabelBinding that supplies its layout id through getLayoutId
 * and passes all three constructors straight to its base class.
 */
package o

import app.LabelBinding

import android.content.Context
import android.util.AttributeSet

class LabelView: BaseBindingView<LabelBinding> {
    constructor(context: Context): super(context)
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int = ro.fenbeto.pay.R.layout.view_drawer_label
}
