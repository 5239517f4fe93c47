/*
 * Builds the transfer screen, choosing its type from a boolean that CommonApp returns at runtime.
 */
package o

import shared.ComposeScreen

import android.content.Intent
import ro.fenbeto.commons.CommonApp

class TransferScreens {
    companion object {
        fun createScreen(dao: SystemIdInfoDao_Impl, intent: Intent): ComposeScreen {
            // A true result picks IntentTransferScreen, which also gets the intent; otherwise the
            // screen gets only the dao.
            return if (CommonApp.read.write()
                    .addOnContextAvailableListener()
            ) {
                IntentTransferScreen(dao, intent)
            } else {
                DefaultTransferScreen(dao)
            }
        }
    }
}
