/*
 * Screen for a payment promo. Its layout id goes to BaseActivity through provideLayoutId.
 * Confirming records, through the view model, that the promo was shown, returns RESULT_OK to the
 * caller and closes. Back closes the task's activities that share this affinity. The lifecycle
 * overrides only delegate to the superclass.
 */
package app

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.pay.R

class PaymentPromoActivity : BaseActivity() {
    private val layoutResId = R.layout.activity_unlock_and_pay_promo
    private var toolbar: Toolbar? = null

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Marking the promo as shown comes before setResult and finish. Any other viewModel() type
     * causes a ClassCastException here.
     */
    fun onConfirmClicked(view: View) {
        (viewModel() as PaymentPromoViewModel).markPaymentPromoAsShown()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        // finishAffinity ends this activity and those below it in the task with the same affinity,
        // and sets no result.
        finishAffinity()
    }

    fun onBind(views: ScreenState, selection: ScreenContext, callback: ScreenCallback) {
        // Empty
    }

    override fun provideToolbar(): Toolbar? {
        return toolbar
    }

    override fun bind(item: Any, selection: ScreenContext, action: ScreenAction) {
        // Both casts throw ClassCastException on other types; onBind itself does nothing.
        onBind(item as ScreenState, selection, action as ScreenCallback)
    }

    override fun provideLayoutId(): Int {
        return layoutResId
    }
}
