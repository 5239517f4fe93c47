/*
 * A no-argument callback whose invoke forwards ScreenEvent.ReadState.CloseOptions to the owner's
 * onAction handler through close.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CloseOptionsAction(
    private val owner: ScreenController
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        close()
    }

    fun close() {
        owner.onAction()
            .invoke(ScreenEvent.ReadState.CloseOptions)
    }
}
