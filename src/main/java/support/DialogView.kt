package support

import android.app.Dialog

/** A dialog on screen, handed to the actions of its buttons. */
class DialogView(val dialog: Dialog) {
    fun dismiss() = dialog.dismiss()
}
