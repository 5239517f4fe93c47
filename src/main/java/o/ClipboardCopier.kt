/*
 * Copies the IBAN of the currently selected account to the system clipboard when a click arrives,
 * consuming the event first, then shows a confirmation message on the screen.
 */
package o

import app.BaseScreen

import shared.UiText

import common.IndexState

import core.Account
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import ro.fenbeto.pay.R

internal class ClipboardCopier(
    private val context: Context,
    private val accounts: StateHolder<List<Account>>,
    private val selectedIndex: IndexState,
    private val activity: MainScreen
) : (ClickEvent) -> Unit {

    override fun invoke(event: ClickEvent) {
        event.consume()
        copy()
    }

    fun copy() {
        // If the clipboard service is unavailable nothing is copied, but the message below is
        // still shown.
        SystemServices.get(context, ClipboardManager::class.java)?.setPrimaryClip(
            ClipData.newPlainText(
                "",
                accounts.current()[selectedIndex.intValue()].iban()
            )
        )
        BaseScreen.showMessage(
            activity,
            UiText.fromResource(R.string.account_iban_was_copied)
        )
    }
}
