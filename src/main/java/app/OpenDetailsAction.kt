/*
 * Zero-argument callback that sends the details navigation event through the function returned by
 * the screen's access001.
 */
package app

import kotlin.jvm.internal.Lambda

internal class OpenDetailsAction(
    private val screen: TransferScreen
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        navigate()
    }

    fun navigate() {
        screen.access001()
            .invoke(ScreenEvent.Navigation.Details.INSTANCE)
    }
}
