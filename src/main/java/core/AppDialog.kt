package core

/** A dialog that the app shows and its callbacks close. */
interface AppDialog {
    fun dismiss()
}
