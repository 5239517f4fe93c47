/*
 * Gives dialogs a callback that only dismisses them, used by ConfirmDialogBuilder.onCancel.
 */
package app

import common.AppDialog as ConfirmDialog

internal val DismissHandler = fun (dialog: ConfirmDialog) {
    dialog.dismiss()
}
