package o

internal object DismissDialogAction : (ConfirmDialog) -> Unit {
    override fun invoke(confirmDialog: ConfirmDialog) {
        confirmDialog.dismiss()
    }
}
