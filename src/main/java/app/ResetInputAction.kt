/*
 * Zero-argument callback that replaces the held transfer input with a fresh empty one, then sends
 * the start navigation event through the screen's access001 function.
 */
package app

import o.MutableValue
import kotlin.jvm.internal.Lambda

internal class ResetInputAction(
    private val screen: TransferScreen,
    private val errorHolder: MutableValue<TransferInput>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        reset()
    }

    fun reset() {
        TransferScreen.setInput(
            errorHolder,
            TransferInput("", 0L, 6)
        )
        screen.access001()
            .invoke(ScreenEvent.Navigation.Start.INSTANCE)
    }
}
