package ro.fenbeto.commons.ui.activity

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.telreno.mvvm.activity.DataModelActivity
import common.BaseViewModel
import common.DataBinding

/**
 * Data-bound screen of the app: the MVVM activity of [DataModelActivity] with the screen's
 * toolbar set as its action bar once the binding is built.
 */
abstract class MvvmActivity<VD : Any, VM : BaseViewModel<VD>, VDB : DataBinding> : DataModelActivity<VD, VM, VDB>() {

    /** The toolbar of the layout, or null for a screen without one. */
    abstract fun getToolbar(): Toolbar?

    /** Sets up the action bar made from [getToolbar]. */
    open fun setupActionBar(actionBar: ActionBar) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = getToolbar() ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.let { setupActionBar(it) }
    }
}
