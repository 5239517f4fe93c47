package common

/** A dialog that can be closed by its own actions. */
interface DismissibleDialog {
    fun dismiss()
}
