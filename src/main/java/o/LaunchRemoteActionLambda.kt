/*
 * Runs as a no-argument callback that rebinds the screen from the holder's current state and then
 * starts a coroutine on a scope obtained for the screen, where the stored suspend action runs.
 * invoke only forwards to invokeLaunch, so binding always happens before the launch.
 */
package o

import shared.ScreenContract

import kotlinx.coroutines.CoroutineScope

internal class LaunchRemoteActionLambda(
    private val screen: AmountScreen,
    private val views: ScreenViews,
    private val options: ScreenOptions,
    private val stateHolder: StateHolder<ScreenContract.State>,
    private val callback: SuspendAction,
): kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        return invokeLaunch()
    }

    fun invokeLaunch() {
        AmountScreen.bindState(
            screen,
            AmountScreen.dispatch(arrayOf<Any?>(stateHolder), 569921729, -569921729, System.currentTimeMillis().toInt()) as ScreenContract.State,
            views,
            options
        )
        // The coroutine body is a fresh RemoteActionSuspendLambda with no completion yet, and the
        // two nulls and the 3 are passed through to launch unchanged.
        Coroutines.launch(ScreenContract.dispatch(arrayOf<Any?>(screen), 1640351052, -1640351047, System.identityHashCode(screen)) as CoroutineScope, null, null, RemoteActionSuspendLambda(callback, null), 3)
    }
}
