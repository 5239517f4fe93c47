package shared

/** What the actions of a dialog's buttons may do with the dialog. */
interface DialogController {
    fun dismiss()
}
