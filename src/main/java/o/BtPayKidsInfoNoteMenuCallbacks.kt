/*
 * Runs the click action and then the dismiss action as one no-argument callback.
 */
package o

import kotlin.jvm.internal.Lambda

internal class BtPayKidsInfoNoteMenuCallbacks(
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onClick()
        onDismiss()
    }
}
