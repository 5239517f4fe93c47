/*
 * Promo screen that, on confirm, has its presenter mark the payment promo as shown, reports
 * RESULT_OK and closes. Pressing back instead calls finishAffinity rather than returning a result.
 * The fragment-write hook is empty and the lifecycle overrides only delegate to the superclass.
 */
package o

import domain.DocumentSelection
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.pay.R

class PayFromAppPromoActivity : BaseActivity<DocumentTypeSelectionFragment, CameraSource>() {

    override val layoutId = R.layout.activity_pay_from_app_promo
    /**
     * A null toolbar means the base class is given no toolbar for this screen.
     */
    override val toolbar: Toolbar? = null

    override fun fragmentWrite(fragment: DocumentTypeSelectionFragment, string: DocumentSelection, cameraSource: CameraSource) {
    }

    fun onConfirmClicked(view: View) {
        (presenter() as PaymentPromoPresenter).markPaymentPromoAsShown()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        finishAffinity()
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
}
