/*
 * Forwards each text change to the dialog's event handler as a TextEntered event holding the
 * entered string unchanged.
 */
package app

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class AdditionalUserDataDialog_TextEntered(
    private val dialog: AdditionalUserDataDialog,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
        dialog.eventHandler()
            .invoke(
                AdditionalUserDataContract.Event.TextEntered(p1),
            )
    }
}
