package core

/** A dialog that the app shows and its callbacks close. */
interface AppDialog {
    /** The context the dialog's window was made with. */
    val windowContext: android.content.Context

    fun dismiss()
}
