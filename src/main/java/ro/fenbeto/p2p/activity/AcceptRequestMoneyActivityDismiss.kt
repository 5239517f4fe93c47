/*
 * Singleton function object whose only action is to dismiss the dialog it is invoked with.
 */
package ro.fenbeto.p2p.activity

import core.AppDialog

internal object AcceptRequestMoneyActivityDismiss : (AppDialog) -> Unit
{
    override fun invoke(dialog: AppDialog)
    {
        dialog.dismiss()
    }
}
