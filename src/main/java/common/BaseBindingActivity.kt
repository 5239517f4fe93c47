package common

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the data-bound screens that a presenter drives: it inflates [getLayoutId] through data
 * binding, makes [getToolbar] the action bar and lets [setupActionBar] set it up, starts the
 * presenter of [getBasePresenter] when the screen starts (unless the screen turns [autoSetupEnabled]
 * off to start it itself) and drops its subscriptions when the screen goes.
 */
abstract class BaseBindingActivity : AppCompatActivity() {

    private var contentBinding: ViewDataBinding? = null

    private var progress: ProgressDialog? = null

    /** Whether the presenter is started when the screen starts. */
    protected var autoSetupEnabled: Boolean = true

    abstract fun getLayoutId(): Int

    abstract fun getBasePresenter(): BasePresenter

    open fun getToolbar(): Toolbar? = null

    open fun setupActionBar(actionBar: ActionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    /** The binding of the layout that [onCreate] inflated. */
    fun getContentBinding(): ViewDataBinding =
        contentBinding ?: throw IllegalStateException("the content of ${javaClass.simpleName} is not inflated yet")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentBinding = DataBindingUtil.setContentView(this, getLayoutId())
        getToolbar()?.let { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.let { setupActionBar(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        if (autoSetupEnabled) getBasePresenter().start()
    }

    override fun onDestroy() {
        hideLoading()
        getBasePresenter().unsubscribe()
        super.onDestroy()
    }

    open fun showLoading() {
        if (progress?.isShowing == true) return
        progress = ProgressDialog(this).apply {
            setCancelable(false)
            show()
        }
    }

    open fun hideLoading() {
        progress?.dismiss()
        progress = null
    }

    /** Ends the screen with [resultCode] for the screen that opened it. */
    fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }
}
