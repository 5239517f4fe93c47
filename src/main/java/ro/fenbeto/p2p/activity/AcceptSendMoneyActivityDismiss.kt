/*
 * Stateless singleton function object that just dismisses whichever dialog it is handed.
 */
package ro.fenbeto.p2p.activity

import core.AppDialog

internal object AcceptSendMoneyActivityDismiss : (AppDialog) -> Unit
{
    override fun invoke(dialog: AppDialog)
    {
        dialog.dismiss()
    }
}
