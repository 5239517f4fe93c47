/*
 * Wraps one back-press callback registered with the activity's dispatcher and bound to owner's
 * lifecycle; enableBlocking and disableBlocking toggle that callback, and do nothing until observe
 * has run.
 */
package o

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

class BackBehaviourController {

    private var callback: BackCallback? = null

    fun observe(activity: FragmentActivity, owner: LifecycleOwner, onBack: () -> Unit) {
        callback = BackCallback(onBack)
        activity.onBackPressedDispatcher.addCallback(owner, requireNotNull(callback))
    }

    fun disableBlocking() {
        Log.d("BackBehaviour", "shouldBlockBackAction = false")
        callback?.isEnabled = false
    }

    fun enableBlocking() {
        Log.d("BackBehaviour", "shouldBlockBackAction = true")
        callback?.isEnabled = true
    }
}
