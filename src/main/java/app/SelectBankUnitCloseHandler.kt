/*
 * Adapts the top bar's no-argument close callback: each call gets the screen's navigation callback
 * through BaseScreen.dispatch and sends Navigation.Close to it.
 */
package app

import kotlin.jvm.internal.Lambda

internal class SelectBankUnitCloseHandler(private val screen: SelectBankUnitScreen) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        close()
    }

    fun close() {
        @Suppress("UNCHECKED_CAST")
        (BaseScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (SelectBankUnitContract.Effect.Navigation) -> Unit)
            .invoke(SelectBankUnitContract.Effect.Navigation.Close)
    }
}
