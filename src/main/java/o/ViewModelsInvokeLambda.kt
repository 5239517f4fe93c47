package o

import shared.ScreenContract

/**
 * Runs [onInvoke], then hands the close target to the callback resolved for [by].
 */
internal class ViewModelsInvokeLambda(
    private val onInvoke: () -> Unit,
    private val by: ScreenController
) : () -> Unit {
    fun invokeAndNavigate() {
        onInvoke()
        (CallBridge.call(arrayOf(by), 1598841046, -1598841035, System.identityHashCode(by)) as Function1<Any?, Unit>).invoke(ScreenContract.Action.Navigate.Target.Close.INSTANCE)
    }

    override fun invoke() = invokeAndNavigate()
}
