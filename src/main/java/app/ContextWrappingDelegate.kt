/*
 * Wraps an existing AppCompatDelegate and forwards nearly every call to it unchanged, so the
 * wrapped delegate keeps doing the real work. Two methods, eE_ and BackEventCompat, add static
 * AppCompatDelegate calls after forwarding: the first passes the inner delegate and then this
 * wrapper, and the second passes this wrapper. attachBaseContext2 is the one place that alters a
 * result. The context built by the parent class and the inner delegate is finally wrapped by
 * Crowdin.
 */
package app

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import com.crowdin.platform.Crowdin

/**
 * Holds the inner delegate for its whole life; no call here replaces it.
 */
class ContextWrappingDelegate(private val delegate: AppCompatDelegate) : AppCompatDelegate() {

    override fun getMenuInflater(): MenuInflater? {
        return delegate.getMenuInflater()
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        delegate.onConfigurationChanged(configuration)
    }

    override fun eE_(bundle: Bundle?) {
        delegate.eE_(bundle)
        // Runs only after the inner delegate has handled the bundle; this static call receives the
        // inner delegate, the next one this wrapper.
        AppCompatDelegate.ActivityViewModelLazyKt(delegate)
        AppCompatDelegate.write(this)
    }

    override fun eF_(bundle: Bundle?) {
        delegate.eF_(bundle)
    }

    override fun eG_(bundle: Bundle?) {
        delegate.eG_(bundle)
    }

    override fun eH_(view: View?, layoutParams: ViewGroup.LayoutParams?) {
        delegate.eH_(view, layoutParams)
    }

    override fun getSupportActionBar(): ActionBar? {
        return delegate.getSupportActionBar()
    }

    override fun write(value: Int) {
        delegate.write(value)
    }

    override fun read(value: Int): Boolean {
        return delegate.read(value)
    }

    override fun BackEventCompat() {
        delegate.BackEventCompat()
        // Called after forwarding, and with this wrapper rather than the inner delegate.
        AppCompatDelegate.ActivityViewModelLazyKt(this)
    }

    override fun access001() {
        delegate.access001()
    }

    override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? {
        return delegate.getDrawerToggleDelegate()
    }

    override fun <T : View?> findViewById(id: Int): T? {
        // The type argument is passed through, so the caller's T decides the cast of whatever view
        // the inner delegate finds.
        return delegate.findViewById<T>(id)
    }

    override fun getContextForDelegate(): Context? {
        return delegate.getContextForDelegate()
    }

    override fun ActivityViewModelLazyKtviewModels1(): Int {
        return delegate.ActivityViewModelLazyKtviewModels1()
    }

    override fun ActivityViewModelLazyKtviewModelsfactoryPromise2() {
        delegate.ActivityViewModelLazyKtviewModelsfactoryPromise2()
    }

    private fun wrapContext(context: Context): Context {
        // This is the only step where this wrapper changes a result instead of forwarding it.
        return Crowdin.wrapContext(context)
    }

    override fun attachBaseContext2(context: Context): Context {
        // Order matters: the parent class processes the context first, the inner delegate wraps
        // that, and Crowdin wraps last so its layer is outermost.
        val wrapped: Context = delegate.attachBaseContext2(super.attachBaseContext2(context))
        return wrapContext(wrapped)
    }

    override fun ActivityViewModelLazyKtviewModels4() {
        delegate.ActivityViewModelLazyKtviewModels4()
    }

    override fun setContentView(view: View?) {
        delegate.setContentView(view)
    }

    override fun IconCompatParcelizer(value: Int) {
        delegate.IconCompatParcelizer(value)
    }

    override fun eB_(view: View?, layoutParams: ViewGroup.LayoutParams?) {
        delegate.eB_(view, layoutParams)
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        delegate.setSupportActionBar(toolbar)
    }

    override fun setTitle(title: CharSequence?) {
        delegate.setTitle(title)
    }

    override fun ActivityViewModelLazyKtviewModels3() {
        delegate.ActivityViewModelLazyKtviewModels3()
    }

    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? {
        return delegate.startSupportActionMode(callback)
    }

    override fun ActivityViewModelLazyKt(): Boolean {
        return delegate.ActivityViewModelLazyKt()
    }

    override fun ActivityViewModelLazyKtviewModelsfactoryPromise1() {
        delegate.ActivityViewModelLazyKtviewModelsfactoryPromise1()
    }
}
