/*
 * Decides the retain outcome from the item source: when no item passes ItemFilter.matches, it
 * shows a ConfirmDialog built from four string resources and wraps block in RetainNonConfigDeepest
 * as the dialog's callback; otherwise it emits ScreenEffects.Retained for this item's id.
 */
package o

import android.content.Context

internal class RetainNonConfigInner(
    private val source: ItemSource,
    private val controller: ScreenController,
    private val item: Item,
    private val hostContext: Context,
    private val block: () -> Unit
) : () -> Unit {
    operator override fun invoke() {
        process()
    }

    fun process() {
        // An empty item list also fails any, so it takes the dialog path.
        if (!source.items().any { ItemFilter.matches(it) }) {
            // No matching item: show the error dialog instead
            ConfirmDialog(
                hostContext,
                textOf(ro.fenbeto.pay.R.string.salary_porting_popup_error_no_bt_card_title),
                textOf(ro.fenbeto.pay.R.string.salary_porting_popup_error_no_bt_card_description),
                textOf(ro.fenbeto.pay.R.string.salary_porting_popup_error_no_bt_card_add),
                textOf(ro.fenbeto.pay.R.string.salary_porting_popup_error_no_bt_card_quit)
            )
                .show(RetainNonConfigDeepest(block))
                .invoke()
            // Returning here keeps the Retained effect from also being emitted.
            return
        }
        controller.effectHandler(ScreenEffects.Retained(item.id))
    }
}
