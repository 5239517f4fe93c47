/*
 * An abstract MVVM screen that shows a fixed success layout and forwards taps on its confirm
 * button to the subclass hook onConfirmClicked. When the base activity reports a binding,
 * onBindingCreated casts it to DataUpdateSuccessBinding and hands it to bindConfirmButton. That
 * method runs the base binding logic first and then registers the click action through
 * ViewActions.dispatch. The lifecycle overrides only call super.
 */
package app

import android.content.Context
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.commons.ui.activity.MvvmActivity

abstract class DataUpdateSuccessActivity<VD : BaseBinding, VM : ScreenViewModel<VD>> : MvvmActivity<VM, VD>() {
    private val layoutId: Int = ro.fenbeto.pay.R.layout.activity_data_update_success
    /**
     * Never assigned, so getToolbar always returns null.
     */
    private val toolbar: Toolbar? = null

    abstract fun onConfirmClicked()

    override fun onBindingCreated(binding: VD) {
        // The cast throws ClassCastException if the binding type VD is not a
        // DataUpdateSuccessBinding.
        bindConfirmButton(binding as DataUpdateSuccessBinding)
    }

    override fun getToolbar(): Toolbar? {
        return this.toolbar
    }

    public override fun attachBaseContext(context: Context) {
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

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun getLayoutId(): Int {
        return this.layoutId
    }

    open fun bindConfirmButton(binding: DataUpdateSuccessBinding) {
        @Suppress("UNCHECKED_CAST")
        super.onBindingCreated(binding as VD)
        val confirmButton: Button = (getBinding() as DataUpdateSuccessBinding).confirmButton
        // The button and a callback that calls onConfirmClicked are packed into one array for
        // ViewActions.dispatch.
        ViewActions.dispatch(arrayOf<Any>(confirmButton, object : Function0<Unit> {
            override fun invoke() {
                this@DataUpdateSuccessActivity.onConfirmClicked()
            }
        }), -1391037541, 1391037541, System.currentTimeMillis().toInt())
    }
}
