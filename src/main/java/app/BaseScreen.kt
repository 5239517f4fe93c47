/*
 * Screen base that attaches to the fragment manager whenever a bundle arrives and resolves string
 * resources.
 */
package app

import android.os.Bundle

abstract class BaseScreen : BaseComponent(), BundleReceiver {
    override fun onBundleReceived(bundle: Bundle?, key: String?) {
        attach(supportFragmentManager)
    }

    protected open fun resolveString(i: Int): String {
        return getString(i)
    }

}
