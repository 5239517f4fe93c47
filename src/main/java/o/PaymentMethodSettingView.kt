/*
 * A settings row for one payment method. Callers fill in texts, the selection state and, through
 * setInfo, the PaymentMethod that the info and link buttons act on. Every click handler runs
 * inside trackClick, so ClickTracker sees the start and end of each click even when the action
 * throws. Until setInfo is called, both buttons do nothing.
 */
package o

import support.DialogBuilder

import domain.CallDispatcher
import android.content.Context
import android.util.AttributeSet
import android.view.View
import ro.fenbeto.pay.R

class PaymentMethodSettingView : BaseBindingView<ViewSettingPaymentMethodBinding> {

    /**
     * Both button actions check this at click time and skip silently while it is null.
     */
    private var paymentMethod: PaymentMethod? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val layout: Int
        get() = R.layout.view_setting_payment_method

    /**
     * The listeners read paymentMethod only when clicked, so setInfo may be called after
     * initViews.
     */
    override fun initViews() {
        super.initViews()

        binding().infoButton.setOnClickListener { view ->
            trackClick(view) { confirmPayment() }
        }

        binding().linkButton.setOnClickListener { view ->
            trackClick(view) { showExitDialog() }
        }
    }

    private fun showExitDialog() {
        if (paymentMethod != null) {
            val factory = WebLinkDialog.FACTORY
            // The dialog comes from a dispatch call that receives the factory and the view's
            // context, and the result is cast to WebLinkDialog.
            val dialog = WebLinkDialog.Factory.dispatch(
                arrayOf<Any?>(factory, context),
                457363630, -457363630, System.identityHashCode(factory)
            ) as WebLinkDialog
            val method = paymentMethod!!
            // Hands the dialog, configured with this method's link, to CallDispatcher.dispatch.
            CallDispatcher.dispatch(
                arrayOf<Any?>(dialog.withLink(method.link())),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }
    }

    private fun confirmPayment() {
        // The dialog's title, message and details all come from the stored method, with an info
        // icon and a single confirm button.
        paymentMethod?.let {
            DialogBuilder.message(
                DialogBuilder.title(DialogBuilder(context), it.title())
                    .icon(R.drawable.ic_info),
                it.message()
            )
                .details(it.details())
                .positiveButton(R.string.payment_method_confirm)
                .invoke()
        }
    }

    /**
     * The container and the radio button trigger the same callback, so a tap anywhere on the row
     * selects it. Calling this again replaces both listeners.
     */
    fun setOnSelectedListener(callback: () -> Unit) {
        with(binding()) {
            container.setOnClickListener { view ->
                trackClick(view) { callback() }
            }
            radioButton.setOnClickListener { view ->
                trackClick(view) { callback() }
            }
        }
    }

    fun setTitlePrefix(text: String) {
        binding().setTitlePrefix(text)
    }

    fun setTitle(text: String) {
        binding().setTitle(text)
    }

    fun setSubTitle(text: String) {
        binding().setSubTitle(text)
    }

    /**
     * Keeps the row highlight and the radio check in step by overriding View.setSelected.
     */
    override fun setSelected(value: Boolean) {
        with(binding()) {
            container.setSelected(value)
            radioButton.isChecked = value
        }
    }

    fun setInfo(method: PaymentMethod) {
        paymentMethod = method
    }

    // Reports the start and the end of a click, also when the action throws.
    private fun trackClick(view: View, action: () -> Unit) {
        ClickTracker.onClickEnter(view)
        try {
            action()
        } finally {
            ClickTracker.onClickExit()
        }
    }
}
