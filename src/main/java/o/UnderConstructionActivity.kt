/*
 * Shows a fixed screen: it supplies its layout, makes the close button finish the activity, and
 * leaves view-model binding empty. Its lifecycle and context overrides only call through to the
 * base class.
 */
package o

import ro.fenbeto.commons.viewmodel.UnderConstructionViewModel

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar

class UnderConstructionActivity : BaseActivity<UnderConstructionViewModel, UnderConstructionBinding>() {
    /**
     * Nothing in this class assigns it, so toolbar() returns null unless a subclass or the base
     * class sets it.
     */
    private var toolbar: Toolbar? = null

    override fun layoutId(): Int {
        return ro.fenbeto.pay.R.layout.activity_under_construction
    }

    override fun setupViews(binding: UnderConstructionBinding) {
        super.setupViews(binding)
        val view: ImageView = binding.closeButton
        val onClick: () -> Unit = { finish() }
        // The click handler is registered through ClickActions.dispatch, which gets the view and
        // the callback in one array together with numeric arguments. The last argument is the
        // current time truncated to Int.
        ClickActions.dispatch(arrayOf<Any>(view, onClick), -1391037541, 1391037541, System.currentTimeMillis().toInt())
    }

    /**
     * Left empty, so state changes from the view model have no effect on this screen.
     */
    override fun bindViewModel(viewModel: UnderConstructionViewModel, state: ScreenState, binding: UnderConstructionBinding) {
    }

    public override fun attachBaseContext(bundle: Context) {
        super.attachBaseContext(bundle)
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

    public override fun onCreate(outState: Bundle?) {
        super.onCreate(outState)
    }

    override fun toolbar(): Toolbar? {
        return toolbar
    }
}
