package app

internal val DismissHandler = fun (dialog: ConfirmDialog) {
    dialog.dismiss()
}
