/*
 * An Android view bound to PBEParameter through LayoutBoundView, whose count override supplies the
 * provider card layout resource id; its three constructors forward to the matching super
 * constructors for code or XML creation.
 */
package o

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class X500NameTokenizer : LayoutBoundView<PBEParameter> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun count() = R.layout.view_pago_add_provider_card
}
