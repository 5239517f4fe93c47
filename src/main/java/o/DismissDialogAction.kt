/*
 * Dialog action that just dismisses whichever dialog it receives.
 */
package o

import common.AppDialog as ConfirmDialog

internal object DismissDialogAction : (ConfirmDialog) -> Unit {
    override fun invoke(confirmDialog: ConfirmDialog) {
        confirmDialog.dismiss()
    }
}
