@file:JvmName("ConsentStatus")

package o

import core.AppDialog
import androidx.lifecycle.LifecycleOwner

/**
 * Dismiss a dialog with a lifecycle.
 *
 * @param owner Optional; a [LifecycleOwner] to track. If the [owner] Lifecycle is destroyed, the dialog is
 * dismissed. By default the dialog's window context is tracked, which must be a [LifecycleOwner].
 *
 */
internal fun AppDialog.observeLifecycle(owner: LifecycleOwner? = null): AppDialog {
    val observer = ConsentScreenState(this::dismiss)
    val ownerInstance = owner ?: (windowContext as? LifecycleOwner
        ?: throw IllegalStateException("$windowContext is not a LifecycleOwner."))
    ownerInstance.lifecycle.addObserver(observer)
    return this
}
