package o

/**
 * Hands the close target to the callback resolved for [by].
 */
internal class ReadEmitLambda(
    private val by: ScreenController
) : () -> Unit {
    fun navigate() {
        (CallBridge.call(arrayOf(by), 1598841046, -1598841035, System.identityHashCode(by)) as Function1<Any?, Unit>).invoke(ScreenContract.Action.Navigate.Target.Close.INSTANCE)
    }

    override fun invoke() = navigate()
}
