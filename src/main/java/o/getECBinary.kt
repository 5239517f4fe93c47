/*
 * Activity showing a promo screen from R.layout.activity_pago_promo with an action button and a
 * dismiss button. bind registers a handler for each through getSuccess.dispatch, and each handler
 * first asks the view model, cast to unionOtherName, to mark the promo as shown. Only the action
 * button then launches a further screen through startPromoFlow. The lifecycle overrides just call
 * super, and bindData does nothing.
 */
package o

import android.content.Context
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.pay.R

class getECBinary : PartialHashtree<getInhibitPolicyMapping, getResponseBytes>() {
    private var toolbar: Toolbar? = null
    /**
     * layoutRes returns this fixed id; toolbar stays null because nothing here assigns it.
     */
    private val layoutId: Int = R.layout.activity_pago_promo

    override fun toolbar(): Toolbar? {
        return toolbar
    }

    override fun layoutRes(): Int {
        return layoutId
    }

    // Both buttons mark the promo as shown before closing the screen.
    override fun bind(viewBinding: getResponseBytes) {
        super.bind(viewBinding)
        val actionButton: Button = viewBinding.actionButton
        getSuccess.dispatch(arrayOf<Any?>(actionButton, {
            (viewModel() as unionOtherName).markPromoAsShown()
            // Marking runs before launching and finishing, so the promo is recorded as shown even
            // if the launch throws.
            startPromoFlow()
            finish()
        }), -1391037541, 1391037541, System.currentTimeMillis().toInt())
        val dismissButton: Button = viewBinding.dismissButton
        getSuccess.dispatch(arrayOf<Any?>(dismissButton, {
            (viewModel() as unionOtherName).markPromoAsShown()
            finish()
        }), -1391037541, 1391037541, System.currentTimeMillis().toInt())
    }

    private fun startPromoFlow() {
        val factory: ScreenLauncher.Factory = ScreenLauncher.FACTORY
        // A ScreenLauncher built from the factory and this activity is handed to
        // WorkflowComponentCompanion to start the next screen.
        WorkflowComponentCompanion.dispatch(arrayOf<Any?>(ScreenLauncher.build(ScreenLauncher.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as ScreenLauncher)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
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

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun bindData(moduleData: getInhibitPolicyMapping, moduleField: shouldShowDocumentSelection, viewBinding: getResponseBytes) {
    }
}
