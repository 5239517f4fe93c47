package o

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import common.AppDialog

/**
 * Shows the message dialogs of a screen; the dialogs still open when the screen [owner] is
 * destroyed are closed with it.
 */
class DialogPresenter(private val context: Context, owner: LifecycleOwner) {

    private val shown = mutableListOf<AppDialog>()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                shown.forEach { it.dismiss() }
                shown.clear()
            }
        })
    }

    fun showDialog(title: String, description: String, isCancellable: Boolean = true): AppDialog {
        val dialog = AppDialog(context).setDialogTitle(title).setMessage(description)
        dialog.setDismissible(isCancellable)
        shown += dialog
        return dialog.show()
    }
}
