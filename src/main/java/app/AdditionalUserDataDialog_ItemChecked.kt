/*
 * Relays a checkbox toggle to the dialog's event handler as an ItemChecked event carrying the
 * item's code; the Boolean argument is ignored.
 */
package app

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class AdditionalUserDataDialog_ItemChecked(
    private val dialog: AdditionalUserDataDialog,
    private val item: DialogItem,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        dialog.eventHandler()
            .invoke(
                AdditionalUserDataContract.Event.ItemChecked(
                    item.code(),
                ),
            )
    }
}
