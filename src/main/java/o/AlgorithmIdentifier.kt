/*
 * A custom view bound to PrivateKeyInfo whose count() supplies the layout resource id that
 * BaseBindingView uses.
 */
package o

import android.content.Context
import android.util.AttributeSet

class AlgorithmIdentifier @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseBindingView<PrivateKeyInfo>(context, attrs, defStyleAttr) {
    override fun count(): Int {
        return ro.fenbeto.pay.R.layout.view_pago_step
    }
}
