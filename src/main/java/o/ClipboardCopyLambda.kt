/*
 * Completes the ActionScope it is invoked with, then copies the IBAN of the account at a fixed
 * index to the system clipboard and shows a confirmation message.
 */
package o

import domain.AccountItem
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlin.jvm.internal.Lambda

internal class ClipboardCopyLambda(
    private val context: Context,
    private val transferApps: List<AccountItem>,
    private val index: Int
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        (p1 as ActionScope).complete()
        copyToClipboard()
        return Unit
    }

    fun copyToClipboard() {
        val clipboard = SystemServices.lookup(context, ClipboardManager::class.java)

        // When the clipboard lookup returns null, no clip is set, but the confirmation message is
        // still shown.
        clipboard?.setPrimaryClip(ClipData.newPlainText("", transferApps[index].iban()))

        MessageNotifier.show(ro.fenbeto.pay.R.string.account_iban_was_copied)
    }
}
