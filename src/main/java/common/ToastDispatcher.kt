/*
 * Keeps at most one current toast and runs every entry point under the dispatcher's class lock.
 * show either updates the showing toast in place, when the new config has the same alias and
 * location, or cancels it and swaps in a factory-made toast. A BoundToast whose config has a
 * non-empty bound id stays hidden until showBound receives that id. The dispatcher listens to the
 * current toast and drops it in onDismissed when a dismissal is not natural and the view matches.
 */
package common

import android.view.View

object ToastDispatcher : ToastCallback {
    private var current: Toast? = null

    @JvmStatic
    fun show(config: ToastConfig, factory: ToastFactory) {
        synchronized(ToastDispatcher::class.java) {
            ToastLog.log(config.toString())
            val isSameAlias = current?.config()?.alias() == config.alias()
            val isSameLocation = config.isSameLocation(current?.config())
            // With no current toast this is false, so a new toast is always created.
            val isShowing = current?.isShowing() ?: false
            ToastLog.log("isSameAlias:" + isSameAlias + "#isSameLocation:" + isSameLocation + "#isShowing:" + isShowing)
            val newToast: Toast?
            if (isShowing && isSameAlias && isSameLocation) {
                current!!.run {
                    factory.update(view(), config)
                    setConfig(config)
                    ToastLog.log("just update toast config info:${current}.")
                }
            } else {
                if (isShowing) {
                    current?.cancel()
                    ToastLog.log("cancel current toast:${current}.")
                }
                // If the factory returns null, current keeps the old toast, which was already
                // cancelled if it was showing.
                newToast = factory.create(config)
                newToast?.apply {
                    // Moving the listener means only the current toast reports its dismissals
                    // here.
                    current?.removeListener(this@ToastDispatcher)
                    addListener(this@ToastDispatcher)
                    current = newToast
                    ToastLog.log("create new toast and show it:${current}.")
                    if (config.boundId().isEmpty() || current !is BoundToast) {
                        show()
                        return@apply
                    }
                    ToastLog.log("suppress toast temporarily because of bound id(${config.boundId()}):${current}")
                }
            }
        }
    }

    @JvmStatic
    fun showBound(id: String) {
        synchronized(ToastDispatcher::class.java) {
            current?.run {
                if (id == config().boundId() && this is BoundToast) {
                    // Skips the call when the toast is already visible, so a repeated id does not
                    // show it twice.
                    if (!isShowing()) {
                        show()
                        ToastLog.log("show bounded toast($id):$this")
                    }
                }
            }
        }
    }

    override fun onDismissed(view: View, natural: Boolean) {
        synchronized(ToastDispatcher::class.java) {
            if (!natural) {
                if (view == current?.view()) {
                    ToastLog.log("release current toast because of natural dismiss:${current}")
                    current = null
                }
            }
        }
    }
}
