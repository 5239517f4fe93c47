/*
 * Sends the Dismiss action to the dialog's event handler each time it is invoked.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ConsentDismissLambda(private val dialog: UserDataDialog) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        dialog.eventHandler().invoke(ConsentEvent.Action.Dismiss)
    }
}
