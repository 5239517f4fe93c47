/*
 * A custom view that inflates a pago account layout, forwards clicks on its account area to a
 * caller-supplied listener, and lets callers restyle its text and toggle its enabled state. During
 * initViews, the click callback is registered; it reads the provider from the binding when
 * clicked.
 */
package common

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.feature_pago.model.PagoProviderModel
import ro.fenbeto.pay.R

class ConnectAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BindingView<ConnectAccountBinding>(context, attrs, defStyleAttr) {

    private var onAccountClickListener: ((PagoProviderModel) -> Unit)? = null

    override fun getCount(): Int = R.layout.view_connect_pago_account

    override fun initViews() {
        super.initViews()
        // Hands the account layout and the callback that forwards the bound provider to the listener.
        ViewClicks.dispatch(
            arrayOf<Any>(
                (binding() as ConnectAccountBinding).accountLayout,
                {
                    // The listener is read when the click happens, so one set after initViews
                    // still applies; with no listener the click does nothing.
                    onAccountClickListener?.invoke(binding().getProvider())
                }
            ),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )
    }

    fun setTextAppearance(resId: Int, disabled: Boolean = false) {
        binding().setTextAppearance(resId)
        // Enabled is the inverse of disabled, so the default call leaves the view enabled.
        binding().setEnabled(!disabled)
    }

    fun setOnAccountClickListener(listener: (PagoProviderModel) -> Unit) {
        onAccountClickListener = listener
    }
}
