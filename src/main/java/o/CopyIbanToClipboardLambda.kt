/*
 * Copies the IBAN of the item at the current visible index to the system clipboard when a click
 * arrives. It consumes the click first, then shows a confirmation message.
 */
package o

import shared.ValueState

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlin.jvm.internal.Lambda

internal class CopyIbanToClipboardLambda(
    internal val context: Context,
    internal val items: ItemsState<List<Item>>,
    internal val visibleIndex: ValueState<Int>
) : Lambda<Unit>(1), Function1<ClickEvent, Unit> {

    override fun invoke(clickEvent: ClickEvent) {
        clickEvent.consume()
        copyIban()
    }

    fun copyIban() {
        val clipboardManager = ServiceLookup.getSystemService(context, ClipboardManager::class.java)
        if (clipboardManager != null) {
            // The clip label is empty. visibleIndex must lie within items.current(), or the lookup
            // throws.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", items.current()[visibleIndex.current()].iban()))
        }
        MessageNotifier.showMessage(ro.fenbeto.pay.R.string.account_iban_was_copied)
    }
}
