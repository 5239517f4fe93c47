/*
 * Dismiss-only action that closes whichever AppDialog it is invoked with.
 */
package o

import common.AppDialog as setBrandText

object DismissDialogFunction : (setBrandText) -> Unit {
    override fun invoke(model: setBrandText) = with(model) {
        dismiss()
    }
}
